/*
 * Declares the binding type for the dialog_order_message layout. It has no view fields and one
 * bindable String, mMessage. The inflate and bind overloads resolve the layout and the component
 * and hand off to ViewDataBinding, while the implementing subclass supplies setMessage and the
 * text update.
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

public abstract class DialogOrderMessageBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mMessage;

    /**
     * No view handles are passed. The text view is reachable only through the message variable, so
     * callers change it with setMessage.
     */
    public DialogOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the string and schedule a rebind; null is accepted.
     */
    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        // Returns the last stored value, which can differ from the displayed text until rebinding
        // runs.
        return mMessage;
    }

    @NonNull
    public static DialogOrderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_order_message with the given parent and attach choice and returns its
        // binding.
        return ViewDataBinding.<DialogOrderMessageBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogOrderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<DialogOrderMessageBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_message, null, false, component);
    }

    public static DialogOrderMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view was inflated from dialog_order_message.
        return (DialogOrderMessageBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.dialog_order_message);
    }
}
