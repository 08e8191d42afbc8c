/*
 * Declares the view handles and bindable variables for the order-confirm layout and leaves the
 * variable setters to a subclass. The constructor receives every view already cast from the
 * inflated tree and stores each one in a final field. It also registers the two included layouts
 * with this binding. All the static inflate and bind methods funnel into ViewDataBinding with
 * R.layout.fragment_order_confirm, and they supply DataBindingUtil's default component when the
 * caller gives none. The presenter and canUpdate values are read back through plain getters, while
 * their setters are abstract.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.order.OrderConfirmFragment;

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageButton ivUpdateOrderMileage;

  @NonNull
  public final ImageButton ivUpdateOrderTime;

  @NonNull
  public final LinearLayout llOrderConfirmCostBridge;

  @NonNull
  public final LinearLayout llOrderConfirmCostClean;

  @NonNull
  public final LinearLayout llOrderConfirmCostOther;

  @NonNull
  public final LinearLayout llOrderConfirmCostParking;

  /**
   * The included error layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final LayoutLoaderrorBinding loaderror;

  @NonNull
  public final TextView orderConfirmButton;

  @NonNull
  public final CheckBox orderConfirmCostBridgeCb;

  @NonNull
  public final LinearLayout orderConfirmCostBridgeLl;

  @NonNull
  public final TextView orderConfirmCostBridgeTv;

  @NonNull
  public final CheckBox orderConfirmCostCleanCb;

  @NonNull
  public final LinearLayout orderConfirmCostCleanLl;

  @NonNull
  public final TextView orderConfirmCostCleanTv;

  @NonNull
  public final CheckBox orderConfirmCostOtherCb;

  @NonNull
  public final LinearLayout orderConfirmCostOtherLl;

  @NonNull
  public final TextView orderConfirmCostOtherTv;

  @NonNull
  public final CheckBox orderConfirmCostParkingCb;

  @NonNull
  public final LinearLayout orderConfirmCostParkingLl;

  @NonNull
  public final TextView orderConfirmCostParkingTv;

  @NonNull
  public final TextView orderConfirmCostTv;

  @NonNull
  public final TextView orderConfirmDistanceError;

  @NonNull
  public final EditText orderConfirmOtherDescribeEt;

  @NonNull
  public final RelativeLayout orderConfirmOtherDescribeRl;

  @NonNull
  public final TextView orderConfirmOtherDescribeTv;

  @NonNull
  public final Switch orderConfirmRestSw;

  /**
   * The included title bar binding, registered with this binding in the same way as loaderror.
   */
  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvOrderMileage;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTip;

  /**
   * Marked bindable so changes can be reported to observers; it stays null until something assigns
   * it.
   */
  @Bindable
  public OrderConfirmFragment mPresenter;

  /**
   * This is a boxed Boolean, so null is distinct from false, and getCanUpdate returns it
   * unchanged.
   */
  @Bindable
  public Boolean mCanUpdate;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the view arguments arrive in the order the subclass casts them from its slot array.
   */
  public FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, ImageButton ivUpdateOrderMileage, ImageButton ivUpdateOrderTime,
      LinearLayout llOrderConfirmCostBridge, LinearLayout llOrderConfirmCostClean,
      LinearLayout llOrderConfirmCostOther, LinearLayout llOrderConfirmCostParking,
      LayoutLoaderrorBinding loaderror, TextView orderConfirmButton,
      CheckBox orderConfirmCostBridgeCb, LinearLayout orderConfirmCostBridgeLl,
      TextView orderConfirmCostBridgeTv, CheckBox orderConfirmCostCleanCb,
      LinearLayout orderConfirmCostCleanLl, TextView orderConfirmCostCleanTv,
      CheckBox orderConfirmCostOtherCb, LinearLayout orderConfirmCostOtherLl,
      TextView orderConfirmCostOtherTv, CheckBox orderConfirmCostParkingCb,
      LinearLayout orderConfirmCostParkingLl, TextView orderConfirmCostParkingTv,
      TextView orderConfirmCostTv, TextView orderConfirmDistanceError,
      EditText orderConfirmOtherDescribeEt, RelativeLayout orderConfirmOtherDescribeRl,
      TextView orderConfirmOtherDescribeTv, Switch orderConfirmRestSw, ContentTitleBinding title,
      TextView tvOrderMileage, TextView tvOrderTime, TextView tvOrderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivUpdateOrderMileage = ivUpdateOrderMileage;
    this.ivUpdateOrderTime = ivUpdateOrderTime;
    this.llOrderConfirmCostBridge = llOrderConfirmCostBridge;
    this.llOrderConfirmCostClean = llOrderConfirmCostClean;
    this.llOrderConfirmCostOther = llOrderConfirmCostOther;
    this.llOrderConfirmCostParking = llOrderConfirmCostParking;
    this.loaderror = loaderror;
    // Links the included binding to this one as its container, so rebind requests on it can go
    // through this binding.
    setContainedBinding(this.loaderror);
    this.orderConfirmButton = orderConfirmButton;
    this.orderConfirmCostBridgeCb = orderConfirmCostBridgeCb;
    this.orderConfirmCostBridgeLl = orderConfirmCostBridgeLl;
    this.orderConfirmCostBridgeTv = orderConfirmCostBridgeTv;
    this.orderConfirmCostCleanCb = orderConfirmCostCleanCb;
    this.orderConfirmCostCleanLl = orderConfirmCostCleanLl;
    this.orderConfirmCostCleanTv = orderConfirmCostCleanTv;
    this.orderConfirmCostOtherCb = orderConfirmCostOtherCb;
    this.orderConfirmCostOtherLl = orderConfirmCostOtherLl;
    this.orderConfirmCostOtherTv = orderConfirmCostOtherTv;
    this.orderConfirmCostParkingCb = orderConfirmCostParkingCb;
    this.orderConfirmCostParkingLl = orderConfirmCostParkingLl;
    this.orderConfirmCostParkingTv = orderConfirmCostParkingTv;
    this.orderConfirmCostTv = orderConfirmCostTv;
    this.orderConfirmDistanceError = orderConfirmDistanceError;
    this.orderConfirmOtherDescribeEt = orderConfirmOtherDescribeEt;
    this.orderConfirmOtherDescribeRl = orderConfirmOtherDescribeRl;
    this.orderConfirmOtherDescribeTv = orderConfirmOtherDescribeTv;
    this.orderConfirmRestSw = orderConfirmRestSw;
    this.title = title;
    setContainedBinding(this.title);
    this.tvOrderMileage = tvOrderMileage;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTip = tvOrderTip;
  }

  /**
   * getPresenter only reads mPresenter; writing the value is left to the subclass that implements
   * this setter.
   */
  public abstract void setPresenter(@Nullable OrderConfirmFragment presenter);

  @Nullable
  public OrderConfirmFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setCanUpdate(@Nullable Boolean canUpdate);

  @Nullable
  public Boolean getCanUpdate() {
    return mCanUpdate;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-root variant below, and each names
    // fragment_order_confirm so the matching binding is built for that layout.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component);
  }

  public static FragmentOrderConfirmBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_order_confirm; the layout id
    // is passed so the base class can pick the binding that matches it.
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
