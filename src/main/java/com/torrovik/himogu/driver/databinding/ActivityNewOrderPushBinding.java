/*
 * Holds typed references to the views of the activity_new_order_push layout and one bindable click
 * listener, so callers reach those views without lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The concrete binding implements setClick, which stores mClick and schedules a rebind that
 * attaches the listener to the views. Callers inflate or bind first and then set the listener;
 * getClick only reads back what was stored.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.views.RotateTextView;

/**
 * Abstract because setClick is left to the concrete binding; callers get instances from the static
 * inflate and bind methods below rather than constructing them.
 */
public abstract class ActivityNewOrderPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogNewOrderButton;

  @NonNull
  public final TextView dialogNewOrderButtonIm;

  @NonNull
  public final RelativeLayout dialogNewOrderButtonImLl;

  @NonNull
  public final ImageView dialogNewOrderDismiss;

  @NonNull
  public final TextView dialogNewOrderDistance;

  @NonNull
  public final TextView dialogNewOrderEndaddress;

  @NonNull
  public final TextView dialogNewOrderEndaddressInfo;

  @NonNull
  public final LinearLayout dialogNewOrderEndaddressLl;

  @NonNull
  public final TextView dialogNewOrderMoney;

  @NonNull
  public final TextView dialogNewOrderNote;

  @NonNull
  public final LinearLayout dialogNewOrderNoteLl;

  @NonNull
  public final TextView dialogNewOrderStartaddress;

  @NonNull
  public final TextView dialogNewOrderStartaddressInfo;

  @NonNull
  public final TextView dialogNewOrderTime;

  @NonNull
  public final LinearLayout dialogNewOrderTimeLL;

  @NonNull
  public final RotateTextView dialogNewOrderType;

  @NonNull
  public final TextView dialogNewOrderUsertime;

  @NonNull
  public final View line1;

  /**
   * Current listener for the dialog's button, button-im container and dismiss views. Write it
   * through setClick: assigning the field directly sets no dirty flag and schedules no rebind, so
   * the views keep their old listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Stores each view handed in by the concrete binding, in parameter order. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields, and the concrete binding passes 0.
   */
  public ActivityNewOrderPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogNewOrderButton, TextView dialogNewOrderButtonIm,
      RelativeLayout dialogNewOrderButtonImLl, ImageView dialogNewOrderDismiss,
      TextView dialogNewOrderDistance, TextView dialogNewOrderEndaddress,
      TextView dialogNewOrderEndaddressInfo, LinearLayout dialogNewOrderEndaddressLl,
      TextView dialogNewOrderMoney, TextView dialogNewOrderNote, LinearLayout dialogNewOrderNoteLl,
      TextView dialogNewOrderStartaddress, TextView dialogNewOrderStartaddressInfo,
      TextView dialogNewOrderTime, LinearLayout dialogNewOrderTimeLL,
      RotateTextView dialogNewOrderType, TextView dialogNewOrderUsertime, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNewOrderButton = dialogNewOrderButton;
    this.dialogNewOrderButtonIm = dialogNewOrderButtonIm;
    this.dialogNewOrderButtonImLl = dialogNewOrderButtonImLl;
    this.dialogNewOrderDismiss = dialogNewOrderDismiss;
    this.dialogNewOrderDistance = dialogNewOrderDistance;
    this.dialogNewOrderEndaddress = dialogNewOrderEndaddress;
    this.dialogNewOrderEndaddressInfo = dialogNewOrderEndaddressInfo;
    this.dialogNewOrderEndaddressLl = dialogNewOrderEndaddressLl;
    this.dialogNewOrderMoney = dialogNewOrderMoney;
    this.dialogNewOrderNote = dialogNewOrderNote;
    this.dialogNewOrderNoteLl = dialogNewOrderNoteLl;
    this.dialogNewOrderStartaddress = dialogNewOrderStartaddress;
    this.dialogNewOrderStartaddressInfo = dialogNewOrderStartaddressInfo;
    this.dialogNewOrderTime = dialogNewOrderTime;
    this.dialogNewOrderTimeLL = dialogNewOrderTimeLL;
    this.dialogNewOrderType = dialogNewOrderType;
    this.dialogNewOrderUsertime = dialogNewOrderUsertime;
    this.line1 = line1;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener stored by setClick, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passes root and attachToRoot through unchanged, so root supplies layout parameters and, when
   * attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static ActivityNewOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null root and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static ActivityNewOrderPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderPushBinding>inflateInternal(inflater, R.layout.activity_new_order_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderPushBinding>inflateInternal(inflater, R.layout.activity_new_order_push, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_order_push; the layout id tells
   * ViewDataBinding which binding to build for that view.
   */
  public static ActivityNewOrderPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOrderPushBinding)bind(component, view, R.layout.activity_new_order_push);
  }
}
