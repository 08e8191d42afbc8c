/*
 * Holds the views and fragment variable of the fragment_order_cancel layout. Among them are two
 * nested bindings for its load-error and no-data parts. Storing the fragment and updating views
 * are left to a subclass. The static inflate and bind overloads create a binding for that single
 * layout id or attach one to an inflated view, and the shorter overloads supply the default
 * binding component.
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
import com.torrovik.himogu.driver.ui.mine.OrderCancelFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentOrderNewsLv;

  @NonNull
  public final LayoutLoaderrorBinding loaderror;

  @NonNull
  public final LayoutNodataBinding nodata;

  @NonNull
  public final TextView orderFilterDateEnd;

  @NonNull
  public final TextView orderFilterDateStart;

  @NonNull
  public final TextView orderFilterDateYyyyMM;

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
   * The fragment exposed to the layout; getFragment returns this field as it is.
   */
  @Bindable
  public OrderCancelFragment mFragment;

  public FragmentOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentOrderNewsLv, LayoutLoaderrorBinding loaderror, LayoutNodataBinding nodata,
      TextView orderFilterDateEnd, TextView orderFilterDateStart, TextView orderFilterDateYyyyMM,
      SmartRefreshLayout swipeRefreshLayout, TextView temp, ImageView titleLeftIv,
      TextView titleRight, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrderNewsLv = fragmentOrderNewsLv;
    this.loaderror = loaderror;
    // Both included bindings are registered as children so that they are bound together with this
    // one.
    setContainedBinding(this.loaderror);
    this.nodata = nodata;
    setContainedBinding(this.nodata);
    this.orderFilterDateEnd = orderFilterDateEnd;
    this.orderFilterDateStart = orderFilterDateStart;
    this.orderFilterDateYyyyMM = orderFilterDateYyyyMM;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.temp = temp;
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  public abstract void setFragment(@Nullable OrderCancelFragment fragment);

  @Nullable
  public OrderCancelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancel, null, false, component);
  }

  public static FragmentOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast assumes the view came from
    // fragment_order_cancel.
    return (FragmentOrderCancelBinding)bind(component, view, R.layout.fragment_order_cancel);
  }
}
