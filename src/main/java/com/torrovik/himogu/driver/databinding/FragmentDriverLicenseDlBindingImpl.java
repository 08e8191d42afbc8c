/*
 * Concrete binding for fragment_driver_license_dl that turns clicks on eight views into calls on
 * the DriverLicenseDLFragment currently set. Construction fills 22 view slots from the inflated
 * hierarchy, clears their binding tags, creates eight listeners with ids 1 to 8 and marks
 * everything dirty. The first executeBindings then installs the listeners and binds the included
 * title. mDirtyFlags is the shared state and is guarded by synchronized(this): setters and title
 * changes set bits in it, and executeBindings takes a copy and clears it. Each listener reports
 * its id to _internalCallbackOnClick, which reads mFragment at click time and does nothing while
 * it is null.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class FragmentDriverLicenseDlBindingImpl extends FragmentDriverLicenseDlBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root, includes content_title, whose binding lands in slot 9 of the bindings
     * array; 22 is the total slot count that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {9},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Maps view ids to slots 10 to 21 for views found by id rather than by a binding tag; the
        // constructor reads those slots back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_driver_license, 10);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_driver_license_front, 11);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_front_camera_icon, 12);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.rl_driver_license_front_upload_status, 13);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_driver_license_front_upload_status, 14);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_emergency_phone, 15);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_driver_license_back, 16);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_back_camera_icon, 17);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.rl_driver_license_back_upload_status, 18);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_driver_license_back_upload_status, 19);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_emergency_contact, 20);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.et_driver_license_record, 21);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener field is created once in the constructor and never replaced. The name suffix
     * differs from the id the listener carries: mCallback18 has id 1, and so on up to mCallback25
     * with id 8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public FragmentDriverLicenseDlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's hierarchy once through mapBindings, filling a 22-slot array from the
        // tags, the include table and the id table, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentDriverLicenseDlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which matches the single observed field that
        // onFieldChange handles: the title at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tagged slots 0 to 8 after mapBindings has used them;
        // setRootTag then records this binding on the root view.
        this.ivDriverLicenseBack.setTag(null);
        this.ivDriverLicenseFront.setTag(null);
        this.llDriverLicenseBackReUpload.setTag(null);
        this.llDriverLicenseFrontReUpload.setTag(null);
        this.llRootView.setTag(null);
        this.tvAllowDrivingType.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvGetDriverLicenseDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first bind; no listener is attached until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones starting value; 0x8
                // alone is enough because it is the only bit executeBindings tests, and the title
                // is invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the title here lets the next pass rebind it through
        // executeBindingsOn(title).
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending; otherwise the
            // result depends on the included title.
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
        boolean variationHandled = true;
        // Variable id 8 routes to setFragment and id 7 to setEditenable; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment) variable);
        }
        else if (7 == variableId) {
            setEditenable((java.lang.Boolean) variable);
        }
        else {
            variationHandled = false;
        }
            return variationHandled;
    }

    @Override
    public void setEditenable(@Nullable Boolean editable) {
        // Stores the flag and nothing else: no dirty bit is set, and executeBindings does not read
        // mEditable.
        this.mEditable = editable;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment Fragment) {
        // Sets bit 0x2 and requests a rebind, but executeBindings has no 0x2 branch. The listeners
        // read mFragment when clicked, so a new fragment takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable id 8 changed, the same id that
        // setVariable routes to setFragment.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; a change reported for any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so the change counts as handled;
                    // executeBindings does not test this bit, because it runs the title's bindings
                    // on every pass.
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
            // Copying and clearing the flags under the lock means bits set by another thread
            // during the bind are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x8, so all eight listeners are attached. A
        // later setFragment leaves only 0x2, this block is skipped, and the listeners attached
        // earlier stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDriverLicenseBack.setOnClickListener(mCallback24);
            this.ivDriverLicenseFront.setOnClickListener(mCallback18);
            this.llDriverLicenseBackReUpload.setOnClickListener(mCallback25);
            this.llDriverLicenseFrontReUpload.setOnClickListener(mCallback20);
            this.tvAllowDrivingType.setOnClickListener(mCallback19);
            this.tvEndDate.setOnClickListener(mCallback23);
            this.tvGetDriverLicenseDate.setOnClickListener(mCallback21);
            this.tvStartDate.setOnClickListener(mCallback22);
        }
        // Runs the title's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids map to views as follows: 1 front image, 2 driving-type text, 3 front re-upload, 4
        // license-date text, 5 start date, 6 end date, 7 back image, 8 back re-upload. Each case
        // calls the matching fragment method.
        switch(sourceId) {
                case 7: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    // The null check and the call use the same local copy, so a concurrent
                    // setFragment cannot change the object between them.
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    // A click before setFragment, or after the fragment is set to null, does
                    // nothing.
                    if (fragmentJavaLangObjectNull) {



                        fragment.uploadDriverLicenseBack();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        // Id 3 belongs to the listener on llDriverLicenseFrontReUpload, installed
                        // during the first full bind.
                        fragment.reUploadDriverLicenseFront();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        fragment.uploadDriverLicenseFront();
                    }
                    break;
                }
                case 8: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        // Id 8 comes from mCallback25, the listener on
                        // llDriverLicenseBackReUpload.
                        fragment.reUploadDriverLicenseBack();
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        fragment.getDriverLicenseDate();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        // Id 2 comes from mCallback19, the listener on tvAllowDrivingType.
                        fragment.allowDriverType();
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        fragment.startDate();
                    }
                    break;
                }
                case 6: {
                    // localize variables for thread safety
                    // fragment
                    com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment fragment = mFragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {



                        // Id 6 comes from mCallback23, the listener on tvEndDate; like every other
                        // case, it is skipped while mFragment is null.
                        fragment.endDate();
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
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
