/*
 * Abstract parent of the pay-way row binding. It holds six typed views as final fields (two
 * images, a LinearLayout and three texts) and offers static factories that inflate or bind
 * R.layout.dialog_choose_payway_item. Overloads without a component delegate to the deprecated
 * ones, passing DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.dialog_choose_payway_item, one row of the pay-way list. No variables.
 */
public abstract class DialogChoosePaywayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView paywayItemContext;

  @NonNull
  public final TextView paywayItemDesc;

  @NonNull
  public final ImageView paywayItemIv;

  @NonNull
  public final TextView paywayItemTitle;

  public DialogChoosePaywayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSelect,
      LinearLayout ll,
      TextView paywayItemContext,
      TextView paywayItemDesc,
      ImageView paywayItemIv,
      TextView paywayItemTitle) {
    // The local field count comes from the concrete subclass, and each view is assigned once and
    // never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelect = itemSelect;
    this.ll = ll;
    this.paywayItemContext = paywayItemContext;
    this.paywayItemDesc = paywayItemDesc;
    this.paywayItemIv = paywayItemIv;
    this.paywayItemTitle = paywayItemTitle;
  }

  @NonNull
  public static DialogChoosePaywayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePaywayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged.
    return ViewDataBinding.<DialogChoosePaywayItemBinding>inflateInternal(inflater, R.layout.dialog_choose_payway_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePaywayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePaywayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<DialogChoosePaywayItemBinding>inflateInternal(inflater, R.layout.dialog_choose_payway_item, null, false, component);
  }

  public static DialogChoosePaywayItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePaywayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from R.layout.dialog_choose_payway_item.
    return (DialogChoosePaywayItemBinding)bind(component, view, R.layout.dialog_choose_payway_item);
  }
}
