/*
 * Holds the views of the driver-info layout as typed, public fields, plus a bindable presenter
 * slot of type DriverInfoFragment. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_driver_info, and uses
 * DataBindingUtil's default component when none is passed. Callers get the concrete subclass back,
 * typed as this abstract class. The constructor only stores the views it is handed. Finding those
 * views and wiring their click handlers is left to the subclass, which also implements
 * setPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.DriverInfoFragment;

/**
 * The fields are public and final, so they are fixed at construction and callers read views
 * directly instead of looking them up by id.
 */
public abstract class FragmentDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverIdentityDesc;

  @NonNull
  public final LinearLayout driverInfoIdentity;

  @NonNull
  public final TextView driverinfoAddressTv;

  @NonNull
  public final TextView driverinfoCarbrandTv;

  @NonNull
  public final TextView driverinfoCarcolorTv;

  @NonNull
  public final TextView driverinfoCartypeTv;

  @NonNull
  public final TextView driverinfoCompanyTv;

  @NonNull
  public final TextView driverinfoCompanyclassTv;

  @NonNull
  public final TextView driverinfoDriverBirthTv;

  @NonNull
  public final TextView driverinfoDriversexTv;

  @NonNull
  public final ImageView driverinfoHeaderIm;

  @NonNull
  public final LinearLayout driverinfoHeaderLl;

  @NonNull
  public final TextView driverinfoLicenseTv;

  @NonNull
  public final TextView driverinfoNameTv;

  @NonNull
  public final TextView driverinfoNameliTv;

  @NonNull
  public final TextView driverinfoPhoneTv;

  @NonNull
  public final TextView driverinfoWorknumTv;

  /**
   * Written by the implementation's setPresenter, which also sets a dirty bit and sends a change
   * notification. Assigning this public field directly skips both steps. It stays null until a
   * presenter is set.
   */
  @Bindable
  public DriverInfoFragment mPresenter;

  public FragmentDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverIdentityDesc, LinearLayout driverInfoIdentity, TextView driverinfoAddressTv,
      TextView driverinfoCarbrandTv, TextView driverinfoCarcolorTv, TextView driverinfoCartypeTv,
      TextView driverinfoCompanyTv, TextView driverinfoCompanyclassTv,
      TextView driverinfoDriverBirthTv, TextView driverinfoDriversexTv, ImageView driverinfoHeaderIm,
      LinearLayout driverinfoHeaderLl, TextView driverinfoLicenseTv, TextView driverinfoNameTv,
      TextView driverinfoNameliTv, TextView driverinfoPhoneTv, TextView driverinfoWorknumTv) {
    // The superclass gets the binding component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.driverIdentityDesc = driverIdentityDesc;
    this.driverInfoIdentity = driverInfoIdentity;
    this.driverinfoAddressTv = driverinfoAddressTv;
    this.driverinfoCarbrandTv = driverinfoCarbrandTv;
    this.driverinfoCarcolorTv = driverinfoCarcolorTv;
    this.driverinfoCartypeTv = driverinfoCartypeTv;
    this.driverinfoCompanyTv = driverinfoCompanyTv;
    this.driverinfoCompanyclassTv = driverinfoCompanyclassTv;
    this.driverinfoDriverBirthTv = driverinfoDriverBirthTv;
    this.driverinfoDriversexTv = driverinfoDriversexTv;
    this.driverinfoHeaderIm = driverinfoHeaderIm;
    this.driverinfoHeaderLl = driverinfoHeaderLl;
    this.driverinfoLicenseTv = driverinfoLicenseTv;
    this.driverinfoNameTv = driverinfoNameTv;
    this.driverinfoNameliTv = driverinfoNameliTv;
    this.driverinfoPhoneTv = driverinfoPhoneTv;
    this.driverinfoWorknumTv = driverinfoWorknumTv;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind as well as store
   * the value.
   */
  public abstract void setPresenter(@Nullable DriverInfoFragment presenter);

  @Nullable
  public DriverInfoFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that delegates to the four-argument inflate with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that already holds this layout, using the default component,
   * instead of inflating a new tree.
   */
  public static FragmentDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root
    // still supplies the layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, null, false, component);
  }

  @Deprecated
  public static FragmentDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.fragment_driver_info is a subclass
    // of this type.
    return (FragmentDriverInfoBinding)bind(component, view, R.layout.fragment_driver_info);
  }
}
