/*
 * Declares the typed binding for include_register_one_layout, exposing two ImageViews, iv and
 * ivArrows, and a TextView, tvTxt, each assigned once in the constructor. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument supply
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

public abstract class IncludeRegisterOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvTxt;

  /**
   * The fields are final and assigned only here. This layout has no nested bindings, so there is
   * nothing to register as contained.
   */
  public IncludeRegisterOneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivArrows, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivArrows = ivArrows;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static IncludeRegisterOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<IncludeRegisterOneLayoutBinding>inflateInternal(inflater, R.layout.include_register_one_layout, null, false, component);
  }

  @NonNull
  public static IncludeRegisterOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRegisterOneLayoutBinding>inflateInternal(inflater, R.layout.include_register_one_layout, root, attachToRoot, component);
  }

  public static IncludeRegisterOneLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRegisterOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_register_one_layout, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (IncludeRegisterOneLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_register_one_layout);
  }
}
