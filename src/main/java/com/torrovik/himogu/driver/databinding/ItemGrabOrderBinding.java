/*
 * Abstract binding for `item_grab_order` that holds final, non-null references to 15 views,
 * including a swipe layout from the easyswipemenulibrary. Static `inflate` and `bind` overloads
 * create or attach a binding: the short forms pass `DataBindingUtil.getDefaultComponent()` to the
 * deprecated forms with a component. Those forms call `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with `R.layout.item_grab_order` and cast the result. A generated subclass
 * supplies the views through the constructor after mapping them by id.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.torrovik.himogu.driver.R;

/**
 * Binding for R.layout.item_grab_order, one order of the grab list: a swipe row whose content
 * is the order card and whose right menu deletes it. No variables.
 */
public abstract class ItemGrabOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btGrab;

  /**
   * The swipe container from the easyswipemenulibrary; `right` is another view held in the same
   * row layout.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final ImageView ivGrab1;

  @NonNull
  public final ImageView ivGrab2;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressDetail;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressDetail;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  /**
   * `_localFieldCount` is how many observable local fields the subclass tracks, and the subclass
   * passes 0. The view parameters are in alphabetical order by field name, not by position in the
   * layout.
   */
  public ItemGrabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGrab,
      EasySwipeMenuLayout es,
      ImageView ivGrab1,
      ImageView ivGrab2,
      LinearLayout llRemarks,
      LinearLayout llRoot,
      TextView right,
      TextView tvEndAddress,
      TextView tvEndAddressDetail,
      TextView tvEstimate,
      TextView tvRemarks,
      TextView tvStartAddress,
      TextView tvStartAddressDetail,
      TextView tvType,
      TextView tvUseTime) {
    // The base class is set up first, and each view is then stored in its final field so callers
    // can use it right after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGrab = btGrab;
    this.es = es;
    this.ivGrab1 = ivGrab1;
    this.ivGrab2 = ivGrab2;
    this.llRemarks = llRemarks;
    this.llRoot = llRoot;
    this.right = right;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressDetail = tvEndAddressDetail;
    this.tvEstimate = tvEstimate;
    this.tvRemarks = tvRemarks;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressDetail = tvStartAddressDetail;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
  }

  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With `attachToRoot` true the inflated row is added to `root`. With it false, `root` only
    // supplies layout parameters, which is the usual case for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.item_grab_order` through data binding, so the returned object is the
    // concrete subclass and its view fields are already set.
    return ViewDataBinding.<ItemGrabOrderBinding>inflateInternal(inflater, R.layout.item_grab_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no parent layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGrabOrderBinding>inflateInternal(inflater, R.layout.item_grab_order, null, false, component);
  }

  public static ItemGrabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrabOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated `item_grab_order`. The layout id is passed so the
    // binding created matches that layout before the cast to this type.
    return (ItemGrabOrderBinding)bind(component, view, R.layout.item_grab_order);
  }
}
