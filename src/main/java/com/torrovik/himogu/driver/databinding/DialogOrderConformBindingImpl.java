/*
 * Binds the order-confirm dialog layout to an OrderConformDialog presenter. Two click listeners
 * route taps on chooseDateCancel and chooseDateDetermine to the presenter's toCancel and
 * toDetamine. The constructor takes six views from the inflated layout, clears the tags of the
 * tagged ones, creates both listeners and calls invalidateAll; its 0x2 bit makes the first
 * executeBindings attach them. Setters raise bits in mDirtyFlags under this object's lock and
 * request a rebind, and executeBindings takes and clears them later. The presenter is read when a
 * tap happens, so replacing it needs no view update.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class DialogOrderConformBindingImpl extends DialogOrderConformBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold views that are reached by id only. Nothing here writes the cost text,
        // so callers fill it through orderConformCost.
        sViewsWithIds.put(R.id.order_service_title, 4);
        sViewsWithIds.put(R.id.order_conform_cost, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback137;
    @Nullable
    public final View.OnClickListener mCallback138;

    public DialogOrderConformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5: the two LinearLayouts, cancel, determine, title and cost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogOrderConformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: cancel (2), determine (3), cost (5),
        // title (4). Swapped indices would compile but give fields the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.chooseDateCancel.setTag(null);
        this.chooseDateDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 bit is dropped;
                // executeBindings ignores that bit in any case.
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
        // 12 is the only variable id accepted. Any other id returns false and leaves state
        // untouched, and a value of another type fails the cast.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.OrderConformDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.OrderConformDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are notified. The requested rebind changes no views, because
        // only bit 0x2 reattaches the listeners.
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
            // Taking and zeroing the flags in one locked step means a bit raised during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so both listeners are set. After
        // setPresenter alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chooseDateCancel.setOnClickListener(mCallback137);
            this.chooseDateDetermine.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderConformDialog Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;

                // The field is read once into a local so the check and the call see the same
                // presenter; a null presenter makes the tap a no-op.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderConformDialog Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;

                // Same local copy and null guard as the cancel case, so confirm taps also do
                // nothing without a presenter.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toDetamine();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
