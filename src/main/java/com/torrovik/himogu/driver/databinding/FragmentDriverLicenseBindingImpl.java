/*
 * Binds the driver-license layout, routes clicks on four LinearLayouts to a DriverLicenseFragment,
 * and keeps an included title binding in step. The constructor maps 10 slots, with the title
 * binding in slot 5, creates four OnClickListener objects with source ids 1 to 4, and invalidates.
 * In mDirtyFlags, 0x1 marks a title change, 0x2 a fragment change and 0x4 a full rebind. Only 0x4
 * attaches listeners, while every executeBindings pass also runs title's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to title, so parent and
 * child stay consistent.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentDriverLicenseBindingImpl extends FragmentDriverLicenseBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes one content_title layout, whose binding goes into slot 5.
        // The 10 passed here matches the slot count used in mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {5},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Views found by id fill slots 6 to 9, which are the four TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driver_license_wrokphoto, 6);
        sViewsWithIds.put(R.id.driver_license_idcard, 7);
        sViewsWithIds.put(R.id.driver_license_driverlicense, 8);
        sViewsWithIds.put(R.id.driver_license_netdriverlicense, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback106;
    @Nullable
    public final android.view.View.OnClickListener mCallback107;
    @Nullable
    public final android.view.View.OnClickListener mCallback105;
    @Nullable
    public final android.view.View.OnClickListener mCallback108;

    public FragmentDriverLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: 0 for the root, 1 to 4 for the clickable layouts, 5 for the title
        // binding and 6 to 9 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDriverLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for title, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[5]
            );
        this.driverLicenseIdentityLl.setTag(null);
        this.driverLicenseLl.setTag(null);
        this.driverLicensePhotoLl.setTag(null);
        this.driverNetlicenseLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        // Sets 0x4 and invalidates title, so the first pass attaches the listeners and binds the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which wipes 0x1 and 0x2. The full-rebind bit is
                // the only one executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the included layout is also marked for a full rebind, not only this
        // binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside title counts as pending here, even when this binding's own flags
        // are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setFragment reports. Other ids return false. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.DriverLicenseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.DriverLicenseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4. The new fragment takes
            // effect because clicks read mFragment directly, not through any rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to title, so both bindings use one lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, reserved by the count of 1 in the constructor. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // Only field id 0 marks 0x1 and returns true. Other ids leave the flags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a setter running at the same
            // time is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation. After construction the flags are 0x4, so the listeners
        // are set once. A later setFragment leaves 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.driverLicenseIdentityLl.setOnClickListener(mCallback106);
            this.driverLicenseLl.setOnClickListener(mCallback107);
            this.driverLicensePhotoLl.setOnClickListener(mCallback105);
            this.driverNetlicenseLl.setOnClickListener(mCallback108);
        }
        // Runs on every pass, whatever bits were set here, so title's pending updates are flushed
        // together with this binding's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    /**
     * Receives the source id of the listener that fired. The clicked view is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.himogu.driver.ui.mine.DriverLicenseFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Id 1 comes from driverLicensePhotoLl and calls toShowDriverPhoto. Id 2 comes from
        // driverLicenseIdentityLl and calls toShowDriverIDCard. Id 3 comes from driverLicenseLl
        // and calls toShowDriverLicense. Id 4 comes from driverNetlicenseLl and calls
        // toShowOnlineCarLicense. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // When no fragment is set, the click is dropped without an exception.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowDriverPhoto();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowDriverIDCard();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowDriverLicense();
                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toShowOnlineCarLicense();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
