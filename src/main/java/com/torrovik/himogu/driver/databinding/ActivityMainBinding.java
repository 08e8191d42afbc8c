/*
 * Declares the views of the main activity layout as public fields, plus a bindable click listener
 * whose setter is left abstract for the concrete class. The static inflate and bind methods all
 * pass R.layout.activity_main to the data binding library, which builds the concrete instance, and
 * they return it cast to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.views.ConnectView;
import com.torrovik.himogu.driver.views.MyViewPager;

/**
 * Holds no logic beyond storing views: each field is assigned once in the constructor, from the
 * slot the concrete subclass picks out of its bindings array.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConnectView ivConnectConnecting;
    @NonNull
    public final ImageView ivCrash;
    @NonNull
    public final LinearLayout llWorkOperation;
    @NonNull
    public final TextView mainDriverRest;
    @NonNull
    public final TextView mainDriverWork;
    @NonNull
    public final MyViewPager mainViewpager;
    @NonNull
    public final RadioButton rbTabGrab;
    @NonNull
    public final RadioButton rbTabHome;
    @NonNull
    public final RadioButton rbTabMine;
    @NonNull
    public final RadioButton rbTabOrder;
    @NonNull
    public final RadioGroup rgTabs;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvGrabOrderBadge;
    @NonNull
    public final TextView tvState;
    @Bindable
    public View.OnClickListener mClick;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConnectView ivConnectConnecting, ImageView ivCrash, LinearLayout llWorkOperation
            , TextView mainDriverRest, TextView mainDriverWork, MyViewPager mainViewpager
            , RadioButton rbTabGrab, RadioButton rbTabHome, RadioButton rbTabMine
            , RadioButton rbTabOrder, RadioGroup rgTabs, RelativeLayout title, TextView tvBadge
            , TextView tvGrabOrderBadge, TextView tvState) {
        // _localFieldCount sizes the base class's table of observed fields;
        // ActivityMainBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConnectConnecting = ivConnectConnecting;
        this.ivCrash = ivCrash;
        this.llWorkOperation = llWorkOperation;
        this.mainDriverRest = mainDriverRest;
        this.mainDriverWork = mainDriverWork;
        this.mainViewpager = mainViewpager;
        this.rbTabGrab = rbTabGrab;
        this.rbTabHome = rbTabHome;
        this.rbTabMine = rbTabMine;
        this.rbTabOrder = rbTabOrder;
        this.rgTabs = rgTabs;
        this.title = title;
        this.tvBadge = tvBadge;
        this.tvGrabOrderBadge = tvGrabOrderBadge;
        this.tvState = tvState;
    }

    /**
     * The concrete class stores the listener in mClick, marks it dirty and requests a rebind, so
     * the listener reaches the views on the next pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged. With true, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_main; the cast assumes the
        // view really came from that layout.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
