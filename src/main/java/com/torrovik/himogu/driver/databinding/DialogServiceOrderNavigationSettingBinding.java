/*
 * Typed entry point for the navigation-setting dialog layout, exposing no view fields and only a
 * bindable presenter. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in ViewDataBinding.bind, both with
 * R.layout.dialog_service_order_navigation_setting. The concrete subclass wires the dialog's
 * clicks to whatever presenter setPresenter stores.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog;

public abstract class DialogServiceOrderNavigationSettingBinding extends ViewDataBinding {
  @Bindable
  public ServiceOrderNavigationSettingDialog mPresenter;

  /**
   * No view references are passed, so the layout's views are reachable only through the root or
   * the subclass.
   */
  public DialogServiceOrderNavigationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the presenter and request a rebind; until it is called, clicks
   * are ignored.
   */
  public abstract void setPresenter(@Nullable ServiceOrderNavigationSettingDialog presenter);

  @Nullable
  public ServiceOrderNavigationSettingDialog getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component and inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogServiceOrderNavigationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogServiceOrderNavigationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceOrderNavigationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceOrderNavigationSettingBinding>inflateInternal(inflater, R.layout.dialog_service_order_navigation_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogServiceOrderNavigationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceOrderNavigationSettingBinding>inflateInternal(inflater, R.layout.dialog_service_order_navigation_setting, null, false, component);
  }

  public static DialogServiceOrderNavigationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceOrderNavigationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogServiceOrderNavigationSettingBinding)bind(component, view, R.layout.dialog_service_order_navigation_setting);
  }
}
