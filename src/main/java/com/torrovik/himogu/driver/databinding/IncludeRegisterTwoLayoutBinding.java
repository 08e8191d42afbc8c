/*
 * Declares the typed binding for include_register_two_layout, exposing an ImageView, ivArrows, and
 * a TextView, tvTxt, each assigned once in the constructor. Every static inflate overload ends in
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

public abstract class IncludeRegisterTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvTxt;

  /**
   * _localFieldCount is passed unchanged to the base class; there are no nested bindings to
   * register, so only the two views are stored.
   */
  public IncludeRegisterTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrows, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrows = ivArrows;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static IncludeRegisterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<IncludeRegisterTwoLayoutBinding>inflateInternal(inflater, R.layout.include_register_two_layout, null, false, component);
  }

  @NonNull
  public static IncludeRegisterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; the binding returned is the
    // same either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRegisterTwoLayoutBinding>inflateInternal(inflater, R.layout.include_register_two_layout, root, attachToRoot, component);
  }

  public static IncludeRegisterTwoLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRegisterTwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from include_register_two_layout, because ViewDataBinding.bind picks the
    // class by that layout id and the cast depends on it.
    return (IncludeRegisterTwoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_register_two_layout);
  }
}
