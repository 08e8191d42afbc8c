/*
 * Data-binding base class for the news list layout. It holds a ListView inside a
 * SmartRefreshLayout, a nodata LinearLayout, an included load-error binding and title-bar
 * TextViews. It carries three bindable variables, isEdit, presenter and titleName, with abstract
 * setters and getters that just return the stored field. The static inflate and bind factories
 * target R.layout.fragment_news_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.NewsListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  /**
   * Boxed Boolean, so null (not yet set) is distinct from false.
   */
  @Bindable
  public Boolean mIsEdit;

  /**
   * Set through the subclass setPresenter and returned unchanged by getPresenter; null until a
   * presenter is assigned.
   */
  @Bindable
  public NewsListFragment mPresenter;

  /**
   * Binding of the included load-error layout, registered as contained in the constructor.
   */
  @NonNull
  public final LayoutLoaderrorBinding loaderror;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleLeftIv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTv;

  /**
   * Set through setTitleName; null until a title is given.
   */
  @Bindable
  public String mTitleName;

  public FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, LayoutLoaderrorBinding loaderror, LinearLayout nodata,
      SmartRefreshLayout swipeRefreshLayout, TextView titleLeftIv, TextView titleRight,
      TextView titleTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.loaderror = loaderror;
    // Registered right after assignment so the included binding is bound together with this one.
    setContainedBinding(this.loaderror);
    this.nodata = nodata;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLeftIv = titleLeftIv;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  /**
   * Each of the three setters is left to the implementation, which stores the value and schedules
   * a rebind; the getters below only read the fields.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  public abstract void setPresenter(@Nullable NewsListFragment presenter);

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @Nullable
  public NewsListFragment getPresenter() {
    return mPresenter;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_list under root and returns the binding created for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated from fragment_news_list.
    return (FragmentNewsListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news_list);
  }
}
