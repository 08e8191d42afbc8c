/*
 * Gives typed access to the activity_fragment layout: its root LinearLayout and a FrameLayout
 * container. It also holds a bindable FragmentActivity presenter whose setter a subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view that is already inflated. Only mPresenter can change after construction.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;

public abstract class ActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentBg;
    @NonNull
    public final FrameLayout fragmentLayout;
    /**
     * Returned by getPresenter and written only through the abstract setPresenter.
     */
    @Bindable
    public FragmentActivity mPresenter;

    public ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout fragmentBg, FrameLayout fragmentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBg = fragmentBg;
        this.fragmentLayout = fragmentLayout;
    }

    public abstract void setPresenter(@Nullable FragmentActivity presenter);

    @Nullable
    public FragmentActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, the root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passes a null parent and attachToRoot false, like the one-argument form, but takes an
        // explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
    }

    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_fragment layout, because
        // the binding class is chosen by that layout id.
        return (ActivityFragmentBinding) ViewDataBinding.bind(component, view, R.layout.activity_fragment);
    }
}
