/*
 * Declares the typed view holder for the activity_join_us layout, whose final fields hold the
 * register button, seven image views, the content container and the nested title binding. Static
 * bind and inflate overloads fill in the default component, delegate to ViewDataBinding with this
 * layout id and cast the result. The register activity is set through the abstract setRegister,
 * left to the subclass that wires click handling.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.JoinUsActivity;

public abstract class ActivityJoinUsBinding extends ViewDataBinding {
    @NonNull
    public final Button btRegister;
    @NonNull
    public final ImageView ivCarPhoto;
    @NonNull
    public final ImageView ivDriverLicense;
    @NonNull
    public final ImageView ivIdCard;
    @NonNull
    public final ImageView ivVehicleLicense;
    @NonNull
    public final ImageView ivWhitePhoto;
    @NonNull
    public final ImageView ivWycYsz;
    @NonNull
    public final ImageView ivWycZgz;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Activity whose register and registerQuery methods the click listeners call. It is null until
     * setRegister runs.
     */
    @Bindable
    public JoinUsActivity mRegister;

    @NonNull
    public final ContentTitleBinding title;

    public ActivityJoinUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btRegister, ImageView ivCarPhoto, ImageView ivDriverLicense, ImageView ivIdCard
        , ImageView ivVehicleLicense, ImageView ivWhitePhoto, ImageView ivWycYsz
        , ImageView ivWycZgz, LinearLayout llContent, ContentTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegister = btRegister;
        this.ivCarPhoto = ivCarPhoto;
        this.ivDriverLicense = ivDriverLicense;
        this.ivIdCard = ivIdCard;
        this.ivVehicleLicense = ivVehicleLicense;
        this.ivWhitePhoto = ivWhitePhoto;
        this.ivWycYsz = ivWycYsz;
        this.ivWycZgz = ivWycZgz;
        this.llContent = llContent;
        this.title = title;
        // Nests the title binding so that rebinding, pending checks and lifecycle changes on this
        // binding reach it.
        setContainedBinding(this.title);
    }

    public static ActivityJoinUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public JoinUsActivity getRegister() {
        return mRegister;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and rebind. A null value is accepted,
     * and clicks then do nothing.
     */
    public abstract void setRegister(@Nullable JoinUsActivity register);

    @Deprecated
    public static ActivityJoinUsBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ActivityJoinUsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_join_us);
    }

    @Deprecated
    @NonNull
    public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only takes root's
        // layout params.
        return (ActivityJoinUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_us, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the binding is returned with its tree detached.
        return (ActivityJoinUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_us, null, false, _bindingComponent);
    }
}
