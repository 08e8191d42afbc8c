/*
 * Concrete binding for layout_nodata that accepts content and visibility values but writes neither
 * to its views. Only invalidateAll sets a dirty bit, so hasPendingBindings reports true from
 * construction until the first executeBindings clears the mask. Both setters merely store their
 * argument, with no dirty bit, change notification or rebind request.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class LayoutNodataBindingImpl extends LayoutNodataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_no_data is the only view found by id, into slot 1; slot 0, the root nodata container,
        // is found by mapBindings through its binding tag.
        sViewsWithIds.put(R.id.tv_no_data, 1);
    }

    public LayoutNodataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot view array before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutNodataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's binding tag once it has been resolved to the nodata field.
        this.nodata.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, whose only visible effect is that hasPendingBindings
        // returns true until the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setContent((String) variable);
        }
        else if (16 == variableId) {
            // A null value is accepted; any type other than Boolean throws ClassCastException.
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        // Only stored, so observers get no change notification and no rebind is queued.
        this.mVisibility = Visibility;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound to views; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
