/*
 * Gives typed access to the five views of the dialog_custom layout: an icon, a description, a line
 * and the negative and positive text buttons. It also holds the CustomDialog that receives their
 * clicks. Every inflate and bind factory ends in ViewDataBinding with R.layout.dialog_custom.
 * Callers then call setDialog, which the concrete subclass implements; getDialog returns the
 * shared mDialog field.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.CustomDialog;

public abstract class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * The subclass reads this when a button is clicked. Null means clicks do nothing.
   */
  @Bindable
  public CustomDialog mDialog;

  /**
   * Views are passed in already found in the inflated tree, and the order of the parameters fixes
   * which view fills which field.
   */
  public DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvLine, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setDialog(@Nullable CustomDialog dialog);

  @Nullable
  public CustomDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, which is expected to be the root of a dialog_custom layout.
    return (DialogCustomBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom);
  }
}
