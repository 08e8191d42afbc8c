/*
 * Data-binding base class for the news detail layout. It exposes the content and time TextViews,
 * three title-bar views and a bindable click listener. The static inflate and bind factories all
 * target R.layout.fragment_news_detail. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsDetailContent;

  @NonNull
  public final TextView newsDetailTime;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTv;

  /**
   * Set through the subclass setClick and returned by getClick; the implementation attaches it to
   * titleLeftIv and titleRight when binding runs.
   */
  @Bindable
  public View.OnClickListener mClick;

  public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsDetailContent, TextView newsDetailTime, ImageView titleLeftIv,
      TextView titleRight, TextView titleTv) {
    // No contained binding is registered here because the title-bar views belong directly to this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDetailContent = newsDetailContent;
    this.newsDetailTime = newsDetailTime;
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_detail under root and returns the binding created for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated from fragment_news_detail.
    return (FragmentNewsDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news_detail);
  }
}
