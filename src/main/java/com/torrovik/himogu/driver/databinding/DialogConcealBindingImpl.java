/*
 * Connects four clickable views of the conceal dialog to whatever ConcealDialog is in mDialog. The
 * constructor finds the views through mapBindings, creates click listeners with ids 1 to 4, and
 * calls invalidateAll. The executeBindings pass that follows attaches the listeners once. On a
 * click, _internalCallbackOnClick reads mDialog at that moment and calls the matching method, so
 * replacing the dialog needs no rebind. mDirtyFlags, guarded by synchronized(this), uses bit 0x1
 * for a new dialog and bit 0x2 for a full rebind.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogConcealBindingImpl extends DialogConcealBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title has an id but no expression, so it gets array slot 5 here; that slot becomes
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogConcealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogConcealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvAccept, 3 becomes tvDisagree and 5 becomes tvTitle. No observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAccept.setTag(null);
        this.tvDisagree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Has to follow the listener creation because the pass it schedules attaches them. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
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
        // Only id 6 is accepted, the same id that setDialog passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing; a value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (6 == variableId) {
            setDialog((com.torrovik.himogu.driver.dialog.ConcealDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torrovik.himogu.driver.dialog.ConcealDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setDialog made during the view updates
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction plus setDialog the flags are 0x3, and 0x3 & 0x2 is nonzero,
        // so the listeners are set. A later setDialog leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvAccept.setOnClickListener(mCallback4);
            this.tvDisagree.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        com.torrovik.himogu.driver.dialog.ConcealDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        // While no dialog is set, every click is ignored.
        if (dialogJavaLangObjectNull) {


            // Source ids map to views as follows: 1 is mboundView1, 2 is mboundView2, 3 is
            // tvDisagree and 4 is tvAccept, so a tap on tvAccept ends in accept().
            switch(sourceId) {
                case 1: {
                    dialog.showUserAgreement();
                    break;
                }
                case 2: {
                    dialog.showConceal();
                    break;
                }
                case 3: {
                    dialog.disagree();
                    break;
                }
                case 4: {
                    dialog.accept();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
