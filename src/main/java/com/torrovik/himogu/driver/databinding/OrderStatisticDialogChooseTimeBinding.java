/*
 * Declares the typed view fields and the presenter slot for the order_statistic_dialog_choose_time
 * layout, plus static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor and decides how setPresenter stores the dialog and what it rebinds.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog;

public abstract class OrderStatisticDialogChooseTimeBinding extends ViewDataBinding {
  /**
   * Arguments are assigned by position, so passing two TextViews in swapped order still compiles
   * but wires the wrong fields; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public OrderStatisticDialogChooseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogChooseStarttimeButton, TextView dialogChooseTimeButton,
      TextView dialogChooseTimeEnd, TextView dialogChooseTimeStart, TextView orderSettingType,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChooseStarttimeButton = dialogChooseStarttimeButton;
    this.dialogChooseTimeButton = dialogChooseTimeButton;
    this.dialogChooseTimeEnd = dialogChooseTimeEnd;
    this.dialogChooseTimeStart = dialogChooseTimeStart;
    this.orderSettingType = orderSettingType;
    this.viewpager = viewpager;
  }

  @NonNull
  public final TextView dialogChooseStarttimeButton;

  @NonNull
  public final TextView dialogChooseTimeButton;

  @NonNull
  public final TextView dialogChooseTimeEnd;

  @NonNull
  public final TextView dialogChooseTimeStart;

  @NonNull
  public final TextView orderSettingType;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass's setPresenter writes this field and also schedules a rebind; assigning the
   * public field directly skips both steps.
   */
  @Bindable
  public OrderStatisticChooseTimeDialog mPresenter;

  @NonNull
  public static OrderStatisticDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatisticDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatisticDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through, and the result is returned as this binding
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_statistic_dialog_choose_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderStatisticDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_statistic_dialog_choose_time, null, false, component);
  }

  public static OrderStatisticDialogChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatisticDialogChooseTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated order_statistic_dialog_choose_time layout; the
    // result is cast to this type.
    return (OrderStatisticDialogChooseTimeBinding)ViewDataBinding.bind(component, view, R.layout.order_statistic_dialog_choose_time);
  }

  @Nullable
  public OrderStatisticChooseTimeDialog getPresenter() {
    // Returns null until a presenter has been stored.
    return mPresenter;
  }

  /**
   * Implementations choose whether storing a presenter marks the binding dirty and notifies
   * observers.
   */
  public abstract void setPresenter(@Nullable OrderStatisticChooseTimeDialog presenter);
}
