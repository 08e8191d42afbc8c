/*
 * Concrete binding for view_home_location, a layout with no variables. The constructor maps three
 * views, which are the root RelativeLayout and the two ImageViews found by id, into an array. It
 * then runs invalidateAll once. The dirty flag only records that one bind pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ViewHomeLocationBindingImpl extends ViewHomeLocationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 and 2 after the root at slot 0, which is why mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewHomeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It marks the single initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions there is nothing to apply, so clearing the flags is the
        // whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Although it is declared last, this initializer runs right after the superclass constructor
     * and before the rest of the constructor body. That constructor body then narrows the value to
     * 0x1 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
