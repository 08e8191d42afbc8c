/*
 * Declares the wallet screen's binding type. It exposes the withdrawal form views, the balance and
 * reserved-amount text views, an included title binding and a bindable WalletActivity variable. A
 * subclass supplies every view through the constructor and implements setWallet. Callers get an
 * instance by inflating R.layout.activity_wallet or by binding an existing view through the static
 * factories, which fall back to the default binding component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.WalletActivity;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmWithdraw;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReservedAmount;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlInput;

  /**
   * Holds the binding of an included title layout, not a view.
   */
  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAvailableCashAmount;

  @NonNull
  public final TextView tvReservedAmount;

  @NonNull
  public final TextView tvRmbLogo;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawRule;

  @NonNull
  public final TextView tvWithdrawalTip;

  @Bindable
  public WalletActivity mWallet;

  /**
   * Each view and the title binding are stored as final fields, so none can be swapped after
   * construction.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirmWithdraw, EditText etWithdrawMoney, LinearLayout llAccountBalance,
      LinearLayout llContent, LinearLayout llReservedAmount, LinearLayout llRootView,
      RelativeLayout rlInput, ContentTitleBinding title, TextView tvAccountBalance,
      TextView tvAvailableCashAmount, TextView tvReservedAmount, TextView tvRmbLogo,
      TextView tvTipOne, TextView tvWithdrawAll, TextView tvWithdrawRule,
      TextView tvWithdrawalTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmWithdraw = btConfirmWithdraw;
    this.etWithdrawMoney = etWithdrawMoney;
    this.llAccountBalance = llAccountBalance;
    this.llContent = llContent;
    this.llReservedAmount = llReservedAmount;
    this.llRootView = llRootView;
    this.rlInput = rlInput;
    this.title = title;
    // Registers the title binding as contained in this one, so its rebind requests go through this
    // binding. It runs right after title is assigned because it needs that value.
    setContainedBinding(this.title);
    this.tvAccountBalance = tvAccountBalance;
    this.tvAvailableCashAmount = tvAvailableCashAmount;
    this.tvReservedAmount = tvReservedAmount;
    this.tvRmbLogo = tvRmbLogo;
    this.tvTipOne = tvTipOne;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawRule = tvWithdrawRule;
    this.tvWithdrawalTip = tvWithdrawalTip;
  }

  /**
   * The subclass implements storing the wallet and any rebind it needs.
   */
  public abstract void setWallet(@Nullable WalletActivity wallet);

  /**
   * Returns mWallet as it stands, which is null until a wallet is set.
   */
  @Nullable
  public WalletActivity getWallet() {
    return mWallet;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new view is added to parent. With false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, parent, attachToParent, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for the activity_wallet layout to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
