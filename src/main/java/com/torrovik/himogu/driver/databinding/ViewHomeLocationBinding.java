/*
 * Declares the binding for the view_home_location layout, which exposes its two ImageViews as
 * final fields. The static inflate and bind factories pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the data binding runtime supplies the concrete subclass. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class ViewHomeLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView icon;

    public ViewHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , ImageView icon
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. The shown
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
    }

    @NonNull
    public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the same meaning as in LayoutInflater. With false, the parent only
        // provides layout parameters, and the caller adds the root view itself.
        return ViewDataBinding.<ViewHomeLocationBinding>inflateInternal(inflater, R.layout.view_home_location, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must place getRoot()
        // into a hierarchy.
        return ViewDataBinding.<ViewHomeLocationBinding>inflateInternal(inflater, R.layout.view_home_location, null, false, component);
    }
    public static ViewHomeLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of view_home_location. The layout id is passed so
        // that bind creates a binding for that layout.
        return (ViewHomeLocationBinding)bind(component, view, R.layout.view_home_location);
    }
}
