/*
 * Hands one click listener to the two text buttons of a dialog layout whose root is a LinearLayout
 * and which maps five views. The constructor locates the views, resets their lookup tags and asks
 * for a first full pass. setClick stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and gives the same listener
 * to both tvCancel and tvOk.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class DialogOrderServiceBindingImpl extends DialogOrderServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the value is their slot in the
        // bindings array: order_service_img lands at index 3 and order_service_title at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_service_img, 3);
        sViewsWithIds.put(R.id.order_service_title, 4);
    }
    // flag 0 (0x1L): click changed, flag 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogOrderServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array that the second constructor unpacks: the root at 0,
        // two tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOrderServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that served only to locate the root, tvCancel and tvOk are reset to null once
        // those views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches the listener even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is the only one this layout accepts; any other id returns false, so the
        // caller can tell the variable is not used here.
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps a pending full rebind (0x2) intact, and the lock pairs with the
            // read-and-clear in executeBindings so a bit set in between is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        java.lang.Object object,
        int fieldId
    ) {
        // The constructor passes a local field count of 0, so no observed field exists and none
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so a change arriving during the
            // pass sets bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // Either bit triggers reassignment. After setClick alone dirtyFlags is 0x1, and 0x1 & 0x3
        // = 1, so both buttons get the new listener; a null listener removes the one they had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(Click);
            this.tvOk.setOnClickListener(Click);
        }
    }
}
