/*
 * Abstract parent of the update dialog binding. It holds seven typed views as final fields, along
 * with the bindable click listener that getClick returns. setClick is left abstract so that the
 * concrete class can mark the binding dirty and request a rebind. The static inflate and bind
 * factories resolve to R.layout.dialog_app_update, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.dialog_app_update. The click variable goes to the cancel and determine
 * buttons.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAppUpdateAppdesc;

  @NonNull
  public final TextView dialogAppUpdateAppname;

  @NonNull
  public final TextView dialogAppUpdateCancel;

  @NonNull
  public final TextView dialogAppUpdateDetermine;

  @NonNull
  public final TextView dialogAppUpdateNum;

  @NonNull
  public final LinearLayout dialogAppUpdatePro;

  /**
   * The seek bar and the LinearLayout above it are set once in the constructor and are not changed
   * by this binding afterwards.
   */
  @NonNull
  public final SeekBar dialogAppUpdateSeekbar;

  /**
   * Stays null until a listener is supplied. setClick writes it and schedules a rebind, while
   * assigning the field directly schedules nothing.
   */
  @Bindable
  public android.view.View.OnClickListener mClick;

  public DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAppUpdateAppdesc,
      TextView dialogAppUpdateAppname,
      TextView dialogAppUpdateCancel,
      TextView dialogAppUpdateDetermine,
      TextView dialogAppUpdateNum,
      LinearLayout dialogAppUpdatePro,
      SeekBar dialogAppUpdateSeekbar) {
    // The local field count comes from the concrete class, which passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAppUpdateAppdesc = dialogAppUpdateAppdesc;
    this.dialogAppUpdateAppname = dialogAppUpdateAppname;
    this.dialogAppUpdateCancel = dialogAppUpdateCancel;
    this.dialogAppUpdateDetermine = dialogAppUpdateDetermine;
    this.dialogAppUpdateNum = dialogAppUpdateNum;
    this.dialogAppUpdatePro = dialogAppUpdatePro;
    this.dialogAppUpdateSeekbar = dialogAppUpdateSeekbar;
  }

  /**
   * The concrete setClick stores the listener, sets its dirty bit, notifies observers and requests
   * a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the last listener stored, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog view is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.dialog_app_update.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
