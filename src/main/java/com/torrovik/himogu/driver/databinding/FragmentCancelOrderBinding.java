/*
 * Declares the binding type for the cancel-order layout, exposing the reason input, image,
 * upload-status and submit views, the included title binding and the bindable CancelOrderActivity
 * presenter. The subclass fills these fields and implements setPresenter. The static inflate and
 * bind overloads all resolve to the fragment_cancel_order layout, using the default binding
 * component unless one is given.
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
import com.torrovik.himogu.driver.ui.order.CancelOrderActivity;

public abstract class FragmentCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCameraIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReUpload;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlUploadStatus;

  /**
   * Binding of the included content_title layout rather than a plain view; the subclass
   * invalidates and rebinds it together with this binding.
   */
  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvEtLength;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadStatus;

  /**
   * Read by the submit click when it happens; set it through setPresenter so observers are
   * notified.
   */
  @Bindable
  public CancelOrderActivity mPresenter;

  public FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCancelReason, ImageView ivImage, LinearLayout llCameraIcon, LinearLayout llContent,
      LinearLayout llReUpload, LinearLayout llRootView, RelativeLayout rlUploadStatus,
      ContentTitleBinding title, TextView tvEtLength, TextView tvSubmit, TextView tvUploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCancelReason = etCancelReason;
    this.ivImage = ivImage;
    this.llCameraIcon = llCameraIcon;
    this.llContent = llContent;
    this.llReUpload = llReUpload;
    this.llRootView = llRootView;
    this.rlUploadStatus = rlUploadStatus;
    this.title = title;
    // Makes this binding the container of the title binding, so a rebind request from the title is
    // forwarded here.
    setContainedBinding(this.title);
    this.tvEtLength = tvEtLength;
    this.tvSubmit = tvSubmit;
    this.tvUploadStatus = tvUploadStatus;
  }

  public abstract void setPresenter(@Nullable CancelOrderActivity presenter);

  @Nullable
  public CancelOrderActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
