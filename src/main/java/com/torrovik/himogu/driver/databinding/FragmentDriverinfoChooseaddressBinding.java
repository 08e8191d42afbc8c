/*
 * Holds typed references to the views of the fragment_driverinfo_chooseaddress layout, plus the
 * DriverInfoChooseAddressFragment presenter that the layout's click handlers call. Callers get an
 * instance by inflating the layout through an inflate overload or by binding an already inflated
 * root with bind. Both paths end in a ViewDataBinding static helper that returns the concrete
 * subclass. The constructor only stores the views it is given, so the view fields stay fixed for
 * the binding's life, while mPresenter changes only through the abstract setPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.torrovik.himogu.driver.ui.mine.DriverInfoChooseAddressFragment;

public abstract class FragmentDriverinfoChooseaddressBinding extends ViewDataBinding {
  @NonNull
  public final ListView PositionListView;

  @NonNull
  public final EditText chooseaddressEt;

  @NonNull
  public final LinearLayout chooseaddressInputLl;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final TextView rechargeSelectTv;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setPresenter runs; getPresenter returns the stored value as it is, and the subclass
   * reads it again on every click.
   */
  @Bindable
  public DriverInfoChooseAddressFragment mPresenter;

  public FragmentDriverinfoChooseaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView PositionListView, EditText chooseaddressEt,
      LinearLayout chooseaddressInputLl, MapView mapview, ImageView myLocation,
      TextView rechargeSelectTv, ImageView titleLeftIv, TextView titleRight, TextView titleTv) {
    // The subclass passes 0 as the local field count, because this layout watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.PositionListView = PositionListView;
    this.chooseaddressEt = chooseaddressEt;
    this.chooseaddressInputLl = chooseaddressInputLl;
    this.mapview = mapview;
    this.myLocation = myLocation;
    this.rechargeSelectTv = rechargeSelectTv;
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable DriverInfoChooseAddressFragment presenter);

  @Nullable
  public DriverInfoChooseAddressFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDriverinfoChooseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads supply the default binding component and defer to the component-taking
    // overloads, so the layout id is named in only those two places.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverinfoChooseaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoChooseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoChooseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress, null, false, component);
  }

  public static FragmentDriverinfoChooseaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverinfoChooseaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentDriverinfoChooseaddressBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress);
  }
}
