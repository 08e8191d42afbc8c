/*
 * Binds the taxi order confirm layout to a TaxiOrderConfirmFragment presenter. The constructor
 * unpacks fourteen mapped views into the base class fields, and a click on the confirm button
 * calls toArrive on the presenter. State lives in mDirtyFlags: bit 0x1 marks a title change, 0x2
 * the presenter and 0x4 a full refresh. Setters set bits and request a rebind, while
 * executeBindings clears them and sets the click listener only on a full refresh. The included
 * title binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentTaxiOrderConfirmBindingImpl extends FragmentTaxiOrderConfirmBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the confirm button, 2 the included title, and 3 to 13
        // the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {2},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_fee, 3);
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.temp2, 5);
        sViewsWithIds.put(R.id.fragment_taxi_order_confirm_cost_et, 6);
        sViewsWithIds.put(R.id.fragment_taxi_order_confirm_discount_ll, 7);
        sViewsWithIds.put(R.id.fragment_taxi_order_confirm_discount_name, 8);
        sViewsWithIds.put(R.id.fragment_taxi_order_confirm_discount, 9);
        sViewsWithIds.put(R.id.ll_pay_type, 10);
        sViewsWithIds.put(R.id.switch_pay_offline, 11);
        sViewsWithIds.put(R.id.ll_rest, 12);
        sViewsWithIds.put(R.id.fragment_taxi_order_confirm_rest, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback52;

    public FragmentTaxiOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentTaxiOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example the cost
        // EditText is passed first but sits in slot 6, and the rest switch sits in slot 13.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and confirm button are absent from sViewsWithIds, so mapBindings found them by
        // tag; those tags are cleared now that both are held in fields.
        this.orderConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback52 is built, so the first executeBindings has a listener to set on
        // the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the full-refresh bit alone; the all-ones field initializer is
                // overwritten here during construction.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 12 returns false without touching the presenter.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x2 is set, so a pass after a later presenter change skips the listener;
            // clicks still reach the new presenter because the callback reads mPresenter when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title, the single observed field declared to super; any
                // other id returns false.
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after construction and setPresenter the flags are 0x6; they are copied and
            // cleared to 0, and 0x6 & 0x4 is nonzero, so the listener is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderConfirmButton.setOnClickListener(mCallback52);
        }
        // The title's bindings run on every pass, whether or not any bit here was set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // With no presenter set, the click does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.toArrive();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): Presenter
    flag mapping end*/
}
