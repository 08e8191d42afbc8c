/*
 * Connects the withdrawal confirmation layout to a WithdrawalConfirmDialog. The constructor fills
 * six view slots, and at the first executeBindings two listeners with source ids 1 and 2 go on the
 * negative and positive text views. Each tap is routed through _internalCallbackOnClick to
 * negative() or positive() on whatever dialog is set at that moment. setDialog and invalidateAll
 * mark bits in mDirtyFlags under the instance lock, and executeBindings consumes them.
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
import com.torrovik.himogu.driver.dialog.WithdrawalConfirmDialog;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogWithdrawalConfirmBindingImpl extends DialogWithdrawalConfirmBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are the views found by id; slots 0 to 3 are located by mapBindings without
        // this table.
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
    }

    @Nullable
    public final View.OnClickListener mCallback81;
    @Nullable
    public final View.OnClickListener mCallback82;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Bit value 1 means a new dialog and value 2 means listeners must be attached; only the second
     * is acted on in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogWithdrawalConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogWithdrawalConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: 5 is tvLine, 2 tvNegative, 3 tvPositive
        // and 4 tvWithdrawalAmount.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // mCallback81 carries source id 1 and mCallback82 id 2; those ids, not the field names,
        // select the case in _internalCallbackOnClick.
        this.mCallback81 = new OnClickListener(this, 1);
        this.mCallback82 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object over, int totalNum) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only variable id 6, the id setDialog also passes to notifyPropertyChanged; other
        // ids return false.
        if (6 == variableId) {
            setDialog((WithdrawalConfirmDialog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable WithdrawalConfirmDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            // The dialog bit does not re-attach listeners, which read mDialog at click time
            // anyway.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, including the call at the end of the constructor.
        if ((dirtyFlags & 2) != 0) {
            this.tvNegative.setOnClickListener(this.mCallback81);
            this.tvPositive.setOnClickListener(this.mCallback82);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int dialogJavaLangObjectNull;
        switch (sourceId) {
            // A tap on tvNegative arrives as source 1 and calls negative(), and tvPositive arrives
            // as source 2 and calls positive(); with no dialog set the tap is ignored.
            case 1: {
                WithdrawalConfirmDialog dialog = this.mDialog;
                dialogJavaLangObjectNull = ((dialog) == (null)) ? 0 : 1;
                if (dialogJavaLangObjectNull != 0) {
                    dialog.negative();
                }
                break;
            }
            case 2: {
                WithdrawalConfirmDialog dialog = this.mDialog;
                dialogJavaLangObjectNull = ((dialog) == (null)) ? 0 : 1;
                if (dialogJavaLangObjectNull != 0) {
                    dialog.positive();
                }
                break;
            }
            default:
                break;
        }
    }
}
