/*
 * Connects the cost-detail dialog's title view to the presenter's dismiss call. The constructor
 * maps the layout's ten views into an array, passes eight of them to the superclass, creates one
 * click callback with source id 1, and calls invalidateAll, which sets dirty bit 0x2 and requests
 * a rebind. executeBindings attaches that callback to tvTitle only when bit 0x2 is set. Setting a
 * presenter raises bit 0x1, which changes no view, because the click handler reads mPresenter at
 * click time.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogServiceOrderCostDetailBindingImpl extends DialogServiceOrderCostDetailBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view resource ids to slots in the bindings array; slots 0 to 2 are not listed here,
        // and those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.include_line, 3);
        sViewsWithIds.put(R.id.ll_wait_time, 4);
        sViewsWithIds.put(R.id.tv_wait_time, 5);
        sViewsWithIds.put(R.id.ll_order_time, 6);
        sViewsWithIds.put(R.id.tv_order_time, 7);
        sViewsWithIds.put(R.id.ll_order_mileage, 8);
        sViewsWithIds.put(R.id.tv_order_mileage, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback78;

    public DialogServiceOrderCostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per index 0 to 9 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogServiceOrderCostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must line up with sViewsWithIds, for example include_line at 3 and
        // ll_order_mileage at 8; tvTitle comes from slot 2. A local field count of 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the references are stored, the tags used to find these views are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // Without this, the first executeBindings would see no 0x2 bit and tvTitle would never get
        // its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit triggers no
                // view work, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the presenter's variable id; any other id leaves state unchanged and returns
        // false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.ServiceOrderCostDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.ServiceOrderCostDetailDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a presenter set before the first pass does not cancel
            // the listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 12 are told first, then requestRebind schedules executeBindings.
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
            // Snapshot and clear under the lock, so bits set while binding runs are kept for the
            // next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work: after setPresenter alone, dirtyFlags is 0x1 and nothing is
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTitle.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.himogu.driver.dialog.ServiceOrderCostDetailDialog presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click that arrives before any presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.toDismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
