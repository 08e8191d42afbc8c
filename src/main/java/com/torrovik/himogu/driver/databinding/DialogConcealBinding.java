/*
 * Gives typed access to the views of the dialog_conceal layout and holds the ConcealDialog that
 * their clicks are sent to. Callers get an instance from one of the inflate or bind factories,
 * which all pass R.layout.dialog_conceal to ViewDataBinding. They then call setDialog, which the
 * concrete subclass implements; getDialog only reads the shared mDialog field.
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
import com.torrovik.himogu.driver.dialog.ConcealDialog;

public abstract class DialogConcealBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this field each time a view is clicked rather than copying it into the
   * views, and it stays null until setDialog runs.
   */
  @Bindable
  public ConcealDialog mDialog;

  /**
   * The three views arrive already found in the inflated tree; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public DialogConcealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccept, TextView tvDisagree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable ConcealDialog dialog);

  @Nullable
  public ConcealDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_conceal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
    // group yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_conceal, null, false, component);
  }

  public static DialogConcealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConcealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_conceal layout.
    return (DialogConcealBinding)ViewDataBinding.bind(component, view, R.layout.dialog_conceal);
  }
}
