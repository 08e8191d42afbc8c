/*
 * Holds typed references to the fragment_driver_license_photo layout: a finish LinearLayout, a
 * photo ImageView, the included title binding and a bindable DriverLicensePhotoFragment. The
 * inflate and bind factories all pass that layout id to ViewDataBinding, which returns the
 * concrete subclass. setFragment must be called afterwards for a photo click to reach the
 * fragment.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.DriverLicensePhotoFragment;

public abstract class FragmentDriverLicensePhotoBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout fragmentDriverLicenseIdcardFinish;
  
  @NonNull
  public final ImageView fragmentDriverPhoto;
  
  /**
   * Null until setFragment runs. getFragment and the subclass's click handler read it directly.
   */
  @Bindable
  public DriverLicensePhotoFragment mFragment;
  
  @NonNull
  public final ContentTitleBinding title;
  
  public FragmentDriverLicensePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentDriverLicenseIdcardFinish,
      ImageView fragmentDriverPhoto, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDriverLicenseIdcardFinish = fragmentDriverLicenseIdcardFinish;
    this.fragmentDriverPhoto = fragmentDriverPhoto;
    this.title = title;
    // Marks title as contained in this binding, so its rebind requests go through this one.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores the fragment and requests a rebind. With null, clicks on the photo do
   * nothing.
   */
  public abstract void setFragment(@Nullable DriverLicensePhotoFragment fragment);

  @Nullable
  public DriverLicensePhotoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDriverLicensePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverLicensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverLicensePhotoBinding>inflateInternal(inflater, R.layout.fragment_driver_license_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentDriverLicensePhotoBinding>inflateInternal(inflater, R.layout.fragment_driver_license_photo, null, false, component);
  }

  public static FragmentDriverLicensePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverLicensePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_driver_license_photo, because the layout id chooses the
    // binding class that is cast here.
    return (FragmentDriverLicensePhotoBinding)bind(component, view, R.layout.fragment_driver_license_photo);
  }
}
