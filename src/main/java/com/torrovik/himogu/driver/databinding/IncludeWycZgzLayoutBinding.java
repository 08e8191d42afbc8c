/*
 * Declares the typed handle to include_wyc_zgz_layout: seventeen plain views and one nested
 * binding for the register header include, all stored once in the constructor. The front and back
 * sides each get the same group of views: an image, a camera-icon LinearLayout, a RelativeLayout
 * and TextView for upload status, and a re-upload text. The nested binding is registered as
 * contained, so its rebinds go through this binding. Every inflate and bind overload ends at
 * R.layout.include_wyc_zgz_layout with a given or the default component.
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
 * Binding for R.layout.include_wyc_zgz_layout, the ride-hailing driver certificate section of the
 * register form: header include, front and back photos, number, issuer, dates and buttons.
 */
public abstract class IncludeWycZgzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btWycZgzCancel;

  @NonNull
  public final Button btWycZgzCommit;

  @NonNull
  public final EditText etWycZgzNo;

  @NonNull
  public final EditText etWycZgzOrg;

  /**
   * A child binding rather than a View. Its fields reach the header's views, and it is kept in
   * step with this binding's invalidate and binding passes.
   */
  @NonNull
  public final IncludeRegisterTwoLayoutBinding includeWycZgz;

  /**
   * ivWycZgzBack and ivWycZgzFront share one type, as do the back and front layouts and texts.
   * Swapping matching arguments in the constructor compiles, but puts each side's view in the
   * other's field.
   */
  @NonNull
  public final ImageView ivWycZgzBack;

  @NonNull
  public final ImageView ivWycZgzFront;

  @NonNull
  public final LinearLayout llBackCameraIcon;

  @NonNull
  public final LinearLayout llFrontCameraIcon;

  @NonNull
  public final LinearLayout llWycZgz;

  @NonNull
  public final RelativeLayout rlBackUploadStatus;

  @NonNull
  public final RelativeLayout rlFrontUploadStatus;

  @NonNull
  public final TextView tvBackReUpload;

  @NonNull
  public final TextView tvBackUploadStatus;

  @NonNull
  public final TextView tvFrontReUpload;

  @NonNull
  public final TextView tvFrontUploadStatus;

  @NonNull
  public final TextView tvWycZgzGetDate;

  @NonNull
  public final TextView tvWycZgzValidityStart;

  /**
   * Arguments are in alphabetical field order. A subclass must pass views in exactly this order,
   * and because many share a type, the compiler cannot catch a swap. _localFieldCount is the
   * number of objects the subclass observes.
   */
  public IncludeWycZgzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btWycZgzCancel,
      Button btWycZgzCommit,
      EditText etWycZgzNo,
      EditText etWycZgzOrg,
      IncludeRegisterTwoLayoutBinding includeWycZgz,
      ImageView ivWycZgzBack,
      ImageView ivWycZgzFront,
      LinearLayout llBackCameraIcon,
      LinearLayout llFrontCameraIcon,
      LinearLayout llWycZgz,
      RelativeLayout rlBackUploadStatus,
      RelativeLayout rlFrontUploadStatus,
      TextView tvBackReUpload,
      TextView tvBackUploadStatus,
      TextView tvFrontReUpload,
      TextView tvFrontUploadStatus,
      TextView tvWycZgzGetDate,
      TextView tvWycZgzValidityStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWycZgzCancel = btWycZgzCancel;
    this.btWycZgzCommit = btWycZgzCommit;
    this.etWycZgzNo = etWycZgzNo;
    this.etWycZgzOrg = etWycZgzOrg;
    this.includeWycZgz = includeWycZgz;
    // Comes right after the assignment so the registered child is the stored one; from then on the
    // child's rebind requests go to this binding.
    setContainedBinding(this.includeWycZgz);
    this.ivWycZgzBack = ivWycZgzBack;
    this.ivWycZgzFront = ivWycZgzFront;
    this.llBackCameraIcon = llBackCameraIcon;
    this.llFrontCameraIcon = llFrontCameraIcon;
    this.llWycZgz = llWycZgz;
    this.rlBackUploadStatus = rlBackUploadStatus;
    this.rlFrontUploadStatus = rlFrontUploadStatus;
    this.tvBackReUpload = tvBackReUpload;
    this.tvBackUploadStatus = tvBackUploadStatus;
    this.tvFrontReUpload = tvFrontReUpload;
    this.tvFrontUploadStatus = tvFrontUploadStatus;
    this.tvWycZgzGetDate = tvWycZgzGetDate;
    this.tvWycZgzValidityStart = tvWycZgzValidityStart;
  }

  /**
   * Supplies the default component. attachToRoot true adds the inflated layout to root; false uses
   * root only for layout parameters.
   */
  @NonNull
  public static IncludeWycZgzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWycZgzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_wyc_zgz_layout through the library and returns the binding made
    // for that layout id.
    return ViewDataBinding.<IncludeWycZgzLayoutBinding>inflateInternal(inflater, R.layout.include_wyc_zgz_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static IncludeWycZgzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWycZgzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false explicitly, so it matches the one-argument overload apart
    // from the component.
    return ViewDataBinding.<IncludeWycZgzLayoutBinding>inflateInternal(inflater, R.layout.include_wyc_zgz_layout, null, false, component);
  }

  /**
   * Binds to an existing include_wyc_zgz_layout root without inflating, using the default
   * component.
   */
  public static IncludeWycZgzLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWycZgzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an include_wyc_zgz_layout inflation, because that is
    // the layout id passed here.
    return (IncludeWycZgzLayoutBinding)bind(component, view, R.layout.include_wyc_zgz_layout);
  }
}
