/*
 * Abstract parent holding the title bar's three typed views as final fields, plus static factories
 * that inflate or bind R.layout.content_title. Every factory without a component argument
 * delegates to its deprecated counterpart, passing DataBindingUtil's default component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.content_title, the title bar that screens include: back icon, title and
 * right-hand text action. No variables; the screens fill it from code.
 */
public abstract class ContentTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTv;

  public ContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeftIv,
      TextView titleRight,
      TextView titleTv) {
    // The local field count is set by the concrete subclass. Screens that include this layout hold
    // this type as their included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the title bar is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTitleBinding>inflateInternal(inflater, R.layout.content_title, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<ContentTitleBinding>inflateInternal(inflater, R.layout.content_title, null, false, component);
  }

  public static ContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.content_title.
    return (ContentTitleBinding)bind(component, view, R.layout.content_title);
  }
}
