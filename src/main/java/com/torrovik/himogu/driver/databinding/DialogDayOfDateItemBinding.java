/*
 * Gives typed access to the single TextView named tv in the dialog_day_of_date_item layout, with
 * factory methods that inflate that layout or bind to an existing root. It declares no bindable
 * variables, so callers fill tv directly.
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

public abstract class DialogDayOfDateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * tv comes already found in the inflated tree, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public DialogDayOfDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static DialogDayOfDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDayOfDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayOfDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_day_of_date_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDayOfDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_day_of_date_item, null, false, component);
  }

  public static DialogDayOfDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayOfDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout, so view is expected to be the root of an item
    // layout.
    return (DialogDayOfDateItemBinding)ViewDataBinding.bind(component, view, R.layout.dialog_day_of_date_item);
  }
}
