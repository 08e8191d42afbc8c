/*
 * Binds the suggestion settings layout: it maps the inflated views into fields, routes a click on
 * the upload view to the presenter, and keeps the included title binding in step. Setting the
 * presenter or a title change sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * reads and clears those bits under the lock, and installs the click listener only while the
 * full-refresh bit 0x4 is set. A click reaches _internalCallbackOnClick, which calls toUpload on
 * the presenter if one is set.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentSettingSuggestionBindingImpl extends FragmentSettingSuggestionBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the upload view, 2 the included title, and 3 to 5 the views
        // looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {2},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_setting_suggestion_et, 3);
        sViewsWithIds.put(R.id.leave_leavereson_length_tv, 4);
        sViewsWithIds.put(R.id.setting_suggestion_uploadlog, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback165;

    public FragmentSettingSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSettingSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            );
        this.fragmentSettingUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback165 is built, since the first executeBindings sets that listener on
        // the upload view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit alone; 0x4 is the
                // bit executeBindings checks before setting the click listener.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the title has its own, so a clean
     * parent still reports a dirty child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12, the same id setPresenter passes to notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 leaves the 0x4 bit alone, so a later presenter change does not reinstall the
            // listener; clicks still reach the new presenter because the callback reads mPresenter
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by another thread mid-pass for the
        // next pass. Example: flags 0x6 after setPresenter are read and cleared to 0, and 0x6 &
        // 0x4 is nonzero, so the listener is set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentSettingUpload.setOnClickListener(mCallback165);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torrovik.himogu.driver.ui.mine.SettingSuggestionFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.toUpload();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
    flag mapping end*/
}
