/*
 * Implements the photo dialog binding: it maps the root LinearLayout and the ViewPager, and puts
 * one click callback on the root that forwards to the presenter's toCancel(). The listener is
 * attached during the full rebind the constructor requests. setPresenter only stores the value and
 * sets a dirty bit, because the callback reads the presenter at click time.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogPhotoBindingImpl extends DialogPhotoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ViewPager is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // flag 0 (0x1L): presenter changed, flag 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback63;

    public DialogPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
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
        // Id 12 selects setPresenter; any other id returns false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.PhotoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.PhotoDialog Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // executeBindings never tests this bit because it checks only 0x2, but the bit keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        java.lang.Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs on the first pass after construction and after any invalidateAll, but not
        // after setPresenter alone (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torrovik.himogu.driver.dialog.PhotoDialog presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click while no presenter is set is ignored; otherwise it calls toCancel().
        if (presenterJavaLangObjectNull) {




            presenter.toCancel();
        }
    }
}
