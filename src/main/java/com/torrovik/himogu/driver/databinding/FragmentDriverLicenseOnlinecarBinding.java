/*
 * Holds typed references to the views of the fragment_driver_license_onlinecar layout, the binding
 * of the included title, and a bindable DriverLicenseOnLineCarFragment. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the library returns the concrete subclass that fills these fields. A caller creates the
 * binding first and then calls setFragment, because the subclass's click handlers look up
 * mFragment only when a click arrives.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment;

public abstract class FragmentDriverLicenseOnlinecarBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText etWycZgzNo;
  
  @NonNull
  public final EditText etWycZgzOrg;
  
  @NonNull
  public final ImageView ivWycZgzBack;
  
  @NonNull
  public final ImageView ivWycZgzFront;
  
  @NonNull
  public final LinearLayout llBackCameraIcon;
  
  @NonNull
  public final LinearLayout llFrontCameraIcon;
  
  @NonNull
  public final LinearLayout llRootView;
  
  @NonNull
  public final LinearLayout llWycZgz;
  
  @NonNull
  public final RelativeLayout rlBackUploadStatus;
  
  @NonNull
  public final RelativeLayout rlFrontUploadStatus;
  
  /**
   * The constructor leaves this null, and it stays null until setFragment runs. getFragment
   * returns whatever is stored here at that moment.
   */
  @Bindable
  public DriverLicenseOnLineCarFragment mFragment;
  
  /**
   * Binding of the included title layout. It is the only local field this binding observes, which
   * is why the subclass passes a local field count of 1.
   */
  @NonNull
  public final ContentTitleBinding title;
  
  @NonNull
  public final TextView tvBackReUpload;
  
  @NonNull
  public final TextView tvBackUploadStatus;
  
  @NonNull
  public final TextView tvEmergencyContact;
  
  @NonNull
  public final TextView tvEmergencyPhone;
  
  @NonNull
  public final TextView tvFrontReUpload;
  
  @NonNull
  public final TextView tvFrontUploadStatus;
  
  @NonNull
  public final TextView tvWycZgzGetDate;
  
  @NonNull
  public final TextView tvWycZgzId;
  
  @NonNull
  public final TextView tvWycZgzOrg;
  
  @NonNull
  public final TextView tvWycZgzValidityStart;
  
  /**
   * The subclass locates and casts the views before passing them in. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public FragmentDriverLicenseOnlinecarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWycZgzNo, EditText etWycZgzOrg, ImageView ivWycZgzBack,
      ImageView ivWycZgzFront, LinearLayout llBackCameraIcon, LinearLayout llFrontCameraIcon,
      LinearLayout llRootView, LinearLayout llWycZgz, RelativeLayout rlBackUploadStatus,
      RelativeLayout rlFrontUploadStatus, ContentTitleBinding title, TextView tvBackReUpload,
      TextView tvBackUploadStatus, TextView tvEmergencyContact, TextView tvEmergencyPhone,
      TextView tvFrontReUpload, TextView tvFrontUploadStatus, TextView tvWycZgzGetDate,
      TextView tvWycZgzId, TextView tvWycZgzOrg, TextView tvWycZgzValidityStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWycZgzNo = etWycZgzNo;
    this.etWycZgzOrg = etWycZgzOrg;
    this.ivWycZgzBack = ivWycZgzBack;
    this.ivWycZgzFront = ivWycZgzFront;
    this.llBackCameraIcon = llBackCameraIcon;
    this.llFrontCameraIcon = llFrontCameraIcon;
    this.llRootView = llRootView;
    this.llWycZgz = llWycZgz;
    this.rlBackUploadStatus = rlBackUploadStatus;
    this.rlFrontUploadStatus = rlFrontUploadStatus;
    this.title = title;
    // Registers title as contained in this binding, so the title's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.title);
    this.tvBackReUpload = tvBackReUpload;
    this.tvBackUploadStatus = tvBackUploadStatus;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyPhone = tvEmergencyPhone;
    this.tvFrontReUpload = tvFrontReUpload;
    this.tvFrontUploadStatus = tvFrontUploadStatus;
    this.tvWycZgzGetDate = tvWycZgzGetDate;
    this.tvWycZgzId = tvWycZgzId;
    this.tvWycZgzOrg = tvWycZgzOrg;
    this.tvWycZgzValidityStart = tvWycZgzValidityStart;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind. Passing null makes
   * later clicks do nothing.
   */
  public abstract void setFragment(@Nullable DriverLicenseOnLineCarFragment fragment);

  @Nullable
  public DriverLicenseOnLineCarFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDriverLicenseOnlinecarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, like the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverLicenseOnlinecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseOnlinecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The generic call fixes the return type, and the layout id
    // selects which layout file is inflated.
    return ViewDataBinding.<FragmentDriverLicenseOnlinecarBinding>inflateInternal(inflater, R.layout.fragment_driver_license_onlinecar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseOnlinecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentDriverLicenseOnlinecarBinding>inflateInternal(inflater, R.layout.fragment_driver_license_onlinecar, null, false, component);
  }

  public static FragmentDriverLicenseOnlinecarBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_driver_license_onlinecar instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverLicenseOnlinecarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the library picks
    // the binding class by the layout id passed here.
    return (FragmentDriverLicenseOnlinecarBinding)bind(component, view, R.layout.fragment_driver_license_onlinecar);
  }
}
