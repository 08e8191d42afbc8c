/*
 * Declares the typed view handles and the single dialog variable for the grab-order confirmation
 * layout, plus static factories that inflate that layout or wrap an existing view. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls inflateInternal with
 * R.layout.dialog_grab_order_confirm, and bind does the same through ViewDataBinding.bind. The
 * concrete subclass implements setDialog and reads mDialog when the two buttons are tapped, so a
 * tap before the dialog is set is ignored.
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
import com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog;

public abstract class DialogGrabOrderConfirmBinding extends ViewDataBinding {
  
    
            // variables
          @Bindable
          public GrabOrderConfirmDialog mDialog;

  @NonNull
  public final TextView tvEndAddress;
  @NonNull
  public final TextView tvEndAddressDetail;
  @NonNull
  public final TextView tvLine;
  /**
   * tvNegative and tvPositive are the only views here that get click listeners; the subclass
   * routes them to the dialog's negative and positive methods.
   */
  @NonNull
  public final TextView tvNegative;
  @NonNull
  public final TextView tvPositive;
  @NonNull
  public final TextView tvStartAddress;
  @NonNull
  public final TextView tvStartAddressDetail;
  @NonNull
  public final TextView tvTime;


  /**
   * The view arguments come in alphabetical field order, not layout order, so the subclass maps
   * each array index to the matching parameter explicitly.
   */
  public DialogGrabOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEndAddress
        , TextView tvEndAddressDetail
        , TextView tvLine
        , TextView tvNegative
        , TextView tvPositive
        , TextView tvStartAddress
        , TextView tvStartAddressDetail
        , TextView tvTime
  ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvEndAddress = tvEndAddress;
            this.tvEndAddressDetail = tvEndAddressDetail;
            this.tvLine = tvLine;
            this.tvNegative = tvNegative;
            this.tvPositive = tvPositive;
            this.tvStartAddress = tvStartAddress;
            this.tvStartAddressDetail = tvStartAddressDetail;
            this.tvTime = tvTime;
  }

        /**
         * Implementations store the dialog and mark it dirty, so that the next binding pass and
         * property observers see the new value.
         */
        public abstract void setDialog(@Nullable GrabOrderConfirmDialog dialog);
        @Nullable
        public GrabOrderConfirmDialog getDialog() {
              return mDialog;
            }

    @NonNull
        public static DialogGrabOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
              return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        @Deprecated    @NonNull
        public static DialogGrabOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grab_order_confirm, root, attachToRoot, component);
            }
        @NonNull
        public static DialogGrabOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
              return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

        @Deprecated    @NonNull
        public static DialogGrabOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grab_order_confirm, null, false, component);
            }
          /**
           * The view is expected to be the root of a dialog_grab_order_confirm layout, since
           * ViewDataBinding.bind looks up the binding by that layout id before the cast.
           */
          public static DialogGrabOrderConfirmBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
              }
          @Deprecated    public static DialogGrabOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
              return (DialogGrabOrderConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_grab_order_confirm);
                  }
}
