/*
 * Binds the vehicle-info layout, whose root LinearLayout holds one included register-one layout
 * and 48 views with ids. mapBindings fills a 50-slot array using the include table and the id
 * table, and the constructor casts each slot into the superclass fields. The binding then keeps
 * its own dirty bits while passing invalidation, pending checks, execution and the lifecycle owner
 * on to the included binding. That included binding is the only observed local field, with id 0. A
 * change it reports sets bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class IncludeVehicleInfoLayoutBindingImpl extends IncludeVehicleInfoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers all 50 slots. setIncludes on index 0 says that the include tagged
        // include_register_one_layout inside the root goes to slot 1 and is inflated from
        // R.layout.include_register_one_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"include_register_one_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_one_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 2 through 49 in this order, and the constructor reads them
        // back by the same numbers. Renumbering an entry here means changing its cast below as
        // well.
        sViewsWithIds.put(R.id.ll_vehicle_info, 2);
        sViewsWithIds.put(R.id.iv_vehicle_license_front, 3);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 4);
        sViewsWithIds.put(R.id.rl_front_upload_status, 5);
        sViewsWithIds.put(R.id.tv_front_upload_status, 6);
        sViewsWithIds.put(R.id.tv_vehicle_front_re_upload, 7);
        sViewsWithIds.put(R.id.iv_vehicle_license_back, 8);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 9);
        sViewsWithIds.put(R.id.rl_back_upload_status, 10);
        sViewsWithIds.put(R.id.tv_back_upload_status, 11);
        sViewsWithIds.put(R.id.tv_vehicle_back_re_upload, 12);
        sViewsWithIds.put(R.id.tv_wyc_zgz_id, 13);
        sViewsWithIds.put(R.id.et_number_plate, 14);
        sViewsWithIds.put(R.id.tv_wyc_zgz_org, 15);
        sViewsWithIds.put(R.id.et_vehicle_brand, 16);
        sViewsWithIds.put(R.id.tv_vehicle_model, 17);
        sViewsWithIds.put(R.id.et_vehicle_model, 18);
        sViewsWithIds.put(R.id.tv_emergency_contact, 19);
        sViewsWithIds.put(R.id.tv_vehicle_license_type, 20);
        sViewsWithIds.put(R.id.tv_use_properties, 21);
        sViewsWithIds.put(R.id.tv_vehicle_use_nature, 22);
        sViewsWithIds.put(R.id.tv_vehicle_vin, 23);
        sViewsWithIds.put(R.id.et_vehicle_vin, 24);
        sViewsWithIds.put(R.id.tv_engine_model, 25);
        sViewsWithIds.put(R.id.et_engine_model, 26);
        sViewsWithIds.put(R.id.tv_register_data, 27);
        sViewsWithIds.put(R.id.tv_vehicle_register_date, 28);
        sViewsWithIds.put(R.id.tv_use_people, 29);
        sViewsWithIds.put(R.id.et_allow_seat_people, 30);
        sViewsWithIds.put(R.id.tv_fuel_type, 31);
        sViewsWithIds.put(R.id.tv_engine_displace, 32);
        sViewsWithIds.put(R.id.et_engine_displace, 33);
        sViewsWithIds.put(R.id.tv_current_mileage, 34);
        sViewsWithIds.put(R.id.et_current_mileage, 35);
        sViewsWithIds.put(R.id.iv_vehicle_photo, 36);
        sViewsWithIds.put(R.id.ll_camera_icon, 37);
        sViewsWithIds.put(R.id.rl_vehicle_photo_upload_status, 38);
        sViewsWithIds.put(R.id.tv_vehicle_photo_upload_status, 39);
        sViewsWithIds.put(R.id.tv_vehicle_plate_color, 40);
        sViewsWithIds.put(R.id.et_number_plate_color, 41);
        sViewsWithIds.put(R.id.tv_vehicle_color, 42);
        sViewsWithIds.put(R.id.et_vehicle_color, 43);
        sViewsWithIds.put(R.id.tv_vehicle_types, 44);
        sViewsWithIds.put(R.id.tv_vehicle_type, 45);
        sViewsWithIds.put(R.id.tv_vehicle_photo_re_upload, 46);
        sViewsWithIds.put(R.id.ll_commit, 47);
        sViewsWithIds.put(R.id.bt_vehicle_info_cancel, 48);
        sViewsWithIds.put(R.id.bt_vehicle_info_commit, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeVehicleInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the slot count: 1 for the root, 1 for the include and 48 for the id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public IncludeVehicleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included binding.
        // Each cast must match the type of the view at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, so the flags end up at 0x2, and
        // the included binding is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding here makes its views rebind along with this binding's,
        // not separately.
        includeVehicleInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includeVehicleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for every id and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so it only clears its flags and then runs
        // the included binding's pending bindings through the static helper.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeVehicleInfo);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVehicleInfo((com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVehicleInfo(com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding IncludeVehicleInfo, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                // Bit 0x1 marks that the included binding changed, and returning true reports the
                // change as relevant. Any other field id falls through to false.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass call runs first, so this binding holds the owner before the included
        // binding is given the same one, and both then follow one lifecycle.
        includeVehicleInfo.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
