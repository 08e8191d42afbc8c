/*
 * Typed references to five views of the order_detail_timer_shaft_adapter_item layout: an icon, two
 * line text views, and content and time text views. There are no bindable variables, so callers
 * fill these views directly. The inflate overloads create the layout, optionally inside a parent,
 * and bind wraps a view already inflated from it. The parent-taking and one-argument forms, and
 * bind(View), forward to the deprecated forms with DataBindingUtil's default component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class OrderDetailTimerShaftAdapterItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView orderDetailPaytimeLine;

  @NonNull
  public final TextView orderDetailPaytimeLine1;

  @NonNull
  public final ImageView orderDetailTimeIcon;

  @NonNull
  public final TextView orderShaftContent;

  @NonNull
  public final TextView orderShaftTime;

  public OrderDetailTimerShaftAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderDetailPaytimeLine, TextView orderDetailPaytimeLine1,
      ImageView orderDetailTimeIcon, TextView orderShaftContent, TextView orderShaftTime) {
    // Only stores the given views; nothing in this class sets their content or listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailPaytimeLine = orderDetailPaytimeLine;
    this.orderDetailPaytimeLine1 = orderDetailPaytimeLine1;
    this.orderDetailTimeIcon = orderDetailTimeIcon;
    this.orderShaftContent = orderShaftContent;
    this.orderShaftTime = orderShaftTime;
  }

  @NonNull
  public static OrderDetailTimerShaftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailTimerShaftAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailTimerShaftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_timer_shaft_adapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailTimerShaftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container, as a
    // list adapter would when it creates an item view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_timer_shaft_adapter_item, null, false, component);
  }

  public static OrderDetailTimerShaftAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailTimerShaftAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.order_detail_timer_shaft_adapter_item
    // being an OrderDetailTimerShaftAdapterItemBinding.
    return (OrderDetailTimerShaftAdapterItemBinding)bind(component, view, R.layout.order_detail_timer_shaft_adapter_item);
  }
}
