/*
 * Declares the view fields of the order detail layout, the included title and load-error bindings,
 * and a bindable OrderDetailFragment presenter whose setter a subclass supplies. The constructor
 * stores each view handed over from the layout's bindings array and registers the two included
 * bindings as contained. The static inflate and bind methods create instances from the
 * fragment_order_detail layout, and the overloads without a component use the default binding
 * component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.OrderDetailFragment;
import com.torrovik.himogu.driver.views.MyListView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout llOrderMileage;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llOrderTotalCost;

  @NonNull
  public final LinearLayout llOrderWaitTime;

  @NonNull
  public final LayoutLoaderrorBinding loaderror;

  @NonNull
  public final TextView orderDetailCostTv;

  @NonNull
  public final TextView orderDetailDrivernameTv;

  @NonNull
  public final TextView orderDetailEndaddressTv;

  @NonNull
  public final TextView orderDetailFlightNumber;

  @NonNull
  public final TextView orderDetailOrderIdTv;

  @NonNull
  public final TextView orderDetailOrdertypeTv;

  @NonNull
  public final ImageView orderDetailPassageSex;

  @NonNull
  public final TextView orderDetailPayForQrcode;

  @NonNull
  public final TextView orderDetailStartaddressTv;

  @NonNull
  public final MyListView orderTimerShaftLv;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvDivideDesc;

  @NonNull
  public final TextView tvOrderMileage;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderWaitTime;

  @NonNull
  public final View viewOrderTotalCost;

  /**
   * Read through getPresenter and written by the subclass's setPresenter; it is null until a
   * presenter is set.
   */
  @Bindable
  public OrderDetailFragment mPresenter;

  /**
   * Every view argument comes from the bindings array that the subclass builds; _localFieldCount
   * is passed straight to ViewDataBinding as the number of observed local fields.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, LinearLayout llOrderMileage, LinearLayout llOrderTime,
      LinearLayout llOrderTotalCost, LinearLayout llOrderWaitTime, LayoutLoaderrorBinding loaderror,
      TextView orderDetailCostTv, TextView orderDetailDrivernameTv, TextView orderDetailEndaddressTv,
      TextView orderDetailFlightNumber, TextView orderDetailOrderIdTv,
      TextView orderDetailOrdertypeTv, ImageView orderDetailPassageSex,
      TextView orderDetailPayForQrcode, TextView orderDetailStartaddressTv,
      MyListView orderTimerShaftLv, ContentTitleBinding title, TextView tvDivideDesc,
      TextView tvOrderMileage, TextView tvOrderTime, TextView tvOrderWaitTime,
      View viewOrderTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llOrderMileage = llOrderMileage;
    this.llOrderTime = llOrderTime;
    this.llOrderTotalCost = llOrderTotalCost;
    this.llOrderWaitTime = llOrderWaitTime;
    this.loaderror = loaderror;
    // Registering an included binding as contained routes its rebind requests through this
    // binding, so the two update together.
    setContainedBinding(this.loaderror);
    this.orderDetailCostTv = orderDetailCostTv;
    this.orderDetailDrivernameTv = orderDetailDrivernameTv;
    this.orderDetailEndaddressTv = orderDetailEndaddressTv;
    this.orderDetailFlightNumber = orderDetailFlightNumber;
    this.orderDetailOrderIdTv = orderDetailOrderIdTv;
    this.orderDetailOrdertypeTv = orderDetailOrdertypeTv;
    this.orderDetailPassageSex = orderDetailPassageSex;
    this.orderDetailPayForQrcode = orderDetailPayForQrcode;
    this.orderDetailStartaddressTv = orderDetailStartaddressTv;
    this.orderTimerShaftLv = orderTimerShaftLv;
    this.title = title;
    setContainedBinding(this.title);
    this.tvDivideDesc = tvDivideDesc;
    this.tvOrderMileage = tvOrderMileage;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderWaitTime = tvOrderWaitTime;
    this.viewOrderTotalCost = viewOrderTotalCost;
  }

  public abstract void setPresenter(@Nullable OrderDetailFragment presenter);

  @Nullable
  public OrderDetailFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters and, when attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_detail and returns its binding; the generic type
    // assumes that this layout maps to this class.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Expects a view that is the root of an already inflated fragment_order_detail layout and uses
   * the default component.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout is a FragmentOrderDetailBinding.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
