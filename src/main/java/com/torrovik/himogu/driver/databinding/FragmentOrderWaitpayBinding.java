/*
 * Declares the typed handle for the wait-pay order screen layout: a list, a refresh layout, title
 * views and two included layouts, nodata and loaderror. It also holds two bindable variables, the
 * hosting fragment and the title text. Callers get an instance from inflate or bind, and every
 * overload resolves to the fragment_order_waitpay layout. They then set the variables through the
 * abstract setters, which the concrete subclass implements so that each change schedules a rebind.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.OrderWaitPayFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderWaitpayBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentOrderNewsLv;

  @NonNull
  public final LayoutLoaderrorBinding loaderror;

  @NonNull
  public final LayoutNodataBinding nodata;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTv;

  /**
   * Returned by getFragment. Writes go through setFragment so the subclass can record the change.
   */
  @Bindable
  public OrderWaitPayFragment mFragment;

  @Bindable
  public String mTitleName;

  public FragmentOrderWaitpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentOrderNewsLv, LayoutLoaderrorBinding loaderror, LayoutNodataBinding nodata,
      SmartRefreshLayout swipeRefreshLayout, TextView temp, ImageView titleLeftIv,
      TextView titleRight, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrderNewsLv = fragmentOrderNewsLv;
    this.loaderror = loaderror;
    // Marks the included binding as contained by this one, so its updates run inside this
    // binding's pass instead of on their own. The same is done for nodata below.
    setContainedBinding(this.loaderror);
    this.nodata = nodata;
    setContainedBinding(this.nodata);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.temp = temp;
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  public abstract void setFragment(@Nullable OrderWaitPayFragment fragment);

  @Nullable
  public OrderWaitPayFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static FragmentOrderWaitpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderWaitpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWaitpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_waitpay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWaitpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and the root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_waitpay, null, false, component);
  }

  public static FragmentOrderWaitpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderWaitpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_order_waitpay layout. The cast assumes the binding
    // found or created for it is of this type.
    return (FragmentOrderWaitpayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_waitpay);
  }
}
