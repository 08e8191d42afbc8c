/*
 * Binds the order QR-code screen's views to an OrderQRCodeActivity presenter and forwards two
 * clicks to it. The constructor maps the inflated view tree into a slot array, keeps the views it
 * needs, creates two click callbacks and marks the binding dirty. executeBindings later takes and
 * clears the dirty bits under the object lock, attaches the callbacks and rebinds the included
 * title. Each click reads the presenter when it happens, so setPresenter only sets a bit and does
 * not rewire listeners.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderQrcodeBindingImpl extends ActivityOrderQrcodeBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the root in slot 0 includes the content_title layout, whose
        // binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {3},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Views that have ids but no expressions go to slots 4 to 6, so the super constructor can
        // hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_qrcode_reminder_ll, 4);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_qrcode_reminder, 5);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.dialog_order_qrcode_cost, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback131;
    @Nullable
    public final android.view.View.OnClickListener mCallback130;

    public ActivityOrderQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array using sIncludes and sViewsWithIds,
        // which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityOrderQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title binding, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared, and setRootTag records this binding on root so a
        // later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderQrcodeTopay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x4 drops any pending title or presenter bits, because the initial pass
        // covers them; the title is invalidated on its own.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own dirty bit is set or the included title has pending bindings
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is only cleared by executeBindings, never tested, since the click handlers
            // read mPresenter when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackObject, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) _internalCallbackObject, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // Field id 0 means the title binding as a whole changed: bit 0x1 is set and true is
        // returned so a rebind is scheduled. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by another thread after this
        // point start a new pass instead of being lost. Example: after only setPresenter,
        // dirtyFlags is 0x2, the 0x4 test fails and just the title is rebound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback130);
            this.orderQrcodeTopay.setOnClickListener(mCallback131);
        }
        // The title is rebound on every pass, whichever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // With no presenter set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toShowQR();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.order.OrderQRCodeActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
