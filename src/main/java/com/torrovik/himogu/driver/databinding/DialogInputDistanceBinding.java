/*
 * Declares the view handles and the click variable for the distance-input dialog layout, with
 * static factories that inflate it or wrap an existing view. The non-deprecated factories fetch
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * overloads pass R.layout.dialog_input_distance to inflateInternal or ViewDataBinding.bind. The
 * one listener stored through setClick is attached to both buttons, so it receives the tapped view
 * to tell them apart.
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

public abstract class DialogInputDistanceBinding extends ViewDataBinding {
  
    
            // variables
          @Bindable
          public View.OnClickListener mClick;

  @NonNull
  public final LinearLayout content;
  @NonNull
  public final TextView dialogInputDistance;
  /**
   * No binding expression reads or writes this field's text, so whoever holds the binding reads
   * its content directly.
   */
  @NonNull
  public final EditText dialogInputDistanceEt;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;


  /**
   * The parameters follow alphabetical field order, and the subclass maps array indices onto them.
   */
  public DialogInputDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , TextView dialogInputDistance
        , EditText dialogInputDistanceEt
        , TextView tvCancel
        , TextView tvOk
  ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.content = content;
            this.dialogInputDistance = dialogInputDistance;
            this.dialogInputDistanceEt = dialogInputDistanceEt;
            this.tvCancel = tvCancel;
            this.tvOk = tvOk;
  }

        /**
         * The subclass attaches whatever listener is given here, null included, to both buttons on
         * the next binding pass.
         */
        public abstract void setClick(@Nullable View.OnClickListener click);
        @Nullable
        public View.OnClickListener getClick() {
              return mClick;
            }

    @NonNull
        public static DialogInputDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
              return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        @Deprecated    @NonNull
        public static DialogInputDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_distance, root, attachToRoot, component);
            }
        @NonNull
        public static DialogInputDistanceBinding inflate(@NonNull LayoutInflater inflater) {
              return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

        @Deprecated    @NonNull
        public static DialogInputDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_distance, null, false, component);
            }
          /**
           * The view is expected to be the root of a dialog_input_distance layout, since bind
           * resolves the binding from that layout id.
           */
          public static DialogInputDistanceBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
              }
          @Deprecated    public static DialogInputDistanceBinding bind(@NonNull View view, @Nullable Object component) {
              return (DialogInputDistanceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_input_distance);
                  }
}
