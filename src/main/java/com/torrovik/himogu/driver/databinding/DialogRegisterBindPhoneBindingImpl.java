/*
 * Concrete binding for dialog_register_bind_phone that routes taps on three text views to the
 * bound RegisterBindPhoneDialog. The constructor maps the twelve view slots and creates one
 * callback listener per clickable view, each tagged with a source id. It then invalidates, so the
 * first binding pass attaches those listeners. A tap calls back into _internalCallbackOnClick,
 * which reads the current dialog and dispatches on the source id. setDialog only updates that
 * reference, so the same three final listener objects are kept for the binding's lifetime.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class DialogRegisterBindPhoneBindingImpl extends DialogRegisterBindPhoneBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id. Slots 0 to 4 hold the two root layouts and the three
        // clickable text views; they are not in this map and are found through their layout tags
        // instead.
        sViewsWithIds.put(R.id.ll_modify_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_modify_phone, 7);
        sViewsWithIds.put(R.id.rl_bind_phone, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_get_validity, 10);
        sViewsWithIds.put(R.id.tv_line, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback68, mCallback69 and mCallback70 carry source ids 1, 2 and 3 and serve
     * tvGetValidity, tvNegative and tvPositive.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback68;
    @Nullable
    public final android.view.View.OnClickListener mCallback70;

    public DialogRegisterBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogRegisterBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGetValidity.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        // The listeners have to exist before invalidateAll, since the binding pass it schedules
        // attaches them.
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
        // Only the full-invalidate bit 0x2 attaches the listeners; bit 0x1 from setDialog is
        // cleared with no view change. That is enough, because the callbacks look up the dialog on
        // every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGetValidity.setOnClickListener(mCallback68);
            this.tvNegative.setOnClickListener(mCallback69);
            this.tvPositive.setOnClickListener(mCallback70);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the binding.
        if (6 == variableId) {
            setDialog((com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog Dialog) {
        this.dialog = Dialog;
        // The bit is set before notifyPropertyChanged and requestRebind(), so the next pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the dialog variable, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog dialog = this.dialog;



        // The dialog is read once per tap. In each branch a null dialog makes the tap do nothing,
        // and an unknown source id falls through the switch with no effect: for example, source 1
        // with a dialog set calls getValidityCode, and with none set does nothing.
        switch(sourceId) {
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.negative();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.getValidityCode();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.positive();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
