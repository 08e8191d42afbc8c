/*
 * Declares the four view handles and the presenter slot shared by bindings of the
 * dialog_order_conform layout, plus the static entry points that create one. The inflate overloads
 * without a component fill in DataBindingUtil's default component and fall through to the
 * deprecated overloads, which call inflateInternal with this layout. bind does the same for a view
 * that is already inflated. setPresenter and the rebinding logic are left to the implementing
 * subclass; this class stores the TextViews passed to its constructor and exposes mPresenter.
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

public abstract class DialogOrderConformBinding extends ViewDataBinding {

    /**
     * All four TextView fields are final and are set once, from the views the subclass extracted
     * in its constructor.
     */
    @NonNull
    public final android.widget.TextView chooseDateCancel;
    @NonNull
    public final android.widget.TextView chooseDateDetermine;
    @NonNull
    public final android.widget.TextView orderConformCost;
    @NonNull
    public final android.widget.TextView orderServiceTitle;
    // variables
    @Bindable
    public com.torrovik.himogu.driver.dialog.OrderConformDialog mPresenter;

    /**
     * _localFieldCount is forwarded unchanged; DialogOrderConformBindingImpl passes 0 because it
     * observes no fields.
     */
    public DialogOrderConformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chooseDateCancel
        , android.widget.TextView chooseDateDetermine
        , android.widget.TextView orderConformCost
        , android.widget.TextView orderServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDateCancel = chooseDateCancel;
        this.chooseDateDetermine = chooseDateDetermine;
        this.orderConformCost = orderConformCost;
        this.orderServiceTitle = orderServiceTitle;
    }

    /**
     * The implementation stores the presenter, raises its dirty bit and requests a rebind. null is
     * accepted and turns both taps into no-ops.
     */
    public abstract void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.OrderConformDialog Presenter);

    @Nullable
    public com.torrovik.himogu.driver.dialog.OrderConformDialog getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogOrderConformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, so this overload and the single-argument one differ only in
        // the parent and the attach handling.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderConformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderConformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_order_conform and creates its binding in one call. root supplies layout
        // parameters and, when attachToRoot is true, also becomes the parent.
        return ViewDataBinding.<DialogOrderConformBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_conform, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogOrderConformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogOrderConformBinding>inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.dialog_order_conform, null, false, component);
    }

    public static DialogOrderConformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderConformBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view came from dialog_order_conform; the layout id is passed so
        // that the matching binding class is chosen.
        return (DialogOrderConformBinding)bind(component, view, com.torrovik.himogu.driver.R.layout.dialog_order_conform);
    }
}
