/*
 * Declares the typed handle to include_wyc_ysz_layout: thirteen plain views plus one nested
 * binding for the included register header, all stored once in the constructor. The nested binding
 * is registered as contained, which ties its rebinds to this binding. inflate creates the layout
 * and bind attaches to an existing one; every overload ends at R.layout.include_wyc_ysz_layout
 * with a given or the default component. Unlike the two fragment bindings, it declares no bindable
 * variables, so callers work directly with the view fields.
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
 * Binding for R.layout.include_wyc_ysz_layout, the ride-hailing transport licence section of the
 * register form: header include, photo, number, issuer, scope, validity dates and buttons.
 */
public abstract class IncludeWycYszLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btYszCancel;

  @NonNull
  public final Button btYszCommit;

  @NonNull
  public final EditText etYszNo;

  @NonNull
  public final EditText etYszOrg;

  @NonNull
  public final EditText etYszRange;

  /**
   * A child binding, not a View. Its own fields reach the header's views, and it is refreshed
   * through this binding's invalidate and binding passes.
   */
  @NonNull
  public final IncludeRegisterTwoLayoutBinding includeWycYsz;

  @NonNull
  public final ImageView ivWycYsz;

  @NonNull
  public final LinearLayout llCameraIcon;

  @NonNull
  public final LinearLayout llWycYsz;

  @NonNull
  public final RelativeLayout rlUploadStatus;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView tvWycYszValidityEnd;

  @NonNull
  public final TextView tvWycYszValidityStart;

  @NonNull
  public final TextView tvYszReUpload;

  /**
   * _localFieldCount counts the observed objects; the subclass passes 1, which covers the included
   * binding.
   */
  public IncludeWycYszLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btYszCancel,
      Button btYszCommit,
      EditText etYszNo,
      EditText etYszOrg,
      EditText etYszRange,
      IncludeRegisterTwoLayoutBinding includeWycYsz,
      ImageView ivWycYsz,
      LinearLayout llCameraIcon,
      LinearLayout llWycYsz,
      RelativeLayout rlUploadStatus,
      TextView tvUploadStatus,
      TextView tvWycYszValidityEnd,
      TextView tvWycYszValidityStart,
      TextView tvYszReUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btYszCancel = btYszCancel;
    this.btYszCommit = btYszCommit;
    this.etYszNo = etYszNo;
    this.etYszOrg = etYszOrg;
    this.etYszRange = etYszRange;
    this.includeWycYsz = includeWycYsz;
    // Must follow the assignment, because it registers the stored child as contained by this
    // binding; the child's rebind requests are then passed up to this binding.
    setContainedBinding(this.includeWycYsz);
    this.ivWycYsz = ivWycYsz;
    this.llCameraIcon = llCameraIcon;
    this.llWycYsz = llWycYsz;
    this.rlUploadStatus = rlUploadStatus;
    this.tvUploadStatus = tvUploadStatus;
    this.tvWycYszValidityEnd = tvWycYszValidityEnd;
    this.tvWycYszValidityStart = tvWycYszValidityStart;
    this.tvYszReUpload = tvYszReUpload;
  }

  /**
   * Supplies the default component. When attachToRoot is true the result is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeWycYszLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWycYszLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWycYszLayoutBinding>inflateInternal(inflater, R.layout.include_wyc_ysz_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static IncludeWycYszLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWycYszLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false; otherwise it matches the two-argument overload.
    return ViewDataBinding.<IncludeWycYszLayoutBinding>inflateInternal(inflater, R.layout.include_wyc_ysz_layout, null, false, component);
  }

  /**
   * Wraps an already inflated include_wyc_ysz_layout root with the default component instead of
   * inflating again.
   */
  public static IncludeWycYszLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWycYszLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an include_wyc_ysz_layout inflation, because the
    // layout id passed here is that one.
    return (IncludeWycYszLayoutBinding)bind(component, view, R.layout.include_wyc_ysz_layout);
  }
}
