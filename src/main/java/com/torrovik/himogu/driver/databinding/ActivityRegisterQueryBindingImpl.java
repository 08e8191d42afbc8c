/*
 * Binds the register-query screen's layout: a root LinearLayout holding an included title layout,
 * views looked up by id, and one variable holding a RegisterQueryActivity. The constructor
 * collects the views into a ten-slot array, passes them to the parent binding, and marks itself
 * dirty so a rebind is requested. Change tracking uses a long bit mask guarded by
 * synchronized(this): the title sets 0x1, a full invalidation sets 0x4, and executeBindings clears
 * the mask before letting the title binding run its own pending work.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.BR;

public class ActivityRegisterQueryBindingImpl extends ActivityRegisterQueryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots for mapBindings: slot 0 is the root, slot 1 receives the included
        // content_title binding, and slots 2 to 9 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {1},
            new int[] {R.layout.content_title});
        // Each id maps to the slot where mapBindings stores that view; the second constructor
        // reads the same indexes back, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.et_id_card_no, 3);
        sViewsWithIds.put(R.id.tv_phone_tip, 4);
        sViewsWithIds.put(R.id.rl_validity, 5);
        sViewsWithIds.put(R.id.et_validity, 6);
        sViewsWithIds.put(R.id.tv_get_validity, 7);
        sViewsWithIds.put(R.id.ll_commit, 8);
        sViewsWithIds.put(R.id.bt_query, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRegisterQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title binding is local field 0, the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting mask is replaced by 0x4 and a
        // first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own flags, so it must be invalidated separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is recognized; any other id returns false and changes nothing, and a
        // wrong-typed value for 13 fails at the cast.
        boolean variableSet = true;
        // 13 is the variable id bound to setRegister
        if (13 == variableId) {
            setRegister((com.torrovik.himogu.driver.ui.index.RegisterQueryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRegister(@Nullable com.torrovik.himogu.driver.ui.index.RegisterQueryActivity Register) {
        // Only stores the reference; no dirty bit is set and no rebind requested, and
        // executeBindings does not read it.
        this.mRegister = Register;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets bit 0x1; a change to a single
        // field returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before any work, so changes arriving during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
