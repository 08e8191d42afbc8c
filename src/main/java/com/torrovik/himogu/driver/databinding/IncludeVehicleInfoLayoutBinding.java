/*
 * Declares the abstract base that holds one final reference to each id'd view of the vehicle-info
 * layout, plus the included register-one binding, and offers static factories that create it.
 * Every inflate overload passes the same layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads attach to an existing view through ViewDataBinding.bind. The single-argument
 * forms fall back to DataBindingUtil's default component. A concrete subclass supplies the views
 * by calling the constructor, which stores each argument and registers the included binding as
 * contained. Callers read views straight from the public fields; nothing here observes or changes
 * what the views show.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * This class holds all View Bindings to views that have IDs.
 */
public abstract class IncludeVehicleInfoLayoutBinding extends ViewDataBinding {
  // Views that have IDs to search for
  @NonNull
  public final android.widget.Button btVehicleInfoCancel;
  /**
   * The fields are in alphabetical order, and the constructor parameters follow that same order. A
   * subclass must pass views in exactly this order, because many neighbours share a type, so two
   * swapped EditTexts or TextViews would still compile but point at the wrong views.
   */
  @NonNull
  public final android.widget.Button btVehicleInfoCommit;
  /**
   * The EditText fields, from etAllowSeatPeople through etVehicleVin, are not tied to any binding
   * expression. Code must read and write their text directly, and calling executeBindings never
   * changes it.
   */
  @NonNull
  public final android.widget.EditText etAllowSeatPeople;
  @NonNull
  public final android.widget.EditText etCurrentMileage;
  @NonNull
  public final android.widget.EditText etEngineDisplace;
  @NonNull
  public final android.widget.EditText etEngineModel;
  @NonNull
  public final android.widget.EditText etNumberPlate;
  @NonNull
  public final android.widget.EditText etNumberPlateColor;
  @NonNull
  public final android.widget.EditText etVehicleBrand;
  @NonNull
  public final android.widget.EditText etVehicleColor;
  @NonNull
  public final android.widget.EditText etVehicleModel;
  @NonNull
  public final android.widget.EditText etVehicleVin;
  // Included layouts
  @NonNull
  public final IncludeRegisterOneLayoutBinding includeVehicleInfo;
  /**
   * The three ImageView fields get no image from the binding. Whatever they display has to be set
   * by the code that holds this binding.
   */
  @NonNull
  public final android.widget.ImageView ivVehicleLicenseBack;
  @NonNull
  public final android.widget.ImageView ivVehicleLicenseFront;
  @NonNull
  public final android.widget.ImageView ivVehiclePhoto;
  /**
   * Each field is annotated non-null, but the constructor stores what it is given without
   * checking. The guarantee therefore rests on the subclass casting a real view out of every
   * mapped slot.
   */
  @NonNull
  public final android.widget.LinearLayout llBackCameraIcon;
  @NonNull
  public final android.widget.LinearLayout llCameraIcon;
  @NonNull
  public final android.widget.LinearLayout llCommit;
  @NonNull
  public final android.widget.LinearLayout llFrontCameraIcon;
  @NonNull
  public final android.widget.LinearLayout llVehicleInfo;
  @NonNull
  public final android.widget.RelativeLayout rlBackUploadStatus;
  @NonNull
  public final android.widget.RelativeLayout rlFrontUploadStatus;
  @NonNull
  public final android.widget.RelativeLayout rlVehiclePhotoUploadStatus;
  /**
   * The TextView fields are only captured references, and any text they show comes from the layout
   * or from outside code. Changing a view's type in the layout means changing its field type, its
   * constructor parameter and the matching cast in IncludeVehicleInfoLayoutBindingImpl together.
   */
  @NonNull
  public final android.widget.TextView tvBackUploadStatus;
  @NonNull
  public final android.widget.TextView tvCurrentMileage;
  @NonNull
  public final android.widget.TextView tvEmergencyContact;
  @NonNull
  public final android.widget.TextView tvEngineDisplace;
  @NonNull
  public final android.widget.TextView tvEngineModel;
  @NonNull
  public final android.widget.TextView tvFrontUploadStatus;
  @NonNull
  public final android.widget.TextView tvFuelType;
  @NonNull
  public final android.widget.TextView tvRegisterData;
  @NonNull
  public final android.widget.TextView tvUsePeople;
  @NonNull
  public final android.widget.TextView tvUseProperties;
  @NonNull
  public final android.widget.TextView tvVehicleBackReUpload;
  @NonNull
  public final android.widget.TextView tvVehicleColor;
  @NonNull
  public final android.widget.TextView tvVehicleFrontReUpload;
  @NonNull
  public final android.widget.TextView tvVehicleLicenseType;
  @NonNull
  public final android.widget.TextView tvVehicleModel;
  @NonNull
  public final android.widget.TextView tvVehiclePhotoReUpload;
  @NonNull
  public final android.widget.TextView tvVehiclePhotoUploadStatus;
  @NonNull
  public final android.widget.TextView tvVehiclePlateColor;
  @NonNull
  public final android.widget.TextView tvVehicleRegisterDate;
  @NonNull
  public final android.widget.TextView tvVehicleType;
  @NonNull
  public final android.widget.TextView tvVehicleTypes;
  @NonNull
  public final android.widget.TextView tvVehicleUseNature;
  @NonNull
  public final android.widget.TextView tvVehicleVin;
  @NonNull
  public final android.widget.TextView tvWycZgzId;
  @NonNull
  public final android.widget.TextView tvWycZgzOrg;

