/*
 * Holds the views and presenter variable of the fragment_optimize_use layout as public fields, and
 * leaves setPresenter and the view updates to a subclass. The static inflate and bind methods
 * create a binding for that layout or attach one to an inflated view. Each shorter overload fills
 * in the default binding component and passes on to a longer one. The included title layout is
 * kept as a nested binding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment;

public abstract class FragmentOptimizeUseBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetAlwaysLocation;

  @NonNull
  public final Button btSetBackgroundOpen;

  @NonNull
  public final Button btSetIgnoreBattery;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvSetAlwaysLocation;

  @NonNull
  public final TextView tvSetBackgroundOpen;

  @NonNull
  public final TextView tvSetBackgroundRun;

  @NonNull
  public final TextView tvSetIgnoreBattery;

  /**
   * The presenter whose methods the layout calls on clicks; getPresenter returns this field as it
   * is.
   */
  @Bindable
  public OptimizedUseFragment mPresenter;

  public FragmentOptimizeUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetAlwaysLocation, Button btSetBackgroundOpen, Button btSetIgnoreBattery,
      ContentTitleBinding title, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tvSetAlwaysLocation, TextView tvSetBackgroundOpen,
      TextView tvSetBackgroundRun, TextView tvSetIgnoreBattery) {
    // The local field count tells the base class how many observed values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetAlwaysLocation = btSetAlwaysLocation;
    this.btSetBackgroundOpen = btSetBackgroundOpen;
    this.btSetIgnoreBattery = btSetIgnoreBattery;
    this.title = title;
    // Registers the included title binding as a child so that it is bound together with this one.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvSetAlwaysLocation = tvSetAlwaysLocation;
    this.tvSetBackgroundOpen = tvSetBackgroundOpen;
    this.tvSetBackgroundRun = tvSetBackgroundRun;
    this.tvSetIgnoreBattery = tvSetIgnoreBattery;
  }

  public abstract void setPresenter(@Nullable OptimizedUseFragment presenter);

  @Nullable
  public OptimizedUseFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOptimizeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptimizeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOptimizeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_use, null, false, component);
  }

  public static FragmentOptimizeUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimizeUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast assumes the view came from
    // fragment_optimize_use.
    return (FragmentOptimizeUseBinding)bind(component, view, R.layout.fragment_optimize_use);
  }
}
