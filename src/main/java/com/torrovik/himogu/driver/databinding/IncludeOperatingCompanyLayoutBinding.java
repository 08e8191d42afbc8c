/*
 * Declares typed fields for an inflated layout that contains one nested layout binding plus a
 * RelativeLayout, a TextView and an ImageView, and offers static factories to create the binding.
 * The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and end
 * in inflateInternal with R.layout.include_operating_company_layout. The bind overloads wrap a
 * view that is already inflated. IncludeOperatingCompanyLayoutBindingImpl supplies the actual view
 * instances through the constructor, which stores them as received.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class IncludeOperatingCompanyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRegisterThreeLayoutBinding includeCompany;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvCompany;

  public IncludeOperatingCompanyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRegisterThreeLayoutBinding includeCompany, ImageView ivArrows,
      RelativeLayout rlCompany, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCompany = includeCompany;
    // Registers the nested binding as contained in this one, so a rebind the nested binding
    // requests is routed through this binding instead of running on its own.
    setContainedBinding(this.includeCompany);
    this.ivArrows = ivArrows;
    this.rlCompany = rlCompany;
    this.tvCompany = tvCompany;
  }

  @NonNull
  public static IncludeOperatingCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment by going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOperatingCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOperatingCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot; the overload below always inflates with a null parent and
    // stays detached. Both deprecated overloads pass the component through unchanged.
    return ViewDataBinding.<IncludeOperatingCompanyLayoutBinding>inflateInternal(inflater, R.layout.include_operating_company_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeOperatingCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOperatingCompanyLayoutBinding>inflateInternal(inflater, R.layout.include_operating_company_layout, null, false, component);
  }

  /**
   * Expects the root view of R.layout.include_operating_company_layout and uses the default
   * component.
   */
  public static IncludeOperatingCompanyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOperatingCompanyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (IncludeOperatingCompanyLayoutBinding)bind(component, view, R.layout.include_operating_company_layout);
  }
}
