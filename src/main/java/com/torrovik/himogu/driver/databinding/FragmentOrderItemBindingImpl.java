/*
 * Binds the order list item layout, which has no variables or expressions. mapBindings fills eight
 * slots from the id table and the root tag, and the constructor hands slots 1 to 7 to the parent
 * as typed views. Only bit 0x1 of mDirtyFlags is used: invalidateAll() sets it and requests a
 * pass, and executeBindings() just clears it. So hasPendingBindings() stays true from an
 * invalidation until that pass.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class FragmentOrderItemBindingImpl extends FragmentOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so null goes to mapBindings. Ids map to slots 1 to 7, and the root
        // LinearLayout in slot 0 is found by its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_item_type_iv, 1);
        sViewsWithIds.put(R.id.order_item_type_tv, 2);
        sViewsWithIds.put(R.id.order_item_time_tv, 3);
        sViewsWithIds.put(R.id.order_item_money_tv, 4);
        sViewsWithIds.put(R.id.order_item_startaddress_tv, 5);
        sViewsWithIds.put(R.id.order_item_endaddress_tv, 6);
        sViewsWithIds.put(R.id.order_item_car, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as accepted and stores nothing.
            return true;
    }

    @Override
    public void executeBindings() {
        // Clears the bit under the same lock invalidateAll() uses; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
