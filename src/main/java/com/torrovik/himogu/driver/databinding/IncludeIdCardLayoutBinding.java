/*
 * Declares the typed handle for the ID card include layout, with one final field per view that has
 * an id, plus a nested IncludeRegisterOneLayoutBinding. The constructor fills every field once.
 * The static inflate methods build the view tree from R.layout.include_id_card_layout, while bind
 * attaches to a tree already inflated from it. Both routes go through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Holds no binding logic of its own; callers get an instance through inflate or bind and then read
 * its public fields directly.
 */
public abstract class IncludeIdCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btDriverInfoCommit;

  /**
   * Emergency contact and emergency phone each have both an EditText field and a TextView field,
   * so choose by declared type when reading user input versus setting shown text.
   */
  @NonNull
  public final EditText etEmergencyContact;

  @NonNull
  public final EditText etEmergencyPhone;

  @NonNull
  public final EditText etRecommenderPhone;

  /**
   * This field is a binding for the nested include rather than a view, so its views are reached
   * through its own fields. The constructor registers it as contained.
   */
  @NonNull
  public final IncludeRegisterOneLayoutBinding includeUserInfo;

  @NonNull
  public final ImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llBackCameraIcon;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llDriverPhotoReUpload;

  @NonNull
  public final LinearLayout llFrontCameraIcon;

  @NonNull
  public final LinearLayout llIdCard;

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

  /**
   * Upload status is split across a RelativeLayout and a TextView for each of driver photo, card
   * front and card back, matched by name in the fields below.
   */
  @NonNull
  public final RelativeLayout rlDriverPhotoUploadStatus;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlFaceAuth;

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

  @NonNull
  public final RelativeLayout rlRecommenderPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDriverPhotoUploadStatus;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEmergencyPhone;

  @NonNull
  public final TextView tvFaceAuth;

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
  public final TextView tvRecommenderPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvValidity;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewIdCardBack;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The remaining
   * arguments must arrive in exactly this order, since each one is stored in the field of the same
   * name.
   */
  public IncludeIdCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDriverInfoCommit, EditText etEmergencyContact, EditText etEmergencyPhone,
      EditText etRecommenderPhone, IncludeRegisterOneLayoutBinding includeUserInfo,
      ImageView ivDriverPhoto, ImageView ivIdCardBack, ImageView ivIdCardFront,
      LinearLayout llBackCameraIcon, LinearLayout llCommit, LinearLayout llDriverPhotoReUpload,
      LinearLayout llFrontCameraIcon, LinearLayout llIdCard, LinearLayout llIdCardBack,
      LinearLayout llIdCardBackReUpload, LinearLayout llIdCardBackTip, LinearLayout llIdCardFront,
      LinearLayout llIdCardFrontInfo2, LinearLayout llIdCardFrontReUpload,
      LinearLayout llIdCardFrontTip, LinearLayout llIdCardOther, LinearLayout llOtherCameraIcon,
      RelativeLayout rlDriverPhotoUploadStatus, RelativeLayout rlEducation,
      RelativeLayout rlFaceAuth, RelativeLayout rlIdCardBackInfo1,
      RelativeLayout rlIdCardBackInfo2, RelativeLayout rlIdCardBackUploadStatus,
      RelativeLayout rlIdCardFrontInfo1, RelativeLayout rlIdCardFrontUploadStatus,
      RelativeLayout rlMarriage, RelativeLayout rlPhone, RelativeLayout rlRecommenderPhone,
      TextView tvAddress, TextView tvBirthday, TextView tvDriverPhotoUploadStatus,
      TextView tvEducation, TextView tvEmergencyContact, TextView tvEmergencyPhone,
      TextView tvFaceAuth, TextView tvGetValidity, TextView tvIdCardAddress,
      TextView tvIdCardBackUploadStatus, TextView tvIdCardFrontUploadStatus,
      TextView tvIdCardNo, TextView tvIdCardOrg, TextView tvIdCardValidity, TextView tvMarriage,
      TextView tvName, TextView tvNation, TextView tvPhone, TextView tvRecommenderPhone,
      TextView tvSex, TextView tvValidity, View viewIdCardBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDriverInfoCommit = btDriverInfoCommit;
    this.etEmergencyContact = etEmergencyContact;
    this.etEmergencyPhone = etEmergencyPhone;
    this.etRecommenderPhone = etRecommenderPhone;
    this.includeUserInfo = includeUserInfo;
    // setContainedBinding marks the nested binding as owned by this one, so its rebinding is
    // driven through this binding rather than scheduled on its own.
    setContainedBinding(this.includeUserInfo);
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llBackCameraIcon = llBackCameraIcon;
    this.llCommit = llCommit;
    this.llDriverPhotoReUpload = llDriverPhotoReUpload;
    this.llFrontCameraIcon = llFrontCameraIcon;
    this.llIdCard = llIdCard;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardBackReUpload = llIdCardBackReUpload;
    this.llIdCardBackTip = llIdCardBackTip;
    this.llIdCardFront = llIdCardFront;
    this.llIdCardFrontInfo2 = llIdCardFrontInfo2;
    this.llIdCardFrontReUpload = llIdCardFrontReUpload;
    this.llIdCardFrontTip = llIdCardFrontTip;
    this.llIdCardOther = llIdCardOther;
    this.llOtherCameraIcon = llOtherCameraIcon;
    this.rlDriverPhotoUploadStatus = rlDriverPhotoUploadStatus;
    this.rlEducation = rlEducation;
    this.rlFaceAuth = rlFaceAuth;
    this.rlIdCardBackInfo1 = rlIdCardBackInfo1;
    this.rlIdCardBackInfo2 = rlIdCardBackInfo2;
    this.rlIdCardBackUploadStatus = rlIdCardBackUploadStatus;
    this.rlIdCardFrontInfo1 = rlIdCardFrontInfo1;
    this.rlIdCardFrontUploadStatus = rlIdCardFrontUploadStatus;
    this.rlMarriage = rlMarriage;
    this.rlPhone = rlPhone;
    this.rlRecommenderPhone = rlRecommenderPhone;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvDriverPhotoUploadStatus = tvDriverPhotoUploadStatus;
    this.tvEducation = tvEducation;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyPhone = tvEmergencyPhone;
    this.tvFaceAuth = tvFaceAuth;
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
    this.tvRecommenderPhone = tvRecommenderPhone;
    this.tvSex = tvSex;
    this.tvValidity = tvValidity;
    this.viewIdCardBack = viewIdCardBack;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static IncludeIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component object here selects its binding adapters; the non-deprecated overload
   * passes the default component instead.
   */
  @Deprecated
  @NonNull
  public static IncludeIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the detached tree, and inflateInternal returns
    // the binding typed by the generic argument.
    return ViewDataBinding.<IncludeIdCardLayoutBinding>inflateInternal(inflater, R.layout.include_id_card_layout, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static IncludeIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows the same path as the two-argument overload, but uses the caller's container and
    // attach choice.
    return ViewDataBinding.<IncludeIdCardLayoutBinding>inflateInternal(inflater, R.layout.include_id_card_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view tree already inflated from include_id_card_layout; the default component
   * is applied.
   */
  public static IncludeIdCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIdCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for include_id_card_layout through ViewDataBinding's static bind and
    // casts the result to this type.
    return (IncludeIdCardLayoutBinding)bind(component, view, R.layout.include_id_card_layout);
  }
}
