/*
 * Binds the layout for the ID-card and driver-photo screen to a fragment. It locates all 48 views
 * in one pass, attaches seven click listeners on a full rebind, and forwards each click to the
 * matching fragment method. Views reach the constructor as an index-addressed array that
 * mapBindings builds from the include table and the ID-to-index map. Pending work is kept in the
 * bit mask mDirtyFlags, guarded by synchronized(this): setFragment, invalidateAll and title
 * changes set bits, and executeBindings takes a snapshot and clears them. The included title
 * binding is invalidated, checked for pending work, executed and given the lifecycle owner
 * together with this one.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

/**
 * Implements the callback Listener so that one dispatch method, _internalCallbackOnClick, serves
 * all seven click listeners, which are told apart by the integer id each was created with.
 */
public class FragmentDriverLicenseIdcardBindingImpl extends FragmentDriverLicenseIdcardBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array: index 0 is the root, 1 to 7 are the clickable
        // views, 8 is the included title, and 9 to 47 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Declares that the root at index 0 includes content_title, whose binding goes into slot 8
        // and is inflated from R.layout.content_title.
        sIncludes.setIncludes(0, new String[] {"content_title"}, new int[] {8}, new int[] {R.layout.content_title});
        // Maps views that have an ID but no binding expression to their slots. For example,
        // mapBindings finds R.id.et_phone here, stores it in bindings[44], and the constructor
        // passes it on as etPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.ll_id_card_front, 10);
        sViewsWithIds.put(R.id.ll_id_card_front_tip, 11);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 12);
        sViewsWithIds.put(R.id.rl_id_card_front_upload_status, 13);
        sViewsWithIds.put(R.id.tv_id_card_front_upload_status, 14);
        sViewsWithIds.put(R.id.rl_id_card_front_info_1, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_sex, 17);
        sViewsWithIds.put(R.id.tv_nation, 18);
        sViewsWithIds.put(R.id.ll_id_card_front_info_2, 19);
        sViewsWithIds.put(R.id.tv_birthday, 20);
        sViewsWithIds.put(R.id.tv_id_card_no, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.tv_id_card_address, 23);
        sViewsWithIds.put(R.id.ll_id_card_back, 24);
        sViewsWithIds.put(R.id.ll_id_card_back_tip, 25);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 26);
        sViewsWithIds.put(R.id.rl_id_card_back_upload_status, 27);
        sViewsWithIds.put(R.id.tv_id_card_back_upload_status, 28);
        sViewsWithIds.put(R.id.rl_id_card_back_info_1, 29);
        sViewsWithIds.put(R.id.tv_id_card_org, 30);
        sViewsWithIds.put(R.id.view_id_card_back, 31);
        sViewsWithIds.put(R.id.rl_id_card_back_info_2, 32);
        sViewsWithIds.put(R.id.tv_id_card_validity, 33);
        sViewsWithIds.put(R.id.ll_id_card_other, 34);
        sViewsWithIds.put(R.id.ll_other_camera_icon, 35);
        sViewsWithIds.put(R.id.rl_driver_photo_upload_status, 36);
        sViewsWithIds.put(R.id.tv_driver_photo_upload_status, 37);
        sViewsWithIds.put(R.id.rl_education, 38);
        sViewsWithIds.put(R.id.tv_education, 39);
        sViewsWithIds.put(R.id.rl_marriage, 40);
        sViewsWithIds.put(R.id.tv_marriage, 41);
        sViewsWithIds.put(R.id.rl_phone, 42);
        sViewsWithIds.put(R.id.tv_phone, 43);
        sViewsWithIds.put(R.id.et_phone, 44);
        sViewsWithIds.put(R.id.tv_validity, 45);
        sViewsWithIds.put(R.id.tv_get_validity, 46);
        sViewsWithIds.put(R.id.et_get_validity, 47);
    }
    /**
     * Bit 0x1 means the title changed, 0x2 means a fragment was set, and 0x4 means a full rebind.
     * The mask starts at -1 (all bits set), but the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;

    /**
     * Walks the root's view tree once, filling the 48-slot array from view tags, the include table
     * and the ID map, then passes the array to the other constructor.
     */
    public FragmentDriverLicenseIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public FragmentDriverLicenseIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because title is the only observed field, with local
        // id 0. Each cast takes a view from its slot, so the slot numbers must match the tables
        // above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[31]
            );
        // Views 1 to 7 and the root were found by mapBindings through tags set in the layout.
        // Clearing those tags frees them once the views are located.
        this.btCommit.setTag(null);
        this.ivDriverPhoto.setTag(null);
        this.ivIdCardBack.setTag(null);
        this.ivIdCardFront.setTag(null);
        this.llDriverPhotoReUpload.setTag(null);
        this.llIdCardBackReUpload.setTag(null);
        this.llIdCardFrontReUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so looking up the binding from the root view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 5);
        // Each listener's id equals the slot of the view it is set on: mCallback43 has id 1 for
        // ivIdCardFront at bindings[1], up to mCallback49 with id 7 for btCommit at bindings[7].
        // That id is the sourceId that _internalCallbackOnClick switches on.
        mCallback43 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any 0x1 or 0x2 bits. Nothing is lost,
                // because executeBindings acts only on 0x4 and always binds the title.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so its own views are rebound in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included title has any.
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
        // Only id 8 maps to the fragment variable. Any other id is ignored and reported by
        // returning false.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only 0x2, while executeBindings acts only on 0x4, so a new fragment does not
            // re-attach listeners. Clicks still reach the new fragment because each handler reads
            // mFragment when it runs.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 8, the same id that setVariable maps to the fragment.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the single field counted by the 1 passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other field id
        // from the title is ignored.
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
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a flag set while
        // bindings run is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches listeners only on a full rebind. For example, after setFragment alone
        // dirtyFlags is 0x2, this test fails, and only the title is bound below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btCommit.setOnClickListener(mCallback49);
            this.ivDriverPhoto.setOnClickListener(mCallback47);
            this.ivIdCardBack.setOnClickListener(mCallback45);
            this.ivIdCardFront.setOnClickListener(mCallback43);
            this.llDriverPhotoReUpload.setOnClickListener(mCallback48);
            this.llIdCardBackReUpload.setOnClickListener(mCallback46);
            this.llIdCardFrontReUpload.setOnClickListener(mCallback44);
        }
        // Runs on every pass whatever the flags are; the title binding decides for itself whether
        // it has work to do.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }

    // dispatches the click callbacks to the fragment, if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment once into a local, so the null check and the call see the same
        // reference. Ids map to views as follows: 1 ivIdCardFront, 2 llIdCardFrontReUpload, 3
        // ivIdCardBack, 4 llIdCardBackReUpload, 5 ivDriverPhoto, 6 llDriverPhotoReUpload, 7
        // btCommit.
        switch (sourceId) {
            case 1: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.uploadIdCardFront();
                }
                break;
            }
            case 2: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reUploadIdCardFront();
                }
                break;
            }
            case 3: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.uploadIdCardBack();
                }
                break;
            }
            case 4: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reUploadIdCardBack();
                }
                break;
            }
            case 5: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.uploadFaceAuth();
                }
                break;
            }
            case 6: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reUploadFaceAuth();
                }
                break;
            }
            case 7: {
                com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.commitIdCardInfo();
                }
                break;
            }
            // An id outside 1 to 7 is ignored.
            default:
                break;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner, so anything it observes follows this
        // screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }
}
