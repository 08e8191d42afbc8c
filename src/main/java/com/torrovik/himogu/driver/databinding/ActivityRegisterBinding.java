/*
 * Declares the binding for the registration screen. It exposes the commit button, three layouts
 * and the included title binding, and carries a RegisterActivity as its bindable variable. The
 * constructor records the title as a contained binding, and all inflate and bind overloads go
 * through the activity_register layout. setRegister is left to a subclass.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommitVerify;

  @NonNull
  public final LinearLayout llCommitVerify;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ContentTitleBinding title;

  @Bindable
  public RegisterActivity mRegister;

  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommitVerify, LinearLayout llCommitVerify, LinearLayout llContent,
      LinearLayout llRootView, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommitVerify = btCommitVerify;
    this.llCommitVerify = llCommitVerify;
    this.llContent = llContent;
    this.llRootView = llRootView;
    this.title = title;
    // Registers the included title with this binding, so the two are handled as one layout tree.
    setContainedBinding(this.title);
  }

  @Nullable
  public RegisterActivity getRegister() {
    return mRegister;
  }

  public abstract void setRegister(@Nullable RegisterActivity register);

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two component-taking overloads differ only in whether a parent and an attach flag are
    // passed to inflateInternal.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
