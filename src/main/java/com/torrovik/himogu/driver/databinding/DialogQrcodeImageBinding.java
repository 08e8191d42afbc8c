/*
 * Abstract binding for the dialog_qrcode_image layout, exposing its ImageView and a bindable
 * presenter of type QRCodeImageDialog. The static inflate and bind overloads fall through to the
 * deprecated component-taking forms, which resolve the layout id via ViewDataBinding. The
 * presenter field is written only by the subclass's setPresenter, and getPresenter reads it back
 * directly.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.QRCodeImageDialog;

public abstract class DialogQrcodeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogOrderQrcodeIv;

  @Bindable
  public QRCodeImageDialog presenter;

  public DialogQrcodeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogOrderQrcodeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOrderQrcodeIv = dialogOrderQrcodeIv;
  }

  @NonNull
  public static DialogQrcodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQrcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQrcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qrcode_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogQrcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qrcode_image, null, false, component);
  }

  public static DialogQrcodeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrcodeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_qrcode_image);
  }

  /**
   * Implemented by the subclass, which stores the value without scheduling a rebind.
   */
  public abstract void setPresenter(@Nullable QRCodeImageDialog presenter);

  @Nullable
  public QRCodeImageDialog getPresenter() {
    return presenter;
  }
}
