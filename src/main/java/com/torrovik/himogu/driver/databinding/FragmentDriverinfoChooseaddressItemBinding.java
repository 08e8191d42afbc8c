/*
 * Holds the select icon of one address row together with the address and info strings that the row
 * shows. Instances come from inflating fragment_driverinfo_chooseaddress_item or from binding an
 * existing row view. The strings change only through the abstract setters, whose implementation
 * marks the matching text view for refresh.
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

public abstract class FragmentDriverinfoChooseaddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * Null until setAddress runs; getAddress returns the stored value as it is.
   */
  @Bindable
  public String mAddress;

  @Bindable
  public String mInfo;

  public FragmentDriverinfoChooseaddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect) {
    // ivSelect is the only view kept here; the subclass holds the two text views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * Implemented by the subclass, which marks only the info text for refresh.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentDriverinfoChooseaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverinfoChooseaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoChooseaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoChooseaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any container.
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress_item, null, false, component);
  }

  public static FragmentDriverinfoChooseaddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverinfoChooseaddressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentDriverinfoChooseaddressItemBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress_item);
  }
}
