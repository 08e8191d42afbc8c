/*
 * Declares the typed view holder for the activity_login layout, whose final fields hold the
 * screen's form inputs, text views and containers. The constructor only stores the views it is
 * given and registers no nested binding. Static bind and inflate overloads supply the default
 * component, pass the layout id to ViewDataBinding and cast the result. The one bindable variable,
 * a click listener, is read through getClick and set through the abstract setClick, whose subclass
 * decides how it reaches the views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.views.MyFormEditText;
import com.torrovik.himogu.driver.views.MyFormViewGroup;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Listener handed to the layout through setClick. It is null until set, and getClick returns
     * it as stored.
     */
    @Bindable
    public View.OnClickListener mClick;

    @androidx.annotation.NonNull
    public final LinearLayout llHindSoftWare;
    @androidx.annotation.NonNull
    public final MyFormEditText loginAccount;
    @androidx.annotation.NonNull
    public final TextView loginButton;
    @androidx.annotation.NonNull
    public final TextView loginForgetpassw;
    @androidx.annotation.NonNull
    public final LinearLayout loginImg;
    @androidx.annotation.NonNull
    public final MyFormEditText loginPasswd;
    @androidx.annotation.NonNull
    public final TextView loginRegister;
    @androidx.annotation.NonNull
    public final MyFormEditText loginWorkno;
    @androidx.annotation.NonNull
    public final MyFormViewGroup myformgroup;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextView tvRegister;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHindSoftWare, MyFormEditText loginAccount, TextView loginButton
        , TextView loginForgetpassw, LinearLayout loginImg, MyFormEditText loginPasswd
        , TextView loginRegister, MyFormEditText loginWorkno, MyFormViewGroup myformgroup
        , ScrollView scrollView, TextView tvRegister) {
        // Unlike layouts with an included title, the constructor receives no nested binding, so
        // nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHindSoftWare = llHindSoftWare;
        this.loginAccount = loginAccount;
        this.loginButton = loginButton;
        this.loginForgetpassw = loginForgetpassw;
        this.loginImg = loginImg;
        this.loginPasswd = loginPasswd;
        this.loginRegister = loginRegister;
        this.loginWorkno = loginWorkno;
        this.myformgroup = myformgroup;
        this.scrollView = scrollView;
        this.tvRegister = tvRegister;
    }

    public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract so the concrete binding decides how a new listener reaches the views. Null is
     * accepted.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Deprecated
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast relies on the binding the library builds for activity_login being this type.
        return (ActivityLoginBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only takes root's
        // layout params.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @Nullable Object _bindingComponent) {
        // With no parent the tree is returned detached, for the caller to place.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, _bindingComponent);
    }
}
