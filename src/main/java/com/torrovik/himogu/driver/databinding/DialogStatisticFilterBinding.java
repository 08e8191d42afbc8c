/*
 * Holds references to the statistic filter dialog's controls, a RadioGroup, four RadioButtons and
 * three TextViews, along with a bindable StatisticFilterWindow stored as the view variable. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.dialog_statistic_filter. The concrete subclass
 * implements setView, and getView returns the stored window object.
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
import com.torrovik.himogu.driver.dialog.StatisticFilterWindow;

public abstract class DialogStatisticFilterBinding extends ViewDataBinding {
  /**
   * orderFilterTime is the RadioGroup; the four RadioButton fields that follow are separate
   * references, each usable on its own.
   */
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

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeOther;

  @NonNull
  public final TextView typeWallet;

  @Bindable
  public StatisticFilterWindow mView;

  /**
   * Only stores the references it is given; the parameter order must match the order in which the
   * subclass passes its views.
   */
  public DialogStatisticFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup orderFilterTime, RadioButton orderFilterTimeMonth,
      RadioButton orderFilterTimeThreemonth, RadioButton orderFilterTimeToday,
      RadioButton orderFilterTimeWeek, TextView typeAll, TextView typeOther, TextView typeWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFilterTime = orderFilterTime;
    this.orderFilterTimeMonth = orderFilterTimeMonth;
    this.orderFilterTimeThreemonth = orderFilterTimeThreemonth;
    this.orderFilterTimeToday = orderFilterTimeToday;
    this.orderFilterTimeWeek = orderFilterTimeWeek;
    this.typeAll = typeAll;
    this.typeOther = typeOther;
    this.typeWallet = typeWallet;
  }

  /**
   * The implementation is expected to store the window in mView.
   */
  public abstract void setView(@Nullable StatisticFilterWindow view);

  /**
   * Returns the StatisticFilterWindow held in mView, not an Android View; the inflated root comes
   * from getRoot.
   */
  @Nullable
  public StatisticFilterWindow getView() {
    return mView;
  }

  /**
   * Uses the default binding component and inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogStatisticFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogStatisticFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatisticFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatisticFilterBinding>inflateInternal(inflater, R.layout.dialog_statistic_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStatisticFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStatisticFilterBinding>inflateInternal(inflater, R.layout.dialog_statistic_filter, null, false, component);
  }

  public static DialogStatisticFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatisticFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStatisticFilterBinding)bind(component, view, R.layout.dialog_statistic_filter);
  }
}
