/*
 * Declares the view handles and the bindable PermissionsDialog for the permission request layout,
 * with static factories that inflate or bind dialog_permission_request. Overloads without a
 * component forward to DataBindingUtil's default component and then to ViewDataBinding. The
 * subclass implements setDialog and applies the bindings.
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
import com.torrovik.himogu.driver.dialog.PermissionsDialog;

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @Nullable
  public PermissionsDialog getDialog() {
    // Returns the value last passed to setDialog, or null until then.
    return dialog;
  }

  @Bindable
  public PermissionsDialog dialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvNegative, TextView tvPositive,
      TextView tvTitle) {
    // Stores the four text views handed in by the subclass in the order given, without validating
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the dialog, sets a dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable PermissionsDialog dialog);

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout with a parent the caller chooses; when attachToRoot is true the inflated view is
    // added to root.
    return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
  }

  public static DialogPermissionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_permission_request, and the cast assumes that layout's
    // binding comes back.
    return (DialogPermissionRequestBinding)bind(component, view, R.layout.dialog_permission_request);
  }
}
