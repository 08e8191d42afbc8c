/*
 * Holds typed references to thirteen views of the taxi_dialog_order_conform layout, eleven
 * TextViews and two RelativeLayouts, plus a bindable presenter field of type
 * TaxiOrderConformDialog. Creation goes through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. A subclass
 * supplies the views in constructor order and implements setPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.TaxiOrderConformDialog;

public abstract class TaxiDialogOrderConformBinding extends ViewDataBinding {
  /**
   * Arguments are assigned strictly by position. Eleven of them share the TextView type, so a
   * subclass that swaps two of them still compiles but shows text in the wrong views.
   */
  public TaxiDialogOrderConformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseDateCancel, TextView chooseDateDetermine,
      TextView orderConformCost, RelativeLayout taxiDialogOrderConformDiscount,
      TextView taxiDialogOrderConformDiscountMoney,
      TextView taxiDialogOrderConformDiscountMoneyName,
      TextView taxiDialogOrderConformDiscountMoneyTitle,
      RelativeLayout taxiDialogOrderConformMemberDiscount,
      TextView taxiDialogOrderConformMemberDiscountMoney,
      TextView taxiDialogOrderConformMemberDiscountMoneyName,
      TextView taxiDialogOrderConformMemberDiscountMoneyTitle,
      TextView taxiDialogOrderConformTotalMoney, TextView tvTips) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it for the observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateCancel = chooseDateCancel;
    this.chooseDateDetermine = chooseDateDetermine;
    this.orderConformCost = orderConformCost;
    this.taxiDialogOrderConformDiscount = taxiDialogOrderConformDiscount;
    this.taxiDialogOrderConformDiscountMoney = taxiDialogOrderConformDiscountMoney;
    this.taxiDialogOrderConformDiscountMoneyName = taxiDialogOrderConformDiscountMoneyName;
    this.taxiDialogOrderConformDiscountMoneyTitle = taxiDialogOrderConformDiscountMoneyTitle;
    this.taxiDialogOrderConformMemberDiscount = taxiDialogOrderConformMemberDiscount;
    this.taxiDialogOrderConformMemberDiscountMoney = taxiDialogOrderConformMemberDiscountMoney;
    this.taxiDialogOrderConformMemberDiscountMoneyName = taxiDialogOrderConformMemberDiscountMoneyName;
    this.taxiDialogOrderConformMemberDiscountMoneyTitle = taxiDialogOrderConformMemberDiscountMoneyTitle;
    this.taxiDialogOrderConformTotalMoney = taxiDialogOrderConformTotalMoney;
    this.tvTips = tvTips;
  }

  @NonNull
  public final TextView chooseDateCancel;

  @NonNull
  public final TextView chooseDateDetermine;

  @NonNull
  public final TextView orderConformCost;

  /**
   * One of only two RelativeLayout fields; the other eleven views are TextViews.
   */
  @NonNull
  public final RelativeLayout taxiDialogOrderConformDiscount;

  @NonNull
  public final TextView taxiDialogOrderConformDiscountMoney;

  @NonNull
  public final TextView taxiDialogOrderConformDiscountMoneyName;

  @NonNull
  public final TextView taxiDialogOrderConformDiscountMoneyTitle;

  @NonNull
  public final RelativeLayout taxiDialogOrderConformMemberDiscount;

  @NonNull
  public final TextView taxiDialogOrderConformMemberDiscountMoney;

  @NonNull
  public final TextView taxiDialogOrderConformMemberDiscountMoneyName;

  @NonNull
  public final TextView taxiDialogOrderConformMemberDiscountMoneyTitle;

  @NonNull
  public final TextView taxiDialogOrderConformTotalMoney;

  @NonNull
  public final TextView tvTips;

  /**
   * Public and mutable; until something stores a dialog here, getPresenter returns null.
   */
  @Bindable
  public TaxiOrderConformDialog mPresenter;

  @NonNull
  public static TaxiDialogOrderConformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiDialogOrderConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and gives the inflated view no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiDialogOrderConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated forms
    // still route through them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_dialog_order_conform, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiDialogOrderConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_dialog_order_conform, null, false, component);
  }

  public static TaxiDialogOrderConformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiDialogOrderConformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated taxi_dialog_order_conform layout; the result is
    // cast to this type.
    return (TaxiDialogOrderConformBinding)ViewDataBinding.bind(component, view, R.layout.taxi_dialog_order_conform);
  }

  @Nullable
  public TaxiOrderConformDialog getPresenter() {
    // Returns whatever was last stored in mPresenter, including null.
    return mPresenter;
  }

  /**
   * The subclass decides whether storing the dialog also marks the binding dirty or notifies
   * observers.
   */
  public abstract void setPresenter(@Nullable TaxiOrderConformDialog presenter);
}
