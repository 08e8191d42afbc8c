/*
 * Declares typed fields for the four views of the service_order_location_view layout, a presenter
 * slot for ServiceOrderActivity, and static factories for creating the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass passes in the views, and its setPresenter
 * only stores the activity.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;

public abstract class ServiceOrderLocationViewBinding extends ViewDataBinding {
  /**
   * Arguments are assigned by position; the subclass passes the root view, slot 0, as
   * serviceOrderLocation.
   */
  public ServiceOrderLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout serviceOrderDriverContent,
      ImageView serviceOrderDriverLocation, LinearLayout serviceOrderLocation,
      TextView serviceOrderLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceOrderDriverContent = serviceOrderDriverContent;
    this.serviceOrderDriverLocation = serviceOrderDriverLocation;
    this.serviceOrderLocation = serviceOrderLocation;
    this.serviceOrderLocationText = serviceOrderLocationText;
  }

  @NonNull
  public final LinearLayout serviceOrderDriverContent;

  @NonNull
  public final ImageView serviceOrderDriverLocation;

  @NonNull
  public final LinearLayout serviceOrderLocation;

  @NonNull
  public final TextView serviceOrderLocationText;

  /**
   * The subclass's setPresenter only stores this value, so changing it neither rebinds nor
   * notifies observers.
   */
  @Bindable
  public ServiceOrderActivity mPresenter;

  @NonNull
  public static ServiceOrderLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceOrderLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and gives the view no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_order_location_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceOrderLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_order_location_view, null, false, component);
  }

  public static ServiceOrderLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderLocationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated service_order_location_view layout; the result is
    // cast to this type.
    return (ServiceOrderLocationViewBinding)ViewDataBinding.bind(component, view, R.layout.service_order_location_view);
  }

  @Nullable
  public ServiceOrderActivity getPresenter() {
    // Returns null until setPresenter or a direct assignment stores an activity.
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ServiceOrderActivity presenter);
}
