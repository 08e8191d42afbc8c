/*
 * Connects the three clickable views of the phone-choice layout to a ChoosePhoneDialog. The
 * constructor finds the views, creates three click listeners with source ids 1 to 3, and calls
 * invalidateAll. That call sets flag 1, so the next executeBindings attaches the listeners. Each
 * click lands in _internalCallbackOnClick, which reads mDialog at that moment, so setDialog only
 * stores the dialog and never reattaches listeners. A click made before any dialog is set does
 * nothing.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.ChoosePhoneDialog;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogChoosePhoneBindingImpl extends DialogChoosePhoneBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two phone TextViews need id lookups, at slots 4 and 5. mapBindings fills slots
        // 1 to 3 with the views that carry bindings and slot 0 with the root, giving an array of
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengerPhone_tv, 4);
        sViewsWithIds.put(R.id.customerPhone_tv, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback61;
    @Nullable
    public final View.OnClickListener mCallback62;
    /**
     * The number in each listener name differs from the source id passed to its constructor, and
     * it is the source id that the click switch matches.
     */
    @Nullable
    public final View.OnClickListener mCallback60;

    public DialogChoosePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogChoosePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // customerPhoneTv comes from slot 5 and passengerPhoneTv from slot 4, in superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the rebind it schedules attaches them.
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
        if (6 == variableId) {
            setDialog((ChoosePhoneDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable ChoosePhoneDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0 records a dialog change. executeBindings never tests it, since clicks read
            // mDialog directly.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable matches, so property listeners on this binding see
        // the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under one lock. A setDialog or invalidateAll arriving
            // mid-execution therefore raises fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation. For example, after setDialog alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ChoosePhoneDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull;
                // mDialog is read once into a local, so the null test and the call use the same
                // object even if setDialog runs in between.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Source 2 (mboundView2) calls toCall(1), while source 1 (mboundView1) calls
                    // toCall(2).
                    dialog.toCall(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChoosePhoneDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.toCancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChoosePhoneDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.toCall(2);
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
