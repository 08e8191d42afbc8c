/*
 * Declares the typed view handles and the WalletDetailActivity variable for the wallet detail
 * screen, plus static factories that inflate or bind R.layout.activity_wallet_detail. The short
 * bind and inflate overloads fill in the default component and delegate to the deprecated
 * overloads. Those call the base class's bind or inflateInternal and cast the result to this type.
 * A concrete subclass supplies setWalletDetail, and getWalletDetail returns whatever was last
 * stored, which is null until set.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.WalletDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvStatistics;

  @Bindable
  public WalletDetailActivity mWalletDetail;

  public ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llRootView, MagicIndicator magicIndicator,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout,
      ContentTitleBinding title, TextView tvFilterDate, TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llRootView = llRootView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    // Links the included title binding to this one, so that rebinding this binding also drives the
    // title's rebinds.
    setContainedBinding(this.title);
    this.tvFilterDate = tvFilterDate;
    this.tvStatistics = tvStatistics;
  }

  public static ActivityWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_wallet_detail, so that its
    // binding is of this type.
    return (ActivityWalletDetailBinding)bind(component, view, R.layout.activity_wallet_detail);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root, the view
    // is created with no parent.
    return (ActivityWalletDetailBinding)inflateInternal(inflater, R.layout.activity_wallet_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityWalletDetailBinding)inflateInternal(inflater, R.layout.activity_wallet_detail, null, false, component);
  }

  public abstract void setWalletDetail(@Nullable WalletDetailActivity walletDetail);

  @Nullable
  public WalletDetailActivity getWalletDetail() {
    return mWalletDetail;
  }
}
