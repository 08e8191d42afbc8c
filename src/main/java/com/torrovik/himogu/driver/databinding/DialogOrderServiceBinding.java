/*
 * Declares the binding type for the dialog_order_service layout. It holds four view handles, an
 * image, a title and two text buttons, plus a bindable View.OnClickListener, mClick, in place of a
 * presenter. Callers supply one listener through setClick, and how it is applied is left to the
 * implementing subclass. The static inflate and bind overloads resolve this layout and the
 * component and defer to ViewDataBinding.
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

public abstract class DialogOrderServiceBinding extends ViewDataBinding {

    /**
     * All four view fields are final and are set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView orderServiceImg;
    @NonNull
    public final android.widget.TextView orderServiceTitle;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvOk;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClick;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public DialogOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView orderServiceImg
        , android.widget.TextView orderServiceTitle
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderServiceImg = orderServiceImg;
        this.orderServiceTitle = orderServiceTitle;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    /**
     * One listener serves the whole dialog, so it must tell the views apart itself, for example by
     * view id.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the listener as last stored, which may be null.
        return mClick;
    }

    @NonNull
    public static DialogOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_order_service; when attachToRoot is true, root becomes the parent.
        return ViewDataBinding.<DialogOrderServiceBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_service, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned view.
        return ViewDataBinding.<DialogOrderServiceBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_service, null, false, component);
    }

    public static DialogOrderServiceBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view was inflated from dialog_order_service.
        return (DialogOrderServiceBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.dialog_order_service);
    }
}
