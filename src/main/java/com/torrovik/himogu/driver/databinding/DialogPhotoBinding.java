/*
 * Declares the ViewPager handle and the bindable PhotoDialog presenter for the photo dialog
 * layout, with static factories for dialog_photo. Overloads without a component pass
 * DataBindingUtil's default component to their siblings, which inflate or bind through
 * ViewDataBinding. The subclass implements setPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.PhotoDialog;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @Nullable
  public PhotoDialog getPresenter() {
    // Null until setPresenter is first called.
    return presenter;
  }

  @Bindable
  public PhotoDialog presenter;

  @NonNull
  public final ViewPager viewpager;

  public DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view handle here; the subclass keeps the root.
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable PhotoDialog presenter);

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_photo.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
