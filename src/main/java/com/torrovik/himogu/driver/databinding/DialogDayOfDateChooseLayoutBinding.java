/*
 * Gives typed access to the day-of-date choose layout: a content container, a grid and an image
 * view. It also holds two bindable values, a title string and the DayOfDateChooseDialog used as
 * presenter. All inflate and bind overloads pass R.layout.dialog_day_of_date_choose_layout to
 * ViewDataBinding. The concrete subclass implements the two setters, and the getters return the
 * stored fields directly.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog;

public abstract class DialogDayOfDateChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogDayOfDateContent;

  @NonNull
  public final GridView dialogDayOfDateGv;

  @NonNull
  public final ImageView dialogDayOfDateIv;

  /**
   * Kept only as a field; no view in this layout reads it.
   */
  @Bindable
  public String mTitleName;

  /**
   * Receives the click on the layout root. While it is null, that click is ignored.
   */
  @Bindable
  public DayOfDateChooseDialog mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are assigned in the order
   * given, which decides each field's view.
   */
  public DialogDayOfDateChooseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogDayOfDateContent, GridView dialogDayOfDateGv,
      ImageView dialogDayOfDateIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDayOfDateContent = dialogDayOfDateContent;
    this.dialogDayOfDateGv = dialogDayOfDateGv;
    this.dialogDayOfDateIv = dialogDayOfDateIv;
  }

  public abstract void setTitleName(@Nullable String titleName);

  public abstract void setPresenter(@Nullable DayOfDateChooseDialog presenter);

  @Nullable
  public DayOfDateChooseDialog getPresenter() {
    return mPresenter;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static DialogDayOfDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDayOfDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayOfDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_day_of_date_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDayOfDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_day_of_date_choose_layout, null, false, component);
  }

  public static DialogDayOfDateChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayOfDateChooseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogDayOfDateChooseLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_day_of_date_choose_layout);
  }
}
