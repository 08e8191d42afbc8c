/*
 * Connects the batch news dialog layout to a NewsBatchDialog through two click callbacks. All
 * three views are located by binding tags, so no id table is needed. The constructor maps the
 * views, creates callbacks with source ids 1 and 2, and schedules the first pass, which attaches
 * callback 1 to dialogIsread and callback 2 to dialogIsdelete. Each tap returns through
 * _internalCallbackOnClick, which reads mPresenter at that moment and calls toIsRead or toDelete.
 * setPresenter only records the presenter and sets a flag the binding pass ignores, because the
 * callbacks read the field at tap time.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNewsBatchBindingImpl extends DialogNewsBatchBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view has a binding tag, which mapBindings uses to place it in the
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback51;
    @Nullable
    public final android.view.View.OnClickListener mCallback50;

    public DialogNewsBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, dialogIsread at 1 and dialogIsdelete at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogNewsBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogIsdelete.setTag(null);
        this.dialogIsread.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to dialogIsread and id 2 to dialogIsdelete, matching the switch
        // cases below.
        mCallback50 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts only on 0x2, so this full-rebind flag is what gets the
                // listeners attached on the first pass.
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
        // Matches the id that setPresenter notifies; any other id is rejected with false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.NewsBatchDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.NewsBatchDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone fails the 0x2 test in executeBindings, so no listener is set again;
            // the next tap reads the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so flags a setter raises during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setPresenter makes them 0x3; 0x3 &
        // 0x2 is 0x2, so both listeners are attached. A later setPresenter leaves 0x1, and 0x1 &
        // 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogIsdelete.setOnClickListener(mCallback51);
            this.dialogIsread.setOnClickListener(mCallback50);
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
            case 1: {
                // presenter.toIsRead()
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.dialog.NewsBatchDialog presenter = mPresenter;


                // A tap with no presenter set is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toIsRead();
                }
                break;
            }
            // Reached from dialogIsdelete, with the same null guard as case 1.
            case 2: {
                // presenter.toDelete()
                // presenter
                com.torrovik.himogu.driver.dialog.NewsBatchDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
