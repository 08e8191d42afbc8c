/*
 * Holds typed references to the two views of the layout_loaderror layout and two bindable values,
 * a content string and an int visibility. It also offers static factories that inflate that layout
 * or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * R.layout.layout_loaderror. The concrete subclass implements the two setters and decides how the
 * stored values reach the views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class LayoutLoaderrorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final TextView tvReloading;

  @Bindable
  public String mContent;

  /**
   * A primitive, so before any set it reads 0; the subclass passes it straight to
   * View.setVisibility, where 0 equals View.VISIBLE.
   */
  @Bindable
  public int mVisibility;

  public LayoutLoaderrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nodata, TextView tvReloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
    this.tvReloading = tvReloading;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setVisibility(int Visibility);

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static LayoutLoaderrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the process-wide default DataBindingComponent from DataBindingUtil, which is
    // null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoaderrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loaderror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view must be added to a
    // container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loaderror, null, false, component);
  }

  public static LayoutLoaderrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoaderrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.layout_loaderror being a
    // LayoutLoaderrorBinding.
    return (LayoutLoaderrorBinding)bind(component, view, R.layout.layout_loaderror);
  }
}
