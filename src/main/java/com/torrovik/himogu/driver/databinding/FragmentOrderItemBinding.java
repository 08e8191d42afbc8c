/*
 * Declares the seven views of the order list item layout and the static inflate and bind entry
 * points that yield a binding for it. The layout has no bindable variables, so the binding only
 * gives typed access to its views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_item, using the default
 * component unless one is passed.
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

public abstract class FragmentOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderItemCar;

  @NonNull
  public final TextView orderItemEndaddressTv;

  @NonNull
  public final TextView orderItemMoneyTv;

  @NonNull
  public final TextView orderItemStartaddressTv;

  @NonNull
  public final TextView orderItemTimeTv;

  @NonNull
  public final ImageView orderItemTypeIv;

  @NonNull
  public final TextView orderItemTypeTv;

  public FragmentOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderItemCar, TextView orderItemEndaddressTv, TextView orderItemMoneyTv,
      TextView orderItemStartaddressTv, TextView orderItemTimeTv, ImageView orderItemTypeIv,
      TextView orderItemTypeTv) {
    // Stores each view as given; this layout has no included bindings to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemCar = orderItemCar;
    this.orderItemEndaddressTv = orderItemEndaddressTv;
    this.orderItemMoneyTv = orderItemMoneyTv;
    this.orderItemStartaddressTv = orderItemStartaddressTv;
    this.orderItemTimeTv = orderItemTimeTv;
    this.orderItemTypeIv = orderItemTypeIv;
    this.orderItemTypeTv = orderItemTypeTv;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item gets no layout parameters from a container.
    return (FragmentOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_item, null, false, component);
  }

  public static FragmentOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated and casts the result to this type.
    return (FragmentOrderItemBinding)bind(component, view, R.layout.fragment_order_item);
  }
}
