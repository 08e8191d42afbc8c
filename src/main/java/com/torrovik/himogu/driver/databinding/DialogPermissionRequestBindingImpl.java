/*
 * Implements the permission request binding. Five views are mapped from the root, and tvNegative
 * and tvPositive get click callbacks that call negative() or positive() on the current dialog.
 * Each callback carries a source id that _internalCallbackOnClick switches on, and the dialog
 * field is read at tap time. Listeners are attached on the full rebind the constructor requests,
 * so setDialog just stores the value and flags it.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title goes to slot 3 and tv_desc to slot 4. Slots 0 to 2 are the root and the two
        // tagged buttons.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    // flag 0 (0x1L): dialog changed, flag 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback141;
    @Nullable
    public final View.OnClickListener mCallback140;

    public DialogPermissionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogPermissionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order tvDesc, tvNegative, tvPositive, tvTitle, which
        // is why slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 2);
        mCallback140 = new OnClickListener(this, 1);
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
        // Id 6 is the only variable accepted; any other id returns false.
        if (6 == variableId) {
            setDialog((com.torrovik.himogu.driver.dialog.PermissionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torrovik.himogu.driver.dialog.PermissionsDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // executeBindings ignores this bit, because clicks read the dialog field directly. The
            // bit still makes hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        java.lang.Object object,
        int fieldId
    ) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listeners: setDialog alone gives 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvNegative.setOnClickListener(mCallback140);
            this.tvPositive.setOnClickListener(mCallback141);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on tvPositive reaches case 2 and calls dialog.positive(). A tap while dialog is
        // null, or with any other id, does nothing.
        switch(sourceId) {
            case 2: {
                com.torrovik.himogu.driver.dialog.PermissionsDialog dialog = this.dialog;
                // dialog != null

                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.positive();
                }
                break;
            }
            case 1: {
                com.torrovik.himogu.driver.dialog.PermissionsDialog dialog = this.dialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.negative();
                }
                break;
            }
        }
    }
}
