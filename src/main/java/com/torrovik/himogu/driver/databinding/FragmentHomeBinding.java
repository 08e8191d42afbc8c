/*
 * Declares the typed handle to the inflated home layout: ten view references set once through the
 * constructor, plus the click listener the layout binds. Every static inflate and bind overload
 * resolves to R.layout.fragment_home, either inflating it or attaching to a root already inflated
 * from it, and returns the concrete subclass for that layout. setClick is left abstract so the
 * subclass can mark the listener dirty and schedule a rebind; getClick only reads the field back.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.torrovik.himogu.driver.R;

/**
 * Views of the home tab (today's figures, the notice bar and the map), plus the click listener
 * that the layout attaches to the order total, the notice and the locate button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeIncome;

  @NonNull
  public final TextView homeInlinetimeTv;

  @NonNull
  public final TextView homeOrdercountTv;

  @NonNull
  public final TextView homeTime;

  @NonNull
  public final LinearLayout llHomeNews;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final TextView tvHomeNews;

  @NonNull
  public final TextView tvLocationError;

  /**
   * Listener for the order total, the notice and the locate button, written by the subclass in
   * setClick. It may be null, and the next binding pass then sets null on those three views.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observed objects the binding tracks; the home subclass
   * passes 0. The ten fields are final and assigned only here.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeIncome, TextView homeInlinetimeTv, TextView homeOrdercountTv,
      TextView homeTime, LinearLayout llHomeNews, LinearLayout llOrderTotal, MapView mapview,
      ImageView myLocation, TextView tvHomeNews, TextView tvLocationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIncome = homeIncome;
    this.homeInlinetimeTv = homeInlinetimeTv;
    this.homeOrdercountTv = homeOrdercountTv;
    this.homeTime = homeTime;
    this.llHomeNews = llHomeNews;
    this.llOrderTotal = llOrderTotal;
    this.mapview = mapview;
    this.myLocation = myLocation;
    this.tvHomeNews = tvHomeNews;
    this.tvLocationError = tvLocationError;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument overload but with a caller-given component; it passes a null parent
   * and false for attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps views that were already inflated from fragment_home instead of inflating them again,
   * using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
