/*
 * Declares the four views of the net setting layout that Java code needs, plus a bindable
 * presenter of type NetSettingActivity whose setter is left to the concrete class. The inflate and
 * bind helpers hand R.layout.activity_netsetting to the data binding library and cast the instance
 * it builds to this type.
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
import com.torrovik.himogu.driver.ui.index.NetSettingActivity;

public abstract class ActivityNetsettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseDateCancel;
    @NonNull
    public final TextView chooseDateDetermine;
    @NonNull
    public final ImageView orderServiceImg;
    @NonNull
    public final TextView orderServiceTitle;
    /**
     * ActivityNetsettingBindingImpl reads this at click time, so whichever presenter is set when a
     * button is tapped is the one that gets called.
     */
    @Bindable
    public NetSettingActivity mPresenter;

    public ActivityNetsettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chooseDateCancel, TextView chooseDateDetermine, ImageView orderServiceImg
            , TextView orderServiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDateCancel = chooseDateCancel;
        this.chooseDateDetermine = chooseDateDetermine;
        this.orderServiceImg = orderServiceImg;
        this.orderServiceTitle = orderServiceTitle;
    }

    /**
     * The concrete class stores the presenter, marks it dirty and notifies observers of variable
     * 12.
     */
    public abstract void setPresenter(@Nullable NetSettingActivity presenter);

    @Nullable
    public NetSettingActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityNetsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNetsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNetsettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_netsetting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNetsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNetsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view itself.
        return (ActivityNetsettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_netsetting, null, false, component);
    }
    public static ActivityNetsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNetsettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_netsetting.
        return (ActivityNetsettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_netsetting);
    }
}
