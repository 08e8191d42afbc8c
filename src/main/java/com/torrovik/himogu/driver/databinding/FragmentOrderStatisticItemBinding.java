/*
 * Holds typed references to the four TextViews of the fragment_order_statistic_item layout. The
 * layout has no included layouts and no variables, so the constructor only stores the views and
 * registers no child bindings. Each static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_order_statistic_item, and the concrete subclass
 * supplies the found views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class FragmentOrderStatisticItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderStatisticOrderIncome;

  @NonNull
  public final TextView orderStatisticTime;

  @NonNull
  public final TextView orderStatisticType;

  public FragmentOrderStatisticItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderPayType, TextView orderStatisticOrderIncome,
      TextView orderStatisticTime, TextView orderStatisticType) {
    // The local field count comes from the subclass; with no includes here, nothing is passed to
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderPayType = orderPayType;
    this.orderStatisticOrderIncome = orderStatisticOrderIncome;
    this.orderStatisticTime = orderStatisticTime;
    this.orderStatisticType = orderStatisticType;
  }

  @NonNull
  public static FragmentOrderStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument variant does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_statistic_item under the given parent and returns
    // the binding the library creates for it.
    return ViewDataBinding.<FragmentOrderStatisticItemBinding>inflateInternal(inflater, R.layout.fragment_order_statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentOrderStatisticItemBinding>inflateInternal(inflater, R.layout.fragment_order_statistic_item, null, false, component);
  }

  public static FragmentOrderStatisticItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderStatisticItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping fragment_order_statistic_item to this binding type.
    return (FragmentOrderStatisticItemBinding)bind(component, view, R.layout.fragment_order_statistic_item);
  }
}
