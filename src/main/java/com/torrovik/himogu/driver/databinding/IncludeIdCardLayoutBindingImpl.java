/*
 * Binds the views of a 56-slot inflated layout to typed fields and passes rebinds on to one nested
 * layout binding. On construction, mapBindings fills the slots: the root goes to slot 0, the
 * nested layout's binding to slot 1, and the 54 views listed in sViewsWithIds to slots 2 to 55.
 * The second constructor then casts each slot into a superclass field. mDirtyFlags holds pending
 * work and is guarded by synchronizing on this. invalidateAll and onFieldChange set its bits,
 * requestRebind asks for executeBindings, and executeBindings clears the bits and runs the nested
 * binding's own pending work, since setVariable keeps nothing and this layout writes no values
 * itself.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.BR;
import com.torrovik.himogu.driver.R;

public class IncludeIdCardLayoutBindingImpl extends IncludeIdCardLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 56 matches the slot count the constructor passes to mapBindings, so both use one
        // index space.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The view in slot 0, the root, holds one include named include_register_one_layout,
        // inflated from R.layout.include_register_one_layout, with its binding stored in slot 1.
        // The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"include_register_one_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_one_layout});
        // Maps each view id to its slot. mapBindings places views found by id at these indexes, so
        // each number must match the index cast in the array constructor: for example,
        // R.id.bt_driver_info_commit at 55 becomes the Button argument, read from bindings[55].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_id_card, 2);
        sViewsWithIds.put(R.id.ll_id_card_front, 3);
        sViewsWithIds.put(R.id.ll_id_card_front_tip, 4);
        sViewsWithIds.put(R.id.iv_id_card_front, 5);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 6);
        sViewsWithIds.put(R.id.rl_id_card_front_upload_status, 7);
        sViewsWithIds.put(R.id.tv_id_card_front_upload_status, 8);
        sViewsWithIds.put(R.id.rl_id_card_front_info_1, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_nation, 12);
        sViewsWithIds.put(R.id.ll_id_card_front_re_upload, 13);
        sViewsWithIds.put(R.id.ll_id_card_front_info_2, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.tv_id_card_no, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.tv_id_card_address, 18);
        sViewsWithIds.put(R.id.ll_id_card_back, 19);
        sViewsWithIds.put(R.id.ll_id_card_back_tip, 20);
        sViewsWithIds.put(R.id.iv_id_card_back, 21);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 22);
        sViewsWithIds.put(R.id.rl_id_card_back_upload_status, 23);
        sViewsWithIds.put(R.id.tv_id_card_back_upload_status, 24);
        sViewsWithIds.put(R.id.ll_id_card_back_re_upload, 25);
        sViewsWithIds.put(R.id.rl_id_card_back_info_1, 26);
        sViewsWithIds.put(R.id.tv_id_card_org, 27);
        sViewsWithIds.put(R.id.view_id_card_back, 28);
        sViewsWithIds.put(R.id.rl_id_card_back_info_2, 29);
        sViewsWithIds.put(R.id.tv_id_card_validity, 30);
        sViewsWithIds.put(R.id.rl_face_auth, 31);
        sViewsWithIds.put(R.id.tv_face_auth, 32);
        sViewsWithIds.put(R.id.rl_recommender_phone, 33);
        sViewsWithIds.put(R.id.tv_recommender_phone, 34);
        sViewsWithIds.put(R.id.et_recommender_phone, 35);
        sViewsWithIds.put(R.id.ll_id_card_other, 36);
        sViewsWithIds.put(R.id.iv_driver_photo, 37);
        sViewsWithIds.put(R.id.ll_other_camera_icon, 38);
        sViewsWithIds.put(R.id.rl_driver_photo_upload_status, 39);
        sViewsWithIds.put(R.id.tv_driver_photo_upload_status, 40);
        sViewsWithIds.put(R.id.rl_education, 41);
        sViewsWithIds.put(R.id.tv_education, 42);
        sViewsWithIds.put(R.id.rl_marriage, 43);
        sViewsWithIds.put(R.id.tv_marriage, 44);
        sViewsWithIds.put(R.id.rl_phone, 45);
        sViewsWithIds.put(R.id.tv_phone, 46);
        sViewsWithIds.put(R.id.tv_validity, 47);
        sViewsWithIds.put(R.id.tv_get_validity, 48);
        sViewsWithIds.put(R.id.ll_driver_photo_re_upload, 49);
        sViewsWithIds.put(R.id.tv_emergency_contact, 50);
        sViewsWithIds.put(R.id.et_emergency_contact, 51);
        sViewsWithIds.put(R.id.tv_emergency_phone, 52);
        sViewsWithIds.put(R.id.et_emergency_phone, 53);
        sViewsWithIds.put(R.id.ll_commit, 54);
        sViewsWithIds.put(R.id.bt_driver_info_commit, 55);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array by walking the view tree under root, then hands it to the array
     * constructor.
     */
    public IncludeIdCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor declares its
     * parameters, which is not slot order. A slot holding a view of another type throws
     * ClassCastException here. The 1 is the number of observed local fields, and field 0 is the
     * nested binding that onFieldChange handles.
     */
    public IncludeIdCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[55]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[35]
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root LinearLayout, which has no entry in sViewsWithIds and so is kept in
        // its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave this view so mapBindings could find it; once the view is
        // stored, the tag is no longer needed.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so looking up the binding of that view later
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 before scheduling the first rebind. The all-ones value is therefore
        // visible only during construction.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the flag mapped to null, and invalidates the nested binding as well, so
     * that a full rebind reaches both bindings. requestRebind then asks for executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or the nested binding has pending work. The
     * lock is released before the nested binding is asked, so the two checks are separate reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing, and returns true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the owner here first, then gives the same owner to the nested binding, so observers in
     * both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested binding; any other localFieldId returns false without marking
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUserInfo((com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change from the nested binding sets bit 0x1 and returns true; any specific
     * fieldId returns false. For example, after construction mDirtyFlags is 0x2, and an _all
     * change makes it 0x3.
     */
    private boolean onChangeIncludeUserInfo(com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding IncludeUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock before doing the work, so a change that arrives while the
     * nested binding executes sets fresh bits instead of being wiped afterwards. executeBindingsOn
     * then runs the nested binding's pending bindings, which are the only bindings this layout
     * has.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeUserInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
