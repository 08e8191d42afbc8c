/*
 * Concrete binding for the section: it maps fifteen slots, one of them the nested header binding,
 * and passes invalidation, pending checks, the lifecycle owner and binding passes on to that
 * child. The layout has no binding expressions of its own, so executeBindings only clears the mask
 * and runs the child's pass. The child is handled as local field 0. When it reports a change to
 * all its fields, bit 0x1 is set so this binding counts as pending.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;

public class IncludeWycYszLayoutBindingImpl extends IncludeWycYszLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. setIncludes on slot 0, the root, records that the root holds one include,
        // from include_register_two_layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_register_two_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_two_layout});
        // Slots 2 to 14 come from view ids; with the root at 0 and the include at 1, every slot is
        // covered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wyc_ysz, 2);
        sViewsWithIds.put(R.id.iv_wyc_ysz, 3);
        sViewsWithIds.put(R.id.ll_camera_icon, 4);
        sViewsWithIds.put(R.id.rl_upload_status, 5);
        sViewsWithIds.put(R.id.tv_upload_status, 6);
        sViewsWithIds.put(R.id.tv_ysz_re_upload, 7);
        sViewsWithIds.put(R.id.et_ysz_no, 8);
        sViewsWithIds.put(R.id.et_ysz_org, 9);
        sViewsWithIds.put(R.id.et_ysz_range, 10);
        sViewsWithIds.put(R.id.tv_wyc_ysz_validity_start, 11);
        sViewsWithIds.put(R.id.tv_wyc_ysz_validity_end, 12);
        sViewsWithIds.put(R.id.bt_ysz_cancel, 13);
        sViewsWithIds.put(R.id.bt_ysz_commit, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeWycYszLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public IncludeWycYszLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single case in onFieldChange, which handles the included binding
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root's mapping tag is cleared; the other slots came from ids or from the
        // include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the header binding,
        // even when the child itself had nothing pending.
        includeWycYsz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here, since this binding's pass is what
        // runs it.
        if (includeWycYsz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes with the same owner as this binding.
        includeWycYsz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWycYsz((com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWycYsz(com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding IncludeWycYsz, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to any single field of the
        // child returns false and leaves the mask untouched.
        if (fieldId == com.torrovik.himogu.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no view here depends on a bit;
            // executeBindingsOn then runs the child's own binding pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeWycYsz);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWycYsz
        flag 1 (0x2L): null
    flag mapping end*/
}
