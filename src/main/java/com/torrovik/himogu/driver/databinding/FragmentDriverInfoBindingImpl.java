/*
 * Binds the driver-info layout and routes clicks on four of its views to a DriverInfoFragment
 * presenter. The constructor maps 19 views into an array and passes them to the base class by
 * index. It then creates four OnClickListener objects, each carrying a source id from 1 to 4, and
 * calls invalidateAll. In mDirtyFlags, bit 0x2 asks executeBindings to attach the listeners and
 * bit 0x1 marks a presenter change. Each click comes back through _internalCallbackOnClick, which
 * reads the presenter at click time, so a later presenter swap needs no listener rebinding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentDriverInfoBindingImpl extends FragmentDriverInfoBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 18 are found by view id. Slots 0 to 4 are not listed here; they are the views
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverinfo_header_ll, 5);
        sViewsWithIds.put(R.id.driverinfo_name_tv, 6);
        sViewsWithIds.put(R.id.driver_identity_desc, 7);
        sViewsWithIds.put(R.id.driverinfo_company_tv, 8);
        sViewsWithIds.put(R.id.driverinfo_companyclass_tv, 9);
        sViewsWithIds.put(R.id.driverinfo_worknum_tv, 10);
        sViewsWithIds.put(R.id.driverinfo_nameli_tv, 11);
        sViewsWithIds.put(R.id.driverinfo_driversex_tv, 12);
        sViewsWithIds.put(R.id.driverinfo_driverBirth_tv, 13);
        sViewsWithIds.put(R.id.driverinfo_phone_tv, 14);
        sViewsWithIds.put(R.id.driverinfo_license_tv, 15);
        sViewsWithIds.put(R.id.driverinfo_cartype_tv, 16);
        sViewsWithIds.put(R.id.driverinfo_carbrand_tv, 17);
        sViewsWithIds.put(R.id.driverinfo_carcolor_tv, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback67;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback66;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;

    public FragmentDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: one slot for each index from 0 to 18 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no objects, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Views 0 to 4 were located through their tags. Each of those tags is cleared here, and
        // setRootTag then marks the root with this binding.
        this.driverInfoIdentity.setTag(null);
        this.driverinfoAddressTv.setTag(null);
        this.driverinfoHeaderIm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is discarded. That loses nothing,
                // because executeBindings does work only under 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there is no
            // child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setPresenter reports. Other ids return false so the caller knows
        // the variable does not belong here. A non-null object of another type makes the cast
        // throw ClassCastException.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.DriverInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.DriverInfoFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so this rebind sets no
            // views. The new presenter takes effect because clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding with id 12, before the
        // rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter running at the same
            // time lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After construction the flags are
        // 0x2, so this block runs once. A later setPresenter leaves 0x1, which is cleared here
        // without effect.
        if ((dirtyFlags & 0x2L) != 0) {

            this.driverInfoIdentity.setOnClickListener(mCallback66);
            this.driverinfoAddressTv.setOnClickListener(mCallback67);
            this.driverinfoHeaderIm.setOnClickListener(mCallback65);
            this.mboundView1.setOnClickListener(mCallback64);
        }
    }
    /**
     * Each OnClickListener created in the constructor calls this with its own source id. The
     * clicked view argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.himogu.driver.ui.mine.DriverInfoFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Id 1 comes from mboundView1 and calls toFinish. Id 2 comes from driverinfoHeaderIm and
        // calls toChooseHeader. Id 3 comes from driverInfoIdentity and calls
        // toChangeDriverLicense. Id 4 comes from driverinfoAddressTv and calls toAddress. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // A click that arrives while no presenter is set is ignored rather than throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toFinish();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toChooseHeader();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toChangeDriverLicense();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
