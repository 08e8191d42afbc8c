/*
 * Declares the two action views and the NewsBatchDialog variable for the batch news dialog layout,
 * together with static factories that inflate the layout or attach to an existing view. Factories
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_news_batch. The subclass routes taps on dialogIsread and dialogIsdelete to the
 * presenter, reading mPresenter at tap time.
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
import com.torrovik.himogu.driver.dialog.NewsBatchDialog;

public abstract class DialogNewsBatchBinding extends ViewDataBinding {
  
    
            // variables
          @Bindable
          public NewsBatchDialog mPresenter;

  @NonNull
  public final TextView dialogIsdelete;
  @NonNull
  public final TextView dialogIsread;


  /**
   * dialogIsdelete comes before dialogIsread by field name; the subclass supplies them from
   * indices 2 and 1.
   */
  public DialogNewsBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogIsdelete
        , TextView dialogIsread
  ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.dialogIsdelete = dialogIsdelete;
            this.dialogIsread = dialogIsread;
  }

        /**
         * Implementations store the presenter and notify observers; the listeners stay attached to
         * the views whatever the value.
         */
        public abstract void setPresenter(@Nullable NewsBatchDialog presenter);
        @Nullable
        public NewsBatchDialog getPresenter() {
              return mPresenter;
            }

    @NonNull
        public static DialogNewsBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
              return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        @Deprecated    @NonNull
        public static DialogNewsBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_news_batch, root, attachToRoot, component);
            }
        @NonNull
        public static DialogNewsBatchBinding inflate(@NonNull LayoutInflater inflater) {
              return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

        @Deprecated    @NonNull
        public static DialogNewsBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_news_batch, null, false, component);
            }
          public static DialogNewsBatchBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
              }
          @Deprecated    public static DialogNewsBatchBinding bind(@NonNull View view, @Nullable Object component) {
              return (DialogNewsBatchBinding)ViewDataBinding.bind(component, view, R.layout.dialog_news_batch);
                  }
}
