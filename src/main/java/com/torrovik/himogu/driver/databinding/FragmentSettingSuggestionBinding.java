/*
 * Declares the view fields and presenter slot of the suggestion settings screen and provides
 * static inflate and bind entry points for the fragment_setting_suggestion layout. A concrete
 * subclass passes in the text field, upload label, length label, switch and included title
 * binding, and implements setPresenter; the constructor stores them and registers title as
 * contained in this binding. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call into ViewDataBinding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingSuggestionBinding extends ViewDataBinding {

    public FragmentSettingSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText fragmentSettingSuggestionEt
    , android.widget.TextView fragmentSettingUpload
    , android.widget.TextView leaveLeaveresonLengthTv
    , android.widget.Switch settingSuggestionUploadlog
    ,com.torrovik.himogu.driver.databinding.ContentTitleBinding title
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSettingSuggestionEt = fragmentSettingSuggestionEt;
        this.fragmentSettingUpload = fragmentSettingUpload;
        this.leaveLeaveresonLengthTv = leaveLeaveresonLengthTv;
        this.settingSuggestionUploadlog = settingSuggestionUploadlog;
        this.title = title;
        // Registers title as contained in this binding, so rebind requests from title are routed
        // through this binding.
        setContainedBinding(this.title);
    }
    //variables
    public abstract void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment Presenter);
    //getters
    @Nullable
    public com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment getPresenter() {
        // Null until setPresenter is called with a value, and again after it is called with null.
        return mPresenter;
    }
    @Bindable
    public com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment mPresenter;

    //value fields

    @NonNull
    public final android.widget.EditText fragmentSettingSuggestionEt;
    @NonNull
    public final android.widget.TextView fragmentSettingUpload;
    @NonNull
    public final android.widget.TextView leaveLeaveresonLengthTv;
    @NonNull
    public final android.widget.Switch settingSuggestionUploadlog;
    @NonNull
    public final com.torrovik.himogu.driver.databinding.ContentTitleBinding title;

    //methods
    @NonNull
    public static FragmentSettingSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_setting_suggestion under root and returns its binding;
        // the cast holds only while that layout's binding is this type.
        return (FragmentSettingSuggestionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_setting_suggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (FragmentSettingSuggestionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.fragment_setting_suggestion, null, false, bindingComponent);
    }
    public static FragmentSettingSuggestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingSuggestionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated fragment_setting_suggestion view instead of inflating one;
        // view must be the root of that layout.
        return (FragmentSettingSuggestionBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.torrovik.himogu.driver.R.layout.fragment_setting_suggestion);
    }
}
