/*
 * Declares the typed view references and the bindable OrderStatisticActivity for the
 * activity_order_statistic layout, and leaves the setter to a subclass. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The one- and two-argument forms fill in DataBindingUtil.getDefaultComponent() as the
 * component, and each result is cast to this type.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.home.OrderStatisticActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderFilterDateEnd;

  @NonNull
  public final TextView orderFilterDateStart;

  @NonNull
  public final TextView orderFilterDateYyyyMM;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderStatisticCount;

  @NonNull
  public final LinearLayout orderStatisticData;

  @NonNull
  public final TextView orderStatisticIncome;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View temp;

  @NonNull
  public final ContentTitleBinding title;

  /**
   * Stored by the subclass's setActivity, read by its click handlers and returned by getActivity.
   */
  @Bindable
  public OrderStatisticActivity mActivity;

  /**
   * _localFieldCount tells the base how many observed fields to track; the views arrive already
   * found in the inflated tree.
   */
  public ActivityOrderStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderFilterDateEnd, TextView orderFilterDateStart, TextView orderFilterDateYyyyMM,
      RecyclerView orderList, TextView orderStatisticCount, LinearLayout orderStatisticData,
      TextView orderStatisticIncome, SmartRefreshLayout swipeRefreshLayout, View temp,
      ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFilterDateEnd = orderFilterDateEnd;
    this.orderFilterDateStart = orderFilterDateStart;
    this.orderFilterDateYyyyMM = orderFilterDateYyyyMM;
    this.orderList = orderList;
    this.orderStatisticCount = orderStatisticCount;
    this.orderStatisticData = orderStatisticData;
    this.orderStatisticIncome = orderStatisticIncome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.temp = temp;
    this.title = title;
    // Marks title as a child binding so its rebind requests go through this binding.
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setActivity(@Nullable OrderStatisticActivity activity);

  @Nullable
  public OrderStatisticActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderStatisticBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return (ActivityOrderStatisticBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_statistic, null, false, component);
  }

  public static ActivityOrderStatisticBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderStatisticBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_statistic);
  }
}
