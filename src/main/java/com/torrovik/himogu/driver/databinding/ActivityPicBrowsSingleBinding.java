/*
 * Declares the binding for a single-picture screen. It exposes the download button, the zoomable
 * PhotoView and the root layout as final fields, and holds a PicBrowsSingleActivity as its
 * bindable variable. Every inflate overload ends in inflateInternal with the
 * activity_pic_brows_single layout, and bind casts the binding attached to an existing view of
 * that layout. A concrete subclass supplies setRegister.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.PicBrowsSingleActivity;

public abstract class ActivityPicBrowsSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDownLoad;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Written by setRegister in the subclass; null until that is called.
   */
  @Bindable
  public PicBrowsSingleActivity mRegister;

  public ActivityPicBrowsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDownLoad, PhotoView photoView, RelativeLayout rlRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDownLoad = ibDownLoad;
    this.photoView = photoView;
    this.rlRootView = rlRootView;
  }

  @Nullable
  public PicBrowsSingleActivity getRegister() {
    return mRegister;
  }

  public abstract void setRegister(@Nullable PicBrowsSingleActivity register);

  @NonNull
  public static ActivityPicBrowsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicBrowsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicBrowsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout resource being the one this binding is built for.
    return ViewDataBinding.<ActivityPicBrowsSingleBinding>inflateInternal(inflater, R.layout.activity_pic_brows_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPicBrowsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicBrowsSingleBinding>inflateInternal(inflater, R.layout.activity_pic_brows_single, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated activity_pic_brows_single layout.
   */
  public static ActivityPicBrowsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicBrowsSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicBrowsSingleBinding)bind(component, view, R.layout.activity_pic_brows_single);
  }
}
