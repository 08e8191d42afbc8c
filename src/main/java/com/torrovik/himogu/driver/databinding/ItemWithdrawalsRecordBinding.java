/*
 * Abstract binding for `item_withdrawals_record` that holds final references to six text views.
 * The `inflate` and `bind` overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated forms. Those forms call
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.item_withdrawals_record` and cast the result. A generated subclass maps the views by
 * id and hands them to the constructor.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.item_withdrawals_record, one withdrawal request row. No variables.
 */
public abstract class ItemWithdrawalsRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvWithdrawState;

  /**
   * The parameters are in alphabetical field order; for example `tvDesc` comes first but is slot 6
   * in the subclass's array, the last id-mapped view.
   */
  public ItemWithdrawalsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc,
      TextView tvEndTime,
      TextView tvMoney,
      TextView tvStartTime,
      TextView tvTradeNo,
      TextView tvWithdrawState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvTradeNo = tvTradeNo;
    this.tvWithdrawState = tvWithdrawState;
  }

  @NonNull
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // `root` gives layout parameters, and `attachToRoot` decides whether the row is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding so all six text view fields are set on return.
    return ViewDataBinding.<ItemWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.item_withdrawals_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the row is created detached.
    return ViewDataBinding.<ItemWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.item_withdrawals_record, null, false, component);
  }

  public static ItemWithdrawalsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated `item_withdrawals_record` for the result to be this
    // type.
    return (ItemWithdrawalsRecordBinding)bind(component, view, R.layout.item_withdrawals_record);
  }
}
