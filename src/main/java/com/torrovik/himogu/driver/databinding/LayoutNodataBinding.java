/*
 * Holds typed references to the two views of the layout_nodata layout and two bindable values, a
 * content string and a boxed Boolean visibility. It also offers static factories that inflate that
 * layout or attach to an existing view. The parent-taking and one-argument inflate forms, and
 * bind(View), forward to the deprecated forms with DataBindingUtil's default component. The
 * subclass implements the two setters.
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

public abstract class LayoutNodataBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  public String mContent;

  /**
   * Boxed, so besides true and false it can hold null, which is also its value before any set.
   */
  @Bindable
  public Boolean mVisibility;

  public LayoutNodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nodata, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stores the given views; nothing in this class writes to them.
    this.nodata = nodata;
    this.tvNoData = tvNoData;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setVisibility(@Nullable Boolean Visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nodata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nodata, null, false, component);
  }

  public static LayoutNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNodataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.layout_nodata being a LayoutNodataBinding.
    return (LayoutNodataBinding)bind(component, view, R.layout.layout_nodata);
  }
}
