/*
 * Declares the typed handle to the inflated fragment_mine layout: seventeen view references set
 * once in the constructor, and the click listener the layout binds. Callers obtain it through
 * inflate, which builds the layout, or through bind, which attaches to a root already inflated
 * from it. Every overload ends at R.layout.fragment_mine with either a supplied or the default
 * component. The subclass implements setClick and marks the listener dirty, so the next binding
 * pass applies it; getClick reads the same field.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Views of the "Me" tab: the driver's photo, name and state, the work and rest buttons, and one
 * entry per page reached from here. The click listener is attached to the buttons and entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRest;

  @NonNull
  public final Button btnWork;

  /**
   * ivHead and the three text views further down get no listener from the subclass's binding pass;
   * the binding itself never writes to them.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCancelled;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOrderCode;

  @NonNull
  public final LinearLayout llOrderSetting;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStatistic;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnread;

  /**
   * One listener is shared by both buttons and all eleven entries, so the handler has to tell the
   * views apart, for example by view id. Null is allowed and removes the listener from all
   * thirteen views on the next pass.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Parameters are in alphabetical field order, not slot order. The subclass casts each slot into
   * its position here, so changing this order means changing every cast there, and views of the
   * same type would swap without a compile error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRest, Button btnWork, ImageView ivHead, LinearLayout llCancelled,
      LinearLayout llFinished, LinearLayout llHealth, LinearLayout llMessage,
      LinearLayout llOrderCode, LinearLayout llOrderSetting, LinearLayout llProfile, LinearLayout llSetting,
      LinearLayout llStatistic, LinearLayout llWaitPay, LinearLayout llWallet, TextView tvName,
      TextView tvState, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRest = btnRest;
    this.btnWork = btnWork;
    this.ivHead = ivHead;
    this.llCancelled = llCancelled;
    this.llFinished = llFinished;
    this.llHealth = llHealth;
    this.llMessage = llMessage;
    this.llOrderCode = llOrderCode;
    this.llOrderSetting = llOrderSetting;
    this.llProfile = llProfile;
    this.llSetting = llSetting;
    this.llStatistic = llStatistic;
    this.llWaitPay = llWaitPay;
    this.llWallet = llWallet;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvUnread = tvUnread;
  }

  /**
   * The subclass must store the value in mClick and request a rebind; getClick returns whatever
   * was stored last.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default component. attachToRoot true adds the inflated layout to root; false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine through the library and returns the binding created for that
    // layout id.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed explicitly, matching the one-argument overload apart from
    // the component.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds to an existing fragment_mine root without inflating, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
