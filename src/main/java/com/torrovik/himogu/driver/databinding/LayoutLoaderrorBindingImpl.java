/*
 * Concrete binding for layout_loaderror that tracks pending work in a bit mask and pushes the
 * stored visibility onto the nodata container. Setters and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears the mask in
 * one locked step and applies only what the bits call for. Bit 0x2 marks a visibility change and
 * bit 0x4 a full refresh; setContent only stores its string and sets no bit.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class LayoutLoaderrorBindingImpl extends LayoutLoaderrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_reloading is located by id, into slot 1; slot 0, the root nodata LinearLayout,
        // is found by mapBindings through its binding tag.
        sViewsWithIds.put(R.id.tv_reloading, 1);
    }

    public LayoutLoaderrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot view array for this layout before the three-argument
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutLoaderrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on the root once it has been resolved to a field.
        this.nodata.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies mVisibility, which at
        // that point is still 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already triggers everything the other bits
                // would.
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
            // The cast unboxes an Integer, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setVisibility((int) variable);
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
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Example: after construction the mask is 0x4; setVisibility(View.GONE) makes it 0x6,
            // and the next executeBindings sees 0x6 & 0x6 as nonzero and hides nodata.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside one locked block means a setter running during the view
            // update below leaves fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVisibility = 0;

        // 0x6 joins the visibility bit and the full-refresh bit, so either kind of request
        // reapplies the value.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Visibility
            androidxDatabindingViewDataBindingSafeUnboxVisibility = this.mVisibility;

            this.nodata.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
