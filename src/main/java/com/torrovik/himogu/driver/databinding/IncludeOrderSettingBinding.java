/*
 * Declares eleven typed view fields for an inflated layout with no nested binding, among them an
 * EditText, a SeekBar, a RelativeLayout and eight TextViews, and offers factories to create the
 * binding. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and reach inflateInternal with R.layout.include_order_setting, either attached to a parent or
 * detached. bind wraps a view that is already inflated. IncludeOrderSettingBindingImpl fills the
 * fields through the constructor, which only stores the references it is given.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class IncludeOrderSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDistance;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZcr;

  /**
   * Parameters follow the alphabetical order of the field names, which differs from the slot order
   * the subclass reads them in, so each argument position must match its cast there.
   */
  public IncludeOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDistance, RelativeLayout rlTime, SeekBar seekBar, TextView tvC, TextView tvDis,
      TextView tvEndDistance, TextView tvEndTime, TextView tvStartDistance, TextView tvStartTime,
      TextView tvTitle, TextView tvZcr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistance = etDistance;
    this.rlTime = rlTime;
    this.seekBar = seekBar;
    this.tvC = tvC;
    this.tvDis = tvDis;
    this.tvEndDistance = tvEndDistance;
    this.tvEndTime = tvEndTime;
    this.tvStartDistance = tvStartDistance;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvZcr = tvZcr;
  }

  @NonNull
  public static IncludeOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot; the overload below passes null and false, producing a view
    // with no parent.
    return ViewDataBinding.<IncludeOrderSettingBinding>inflateInternal(inflater, R.layout.include_order_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderSettingBinding>inflateInternal(inflater, R.layout.include_order_setting, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.include_order_setting and uses the default component.
   */
  public static IncludeOrderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (IncludeOrderSettingBinding)bind(component, view, R.layout.include_order_setting);
  }
}
