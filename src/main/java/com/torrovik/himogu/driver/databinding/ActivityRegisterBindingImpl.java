/*
 * Implements the registration binding, whose only bound content is the included title. The
 * constructor resolves five slots, invalidateAll and hasPendingBindings also forward to the title,
 * and executeBindings clears this binding's flags and then runs the title's bindings. setRegister
 * stores the register but no binding pass reads it, and setting it triggers no rebind. Bit 0x1
 * marks a title change and 0x4 a full invalidation, both guarded by synchronizing on this binding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included content_title layout, and 2 to 4 are found
        // by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {1},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_content, 2);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.ll_commit_verify, 3);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.bt_commit_verify, 4);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, which reaches onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[1]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 and invalidating the title as well means the next pass rebinds
                // both.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the title counts as pending here, even when no bit of this binding is
        // set.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the register; any other id returns false and changes nothing.
        if (13 == variableId) {
            setRegister((com.torrovik.himogu.driver.ui.index.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegister(@Nullable com.torrovik.himogu.driver.ui.index.RegisterActivity Register) {
        this.mRegister = Register;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title observe the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Field id 0 sets bit 0x1; any other field change of the title is ignored here.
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
        // No view of this layout depends on the flags, so clearing them is enough before executing
        // the title's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
