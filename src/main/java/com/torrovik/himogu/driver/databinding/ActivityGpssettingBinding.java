/*
 * Gives typed access to the activity_gpssetting layout: an image view, a title view and two text
 * views, cancel and open. It also holds a bindable View.OnClickListener set through the abstract
 * setClick. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind wraps a view that is already inflated. The view fields are fixed at construction;
 * mClick is the only state that changes.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public abstract class ActivityGpssettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView orderServiceImg;
    @NonNull
    public final TextView orderServiceTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOpen;
    /**
     * The subclass gives this one listener to both tvCancel and tvOpen, so the handler has to tell
     * the two apart by the clicked view.
     */
    @Bindable
    public View.OnClickListener mClick;

    public ActivityGpssettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView orderServiceImg, TextView orderServiceTitle, TextView tvCancel, TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderServiceImg = orderServiceImg;
        this.orderServiceTitle = orderServiceTitle;
        this.tvCancel = tvCancel;
        this.tvOpen = tvOpen;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityGpssettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGpssettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGpssettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and attachToRoot false, like the one-argument form, but takes an
        // explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gpssetting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGpssettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gpssetting, root, attachToRoot, component);
    }

    public static ActivityGpssettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGpssettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_gpssetting layout, because
        // the binding class is chosen by that layout id.
        return (ActivityGpssettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_gpssetting);
    }
}
