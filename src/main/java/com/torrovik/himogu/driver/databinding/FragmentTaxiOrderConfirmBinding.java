/*
 * Declares the view fields and the presenter slot for the taxi order confirm layout, and offers
 * static ways to build the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_taxi_order_confirm
 * layout. When no component is given, DataBindingUtil's default component is used. The constructor
 * stores the views it is handed and registers the included title binding as a child. Subclasses
 * supply setPresenter and the binding logic.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment;

public abstract class FragmentTaxiOrderConfirmBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText fragmentTaxiOrderConfirmCostEt;
    @NonNull
    public final android.widget.TextView fragmentTaxiOrderConfirmDiscount;
    @NonNull
    public final android.widget.LinearLayout fragmentTaxiOrderConfirmDiscountLl;
    @NonNull
    public final android.widget.TextView fragmentTaxiOrderConfirmDiscountName;
    @NonNull
    public final android.widget.Switch fragmentTaxiOrderConfirmRest;
    @NonNull
    public final android.widget.LinearLayout llPayType;
    @NonNull
    public final android.widget.LinearLayout llRest;
    @NonNull
    public final android.widget.TextView orderConfirmButton;
    @NonNull
    public final android.widget.RelativeLayout rlFee;
    @NonNull
    public final android.widget.Switch switchPayOffline;
    @NonNull
    public final android.widget.TextView temp;
    @NonNull
    public final android.widget.TextView temp2;
    @NonNull
    public final com.torrovik.himogu.driver.databinding.ContentTitleBinding title;
    @Bindable
    public TaxiOrderConfirmFragment mPresenter;

    public FragmentTaxiOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText fragmentTaxiOrderConfirmCostEt
        , android.widget.TextView fragmentTaxiOrderConfirmDiscount
        , android.widget.LinearLayout fragmentTaxiOrderConfirmDiscountLl
        , android.widget.TextView fragmentTaxiOrderConfirmDiscountName
        , android.widget.Switch fragmentTaxiOrderConfirmRest
        , android.widget.LinearLayout llPayType
        , android.widget.LinearLayout llRest
        , android.widget.TextView orderConfirmButton
        , android.widget.RelativeLayout rlFee
        , android.widget.Switch switchPayOffline
        , android.widget.TextView temp
        , android.widget.TextView temp2
        , com.torrovik.himogu.driver.databinding.ContentTitleBinding title
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks;
        // FragmentTaxiOrderConfirmBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTaxiOrderConfirmCostEt = fragmentTaxiOrderConfirmCostEt;
        this.fragmentTaxiOrderConfirmDiscount = fragmentTaxiOrderConfirmDiscount;
        this.fragmentTaxiOrderConfirmDiscountLl = fragmentTaxiOrderConfirmDiscountLl;
        this.fragmentTaxiOrderConfirmDiscountName = fragmentTaxiOrderConfirmDiscountName;
        this.fragmentTaxiOrderConfirmRest = fragmentTaxiOrderConfirmRest;
        this.llPayType = llPayType;
        this.llRest = llRest;
        this.orderConfirmButton = orderConfirmButton;
        this.rlFee = rlFee;
        this.switchPayOffline = switchPayOffline;
        this.temp = temp;
        this.temp2 = temp2;
        this.title = title;
        // Must follow the assignment above because it takes this.title; it links the included
        // title binding to this one as its container.
        setContainedBinding(this.title);
    }
    /**
     * Left to the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable TaxiOrderConfirmFragment Presenter);
    @Nullable
    public TaxiOrderConfirmFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentTaxiOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaxiOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaxiOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTaxiOrderConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_taxi_order_confirm, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTaxiOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTaxiOrderConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_taxi_order_confirm, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_taxi_order_confirm, using the
     * default component.
     */
    public static FragmentTaxiOrderConfirmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaxiOrderConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id given here selects which binding class is created, and the result is cast
        // to this type.
        return (FragmentTaxiOrderConfirmBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.torrovik.himogu.driver.R.layout.fragment_taxi_order_confirm);
    }
}
