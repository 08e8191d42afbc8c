/*
 * Declares the binding for a registration query screen. It exposes the query button, the ID card
 * and validity inputs, their layouts, two text views and the included title binding, with a
 * RegisterQueryActivity as the bindable variable. The constructor registers the title as a
 * contained binding while it assigns the view fields. Every inflate and bind overload resolves to
 * the activity_register_query layout. A concrete subclass supplies setRegister and decides how the
 * variable reaches the views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.RegisterQueryActivity;

public abstract class ActivityRegisterQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btQuery;

  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etValidity;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tvGetValidity;

  @NonNull
  public final TextView tvPhoneTip;

  /**
   * Null until setRegister is called on the concrete binding.
   */
  @Bindable
  public RegisterQueryActivity mRegister;

  /**
   * Each view argument is assigned once to a final field. The title is registered as contained
   * right after its field is set, so the registration uses the value just stored.
   */
  public ActivityRegisterQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btQuery, EditText etIdCardNo, EditText etValidity, LinearLayout llCommit,
      LinearLayout llContent, RelativeLayout rlValidity, ContentTitleBinding title,
      TextView tvGetValidity, TextView tvPhoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuery = btQuery;
    this.etIdCardNo = etIdCardNo;
    this.etValidity = etValidity;
    this.llCommit = llCommit;
    this.llContent = llContent;
    this.rlValidity = rlValidity;
    this.title = title;
    setContainedBinding(this.title);
    this.tvGetValidity = tvGetValidity;
    this.tvPhoneTip = tvPhoneTip;
  }

  @Nullable
  public RegisterQueryActivity getRegister() {
    return mRegister;
  }

  public abstract void setRegister(@Nullable RegisterQueryActivity register);

  @NonNull
  public static ActivityRegisterQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterQueryBinding>inflateInternal(inflater, R.layout.activity_register_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterQueryBinding>inflateInternal(inflater, R.layout.activity_register_query, null, false, component);
  }

  public static ActivityRegisterQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_register_query layout.
    return (ActivityRegisterQueryBinding)bind(component, view, R.layout.activity_register_query);
  }
}
