/*
 * Abstract binding for dialog_register_bind_phone exposing its phone and code inputs, the
 * modify-phone and bind-phone containers, their text views, and a bindable
 * RegisterBindPhoneDialog. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, and the concrete subclass fills every view field from its bindings array. The
 * click handlers for the code, negative and positive views call into the dialog reference, and
 * taps that arrive while it is null are ignored.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;

public abstract class DialogRegisterBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGetValidity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llModifyPhone;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final TextView tvGetValidity;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvModifyPhone;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositive;

  /**
   * Read at tap time rather than copied into the listeners, so replacing it redirects later clicks
   * without any rebinding.
   */
  @Bindable
  public RegisterBindPhoneDialog dialog;

  /**
   * Each view argument arrives already cast from the subclass's bindings array; the count argument
   * is the number of observed local fields, which the subclass passes as 0.
   */
  public DialogRegisterBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGetValidity, EditText etPhone, LinearLayout llModifyPhone,
      RelativeLayout rlBindPhone, TextView tvGetValidity, TextView tvLine, TextView tvModifyPhone,
      TextView tvNegative, TextView tvPhone, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGetValidity = etGetValidity;
    this.etPhone = etPhone;
    this.llModifyPhone = llModifyPhone;
    this.rlBindPhone = rlBindPhone;
    this.tvGetValidity = tvGetValidity;
    this.tvLine = tvLine;
    this.tvModifyPhone = tvModifyPhone;
    this.tvNegative = tvNegative;
    this.tvPhone = tvPhone;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_bind_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_bind_phone, null, false, component);
  }

  public static DialogRegisterBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_register_bind_phone);
  }

  /**
   * The subclass sets dirty bit 0x1, notifies property 6 and requests a rebind.
   */
  public abstract void setDialog(@Nullable RegisterBindPhoneDialog dialog);

  @Nullable
  public RegisterBindPhoneDialog getDialog() {
    return dialog;
  }
}
