/*
 * Declares the view fields and presenter slot of the settings screen binding and offers static
 * inflate and bind entry points for the fragment_setting layout. A concrete subclass finds the
 * views, passes them to the constructor and implements setPresenter; the constructor stores each
 * view and registers the included title binding as contained in this one. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which hand the work to ViewDataBinding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView settingAbout
    , android.widget.TextView settingLaw
    , android.widget.ImageView settingOrderAllowRob
    , android.widget.ImageView settingOrderAllowSend
    , android.widget.TextView settingVersion
    , android.widget.TextView settingVersionNew
    , android.widget.TextView settingVersionTitle
    , android.widget.Switch swFloatWindow
    , android.widget.Switch swTuisong
    ,com.torrovik.himogu.driver.databinding.ContentTitleBinding title
    , android.widget.TextView tvFloatWindow
    , android.widget.TextView tvTuisong
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingAbout = settingAbout;
        this.settingLaw = settingLaw;
        this.settingOrderAllowRob = settingOrderAllowRob;
        this.settingOrderAllowSend = settingOrderAllowSend;
        this.settingVersion = settingVersion;
        this.settingVersionNew = settingVersionNew;
        this.settingVersionTitle = settingVersionTitle;
        this.swFloatWindow = swFloatWindow;
        this.swTuisong = swTuisong;
        this.title = title;
        // Registers title as contained in this binding, so rebind requests from title are routed
        // through this binding.
        setContainedBinding(this.title);
        this.tvFloatWindow = tvFloatWindow;
        this.tvTuisong = tvTuisong;
    }
    //variables
    public abstract void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.SettingFragment Presenter);
    //getters
    @Nullable
    public com.torrovik.himogu.driver.ui.mine.SettingFragment getPresenter() {
        // Null until setPresenter is called with a value, and again after it is called with null.
        return mPresenter;
    }
    @Bindable
    public com.torrovik.himogu.driver.ui.mine.SettingFragment mPresenter;

    //value fields

    @NonNull
    public final android.widget.TextView settingAbout;
    @NonNull
    public final android.widget.TextView settingLaw;
    @NonNull
    public final android.widget.ImageView settingOrderAllowRob;
    @NonNull
    public final android.widget.ImageView settingOrderAllowSend;
    @NonNull
    public final android.widget.TextView settingVersion;
    @NonNull
    public final android.widget.TextView settingVersionNew;
    @NonNull
    public final android.widget.TextView settingVersionTitle;
    @NonNull
    public final android.widget.Switch swFloatWindow;
    @NonNull
    public final android.widget.Switch swTuisong;
    @NonNull
    public final com.torrovik.himogu.driver.databinding.ContentTitleBinding title;
    @NonNull
    public final android.widget.TextView tvFloatWindow;
    @NonNull
    public final android.widget.TextView tvTuisong;

    //methods
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_setting under root and returns its binding; the cast
        // holds only while that layout's binding is this type.
        return (FragmentSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (FragmentSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_setting, null, false, bindingComponent);
    }
    public static FragmentSettingBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated fragment_setting view instead of inflating a new one; view
        // must be the root of that layout.
        return (FragmentSettingBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.torrovik.himogu.driver.R.layout.fragment_setting);
    }
}
