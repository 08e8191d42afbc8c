/*
 * Binds the activity_fragment layout, which has no expressions to evaluate: the presenter is only
 * stored, and executeBindings only clears mDirtyFlags. The constructor maps two slots and then
 * sets the 0x2 bit through invalidateAll, replacing the all-ones start value. hasPendingBindings
 * reports that bit until the empty pass runs.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only fragment_layout is found by id, in slot 1; slot 0 is
        // the root, found by its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout, 1);
    }

    public ActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
            , sIncludes, sViewsWithIds));
    }

    public ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
        );
        // The root's own tag is reset, and setRootTag then puts this binding on the root view.
        this.fragmentBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; the value only makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only id accepted; any other returns false and leaves the presenter untouched.
        if (12 == variableId) {
            setPresenter((FragmentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FragmentActivity Presenter) {
        // Only stores the value: no dirty bit is set, no notifyPropertyChanged is sent and no
        // rebind is requested, because executeBindings reads no variable.
        this.mPresenter = Presenter;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because there is nothing to apply.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
