/*
 * Declares the typed view handles and the bindable presenter for the change-distance dialog
 * layout, plus static factories that inflate that layout or attach to it. Each inflate and bind
 * overload without a component forwards to its sibling with DataBindingUtil's default component.
 * Those siblings reach ViewDataBinding with R.layout.dialog_order_service_changedistance. The
 * concrete subclass supplies setPresenter and the rebinding logic. The views are fixed at
 * construction, while the presenter can be replaced at any time through setPresenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog;

public abstract class DialogOrderServiceChangedistanceBinding extends ViewDataBinding {
  @Nullable
  public OrderServiceChangeDistanceDialog getPresenter() {
    // Returns whatever setPresenter last stored, or null before the first call.
    return presenter;
  }

  @Bindable
  public OrderServiceChangeDistanceDialog presenter;

  @NonNull
  public final TextView changeBegin;

  @NonNull
  public final TextView changeDistanceNewCompany;

  @NonNull
  public final EditText changeDistanceNewEt;

  @NonNull
  public final TextView changeDistanceOldTv;

  @NonNull
  public final TextView changeEnd;

  @NonNull
  public final TextView chooseDateCancel;

  @NonNull
  public final TextView chooseDateDetermine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView distanceHint;

  @NonNull
  public final TextView ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView orderServiceTitle;

  public DialogOrderServiceChangedistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeBegin, TextView changeDistanceNewCompany,
      EditText changeDistanceNewEt, TextView changeDistanceOldTv, TextView changeEnd,
      TextView chooseDateCancel, TextView chooseDateDetermine, LinearLayout content,
      TextView distanceHint, TextView ll, LinearLayout ll1, LinearLayout ll2,
      TextView orderServiceTitle) {
    // The views arrive already cast by the subclass from its mapped array. This constructor only
    // stores them and checks none of them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBegin = changeBegin;
    this.changeDistanceNewCompany = changeDistanceNewCompany;
    this.changeDistanceNewEt = changeDistanceNewEt;
    this.changeDistanceOldTv = changeDistanceOldTv;
    this.changeEnd = changeEnd;
    this.chooseDateCancel = chooseDateCancel;
    this.chooseDateDetermine = chooseDateDetermine;
    this.content = content;
    this.distanceHint = distanceHint;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.orderServiceTitle = orderServiceTitle;
  }

  /**
   * The subclass implements this: it stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable OrderServiceChangeDistanceDialog presenter);

  @NonNull
  public static DialogOrderServiceChangedistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is inflated detached, so the caller
    // must add the binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderServiceChangedistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type, with root and
    // attachToRoot keeping their LayoutInflater meaning.
    return ViewDataBinding.<DialogOrderServiceChangedistanceBinding>inflateInternal(inflater, R.layout.dialog_order_service_changedistance, null, false, component);
  }

  @NonNull
  public static DialogOrderServiceChangedistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderServiceChangedistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with a parent the caller chooses; when attachToRoot is true the inflated view
    // is added to root.
    return ViewDataBinding.<DialogOrderServiceChangedistanceBinding>inflateInternal(inflater, R.layout.dialog_order_service_changedistance, root, attachToRoot, component);
  }

  public static DialogOrderServiceChangedistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderServiceChangedistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // dialog_order_service_changedistance.
    return (DialogOrderServiceChangedistanceBinding)bind(component, view, R.layout.dialog_order_service_changedistance);
  }
}
