/*
 * Declares the typed handle for the settings about screen: a linear layout, several text views
 * including tvCurrentVersion, tvKeFuCall and version, and an included title layout. Its one
 * bindable variable, presenter, holds the fragment. Instances come from inflate or bind on
 * fragment_setting_about, and the concrete subclass implements setPresenter.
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
import com.torrovik.himogu.driver.ui.mine.SettingAboutFragment;

public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driverinfoAddressLl;

  @NonNull
  public final TextView driverinfoPhoneTv;

  @NonNull
  public final TextView officeWebTv;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvKeFuCall;

  @NonNull
  public final TextView version;

  /**
   * Returned by getPresenter and changed only through the abstract setPresenter.
   */
  @Bindable
  public SettingAboutFragment mPresenter;

  public FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout driverinfoAddressLl, TextView driverinfoPhoneTv, TextView officeWebTv,
      ContentTitleBinding title, TextView tvCurrentVersion, TextView tvKeFuCall, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverinfoAddressLl = driverinfoAddressLl;
    this.driverinfoPhoneTv = driverinfoPhoneTv;
    this.officeWebTv = officeWebTv;
    this.title = title;
    // Makes the title binding contained by this one, so its rebinds run within this binding's
    // pass.
    setContainedBinding(this.title);
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvKeFuCall = tvKeFuCall;
    this.version = version;
  }

  public abstract void setPresenter(@Nullable SettingAboutFragment presenter);

  @Nullable
  public SettingAboutFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of a fragment_setting_about layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for the view is of this type.
    return (FragmentSettingAboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting_about);
  }
}
