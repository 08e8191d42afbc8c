/*
 * Holds typed references to the eleven views of the activity_order_cancel layout: text views, the
 * reason row, a divider line and tvCancel. There are no bindable variables, so the binding only
 * saves lookups and nothing is pushed into the views. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already inflated
 * view, and the variants without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Abstract; the concrete binding supplies the views, and callers obtain instances only through
 * inflate or bind.
 */
public abstract class ActivityOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderCancelEndaddressTv;

  @NonNull
  public final TextView orderCancelOrdertimeTv;

  @NonNull
  public final TextView orderCancelOrdertypeTv;

  @NonNull
  public final TextView orderCancelPassagenameTv;

  @NonNull
  public final TextView orderCancelReason;

  @NonNull
  public final LinearLayout orderCancelReasonLl;

  @NonNull
  public final TextView orderCancelStartaddressTv;

  @NonNull
  public final TextView orderCancelTitle;

  @NonNull
  public final TextView orderCancelTotal;

  @NonNull
  public final View orderCancelTotalLine;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views in parameter order; the concrete binding passes 0 for _localFieldCount
   * because nothing here is observed.
   */
  public ActivityOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderCancelEndaddressTv, TextView orderCancelOrdertimeTv,
      TextView orderCancelOrdertypeTv, TextView orderCancelPassagenameTv,
      TextView orderCancelReason, LinearLayout orderCancelReasonLl,
      TextView orderCancelStartaddressTv, TextView orderCancelTitle, TextView orderCancelTotal,
      View orderCancelTotalLine, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCancelEndaddressTv = orderCancelEndaddressTv;
    this.orderCancelOrdertimeTv = orderCancelOrdertimeTv;
    this.orderCancelOrdertypeTv = orderCancelOrdertypeTv;
    this.orderCancelPassagenameTv = orderCancelPassagenameTv;
    this.orderCancelReason = orderCancelReason;
    this.orderCancelReasonLl = orderCancelReasonLl;
    this.orderCancelStartaddressTv = orderCancelStartaddressTv;
    this.orderCancelTitle = orderCancelTitle;
    this.orderCancelTotal = orderCancelTotal;
    this.orderCancelTotalLine = orderCancelTotalLine;
    this.tvCancel = tvCancel;
  }

  /**
   * Passes root and attachToRoot through, so root provides layout parameters and, when
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, null, false, component);
  }

  /**
   * For a view already inflated from activity_order_cancel; uses the default component.
   */
  public static ActivityOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding knows which binding to build for the view.
    return (ActivityOrderCancelBinding)bind(component, view, R.layout.activity_order_cancel);
  }
}
