/*
 * Binds the driver license include layout. A static table maps each view id to a slot in a
 * 24-entry array, and the constructor hands those slots to the superclass fields. The only
 * observed child is the nested include at slot 1, and dirty bits record changes to it.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to that nested
 * binding, since this class evaluates no expressions of its own.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class IncludeDriverLicenseLayoutBindingImpl extends IncludeDriverLicenseLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and the include tagged include_register_one_layout inside it
        // fills slot 1. That leaves slots 2 to 23 for the views listed by id below. The 24 here
        // must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_register_one_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_one_layout});
        // Each id maps to the array index the constructor reads for it, so changing an index here
        // means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_driver_license, 2);
        sViewsWithIds.put(R.id.ll_driver_license_front, 3);
        sViewsWithIds.put(R.id.iv_driver_license_front, 4);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 5);
        sViewsWithIds.put(R.id.rl_driver_license_front_upload_status, 6);
        sViewsWithIds.put(R.id.tv_driver_license_front_upload_status, 7);
        sViewsWithIds.put(R.id.tv_allow_driving_type, 8);
        sViewsWithIds.put(R.id.ll_driver_license_front_re_upload, 9);
        sViewsWithIds.put(R.id.tv_get_driver_license_date, 10);
        sViewsWithIds.put(R.id.tv_emergency_phone, 11);
        sViewsWithIds.put(R.id.tv_start_date, 12);
        sViewsWithIds.put(R.id.tv_end_date, 13);
        sViewsWithIds.put(R.id.ll_driver_license_back, 14);
        sViewsWithIds.put(R.id.iv_driver_license_back, 15);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 16);
        sViewsWithIds.put(R.id.rl_driver_license_back_upload_status, 17);
        sViewsWithIds.put(R.id.tv_driver_license_back_upload_status, 18);
        sViewsWithIds.put(R.id.tv_emergency_contact, 19);
        sViewsWithIds.put(R.id.et_driver_license_record, 20);
        sViewsWithIds.put(R.id.ll_driver_license_back_re_upload, 21);
        sViewsWithIds.put(R.id.ll_commit, 22);
        sViewsWithIds.put(R.id.bt_driver_license_commit, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeDriverLicenseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 24-element array filled from sIncludes and
        // sViewsWithIds, which the three-argument constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public IncludeDriverLicenseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // Each cast must agree with the view type found at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and replaces that value
        // with bit 1, so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), discarding any pending 0x1; the nested binding is
                // invalidated separately right after.
                mDirtyFlags = 0x2L;
        }
        includeDriverLicense.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (includeDriverLicense.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDriverLicense.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other id reports no change.
                return onChangeIncludeDriverLicense((com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDriverLicense(com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding IncludeDriverLicense, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id returns false and
            // leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before delegating, so a change reported during the
            // nested run sets a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDriverLicense);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDriverLicense
        flag 1 (0x2L): null
    flag mapping end*/
}
