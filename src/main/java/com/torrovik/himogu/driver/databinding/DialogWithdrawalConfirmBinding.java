/*
 * Declares the binding type for the withdrawal confirmation dialog layout, holding its four text
 * views and the bindable WithdrawalConfirmDialog, while the subclass supplies setDialog and the
 * click wiring. Every inflate and bind overload ends at the same layout resource, with the default
 * binding component when none is given.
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

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.WithdrawalConfirmDialog;

public abstract class DialogWithdrawalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * Read by the click callbacks when a tap happens; write it through setDialog so observers are
   * told and a rebind is requested.
   */
  @Bindable
  public WithdrawalConfirmDialog mDialog;

  /**
   * Views arrive already located by the subclass constructor; _localFieldCount tells the base how
   * many observable fields it tracks.
   */
  public DialogWithdrawalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLine, TextView tvNegative, TextView tvPositive, TextView tvWithdrawalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  public abstract void setDialog(@Nullable WithdrawalConfirmDialog dialog);

  @Nullable
  public WithdrawalConfirmDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, though root still supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdrawal_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdrawal_confirm, root, attachToRoot, component);
  }

  public static DialogWithdrawalConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawalConfirmBinding)bind(component, view, R.layout.dialog_withdrawal_confirm);
  }
}
