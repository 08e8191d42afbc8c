/*
 * Declares the binding type for the dialog_choose_time layout: five TextViews and a ViewPager
 * located by id, plus a bindable ChooseTimeDialog presenter that subclasses set through
 * setPresenter. The static inflate and bind helpers delegate to ViewDataBinding with
 * R.layout.dialog_choose_time. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.ChooseTimeDialog;

public abstract class DialogChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogChooseStarttimeButton;

  @NonNull
  public final TextView dialogChooseTimeButton;

  @NonNull
  public final TextView dialogChooseTimeEnd;

  @NonNull
  public final TextView dialogChooseTimeStart;

  @NonNull
  public final TextView orderSettingType;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Returned by getPresenter; the subclass assigns it in setPresenter before requesting a rebind.
   */
  @Bindable
  public ChooseTimeDialog mPresenter;

  public DialogChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogChooseStarttimeButton, TextView dialogChooseTimeButton,
      TextView dialogChooseTimeEnd, TextView dialogChooseTimeStart, TextView orderSettingType,
      ViewPager viewpager) {
    // The view references are final and set once here, so they stay tied to the layout this
    // binding was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChooseStarttimeButton = dialogChooseStarttimeButton;
    this.dialogChooseTimeButton = dialogChooseTimeButton;
    this.dialogChooseTimeEnd = dialogChooseTimeEnd;
    this.dialogChooseTimeStart = dialogChooseTimeStart;
    this.orderSettingType = orderSettingType;
    this.viewpager = viewpager;
  }

  public abstract void setPresenter(@Nullable ChooseTimeDialog presenter);

  @Nullable
  public ChooseTimeDialog getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root not null, the inflated layout is added to root; with root
    // null, the layout is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_time, null, false, component);
  }

  @Deprecated
  public static DialogChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_choose_time layout, for which
    // ViewDataBinding.bind returns this binding type.
    return (DialogChooseTimeBinding)bind(component, view, R.layout.dialog_choose_time);
  }
}
