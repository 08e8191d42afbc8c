/*
 * Declares the binding for the fragment_driver_license_idcard layout: a public final field for
 * each view with an ID, the binding of the included title layout, and a bindable fragment
 * reference that the subclass uses to route clicks. Callers get an instance through inflate or
 * bind. Both pass the layout resource to ViewDataBinding, which builds the concrete binding and
 * hands the located views to this constructor. After that, setFragment supplies the fragment, and
 * the fields give direct access to the views without findViewById.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseIDCardFragment;

/**
 * Abstract so that setFragment and the binding logic live in the implementation. Every view field
 * is final and set once in the constructor, so each stays valid for the whole life of the binding.
 */
public abstract class FragmentDriverLicenseIdcardBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etGetValidity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llBackCameraIcon;

  @NonNull
  public final LinearLayout llDriverPhotoReUpload;

  @NonNull
  public final LinearLayout llFrontCameraIcon;

  @NonNull
  public final LinearLayout llIdCardBack;

  @NonNull
  public final LinearLayout llIdCardBackReUpload;

  @NonNull
  public final LinearLayout llIdCardBackTip;

  @NonNull
  public final LinearLayout llIdCardFront;

  @NonNull
  public final LinearLayout llIdCardFrontInfo2;

  @NonNull
  public final LinearLayout llIdCardFrontReUpload;

  @NonNull
  public final LinearLayout llIdCardFrontTip;

  @NonNull
  public final LinearLayout llIdCardOther;

  @NonNull
  public final LinearLayout llOtherCameraIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDriverPhotoUploadStatus;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlIdCardBackInfo1;

  @NonNull
  public final RelativeLayout rlIdCardBackInfo2;

  @NonNull
  public final RelativeLayout rlIdCardBackUploadStatus;

  @NonNull
  public final RelativeLayout rlIdCardFrontInfo1;

  @NonNull
  public final RelativeLayout rlIdCardFrontUploadStatus;

  @NonNull
  public final RelativeLayout rlMarriage;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Holds the binding of the included content_title layout rather than a plain view. It keeps its
   * own pending bindings, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDriverPhotoUploadStatus;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGetValidity;

  @NonNull
  public final TextView tvIdCardAddress;

  @NonNull
  public final TextView tvIdCardBackUploadStatus;

  @NonNull
  public final TextView tvIdCardFrontUploadStatus;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvIdCardOrg;

  @NonNull
  public final TextView tvIdCardValidity;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewIdCardBack;

  @Bindable
  public DriverLicenseIDCardFragment mFragment;

  /**
   * Takes each view already located by the caller, in the same order as the fields.
   * _localFieldCount is the number of observable local fields the subclass tracks; the subclass
   * passes 1, for title. Two arguments of the same type placed in the wrong order would still
   * compile but bind the wrong views.
   */
  public FragmentDriverLicenseIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCommit, EditText etGetValidity, EditText etPhone,
      ImageView ivDriverPhoto, ImageView ivIdCardBack, ImageView ivIdCardFront,
      LinearLayout llBackCameraIcon, LinearLayout llDriverPhotoReUpload,
      LinearLayout llFrontCameraIcon, LinearLayout llIdCardBack, LinearLayout llIdCardBackReUpload,
      LinearLayout llIdCardBackTip, LinearLayout llIdCardFront, LinearLayout llIdCardFrontInfo2,
      LinearLayout llIdCardFrontReUpload, LinearLayout llIdCardFrontTip, LinearLayout llIdCardOther,
      LinearLayout llOtherCameraIcon, NestedScrollView nestedScrollView,
      RelativeLayout rlDriverPhotoUploadStatus, RelativeLayout rlEducation,
      RelativeLayout rlIdCardBackInfo1, RelativeLayout rlIdCardBackInfo2,
      RelativeLayout rlIdCardBackUploadStatus, RelativeLayout rlIdCardFrontInfo1,
      RelativeLayout rlIdCardFrontUploadStatus, RelativeLayout rlMarriage,
      RelativeLayout rlPhone, ContentTitleBinding title, TextView tvAddress, TextView tvBirthday,
      TextView tvDriverPhotoUploadStatus, TextView tvEducation, TextView tvGetValidity,
      TextView tvIdCardAddress, TextView tvIdCardBackUploadStatus,
      TextView tvIdCardFrontUploadStatus, TextView tvIdCardNo, TextView tvIdCardOrg,
      TextView tvIdCardValidity, TextView tvMarriage, TextView tvName, TextView tvNation,
      TextView tvPhone, TextView tvSex, TextView tvValidity, View viewIdCardBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etGetValidity = etGetValidity;
    this.etPhone = etPhone;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llBackCameraIcon = llBackCameraIcon;
    this.llDriverPhotoReUpload = llDriverPhotoReUpload;
    this.llFrontCameraIcon = llFrontCameraIcon;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardBackReUpload = llIdCardBackReUpload;
    this.llIdCardBackTip = llIdCardBackTip;
    this.llIdCardFront = llIdCardFront;
    this.llIdCardFrontInfo2 = llIdCardFrontInfo2;
    this.llIdCardFrontReUpload = llIdCardFrontReUpload;
    this.llIdCardFrontTip = llIdCardFrontTip;
    this.llIdCardOther = llIdCardOther;
    this.llOtherCameraIcon = llOtherCameraIcon;
    this.nestedScrollView = nestedScrollView;
    this.rlDriverPhotoUploadStatus = rlDriverPhotoUploadStatus;
    this.rlEducation = rlEducation;
    this.rlIdCardBackInfo1 = rlIdCardBackInfo1;
    this.rlIdCardBackInfo2 = rlIdCardBackInfo2;
    this.rlIdCardBackUploadStatus = rlIdCardBackUploadStatus;
    this.rlIdCardFrontInfo1 = rlIdCardFrontInfo1;
    this.rlIdCardFrontUploadStatus = rlIdCardFrontUploadStatus;
    this.rlMarriage = rlMarriage;
    this.rlPhone = rlPhone;
    this.title = title;
    // Links title to this binding, so a rebind requested inside the included layout is forwarded
    // here instead of being scheduled on its own.
    setContainedBinding(this.title);
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvDriverPhotoUploadStatus = tvDriverPhotoUploadStatus;
    this.tvEducation = tvEducation;
    this.tvGetValidity = tvGetValidity;
    this.tvIdCardAddress = tvIdCardAddress;
    this.tvIdCardBackUploadStatus = tvIdCardBackUploadStatus;
    this.tvIdCardFrontUploadStatus = tvIdCardFrontUploadStatus;
    this.tvIdCardNo = tvIdCardNo;
    this.tvIdCardOrg = tvIdCardOrg;
    this.tvIdCardValidity = tvIdCardValidity;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvValidity = tvValidity;
    this.viewIdCardBack = viewIdCardBack;
  }

  /**
   * Implemented by the subclass, which also marks the fragment as changed and requests a rebind.
   * Null is accepted and turns every click handler into a no-op.
   */
  public abstract void setFragment(@Nullable DriverLicenseIDCardFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null before the first call.
   */
  @Nullable
  public DriverLicenseIDCardFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null. With
   * attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentDriverLicenseIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentDriverLicenseIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the three-argument inflate call. inflateInternal inflates
   * R.layout.fragment_driver_license_idcard and binds the result with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverLicenseIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverLicenseIdcardBinding>inflateInternal(inflater, R.layout.fragment_driver_license_idcard, root, attachToRoot, component);
  }

  /**
   * Same as the previous overload, with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverLicenseIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverLicenseIdcardBinding>inflateInternal(inflater, R.layout.fragment_driver_license_idcard, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_driver_license_idcard layout, because the
   * layout id passed on is fixed.
   */
  public static FragmentDriverLicenseIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the fixed layout id selects which
   * binding class is created.
   */
  @Deprecated
  public static FragmentDriverLicenseIdcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDriverLicenseIdcardBinding)bind(component, view, R.layout.fragment_driver_license_idcard);
  }
}
