/*
 * Declares the typed binding for the include_register_layout resource. It holds the scroll
 * container, the audit status row with its two text views, and six nested bindings for the
 * included sub-layouts. The constructor stores each nested binding and registers it as contained,
 * so the base ViewDataBinding treats it as part of this binding's tree. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_register_layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class IncludeRegisterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDriverLicenseLayoutBinding includeDriverLicense;

  @NonNull
  public final IncludeIdCardLayoutBinding includeIdCard;

  @NonNull
  public final IncludeOperatingCompanyLayoutBinding includeOperatingCompany;

  @NonNull
  public final IncludeVehicleInfoLayoutBinding includeVehicleInfo;

  @NonNull
  public final IncludeWycYszLayoutBinding includeWycYsz;

  @NonNull
  public final IncludeWycZgzLayoutBinding includeWycZgz;

  @NonNull
  public final LinearLayout llAuditStatus;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditStatusDesc;

  /**
   * _localFieldCount is handed to the base class, which sizes its per-slot observer storage from
   * it. The concrete subclass passes 6, one slot per nested binding.
   */
  public IncludeRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDriverLicenseLayoutBinding includeDriverLicense,
      IncludeIdCardLayoutBinding includeIdCard,
      IncludeOperatingCompanyLayoutBinding includeOperatingCompany,
      IncludeVehicleInfoLayoutBinding includeVehicleInfo, IncludeWycYszLayoutBinding includeWycYsz,
      IncludeWycZgzLayoutBinding includeWycZgz, LinearLayout llAuditStatus,
      NestedScrollView nestedScrollView, TextView tvAuditStatus, TextView tvAuditStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDriverLicense = includeDriverLicense;
    // setContainedBinding comes right after each assignment because it reads the stored reference.
    // It makes this binding the nested one's container, so rebind requests from the nested binding
    // are routed up through this one.
    setContainedBinding(this.includeDriverLicense);
    this.includeIdCard = includeIdCard;
    setContainedBinding(this.includeIdCard);
    this.includeOperatingCompany = includeOperatingCompany;
    setContainedBinding(this.includeOperatingCompany);
    this.includeVehicleInfo = includeVehicleInfo;
    setContainedBinding(this.includeVehicleInfo);
    this.includeWycYsz = includeWycYsz;
    setContainedBinding(this.includeWycYsz);
    this.includeWycZgz = includeWycZgz;
    setContainedBinding(this.includeWycZgz);
    // Plain views are only stored; unlike the nested bindings they need no registration.
    this.llAuditStatus = llAuditStatus;
    this.nestedScrollView = nestedScrollView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditStatusDesc = tvAuditStatusDesc;
  }

  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root receives no layout params from a parent;
    // the type argument supplies the return type.
    return ViewDataBinding.<IncludeRegisterLayoutBinding>inflateInternal(inflater, R.layout.include_register_layout, null, false, component);
  }

  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRegisterLayoutBinding>inflateInternal(inflater, R.layout.include_register_layout, root, attachToRoot, component);
  }

  public static IncludeRegisterLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an include_register_layout inflation.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRegisterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id, and the cast relies on that
    // class being this one.
    return (IncludeRegisterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_register_layout);
  }
}
