/*
 * Holds the views of the driver-license layout: four LinearLayouts that the subclass makes
 * clickable, four TextViews, a bindable DriverLicenseFragment slot, and a ContentTitleBinding for
 * an included title layout. The static inflate and bind methods all resolve to
 * R.layout.fragment_driver_license, using the default component unless one is passed. The
 * constructor registers the title binding as contained, which links the child binding to this one.
 * The subclass then forwards invalidation, pending-binding checks and the lifecycle owner to that
 * child.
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
import com.torrovik.himogu.driver.ui.mine.DriverLicenseFragment;

public abstract class FragmentDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverLicenseDriverlicense;

  @NonNull
  public final TextView driverLicenseIdcard;

  @NonNull
  public final LinearLayout driverLicenseIdentityLl;

  @NonNull
  public final LinearLayout driverLicenseLl;

  @NonNull
  public final TextView driverLicenseNetdriverlicense;

  @NonNull
  public final LinearLayout driverLicensePhotoLl;

  @NonNull
  public final TextView driverLicenseWrokphoto;

  @NonNull
  public final LinearLayout driverNetlicenseLl;

  /**
   * Set through setFragment. The click callbacks read it at click time, so it may be null until a
   * fragment is assigned.
   */
  @Bindable
  public DriverLicenseFragment mFragment;

  /**
   * Binding for the included title layout. Its views belong to that binding, not to fields of this
   * class.
   */
  @NonNull
  public final ContentTitleBinding title;

  public FragmentDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverLicenseDriverlicense, TextView driverLicenseIdcard,
      LinearLayout driverLicenseIdentityLl, LinearLayout driverLicenseLl,
      TextView driverLicenseNetdriverlicense, LinearLayout driverLicensePhotoLl,
      TextView driverLicenseWrokphoto, LinearLayout driverNetlicenseLl,
      ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverLicenseDriverlicense = driverLicenseDriverlicense;
    this.driverLicenseIdcard = driverLicenseIdcard;
    this.driverLicenseIdentityLl = driverLicenseIdentityLl;
    this.driverLicenseLl = driverLicenseLl;
    this.driverLicenseNetdriverlicense = driverLicenseNetdriverlicense;
    this.driverLicensePhotoLl = driverLicensePhotoLl;
    this.driverLicenseWrokphoto = driverLicenseWrokphoto;
    this.driverNetlicenseLl = driverNetlicenseLl;
    this.title = title;
    // Must come after title is assigned. From then on, title is treated as a child of this
    // binding, so its rebinding runs along with this one.
    setContainedBinding(this.title);
  }

  /**
   * Abstract so the implementation can mark its dirty bit and notify listeners as well as store
   * the value.
   */
  public abstract void setFragment(@Nullable DriverLicenseFragment fragment);

  @Nullable
  public DriverLicenseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDriverLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, including the title binding built from the
    // included layout.
    return ViewDataBinding.<FragmentDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_driver_license, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_driver_license, null, false, component);
  }

  @Deprecated
  public static FragmentDriverLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is a subclass of this type.
    return (FragmentDriverLicenseBinding)bind(component, view, R.layout.fragment_driver_license);
  }
}
