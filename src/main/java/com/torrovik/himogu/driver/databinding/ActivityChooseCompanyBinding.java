/*
 * Gives typed access to the views of the activity_choose_company layout and to a bindable
 * ChooseCompanyActivity variable, and leaves setRegister to a subclass. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * is already inflated, so callers never look views up by id. The view fields are final and are set
 * once in the constructor; mRegister is the only field that changes afterwards.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.ChooseCompanyActivity;

public abstract class ActivityChooseCompanyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ListView lvCompany;
    @NonNull
    public final RelativeLayout rlServiceCity;
    @NonNull
    public final ContentTitleBinding title;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvTip;
    /**
     * Returned by getRegister and written only through the abstract setRegister, so the subclass
     * decides what a change triggers.
     */
    @Bindable
    public ChooseCompanyActivity mRegister;

    public ActivityChooseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent, ListView lvCompany, RelativeLayout rlServiceCity
        , ContentTitleBinding title, TextView tvCity, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.lvCompany = lvCompany;
        this.rlServiceCity = rlServiceCity;
        this.title = title;
        // Marks the included title binding as contained in this one, so rebind requests from the
        // title go through this binding instead of being scheduled on their own.
        setContainedBinding(this.title);
        this.tvCity = tvCity;
        this.tvTip = tvTip;
    }

    public abstract void setRegister(@Nullable ChooseCompanyActivity register);

    @Nullable
    public ChooseCompanyActivity getRegister() {
        return mRegister;
    }

    @NonNull
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere and gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passes a null parent and attachToRoot false, like the one-argument form, but takes an
        // explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_company, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All other inflate forms end here or in the overload above, each with the same layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_company, root, attachToRoot, component);
    }

    public static ActivityChooseCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_choose_company layout,
        // because ViewDataBinding.bind picks the binding class by that layout id.
        return (ActivityChooseCompanyBinding) ViewDataBinding.bind(component, view, R.layout.activity_choose_company);
    }
}
