/*
 * Declares two text views and a NoticeDialog variable for the notice dialog layout, with static
 * factories that inflate R.layout.dialog_notice or attach to an existing view. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result. setPresenter is abstract, so storing the presenter
 * and reacting to it is left to a subclass.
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
import com.torrovik.himogu.driver.dialog.NoticeDialog;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  
    
            // variables
          @Bindable
          public NoticeDialog mPresenter;

  @NonNull
  public final TextView chooseDateDetermine;
  @NonNull
  public final TextView orderServiceTitle;


  /**
   * The parameters follow field name order, so the caller must pass the view that matches each
   * name.
   */
  public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseDateDetermine
        , TextView orderServiceTitle
  ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.chooseDateDetermine = chooseDateDetermine;
            this.orderServiceTitle = orderServiceTitle;
  }

        public abstract void setPresenter(@Nullable NoticeDialog presenter);
        @Nullable
        public NoticeDialog getPresenter() {
              return mPresenter;
            }

    @NonNull
        public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
              return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        @Deprecated    @NonNull
        public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
            }
        @NonNull
        public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
              return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

        @Deprecated    @NonNull
        public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
            }
          /**
           * The view is expected to be the root of a dialog_notice layout, since the binding is
           * looked up by that layout id.
           */
          public static DialogNoticeBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
              }
          @Deprecated    public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
              return (DialogNoticeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_notice);
                  }
}
