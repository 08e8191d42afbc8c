/*
 * Concrete binding for the "Me" layout: it locates eighteen views once from tags and an id table,
 * then keeps a two-bit dirty mask that decides when the click listener is pushed onto thirteen
 * views. setClick and invalidateAll each set a bit and request a rebind. executeBindings swaps the
 * mask for zero under the lock and, if bit 0 or bit 1 was set, calls setOnClickListener on both
 * buttons and all eleven entries.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 and 17 are the root, the two buttons and the eleven entries, found by
        // tag. Id-mapped views are 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.tv_unread, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 18 as the slot count, one more than the highest index, 17, read by the next
        // constructor; a smaller count would leave that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example btnRest is
        // taken from slot 2 and btnWork from slot 1, so moving a view's slot means changing its
        // cast here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the mapping tags only on the views that were found by tag; the four id-mapped
        // views are left as they are.
        this.btnRest.setTag(null);
        this.btnWork.setTag(null);
        this.llCancelled.setTag(null);
        this.llFinished.setTag(null);
        this.llHealth.setTag(null);
        this.llMessage.setTag(null);
        this.llOrderCode.setTag(null);
        this.llOrderSetting.setTag(null);
        this.llProfile.setTag(null);
        this.llSetting.setTag(null);
        this.llStatistic.setTag(null);
        this.llWaitPay.setTag(null);
        this.llWallet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so binding that view again returns this instance.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings attaches the listeners even before setClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 instead of OR-ing it in; the pass still rebinds
                // every listener because bit 0x2 alone satisfies the check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit of the mask is set, which holds from construction until the first
        // binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the click variable id. Other ids are rejected.
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is set before the dirty bit. If setClick runs twice before a pass, only the
        // second listener is applied, because the pass reads mClick when it runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 4, the id setVariable handles, and then queues the binding
        // pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (count 0), so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step; a setClick arriving after this
            // re-marks bit 0 and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all thirteen views get the same listener even if mClick
        // changes during the calls.
        android.view.View.OnClickListener click = mClick;
        // A click change or a full invalidate rebinds every listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRest.setOnClickListener(click);
            this.btnWork.setOnClickListener(click);
            this.llCancelled.setOnClickListener(click);
            this.llFinished.setOnClickListener(click);
            this.llHealth.setOnClickListener(click);
            this.llMessage.setOnClickListener(click);
            this.llOrderCode.setOnClickListener(click);
            this.llOrderSetting.setOnClickListener(click);
            this.llProfile.setOnClickListener(click);
            this.llSetting.setOnClickListener(click);
            this.llStatistic.setOnClickListener(click);
            this.llWaitPay.setOnClickListener(click);
            this.llWallet.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
