/*
 * Data-binding base class for the news screen layout. It holds three row TextViews, an included
 * title binding and a bindable presenter. The static inflate and bind factories all resolve to
 * R.layout.fragment_news. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setPresenter, which stores the
 * presenter and schedules a rebind.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.NewsFragment;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsNoticeBridge;

  @NonNull
  public final TextView newsPaynewsBridge;

  @NonNull
  public final TextView newsSystemnewsBridge;

  /**
   * Written only through the subclass setPresenter and returned as-is by getPresenter; it stays
   * null until a presenter is set.
   */
  @Bindable
  public NewsFragment mPresenter;

  @NonNull
  public final ContentTitleBinding title;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsNoticeBridge, TextView newsPaynewsBridge, TextView newsSystemnewsBridge,
      ContentTitleBinding title) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsNoticeBridge = newsNoticeBridge;
    this.newsPaynewsBridge = newsPaynewsBridge;
    this.newsSystemnewsBridge = newsSystemnewsBridge;
    this.title = title;
    // Registers the included title binding as contained by this binding, so the two are bound
    // together rather than separately.
    setContainedBinding(this.title);
  }

  /**
   * The implementation stores the value in mPresenter, marks it dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable NewsFragment presenter);

  @Nullable
  public NewsFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument and one-argument overloads fill in the default binding component and
    // delegate to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news under root and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree that the caller must add itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated from fragment_news instead of inflating a new
    // one.
    return (FragmentNewsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news);
  }
}
