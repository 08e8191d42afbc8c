/*
 * Abstract parent of the row binding. It holds four typed views as final fields and offers static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the overloads without a component pass DataBindingUtil's default component. bind wraps a
 * view that was already inflated from this layout.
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

/**
 * Binding for R.layout.choose_coupon_item, one row of the coupon list. No variables.
 */
public abstract class ChooseCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView paywayItemContext;

  @NonNull
  public final TextView paywayItemDesc;

  @NonNull
  public final TextView paywayItemTitle;

  public ChooseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSelect,
      TextView paywayItemContext,
      TextView paywayItemDesc,
      TextView paywayItemTitle) {
    // The local field count comes from the concrete subclass and is passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelect = itemSelect;
    this.paywayItemContext = paywayItemContext;
    this.paywayItemDesc = paywayItemDesc;
    this.paywayItemTitle = paywayItemTitle;
  }

  @NonNull
  public static ChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and a null value is passed
    // through as null.
    return ViewDataBinding.<ChooseCouponItemBinding>inflateInternal(inflater, R.layout.choose_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, no root layout params are applied and the row is not attached to anything.
    return ViewDataBinding.<ChooseCouponItemBinding>inflateInternal(inflater, R.layout.choose_coupon_item, null, false, component);
  }

  public static ChooseCouponItemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from R.layout.choose_coupon_item.
    return (ChooseCouponItemBinding)bind(component, view, R.layout.choose_coupon_item);
  }
}
