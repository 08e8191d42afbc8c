/*
 * Abstract binding for `item_wallet_detail` that holds final references to four text views. The
 * `inflate` and `bind` overloads without a component pass `DataBindingUtil.getDefaultComponent()`
 * to the deprecated forms. Those forms call `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with `R.layout.item_wallet_detail` and cast the result. A generated
 * subclass maps the views by id and hands them to the constructor.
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
 * Binding for R.layout.item_wallet_detail, one wallet transaction row. No variables.
 */
public abstract class ItemWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealNote;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * The text views arrive in alphabetical field order, not layout order; for example `tvTitle` is
   * last here but comes from slot 1 of the subclass's array.
   */
  public ItemWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvDealNote,
      TextView tvMoney,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDealNote = tvDealNote;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With `attachToRoot` false, `root` only provides layout parameters, and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding so the four text view fields are set on return.
    return ViewDataBinding.<ItemWalletDetailBinding>inflateInternal(inflater, R.layout.item_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added.
    return ViewDataBinding.<ItemWalletDetailBinding>inflateInternal(inflater, R.layout.item_wallet_detail, null, false, component);
  }

  public static ItemWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated `item_wallet_detail` for the result to be this
    // type.
    return (ItemWalletDetailBinding)bind(component, view, R.layout.item_wallet_detail);
  }
}