  /**
   * The component is typed as Object so callers can pass any DataBindingComponent, or null,
   * through to ViewDataBinding unchanged. _localFieldCount is the number of observable fields the
   * subclass tracks; IncludeVehicleInfoLayoutBindingImpl passes 1, for the included binding.
   */
  public IncludeVehicleInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btVehicleInfoCancel,
      android.widget.Button btVehicleInfoCommit, android.widget.EditText etAllowSeatPeople,
      android.widget.EditText etCurrentMileage, android.widget.EditText etEngineDisplace,
      android.widget.EditText etEngineModel, android.widget.EditText etNumberPlate,
      android.widget.EditText etNumberPlateColor, android.widget.EditText etVehicleBrand,
      android.widget.EditText etVehicleColor, android.widget.EditText etVehicleModel,
      android.widget.EditText etVehicleVin,
      IncludeRegisterOneLayoutBinding includeVehicleInfo, android.widget.ImageView ivVehicleLicenseBack,
      android.widget.ImageView ivVehicleLicenseFront, android.widget.ImageView ivVehiclePhoto,
      android.widget.LinearLayout llBackCameraIcon, android.widget.LinearLayout llCameraIcon,
      android.widget.LinearLayout llCommit, android.widget.LinearLayout llFrontCameraIcon,
      android.widget.LinearLayout llVehicleInfo, android.widget.RelativeLayout rlBackUploadStatus,
      android.widget.RelativeLayout rlFrontUploadStatus,
      android.widget.RelativeLayout rlVehiclePhotoUploadStatus,
      android.widget.TextView tvBackUploadStatus, android.widget.TextView tvCurrentMileage,
      android.widget.TextView tvEmergencyContact, android.widget.TextView tvEngineDisplace,
      android.widget.TextView tvEngineModel, android.widget.TextView tvFrontUploadStatus,
      android.widget.TextView tvFuelType, android.widget.TextView tvRegisterData,
      android.widget.TextView tvUsePeople, android.widget.TextView tvUseProperties,
      android.widget.TextView tvVehicleBackReUpload, android.widget.TextView tvVehicleColor,
      android.widget.TextView tvVehicleFrontReUpload, android.widget.TextView tvVehicleLicenseType,
      android.widget.TextView tvVehicleModel, android.widget.TextView tvVehiclePhotoReUpload,
      android.widget.TextView tvVehiclePhotoUploadStatus,
      android.widget.TextView tvVehiclePlateColor, android.widget.TextView tvVehicleRegisterDate,
      android.widget.TextView tvVehicleType, android.widget.TextView tvVehicleTypes,
      android.widget.TextView tvVehicleUseNature, android.widget.TextView tvVehicleVin,
      android.widget.TextView tvWycZgzId, android.widget.TextView tvWycZgzOrg) {
    // The superclass has to be set up first, before any field is assigned. Its constructor records
    // the component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btVehicleInfoCancel = btVehicleInfoCancel;
    this.btVehicleInfoCommit = btVehicleInfoCommit;
    this.etAllowSeatPeople = etAllowSeatPeople;
    this.etCurrentMileage = etCurrentMileage;
    this.etEngineDisplace = etEngineDisplace;
    this.etEngineModel = etEngineModel;
    this.etNumberPlate = etNumberPlate;
    this.etNumberPlateColor = etNumberPlateColor;
    this.etVehicleBrand = etVehicleBrand;
    this.etVehicleColor = etVehicleColor;
    this.etVehicleModel = etVehicleModel;
    this.etVehicleVin = etVehicleVin;
    this.includeVehicleInfo = includeVehicleInfo;
    // This call must come after the assignment above so that it receives the included binding and
    // not the field's default null. It links the child binding to this one as its container.
    setContainedBinding(this.includeVehicleInfo);
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.ivVehiclePhoto = ivVehiclePhoto;
    this.llBackCameraIcon = llBackCameraIcon;
    this.llCameraIcon = llCameraIcon;
    this.llCommit = llCommit;
    this.llFrontCameraIcon = llFrontCameraIcon;
    this.llVehicleInfo = llVehicleInfo;
    this.rlBackUploadStatus = rlBackUploadStatus;
    this.rlFrontUploadStatus = rlFrontUploadStatus;
    this.rlVehiclePhotoUploadStatus = rlVehiclePhotoUploadStatus;
    this.tvBackUploadStatus = tvBackUploadStatus;
    this.tvCurrentMileage = tvCurrentMileage;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEngineDisplace = tvEngineDisplace;
    this.tvEngineModel = tvEngineModel;
    this.tvFrontUploadStatus = tvFrontUploadStatus;
    this.tvFuelType = tvFuelType;
    this.tvRegisterData = tvRegisterData;
    this.tvUsePeople = tvUsePeople;
    this.tvUseProperties = tvUseProperties;
    this.tvVehicleBackReUpload = tvVehicleBackReUpload;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleFrontReUpload = tvVehicleFrontReUpload;
    this.tvVehicleLicenseType = tvVehicleLicenseType;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehiclePhotoReUpload = tvVehiclePhotoReUpload;
    this.tvVehiclePhotoUploadStatus = tvVehiclePhotoUploadStatus;
    this.tvVehiclePlateColor = tvVehiclePlateColor;
    this.tvVehicleRegisterDate = tvVehicleRegisterDate;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypes = tvVehicleTypes;
    this.tvVehicleUseNature = tvVehicleUseNature;
    this.tvVehicleVin = tvVehicleVin;
    this.tvWycZgzId = tvWycZgzId;
    this.tvWycZgzOrg = tvWycZgzOrg;
  }

  /**
   * The view is inflated with no parent, so it is not attached anywhere and its root gets no
   * layout params from a parent.
   */
  @NonNull
  public static IncludeVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller pick the component; the generic result of inflateInternal is
   * returned as this binding type.
   */
  @Deprecated
  @NonNull
  public static IncludeVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which binding class gets created for the inflated view; the same id is
    // used in every factory in this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_vehicle_info_layout, null, false, component);
  }

  /**
   * When a parent is given and attachToRoot is false, the parent supplies layout params but the
   * view is not added to it. When attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static IncludeVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_vehicle_info_layout, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, for example one placed by an
   * include tag, instead of inflating a new one.
   */
  public static IncludeVehicleInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVehicleInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (IncludeVehicleInfoLayoutBinding)bind(component, view, R.layout.include_vehicle_info_layout);
  }
}
