/*
 * Holds typed handles for the withdrawals record screen (root LinearLayout, RecyclerView,
 * SmartRefreshLayout and the included title) with static factories for
 * R.layout.activity_withdrawals_record. The short bind and inflate overloads supply the default
 * component and delegate to the deprecated overloads. Those call the base class's bind or
 * inflateInternal and cast the result. No bindable variable is declared here.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.himogu.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawalsRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContentTitleBinding title;

  public ActivityWithdrawalsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootView, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    // Links the included title binding so that it is rebound and tracked together with this
    // binding.
    setContainedBinding(this.title);
  }

  public static ActivityWithdrawalsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalsRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_withdrawals_record, so that its
    // binding is of this type.
    return (ActivityWithdrawalsRecordBinding)bind(component, view, R.layout.activity_withdrawals_record);
  }

  @NonNull
  public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root the view has no
    // parent.
    return (ActivityWithdrawalsRecordBinding)inflateInternal(inflater, R.layout.activity_withdrawals_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root view.
    return (ActivityWithdrawalsRecordBinding)inflateInternal(inflater, R.layout.activity_withdrawals_record, null, false, component);
  }
}
