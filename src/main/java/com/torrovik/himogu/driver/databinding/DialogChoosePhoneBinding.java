/*
 * Declares the binding type for the dialog_choose_phone layout: two phone TextViews located by id,
 * plus a bindable ChoosePhoneDialog whose setter subclasses implement. The static inflate and bind
 * helpers pass the layout resource to ViewDataBinding.inflateInternal or bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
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
import com.torrovik.himogu.driver.dialog.ChoosePhoneDialog;

public abstract class DialogChoosePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerPhoneTv;

  @NonNull
  public final TextView passengerPhoneTv;

  /**
   * Returned by getDialog; subclasses assign it in setDialog.
   */
  @Bindable
  public ChoosePhoneDialog mDialog;

  public DialogChoosePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerPhoneTv, TextView passengerPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerPhoneTv = customerPhoneTv;
    this.passengerPhoneTv = passengerPhoneTv;
  }

  public abstract void setDialog(@Nullable ChoosePhoneDialog dialog);

  @Nullable
  public ChoosePhoneDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is not null, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChoosePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoosePhoneBinding>inflateInternal(inflater, R.layout.dialog_choose_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogChoosePhoneBinding>inflateInternal(inflater, R.layout.dialog_choose_phone, null, false, component);
  }

  @Deprecated
  public static DialogChoosePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_choose_phone layout, for which
    // ViewDataBinding.bind returns this binding type.
    return (DialogChoosePhoneBinding)bind(component, view, R.layout.dialog_choose_phone);
  }
}
