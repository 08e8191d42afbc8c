/*
 * Concrete binding for fragment_driver_license_onlinecar. The static tables tell mapBindings which
 * index of a 21-slot array each view and the included title go into, and the constructor casts
 * those slots into the inherited fields. Six click listeners each carry a source id.
 * executeBindings attaches them to the two photo views, the two re-upload texts and the two date
 * texts, and _internalCallbackOnClick turns a source id back into one call on the current
 * fragment. Pending work is tracked in mDirtyFlags, which is read and cleared under the object's
 * lock.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;

public class FragmentDriverLicenseOnlinecarBindingImpl extends FragmentDriverLicenseOnlinecarBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the array indices 0 to 20 used below. The include sits inside the view
        // at index 0, which is the root, and its binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {7},
            new int[] {R.layout.content_title});
        // Views found only by their id take slots 8 to 20. Slots 1 to 6 hold the views tagged for
        // click bindings, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_wyc_zgz, 8);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 9);
        sViewsWithIds.put(R.id.rl_front_upload_status, 10);
        sViewsWithIds.put(R.id.tv_front_upload_status, 11);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 12);
        sViewsWithIds.put(R.id.rl_back_upload_status, 13);
        sViewsWithIds.put(R.id.tv_back_upload_status, 14);
        sViewsWithIds.put(R.id.tv_wyc_zgz_id, 15);
        sViewsWithIds.put(R.id.et_wyc_zgz_no, 16);
        sViewsWithIds.put(R.id.tv_wyc_zgz_org, 17);
        sViewsWithIds.put(R.id.et_wyc_zgz_org, 18);
        sViewsWithIds.put(R.id.tv_emergency_contact, 19);
        sViewsWithIds.put(R.id.tv_emergency_phone, 20);
    }
    /**
     * Subtracting 115 from the number in each listener's name gives its source id. For example,
     * mCallback118 is built with id 3 and leads to uploadNetWorkVehicleLicenseBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback118;
    @Nullable
    public final android.view.View.OnClickListener mCallback116;
    @Nullable
    public final android.view.View.OnClickListener mCallback120;
    @Nullable
    public final android.view.View.OnClickListener mCallback117;
    @Nullable
    public final android.view.View.OnClickListener mCallback121;
    @Nullable
    public final android.view.View.OnClickListener mCallback119;

    public FragmentDriverLicenseOnlinecarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 21-element array, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentDriverLicenseOnlinecarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the title binding. The casts read fixed slots: for
        // example, slot 1 is the front photo ImageView and slot 3 is the back one.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for the binding lookup, which leaves the views'
        // tags free for the app.
        this.ivWycZgzBack.setTag(null);
        this.ivWycZgzFront.setTag(null);
        this.llRootView.setTag(null);
        this.tvBackReUpload.setTag(null);
        this.tvFrontReUpload.setTag(null);
        this.tvWycZgzGetDate.setTag(null);
        this.tvWycZgzValidityStart.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view can
        // find it.
        setRootTag(root);
        mCallback118 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 6);
        mCallback119 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind flag, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x4, which
                // executeBindings treats as "attach everything".
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated as well, so its own bindings run on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding has pending work if it has any dirty bit or the title still has work.
            // The lock guards mDirtyFlags against setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, so the caller knows nothing
        // was set. An object that is not a DriverLicenseOnLineCarFragment makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test, so a new fragment never
            // re-attaches the listeners. None is needed, because the listeners read mFragment when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Changes from any other local field id are ignored
        // and report false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleObj, int fieldId) {
        // Only field id 0 from the title sets bit 0x1 and asks for a rebind by returning true;
        // other ids are ignored.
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x4 is present, that is, after invalidateAll. A pass
        // triggered only by 0x1 or 0x2 leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivWycZgzBack.setOnClickListener(mCallback118);
            this.ivWycZgzFront.setOnClickListener(mCallback116);
            this.tvBackReUpload.setOnClickListener(mCallback119);
            this.tvFrontReUpload.setOnClickListener(mCallback117);
            this.tvWycZgzGetDate.setOnClickListener(mCallback120);
            this.tvWycZgzValidityStart.setOnClickListener(mCallback121);
        }
        // Runs the title's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(title);
    }
    // sourceId is the id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mFragment is read at click time into a local and null-checked. Clicks before
                // setFragment, or after setFragment(null), therefore do nothing.
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.uploadNetWorkVehicleLicenseFront();
                }
                break;
            }
            case 2: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reUploadNetWorkVehicleLicenseFront();
                }
                break;
            }
            case 3: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.uploadNetWorkVehicleLicenseBack();
                }
                break;
            }
            case 4: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reUploadNetWorkVehicleLicenseBack();
                }
                break;
            }
            case 5: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.getNetWorkVehicleLicenseGetDate();
                }
                break;
            }
            case 6: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.getNetWorkVehicleLicenseValidityStart();
                }
                break;
            }
            // A source id outside 1 to 6 is ignored.
            default:
                break;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
