/*
 * Concrete binding that maps the inflated layout into a four-slot array and passes the typed views
 * to the abstract parent. It then forwards invalidation, lifecycle owner and execution to the
 * included title binding. Dirty state lives in mDirtyFlags, guarded by this object's lock: full
 * invalidation writes bit 0x2, and a change reported by the title sets bit 0x1. The layout
 * declares no variables, so setVariable reports success for any id without storing anything.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ActivityWithdrawalsRecordBindingImpl extends ActivityWithdrawalsRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root LinearLayout, 1 the included title, 2 the refresh layout and 3
        // the list inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under view index 0, is found by the "content_title" tag, is inflated
        // from R.layout.content_title, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {1},
            new int[] {R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 2 and 3, and the constructor's casts depend on these same
        // indexes.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views

    public ActivityWithdrawalsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 passed here must match the IncludedLayouts size and the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawalsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included title (local field 0) is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[1]
            );
        // The tag used to locate the root during mapping is cleared, and setRootTag then records
        // this binding on the root view.
        this.llRootView.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full invalidation covers any pending
                // title bit.
                mDirtyFlags = 0x2L;
        }
        // The title has its own flags, so it must be invalidated separately or it would not
        // rebind.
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
        // A pending pass in the title counts as pending here too, even with this binding's flags
        // at zero.
        if (title.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, the only field this binding registers.
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner so that both bindings observe under one owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions of its own: the pass clears the flags and runs the included title.
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
