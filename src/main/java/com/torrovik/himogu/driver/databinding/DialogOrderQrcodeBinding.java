/*
 * Declares the binding type for the dialog_order_qrcode layout. It holds one ImageView handle,
 * dialogOrderQrcodeIv, and a bindable OrderQRCodeDialog presenter. The static inflate and bind
 * overloads pick the layout and the default component, then defer to ViewDataBinding. setPresenter
 * and the click wiring come from the implementing subclass.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderQrcodeBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's bindings array. No binding expression changes its image, so
     * callers load it directly.
     */
    @NonNull
    public final android.widget.ImageView dialogOrderQrcodeIv;
    // variables
    @Bindable
    public com.torrovik.himogu.driver.dialog.OrderQRCodeDialog mPresenter;

    /**
     * Only the QR ImageView is exposed here; the clickable ImageView lives in the subclass.
     */
    public DialogOrderQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogOrderQrcodeIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogOrderQrcodeIv = dialogOrderQrcodeIv;
    }

    /**
     * The implementation stores the presenter and requests a rebind. null is accepted and makes
     * taps do nothing.
     */
    public abstract void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.OrderQRCodeDialog Presenter);

    @Nullable
    public com.torrovik.himogu.driver.dialog.OrderQRCodeDialog getPresenter() {
        // Returns the presenter as last stored, which may be null.
        return mPresenter;
    }

    @NonNull
    public static DialogOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_order_qrcode; root supplies layout parameters and, when attachToRoot is
        // true, becomes the parent.
        return ViewDataBinding.<DialogOrderQrcodeBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_qrcode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned view.
        return ViewDataBinding.<DialogOrderQrcodeBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_qrcode, null, false, component);
    }

    public static DialogOrderQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view was inflated from dialog_order_qrcode.
        return (DialogOrderQrcodeBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.dialog_order_qrcode);
    }
}
