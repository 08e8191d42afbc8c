/*
 * Holds typed references to the cost-detail dialog's views and a bindable presenter, and offers
 * static factories that build an instance from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_service_order_cost_detail, and both bind
 * overloads end in ViewDataBinding.bind with the same layout, so callers always receive the
 * concrete subclass registered for it. That subclass implements setPresenter, which stores the
 * presenter returned by getPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.ServiceOrderCostDetailDialog;

public abstract class DialogServiceOrderCostDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, not a TextView or layout, so only View methods are available on it.
   */
  @NonNull
  public final View includeLine;

  @NonNull
  public final LinearLayout llOrderMileage;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llWaitTime;

  @NonNull
  public final TextView tvOrderMileage;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitTime;

  @Bindable
  public ServiceOrderCostDetailDialog mPresenter;

  /**
   * Only stores the view references it is handed; _localFieldCount tells the base class how many
   * observable fields are tracked, and the subclass passes 0.
   */
  public DialogServiceOrderCostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeLine, LinearLayout llOrderMileage,
      LinearLayout llOrderTime, LinearLayout llWaitTime, TextView tvOrderMileage,
      TextView tvOrderTime, TextView tvTitle, TextView tvWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLine = includeLine;
    this.llOrderMileage = llOrderMileage;
    this.llOrderTime = llOrderTime;
    this.llWaitTime = llWaitTime;
    this.tvOrderMileage = tvOrderMileage;
    this.tvOrderTime = tvOrderTime;
    this.tvTitle = tvTitle;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Implementations must store the presenter in mPresenter and schedule a rebind so click handlers
   * see the new value.
   */
  public abstract void setPresenter(@Nullable ServiceOrderCostDetailDialog presenter);

  @Nullable
  public ServiceOrderCostDetailDialog getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component and goes through the two-argument overload, which inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogServiceOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; with attachToRoot true the inflated views are also added
   * to root.
   */
  @NonNull
  public static DialogServiceOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceOrderCostDetailBinding>inflateInternal(inflater, R.layout.dialog_service_order_cost_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogServiceOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceOrderCostDetailBinding>inflateInternal(inflater, R.layout.dialog_service_order_cost_detail, null, false, component);
  }

  public static DialogServiceOrderCostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceOrderCostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogServiceOrderCostDetailBinding)bind(component, view, R.layout.dialog_service_order_cost_detail);
  }
}
