/*
 * Concrete binding for dialog_qrorder_receiver that wires a single click listener onto three views
 * through rebinding driven by dirty flags. Setting the listener records bit 0x1 and invalidateAll
 * records 0x2. executeBindings snapshots and clears the flags under the object lock, then applies
 * the listener to every view when either bit is present. The lock covers only the flag swap, so a
 * setter running during a pass just leaves its bit for the next pass.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogQrorderReceiverBindingImpl extends DialogQrorderReceiverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all four slots through the binding tags in the layout:
        // slot 0 is the root LinearLayout, 1 dialogOrderQrcodeIv, 2 dialogOrderQrrefresh and 3
        // chooseDateDetermine.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogQrorderReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogQrorderReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.chooseDateDetermine.setTag(null);
        this.dialogOrderQrcodeIv.setTag(null);
        this.dialogOrderQrrefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.click;

        // Mask 0x3 covers both bits, and either one triggers the update: the constructor leaves
        // 0x2, a later setClick leaves 0x1. A null click removes the listeners from all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chooseDateDetermine.setOnClickListener(click);
            this.dialogOrderQrcodeIv.setOnClickListener(click);
            this.dialogOrderQrrefresh.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.click = Click;
        // The bit is set before notifyPropertyChanged and requestRebind(), so the next pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the variable id for click, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
