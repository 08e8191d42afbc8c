/*
 * Abstract binding for dialog_qrorder_receiver that exposes two TextViews, the QR ImageView and
 * one bindable click listener shared by all three. The inflate and bind overloads reach
 * ViewDataBinding with the layout id. The concrete subclass fills the view fields and, in its
 * binding pass, installs the current click value on each view. A value given to setClick therefore
 * takes effect on the next binding pass, which setClick itself requests.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class DialogQrorderReceiverBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseDateDetermine;

  @NonNull
  public final ImageView dialogOrderQrcodeIv;

  @NonNull
  public final TextView dialogOrderQrrefresh;

  @Bindable
  public View.OnClickListener click;

  public DialogQrorderReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseDateDetermine, ImageView dialogOrderQrcodeIv, TextView dialogOrderQrrefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateDetermine = chooseDateDetermine;
    this.dialogOrderQrcodeIv = dialogOrderQrcodeIv;
    this.dialogOrderQrrefresh = dialogOrderQrrefresh;
  }

  @NonNull
  public static DialogQrorderReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQrorderReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQrorderReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qrorder_receiver, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogQrorderReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qrorder_receiver, null, false, component);
  }

  public static DialogQrorderReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrorderReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_qrorder_receiver);
  }

  /**
   * The subclass sets dirty bit 0x1, notifies property 4 and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }
}
