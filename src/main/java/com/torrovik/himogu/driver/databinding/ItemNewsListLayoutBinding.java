/*
 * Abstract binding for `item_news_list_layout` that holds final references to two image views and
 * two text views. The `inflate` and `bind` overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated forms. Those forms call
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.item_news_list_layout` and cast the result. A generated subclass maps the views by id
 * and passes them to the constructor.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.item_news_list_layout, one message row. No variables.
 */
public abstract class ItemNewsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsChoose;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final ImageView newsInfo;

  @NonNull
  public final TextView newsTime;

  /**
   * The view parameters are in alphabetical order, and the subclass maps array slots to them; for
   * example `newsInfo` is third here but comes from slot 4.
   */
  public ItemNewsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsChoose,
      TextView newsContent,
      ImageView newsInfo,
      TextView newsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsChoose = newsChoose;
    this.newsContent = newsContent;
    this.newsInfo = newsInfo;
    this.newsTime = newsTime;
  }

  @NonNull
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // `root` supplies layout parameters, and `attachToRoot` decides whether the row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding so the returned binding already holds its four
    // views.
    return ViewDataBinding.<ItemNewsListLayoutBinding>inflateInternal(inflater, R.layout.item_news_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemNewsListLayoutBinding>inflateInternal(inflater, R.layout.item_news_list_layout, null, false, component);
  }

  public static ItemNewsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated `item_news_list_layout` for the lookup to yield
    // this type.
    return (ItemNewsListLayoutBinding)bind(component, view, R.layout.item_news_list_layout);
  }
}
