/*
 * Holds typed references to the views of the activity_order_statistic_detail layout plus a
 * bindable OrderIncomeInfo, with static inflate and bind factories. Setting the info is left to a
 * subclass, and getInfo returns whatever was last stored in mInfo, or null before any set. The
 * two- and three-argument factories pass DataBindingUtil.getDefaultComponent() as the component.
 * Every factory resolves through that layout id and casts the result to this type.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderIncomeInfo;

public abstract class ActivityOrderStatisticDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout orderDetailCostFlagLl;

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
  public final TextView orderDetailStartaddressTv;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Stored by the subclass's setInfo; getInfo is the read side for the bindable property.
   */
  @Bindable
  public OrderIncomeInfo mInfo;

  /**
   * _localFieldCount is the number of observed fields the base should track; each view parameter
   * is the one found in the inflated tree.
   */
  public ActivityOrderStatisticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RelativeLayout orderDetailCostFlagLl,
      TextView orderDetailDrivernameTv, TextView orderDetailEndaddressTv,
      TextView orderDetailFlightNumber, TextView orderDetailOrderIdTv,
      TextView orderDetailOrdertypeTv, ImageView orderDetailPassageSex,
      TextView orderDetailStartaddressTv, ContentTitleBinding title, TextView tvPayTime,
      TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.orderDetailCostFlagLl = orderDetailCostFlagLl;
    this.orderDetailDrivernameTv = orderDetailDrivernameTv;
    this.orderDetailEndaddressTv = orderDetailEndaddressTv;
    this.orderDetailFlightNumber = orderDetailFlightNumber;
    this.orderDetailOrderIdTv = orderDetailOrderIdTv;
    this.orderDetailOrdertypeTv = orderDetailOrdertypeTv;
    this.orderDetailPassageSex = orderDetailPassageSex;
    this.orderDetailStartaddressTv = orderDetailStartaddressTv;
    this.title = title;
    // Marks title as a child binding so its rebinds run through this binding.
    setContainedBinding(this.title);
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leaves getInfo
   * returning null.
   */
  public abstract void setInfo(@Nullable OrderIncomeInfo info);

  @Nullable
  public OrderIncomeInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityOrderStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderStatisticDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistic_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached and has no parent layout parameters.
    return (ActivityOrderStatisticDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistic_detail, null, false, component);
  }

  public static ActivityOrderStatisticDetailBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderStatisticDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_order_statistic_detail for the cast to this type to
    // succeed.
    return (ActivityOrderStatisticDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_statistic_detail);
  }
}
