/*
 * Declares the typed binding for include_register_three_layout, exposing an ImageView, iv, and a
 * TextView, tvTxt, each assigned once in the constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class IncludeRegisterThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTxt;

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass passes 0 because
   * nothing in this layout is observed.
   */
  public IncludeRegisterThreeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static IncludeRegisterThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root receives no parent layout params.
    return ViewDataBinding.<IncludeRegisterThreeLayoutBinding>inflateInternal(inflater, R.layout.include_register_three_layout, null, false, component);
  }

  @NonNull
  public static IncludeRegisterThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRegisterThreeLayoutBinding>inflateInternal(inflater, R.layout.include_register_three_layout, root, attachToRoot, component);
  }

  public static IncludeRegisterThreeLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRegisterThreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_register_three_layout, since
    // ViewDataBinding.bind selects the class by that layout id.
    return (IncludeRegisterThreeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_register_three_layout);
  }
}
