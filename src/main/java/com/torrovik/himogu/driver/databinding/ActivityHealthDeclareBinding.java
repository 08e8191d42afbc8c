/*
 * Declares the typed view holder for the activity_health_declare layout. The constructor receives
 * each inflated view and keeps it in a final field. The static bind and inflate methods turn a
 * view tree or an inflater into an instance of this type: the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones, which hand the layout id to
 * ViewDataBinding and cast the result. The presenter is set through the abstract setPresenter,
 * whose subclass decides how the change reaches the views, and the included title layout has its
 * own binding nested inside this one.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.HealthDeclareActivity;

public abstract class ActivityHealthDeclareBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etTiWen;
    @NonNull
    public final ImageView ivImageClxd;
    @NonNull
    public final ImageView ivImageSkm;
    @NonNull
    public final LinearLayout llCameraIconClxd;
    @NonNull
    public final LinearLayout llCameraIconSkm;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final RelativeLayout rlUploadStatusSkm;
    @NonNull
    public final RelativeLayout rlUploadStatusXlcd;
    /**
     * Screen object whose toSubmit the submit click calls. It is null until setPresenter runs, and
     * getPresenter returns it as stored.
     */
    @Bindable
    public HealthDeclareActivity mPresenter;
    /**
     * Binding of the included title layout, kept so its bindings can be driven from this one.
     */
    @NonNull
    public final ContentTitleBinding title;

    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvUploadStatusClxd;
    @NonNull
    public final TextView tvUploadStatusSkm;

    public ActivityHealthDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree, EditText etTiWen, ImageView ivImageClxd, ImageView ivImageSkm
        , LinearLayout llCameraIconClxd, LinearLayout llCameraIconSkm, LinearLayout llContent
        , LinearLayout llRootView, RelativeLayout rlUploadStatusSkm
        , RelativeLayout rlUploadStatusXlcd, ContentTitleBinding title, TextView tvSubmit
        , TextView tvUploadStatusClxd, TextView tvUploadStatusSkm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.etTiWen = etTiWen;
        this.ivImageClxd = ivImageClxd;
        this.ivImageSkm = ivImageSkm;
        this.llCameraIconClxd = llCameraIconClxd;
        this.llCameraIconSkm = llCameraIconSkm;
        this.llContent = llContent;
        this.llRootView = llRootView;
        this.rlUploadStatusSkm = rlUploadStatusSkm;
        this.rlUploadStatusXlcd = rlUploadStatusXlcd;
        this.title = title;
        // Registers the title binding as a child so rebinding, pending checks and lifecycle
        // changes on this binding can reach it. The field must be assigned first, since the field
        // is what gets passed.
        setContainedBinding(this.title);
        this.tvSubmit = tvSubmit;
        this.tvUploadStatusClxd = tvUploadStatusClxd;
        this.tvUploadStatusSkm = tvUploadStatusSkm;
    }

    public static ActivityHealthDeclareBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthDeclareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HealthDeclareActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind. A null
     * presenter is accepted.
     */
    public abstract void setPresenter(@Nullable HealthDeclareActivity presenter);

    @Deprecated
    public static ActivityHealthDeclareBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The layout id selects which binding the library builds for the view, and the cast relies
        // on that binding being this type.
        return (ActivityHealthDeclareBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_health_declare);
    }

    @Deprecated
    @NonNull
    public static ActivityHealthDeclareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false it only takes
        // root's layout params and is returned detached.
        return (ActivityHealthDeclareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_declare, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityHealthDeclareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHealthDeclareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attaching, so the tree is returned detached for the
        // caller to place.
        return (ActivityHealthDeclareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_declare, null, false, _bindingComponent);
    }
}
