/*
 * Declares typed references to the order-settings layout: a title header, a nested scroll view
 * inside a root LinearLayout, six RelativeLayout rows and, inside each row, an
 * include_order_setting layout with its own binding. It also declares a bindable
 * OrderSettingFragment variable, which the concrete subclass stores through setFragment. The
 * static inflate and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.fragment_order_setting, and the subclass passes every view and child binding to the
 * constructor.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.OrderSettingFragment;

public abstract class FragmentOrderSettingBinding extends ViewDataBinding {
  /**
   * Each include field pairs with the rl row of the same name that contains it, as the subclass's
   * slot mapping shows.
   */
  @NonNull
  public final IncludeOrderSettingBinding includeAllDayOrder;

  @NonNull
  public final IncludeOrderSettingBinding includeHalfDayOrder;

  @NonNull
  public final IncludeOrderSettingBinding includeImmediateOrder;

  @NonNull
  public final IncludeOrderSettingBinding includeReceiveOrder;

  @NonNull
  public final IncludeOrderSettingBinding includeReservationOrder;

  @NonNull
  public final IncludeOrderSettingBinding includeSendOrder;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAllDayOrder;

  @NonNull
  public final RelativeLayout rlHalfDayOrder;

  @NonNull
  public final RelativeLayout rlImmediateOrder;

  @NonNull
  public final RelativeLayout rlReceiveOrder;

  @NonNull
  public final RelativeLayout rlReservationOrder;

  @NonNull
  public final RelativeLayout rlSendOrder;

  @NonNull
  public final ContentTitleBinding title;

  /**
   * Written by setFragment and read through getFragment, which returns null until a fragment is
   * set.
   */
  @Bindable
  public OrderSettingFragment mFragment;

  public FragmentOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeOrderSettingBinding includeAllDayOrder,
      IncludeOrderSettingBinding includeHalfDayOrder,
      IncludeOrderSettingBinding includeImmediateOrder,
      IncludeOrderSettingBinding includeReceiveOrder,
      IncludeOrderSettingBinding includeReservationOrder,
      IncludeOrderSettingBinding includeSendOrder, LinearLayout llRootView,
      NestedScrollView nestedScrollView, RelativeLayout rlAllDayOrder,
      RelativeLayout rlHalfDayOrder, RelativeLayout rlImmediateOrder,
      RelativeLayout rlReceiveOrder, RelativeLayout rlReservationOrder,
      RelativeLayout rlSendOrder, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAllDayOrder = includeAllDayOrder;
    // Each of the six included bindings, and the title below, is registered as a child so that its
    // rebind requests go through this binding.
    setContainedBinding(this.includeAllDayOrder);
    this.includeHalfDayOrder = includeHalfDayOrder;
    setContainedBinding(this.includeHalfDayOrder);
    this.includeImmediateOrder = includeImmediateOrder;
    setContainedBinding(this.includeImmediateOrder);
    this.includeReceiveOrder = includeReceiveOrder;
    setContainedBinding(this.includeReceiveOrder);
    this.includeReservationOrder = includeReservationOrder;
    setContainedBinding(this.includeReservationOrder);
    this.includeSendOrder = includeSendOrder;
    setContainedBinding(this.includeSendOrder);
    this.llRootView = llRootView;
    this.nestedScrollView = nestedScrollView;
    this.rlAllDayOrder = rlAllDayOrder;
    this.rlHalfDayOrder = rlHalfDayOrder;
    this.rlImmediateOrder = rlImmediateOrder;
    this.rlReceiveOrder = rlReceiveOrder;
    this.rlReservationOrder = rlReservationOrder;
    this.rlSendOrder = rlSendOrder;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass; setVariable routes the matching variable id here.
   */
  public abstract void setFragment(@Nullable OrderSettingFragment fragment);

  @Nullable
  public OrderSettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument variant does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_setting and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<FragmentOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_order_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_order_setting, null, false, component);
  }

  public static FragmentOrderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_order_setting to this binding type.
    return (FragmentOrderSettingBinding)bind(component, view, R.layout.fragment_order_setting);
  }
}
