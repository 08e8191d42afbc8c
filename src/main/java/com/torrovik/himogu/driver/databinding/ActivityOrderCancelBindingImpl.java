/*
 * Concrete binding for activity_order_cancel, which has no variables. mapBindings fills a 13-slot
 * array, and the constructor hands those slots to the parent in its parameter order. The dirty
 * flag only marks that a first pass is pending. executeBindings just clears it, because there is
 * nothing to set on the views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ActivityOrderCancelBindingImpl extends ActivityOrderCancelBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 12. Slots 0 and 1 are the root and a second LinearLayout, found
     * by binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_cancel_total_line, 2);
        sViewsWithIds.put(R.id.order_cancel_title, 3);
        sViewsWithIds.put(R.id.order_cancel_passagename_tv, 4);
        sViewsWithIds.put(R.id.order_cancel_ordertime_tv, 5);
        sViewsWithIds.put(R.id.order_cancel_ordertype_tv, 6);
        sViewsWithIds.put(R.id.order_cancel_startaddress_tv, 7);
        sViewsWithIds.put(R.id.order_cancel_endaddress_tv, 8);
        sViewsWithIds.put(R.id.order_cancel_total, 9);
        sViewsWithIds.put(R.id.order_cancel_reason_ll, 10);
        sViewsWithIds.put(R.id.order_cancel_reason, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, bindings[8] becomes
        // orderCancelEndaddressTv and bindings[2] becomes orderCancelTotalLine.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that located the two LinearLayouts, which are kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind on that root can find it.
        setRootTag(root);
        // Sets the single pending bit so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; no variable uses any other bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field count is 0, so no observed field exists to change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing to push into views, so the pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
