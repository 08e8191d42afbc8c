/*
 * Binds include_register_layout by walking the inflated tree into an 11-slot array and handing the
 * slots to the abstract base constructor. Slot 0 is the scroll root, and slot 1 is the
 * LinearLayout that hosts the includes in slots 2–7. Slots 8–10 hold the audit status views found
 * by id. All state lives in one dirty-flag word, guarded by the object's lock: bits 0–5 follow the
 * six nested bindings and bit 6 forces a full pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach all six nested bindings.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeRegisterLayoutBindingImpl extends IncludeRegisterLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 must match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 contains six includes. Names, target slots and layout
        // ids are matched by position: for example, include_vehicle_info_layout is third in each
        // array, so its binding lands in bindings[4].
        sIncludes.setIncludes(1, 
            new String[] {"include_id_card_layout", "include_driver_license_layout", "include_vehicle_info_layout", "include_wyc_zgz_layout", "include_wyc_ysz_layout", "include_operating_company_layout"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.torrovik.himogu.driver.R.layout.include_id_card_layout, com.torrovik.himogu.driver.R.layout.include_driver_license_layout, com.torrovik.himogu.driver.R.layout.include_vehicle_info_layout, com.torrovik.himogu.driver.R.layout.include_wyc_zgz_layout, com.torrovik.himogu.driver.R.layout.include_wyc_ysz_layout, com.torrovik.himogu.driver.R.layout.include_operating_company_layout});
        // These views carry ids but no expressions, so they are located by id alone and placed in
        // slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_audit_status, 8);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_audit_status, 9);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_audit_status_desc, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once with mapBindings to fill the 11-slot array, then delegates to the array
     * constructor.
     */
    public IncludeRegisterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IncludeRegisterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the local field count, one slot per nested binding that onFieldChange can
        // report on. Arguments follow the base constructor's order, not slot order: the driver
        // license binding is bindings[3] while the id card binding is bindings[2].
        super(bindingComponent, root, 6
            , (com.torrovik.himogu.driver.databinding.IncludeDriverLicenseLayoutBinding) bindings[3]
            , (com.torrovik.himogu.driver.databinding.IncludeIdCardLayoutBinding) bindings[2]
            , (com.torrovik.himogu.driver.databinding.IncludeOperatingCompanyLayoutBinding) bindings[7]
            , (com.torrovik.himogu.driver.databinding.IncludeVehicleInfoLayoutBinding) bindings[4]
            , (com.torrovik.himogu.driver.databinding.IncludeWycYszLayoutBinding) bindings[6]
            , (com.torrovik.himogu.driver.databinding.IncludeWycZgzLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on the two tagged views removes the markers used during mapping.
        // setRootTag then tags root with this binding, so a later bind on the same view can find
        // it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the flag tied to no field. Plain assignment replaces the initial
                // all-ones value rather than adding to it.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, so the whole tree rebinds and not just this
        // level.
        includeIdCard.invalidateAll();
        includeDriverLicense.invalidateAll();
        includeVehicleInfo.invalidateAll();
        includeWycZgz.invalidateAll();
        includeWycYsz.invalidateAll();
        includeOperatingCompany.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this level's flags under the lock, then each nested binding in turn,
            // returning at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeIdCard.hasPendingBindings()) {
            return true;
        }
        if (includeDriverLicense.hasPendingBindings()) {
            return true;
        }
        if (includeVehicleInfo.hasPendingBindings()) {
            return true;
        }
        if (includeWycZgz.hasPendingBindings()) {
            return true;
        }
        if (includeWycYsz.hasPendingBindings()) {
            return true;
        }
        if (includeOperatingCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; the method stores nothing and reports true for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each nested binding observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeIdCard.setLifecycleOwner(lifecycleOwner);
        includeDriverLicense.setLifecycleOwner(lifecycleOwner);
        includeVehicleInfo.setLifecycleOwner(lifecycleOwner);
        includeWycZgz.setLifecycleOwner(lifecycleOwner);
        includeWycYsz.setLifecycleOwner(lifecycleOwner);
        includeOperatingCompany.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot, which uses the same numbering as the bits in the flag
        // mapping. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVehicleInfo((com.torrovik.himogu.driver.databinding.IncludeVehicleInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOperatingCompany((com.torrovik.himogu.driver.databinding.IncludeOperatingCompanyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeIdCard((com.torrovik.himogu.driver.databinding.IncludeIdCardLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeWycZgz((com.torrovik.himogu.driver.databinding.IncludeWycZgzLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeWycYsz((com.torrovik.himogu.driver.databinding.IncludeWycYszLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeDriverLicense((com.torrovik.himogu.driver.databinding.IncludeDriverLicenseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVehicleInfo(com.torrovik.himogu.driver.databinding.IncludeVehicleInfoLayoutBinding IncludeVehicleInfo, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets the bit and returns true, which asks
        // the base class to rebind. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOperatingCompany(com.torrovik.himogu.driver.databinding.IncludeOperatingCompanyLayoutBinding IncludeOperatingCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIdCard(com.torrovik.himogu.driver.databinding.IncludeIdCardLayoutBinding IncludeIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWycZgz(com.torrovik.himogu.driver.databinding.IncludeWycZgzLayoutBinding IncludeWycZgz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWycYsz(com.torrovik.himogu.driver.databinding.IncludeWycYszLayoutBinding IncludeWycYsz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDriverLicense(com.torrovik.himogu.driver.databinding.IncludeDriverLicenseLayoutBinding IncludeDriverLicense, int fieldId) {
        // Sets bit 5, the last field bit; for example, flags of 0x1 become 0x21.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the nested work, so a change that arrives meanwhile sets a
        // fresh bit and triggers another pass. This level has no expressions of its own; it only
        // runs the pending bindings of each nested binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeIdCard);
        ViewDataBinding.executeBindingsOn(includeDriverLicense);
        ViewDataBinding.executeBindingsOn(includeVehicleInfo);
        ViewDataBinding.executeBindingsOn(includeWycZgz);
        ViewDataBinding.executeBindingsOn(includeWycYsz);
        ViewDataBinding.executeBindingsOn(includeOperatingCompany);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVehicleInfo
        flag 1 (0x2L): includeOperatingCompany
        flag 2 (0x4L): includeIdCard
        flag 3 (0x8L): includeWycZgz
        flag 4 (0x10L): includeWycYsz
        flag 5 (0x20L): includeDriverLicense
        flag 6 (0x40L): null
    flag mapping end*/
}
