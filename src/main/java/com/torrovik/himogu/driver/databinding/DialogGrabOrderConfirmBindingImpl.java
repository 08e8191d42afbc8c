/*
 * Connects the grab-order confirmation layout to a GrabOrderConfirmDialog. The constructor
 * collects ten views via mapBindings, creates two click callbacks with source ids 1 and 2, and
 * schedules a first pass. executeBindings attaches those callbacks to tvNegative and tvPositive
 * only on a full rebind. Each click returns through _internalCallbackOnClick, which reads the
 * current mDialog and calls its negative or positive method. Because the callbacks look up the
 * dialog at click time, setDialog only records the value and notifies observers. mDirtyFlags is
 * shared between the setters and the binding pass and is changed under the object's lock.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class DialogGrabOrderConfirmBindingImpl extends DialogGrabOrderConfirmBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take indices 4 to 9. Indices 0 to 3 hold the root, the inner layout
        // and the two buttons, which mapBindings locates by their binding tags instead.
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_start_address, 5);
        sViewsWithIds.put(R.id.tv_start_address_detail, 6);
        sViewsWithIds.put(R.id.tv_end_address, 7);
        sViewsWithIds.put(R.id.tv_end_address_detail, 8);
        sViewsWithIds.put(R.id.tv_line, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback72;
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    public DialogGrabOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index from 0 through 9 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogGrabOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow the parameter order: for example, tvEndAddress comes from
        // index 7 and tvTime from index 4, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The buttons' tags only served as markers for mapBindings, so they are cleared once the
        // views are captured.
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag with no variable behind it, and it is the only flag
                // executeBindings acts on.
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
        // Accepts only the id that setDialog also notifies. Any other id leaves state untouched
        // and returns false to report it was not handled.
        if (6 == variableId) {
            setDialog((com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores, so a changed dialog does not
            // re-wire the listeners; the callbacks pick up the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Example: right after construction mDirtyFlags is 0x2, and a setDialog call makes it 0x3.
        // This pass copies 0x3, resets the field to 0, and attaches both listeners because 0x3 &
        // 0x2 is nonzero. A later setDialog alone leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass stay
            // in the field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNegative.setOnClickListener(mCallback71);
            this.tvPositive.setOnClickListener(mCallback72);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A tap on tvNegative arrives here with source id 1.
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog dialog = mDialog;


                // A tap before setDialog, or after the dialog was set to null, does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.negative();
                }
                break;
            }
            // Source id 2 comes from tvPositive; it has the same null guard as case 1.
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.positive();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
