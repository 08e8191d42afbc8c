/*
 * Holds the views of the fragment_driverinfo_re_password layout and the binding of its included
 * content_title layout, along with the DriverInfoRePwdFragment presenter that the change button
 * calls. The views are the button, the form group, three form edit fields and two labels.
 * Instances come from the inflate overloads or from bind on an existing root. The constructor
 * stores the views and registers the title binding as contained, so the title is refreshed through
 * this binding.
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

import com.torrovik.himogu.driver.ui.mine.DriverInfoRePwdFragment;
import com.torrovik.himogu.driver.views.MyFormEditText;
import com.torrovik.himogu.driver.views.MyFormViewGroup;

public abstract class FragmentDriverinfoRePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView rePasswdButton;

  @NonNull
  public final MyFormViewGroup rePasswdViewgroup;

  @NonNull
  public final TextView repasswordName;

  @NonNull
  public final MyFormEditText repasswordNewEt;

  @NonNull
  public final MyFormEditText repasswordOldEt;

  @NonNull
  public final MyFormEditText repasswordRenewEt;

  @NonNull
  public final TextView repasswordWorknum;

  /**
   * This is the binding of the included title layout, not a view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ContentTitleBinding title;

  @Bindable
  public DriverInfoRePwdFragment mPresenter;

  public FragmentDriverinfoRePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rePasswdButton, MyFormViewGroup rePasswdViewgroup,
      TextView repasswordName, MyFormEditText repasswordNewEt, MyFormEditText repasswordOldEt,
      MyFormEditText repasswordRenewEt, TextView repasswordWorknum, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rePasswdButton = rePasswdButton;
    this.rePasswdViewgroup = rePasswdViewgroup;
    this.repasswordName = repasswordName;
    this.repasswordNewEt = repasswordNewEt;
    this.repasswordOldEt = repasswordOldEt;
    this.repasswordRenewEt = repasswordRenewEt;
    this.repasswordWorknum = repasswordWorknum;
    this.title = title;
    // Registering the child links it to this binding, so the title is refreshed together with this
    // binding.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass; the button reads the stored value when it is tapped.
   */
  public abstract void setPresenter(@Nullable DriverInfoRePwdFragment presenter);

  @Nullable
  public DriverInfoRePwdFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDriverinfoRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverinfoRePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_re_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverinfoRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_re_password, null, false, component);
  }

  public static FragmentDriverinfoRePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverinfoRePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (FragmentDriverinfoRePasswordBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.fragment_driverinfo_re_password);
  }
}
