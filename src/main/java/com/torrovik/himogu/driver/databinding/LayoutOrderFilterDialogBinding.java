/*
 * Holds typed references to the order filter dialog layout: two action text views, six filter-type
 * text views, and a radio group with four time-range buttons. It also carries two bindable values,
 * an OrderFilterDialog presenter and a title name. Static inflate and bind factories all resolve
 * to R.layout.layout_order_filter_dialog, the one-argument and parent-taking forms passing
 * DataBindingUtil's default component. The implementation attaches click listeners that call back
 * into the presenter and binds nothing to the filter-type views or the radio group.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.OrderFilterDialog;

public abstract class LayoutOrderFilterDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView chooseDateCancel;

  @NonNull
  public final TextView chooseDateDetermine;

  @NonNull
  public final TextView filterTypeAppointment;

  @NonNull
  public final TextView filterTypeImmediately;

  @NonNull
  public final TextView filterTypeReceive;

  @NonNull
  public final TextView filterTypeRentDay;

  @NonNull
  public final TextView filterTypeRentDayh;

  @NonNull
  public final TextView filterTypeSend;

  @NonNull
  public final RadioGroup orderFilterTime;

  @NonNull
  public final RadioButton orderFilterTimeMonth;

  @NonNull
  public final RadioButton orderFilterTimeThreemonth;

  @NonNull
  public final RadioButton orderFilterTimeToday;

  @NonNull
  public final RadioButton orderFilterTimeWeek;

  @Bindable
  public OrderFilterDialog mPresenter;

  @Bindable
  public String mTitleName;

  public LayoutOrderFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseDateCancel, TextView chooseDateDetermine, TextView filterTypeAppointment,
      TextView filterTypeImmediately, TextView filterTypeReceive, TextView filterTypeRentDay,
      TextView filterTypeRentDayh, TextView filterTypeSend, RadioGroup orderFilterTime,
      RadioButton orderFilterTimeMonth, RadioButton orderFilterTimeThreemonth,
      RadioButton orderFilterTimeToday, RadioButton orderFilterTimeWeek) {
    // The implementation passes views from its slot array in this parameter order, for example
    // slot 3 as chooseDateCancel and slot 6 as orderFilterTime.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateCancel = chooseDateCancel;
    this.chooseDateDetermine = chooseDateDetermine;
    this.filterTypeAppointment = filterTypeAppointment;
    this.filterTypeImmediately = filterTypeImmediately;
    this.filterTypeReceive = filterTypeReceive;
    this.filterTypeRentDay = filterTypeRentDay;
    this.filterTypeRentDayh = filterTypeRentDayh;
    this.filterTypeSend = filterTypeSend;
    this.orderFilterTime = orderFilterTime;
    this.orderFilterTimeMonth = orderFilterTimeMonth;
    this.orderFilterTimeThreemonth = orderFilterTimeThreemonth;
    this.orderFilterTimeToday = orderFilterTimeToday;
    this.orderFilterTimeWeek = orderFilterTimeWeek;
  }

  public abstract void setPresenter(@Nullable OrderFilterDialog Presenter);

  @Nullable
  public OrderFilterDialog getPresenter() {
    return mPresenter;
  }

  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static LayoutOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_filter_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_filter_dialog, null, false, component);
  }

  public static LayoutOrderFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.layout_order_filter_dialog being a
    // LayoutOrderFilterDialogBinding.
    return (LayoutOrderFilterDialogBinding)bind(component, view, R.layout.layout_order_filter_dialog);
  }
}
