/*
 * Declares the typed handle for the registration city choice screen: a content container, the
 * address list and an included title layout. Its one bindable variable holds the fragment. inflate
 * and bind resolve to the fragment_register_choose_city layout, and the concrete subclass supplies
 * setRegister.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.RegisterChooseCityFragment;

public abstract class FragmentRegisterChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final ContentTitleBinding title;

  /**
   * Returned by getRegister and changed through the abstract setRegister.
   */
  @Bindable
  public RegisterChooseCityFragment mRegister;

  public FragmentRegisterChooseCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, ListView lvAddress, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.lvAddress = lvAddress;
    this.title = title;
    // Links the included title binding to this one, so the title is rebound when this binding
    // executes.
    setContainedBinding(this.title);
  }

  public abstract void setRegister(@Nullable RegisterChooseCityFragment register);

  @Nullable
  public RegisterChooseCityFragment getRegister() {
    return mRegister;
  }

  @NonNull
  public static FragmentRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. The deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_choose_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_choose_city, null, false, component);
  }

  public static FragmentRegisterChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_register_choose_city layout whose
    // binding is of this type.
    return (FragmentRegisterChooseCityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register_choose_city);
  }
}
