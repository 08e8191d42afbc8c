/*
 * Declares the views and the two bindable variables of the order finish layout, plus the static
 * inflate and bind entry points that yield a concrete binding for it. The constructor stores each
 * view and registers the loaderror and nodata includes as contained bindings. The setters for
 * fragment and title name are abstract, and the getters return the last value stored in mFragment
 * and mTitleName. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_order_finish, using the default component unless one is passed.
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
import com.torrovik.himogu.driver.ui.mine.OrderFinishFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderFinishBinding extends ViewDataBinding {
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
   * Set through setFragment(). The concrete binding reads it only when a click arrives.
   */
  @Bindable
  public OrderFinishFragment mFragment;

  /**
   * Set through setTitleName() and shown in titleTv on the next binding pass.
   */
  @Bindable
  public String mTitleName;

  public FragmentOrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentOrderNewsLv, LayoutLoaderrorBinding loaderror, LayoutNodataBinding nodata,
      TextView orderFilterDateEnd, TextView orderFilterDateStart, TextView orderFilterDateYyyyMM,
      SmartRefreshLayout swipeRefreshLayout, TextView temp, ImageView titleLeftIv,
      TextView titleRight, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrderNewsLv = fragmentOrderNewsLv;
    this.loaderror = loaderror;
    // Marks the include as contained in this binding, so rebinds it requests are forwarded here.
    // It must follow the field assignment, because it receives that field.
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

  public abstract void setFragment(@Nullable OrderFinishFragment fragment);

  @Nullable
  public OrderFinishFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOrderFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_finish, null, false, component);
  }

  public static FragmentOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, instead of inflating one, and casts
    // the result to this type.
    return (FragmentOrderFinishBinding)bind(component, view, R.layout.fragment_order_finish);
  }
}
