/*
 * Holds typed references to the views of the activity_order_qrcode layout, a bindable presenter of
 * type OrderQRCodeActivity and a nested ContentTitleBinding for the title. The constructor links
 * the title binding to this one through setContainedBinding. A concrete binding implements
 * setPresenter, and getPresenter reads back mPresenter. The inflate and bind overloads funnel into
 * ViewDataBinding with the activity_order_qrcode layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity;

public abstract class ActivityOrderQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogOrderQrcodeCost;

  @NonNull
  public final TextView orderQrcodeReminder;

  @NonNull
  public final LinearLayout orderQrcodeReminderLl;

  @NonNull
  public final TextView orderQrcodeTopay;

  /**
   * Set through setPresenter so a rebind is scheduled; writing the field directly does not notify
   * anything.
   */
  @Bindable
  public OrderQRCodeActivity mPresenter;

  /**
   * Binding of the title layout included in this one, not a plain view.
   */
  @NonNull
  public final ContentTitleBinding title;

  /**
   * Stores the views and the title binding in parameter order before linking the title binding.
   */
  public ActivityOrderQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogOrderQrcodeCost, TextView orderQrcodeReminder,
      LinearLayout orderQrcodeReminderLl, TextView orderQrcodeTopay, ContentTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOrderQrcodeCost = dialogOrderQrcodeCost;
    this.orderQrcodeReminder = orderQrcodeReminder;
    this.orderQrcodeReminderLl = orderQrcodeReminderLl;
    this.orderQrcodeTopay = orderQrcodeTopay;
    this.title = title;
    // Registers this binding as the container of the title binding; it runs after title is
    // assigned, since it needs the final field.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the concrete binding, which stores mPresenter.
   */
  public abstract void setPresenter(@Nullable OrderQRCodeActivity presenter);

  /**
   * Returns the last presenter set, or null before any call.
   */
  @Nullable
  public OrderQRCodeActivity getPresenter() {
    return mPresenter;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderQrcodeBinding>inflateInternal(inflater, R.layout.activity_order_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderQrcodeBinding>inflateInternal(inflater, R.layout.activity_order_qrcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_qrcode, using the default component.
   */
  public static ActivityOrderQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (ActivityOrderQrcodeBinding)bind(component, view, R.layout.activity_order_qrcode);
  }
}
