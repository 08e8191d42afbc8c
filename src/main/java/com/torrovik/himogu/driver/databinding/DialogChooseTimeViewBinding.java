/*
 * Declares the binding for the dialog_choose_time_view layout, which exposes two
 * OrderSettingPickerView fields found by id and no variables. The static helpers inflate or bind
 * that layout through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.views.OrderSettingPickerView;

public abstract class DialogChooseTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final OrderSettingPickerView dialogChooseTimeViewPv1;

  @NonNull
  public final OrderSettingPickerView dialogChooseTimeViewPv2;

  /**
   * The subclass passes in the pickers it found in the layout; both fields are final and assigned
   * once here.
   */
  public DialogChooseTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderSettingPickerView dialogChooseTimeViewPv1,
      OrderSettingPickerView dialogChooseTimeViewPv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChooseTimeViewPv1 = dialogChooseTimeViewPv1;
    this.dialogChooseTimeViewPv2 = dialogChooseTimeViewPv2;
  }

  @NonNull
  public static DialogChooseTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root not null, the new layout is added to root, and the binding
    // for it is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTimeViewBinding>inflateInternal(inflater, R.layout.dialog_choose_time_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<DialogChooseTimeViewBinding>inflateInternal(inflater, R.layout.dialog_choose_time_view, null, false, component);
  }

  @Deprecated
  public static DialogChooseTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_choose_time_view layout.
    return (DialogChooseTimeViewBinding)bind(component, view, R.layout.dialog_choose_time_view);
  }
}
