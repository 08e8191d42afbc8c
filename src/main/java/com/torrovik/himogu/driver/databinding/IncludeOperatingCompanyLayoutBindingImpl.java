/*
 * Binds a five-slot layout. Slot 0 is the root LinearLayout, slot 1 the nested layout binding, and
 * slots 2 to 4 the views found by id; mapBindings fills the slots and the array constructor casts
 * them into the superclass fields. The class has no variables. It keeps a dirty bitmask guarded by
 * synchronizing on this, and each rebind clears that mask and then runs the nested binding's
 * pending work. Invalidation, the lifecycle owner and pending-work checks are all passed down to
 * the nested binding, so the pair stays in step.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.BR;
import com.torrovik.himogu.driver.R;

public class IncludeOperatingCompanyLayoutBindingImpl extends IncludeOperatingCompanyLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 equals the slot count passed to mapBindings. Root slot 0 holds one include, whose
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_register_three_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_three_layout});
        // Views found by id take slots 2 to 4, matching the indexes cast in the array constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_company, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.iv_arrows, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeOperatingCompanyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeOperatingCompanyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields; field 0 is the nested binding, as onFieldChange
        // expects. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterThreeLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags was initialized to all ones, replacing that value with 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 for the whole layout and also invalidates the nested binding, so a full rebind
     * reaches both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeCompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts as pending here even when this binding's own
        // mask is clear.
        if (includeCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner set here is forwarded to the nested binding so both observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCompany.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCompany((com.torrovik.himogu.driver.databinding.IncludeRegisterThreeLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true; for example, a mask of 0x2 becomes 0x3. Any
     * other fieldId returns false.
     */
    private boolean onChangeIncludeCompany(com.torrovik.himogu.driver.databinding.IncludeRegisterThreeLayoutBinding IncludeCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the mask before the nested pass keeps any change made during that pass recorded for
     * the next rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCompany);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
