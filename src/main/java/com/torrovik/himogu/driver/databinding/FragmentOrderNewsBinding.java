/*
 * Holds typed references to the views of the fragment_order_news layout: a ListView, a
 * SmartRefreshLayout and an included no-data layout that has its own binding. Callers get an
 * instance through one of the static inflate or bind overloads, each of which ends in the
 * library's inflateInternal or bind with R.layout.fragment_order_news, and the concrete subclass
 * passes the found views to the constructor.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderNewsBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentOrderNewsLv;

  @NonNull
  public final LayoutNodataBinding nodata;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public FragmentOrderNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentOrderNewsLv, LayoutNodataBinding nodata,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrderNewsLv = fragmentOrderNewsLv;
    this.nodata = nodata;
    // Makes this binding the container of the included one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.nodata);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentOrderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument variant below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNewsBinding>inflateInternal(inflater, R.layout.fragment_order_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<FragmentOrderNewsBinding>inflateInternal(inflater, R.layout.fragment_order_news, null, false, component);
  }

  public static FragmentOrderNewsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_order_news to this binding type.
    return (FragmentOrderNewsBinding)bind(component, view, R.layout.fragment_order_news);
  }
}
