/*
 * Connects the notice dialog layout to a NoticeDialog presenter so that a tap on
 * chooseDateDetermine calls the presenter's toDetamine. The constructor takes the root
 * LinearLayout and two TextViews from the inflated layout, clears their tags, creates the click
 * listener and calls invalidateAll. Setters and invalidateAll only raise bits in mDirtyFlags under
 * this object's lock and request a rebind. executeBindings later takes those bits and clears them.
 * The listener is attached on the first pass and reads mPresenter only when a tap happens, so
 * replacing the presenter needs no view update.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class DialogNoticeBindingImpl extends DialogNoticeBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array is given to order_service_title, which is found by its id
        // rather than by a binding tag. Slots 0 and 1 hold the root and chooseDateDetermine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_service_title, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback136;

    public DialogNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover every index the next constructor reads, which is 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; order_service_title in slot 2 was found
        // by id and keeps its tag.
        this.chooseDateDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 presenter bit is dropped;
                // executeBindings ignores that bit here anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit is set, including between construction and the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.NoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.NoticeDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit matters. After setPresenter alone the flags are 0x1, 0x1 & 0x2 = 0, and
        // the listener already set stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chooseDateDetermine.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torrovik.himogu.driver.dialog.NoticeDialog Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // The field is copied into a local so the null check and the call use the same reference;
        // with no presenter the tap does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.toDetamine();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
