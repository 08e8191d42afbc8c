/*
 * Binds the order confirmation dialog layout and routes its two button clicks to a
 * TaxiOrderConformDialog presenter. The constructor collects 15 views into an array, hands most of
 * them to the superclass, and then calls invalidateAll. That call lets the first executeBindings
 * attach both click callbacks. The dirty flag uses two bits: 0x2 means a full bind, and 0x1 means
 * a new presenter. Each click goes through _internalCallbackOnClick, which reads mPresenter at
 * click time. So a presenter set after the listeners are attached still receives the clicks
 * without another bind pass.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class TaxiDialogOrderConformBindingImpl extends TaxiDialogOrderConformBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where that id-only view is stored. Slots 0
        // to 3 hold the root, the inner LinearLayout and the two views whose tags are cleared in
        // the constructor, so id views start at 4.
        sViewsWithIds.put(R.id.order_conform_cost, 4);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_total_money, 5);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_discount, 6);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_discount_money_title, 7);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_discount_money_name, 8);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_discount_money, 9);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_member_discount, 10);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_member_discount_money_title, 11);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_member_discount_money_name, 12);
        sViewsWithIds.put(R.id.taxi_dialog_order_conform_member_discount_money, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // click listeners for the cancel (1) and determine (2) buttons
    @Nullable
    public final android.view.View.OnClickListener mCallback142;
    @Nullable
    public final android.view.View.OnClickListener mCallback143;


    public TaxiDialogOrderConformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, because the highest index used, 14, plus one gives 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TaxiDialogOrderConformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing these tags after the views are captured removes the markers that the binding
        // used to find them in the layout.
        this.chooseDateCancel.setTag(null);
        this.chooseDateDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 given here are the case labels in _internalCallbackOnClick, so
        // the two places must change together.
        mCallback142 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending 0x1 bit is dropped. No work
                // is lost, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the presenter's generated variable id, the same one passed to
        // notifyPropertyChanged in setPresenter. Any other id returns false, so the caller knows
        // this layout does not declare that variable.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings acts on 0x2 alone. A new presenter therefore
            // needs no rebinding, because the callbacks read mPresenter when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running during the bind
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.chooseDateCancel.setOnClickListener(mCallback142);
            this.chooseDateDetermine.setOnClickListener(mCallback143);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The field is read once into a local and null-checked. A click before
                // setPresenter is called does nothing.
                com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog presenter = mPresenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toCancel();
                }
                break;
            }
            case 2: {
                com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog presenter = mPresenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toDetamine();
                }
                break;
            }
            default: {
            }
        }
    }
}
