/*
 * Routes five clickable text views of the navigation-setting dialog to presenter calls. The
 * constructor maps seven views (the root, an inner LinearLayout and five TextViews) by index,
 * creates five callbacks with source ids 1 to 5, and invalidates so that executeBindings attaches
 * them on its first pass. A click reaches _internalCallbackOnClick, which switches on the source
 * id. Id 1 calls toDismiss, and ids 2, 3, 4 and 5 call toSettingNavigation with 4, 2, 6 and 8. The
 * presenter is read at click time, so replacing it needs no rebinding of views.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogServiceOrderNavigationSettingBindingImpl extends DialogServiceOrderNavigationSettingBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is located by resource id; every bound view is found by its
        // tag, which is why all seven tags are cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback76;
    @Nullable
    public final View.OnClickListener mCallback77;
    @Nullable
    public final View.OnClickListener mCallback74;
    @Nullable
    public final View.OnClickListener mCallback75;
    @Nullable
    public final View.OnClickListener mCallback73;

    public DialogServiceOrderNavigationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogServiceOrderNavigationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 4);
        mCallback77 = new OnClickListener(this, 5);
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because that bit drives no
                // view update.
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
        // Id 12 is the presenter; other ids return false and change nothing.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so setting a presenter early does not cancel the
            // listener setup.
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
            // Snapshot and clear under the lock, so bits raised during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the presenter, so they are set only on a full invalidate
        // and not on bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback74);
            this.mboundView4.setOnClickListener(mCallback75);
            this.mboundView5.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click that arrives before any presenter is set is ignored, and the same holds
                // in every case below.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Reached from mboundView5 through mCallback76.
                    presenter.toSettingNavigation(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Reached from mboundView6 through mCallback77.
                    presenter.toSettingNavigation(8);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Reached from mboundView3 through mCallback74.
                    presenter.toSettingNavigation(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Reached from mboundView4 through mCallback75.
                    presenter.toSettingNavigation(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.dialog.ServiceOrderNavigationSettingDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Reached from mboundView2 through mCallback73; it is the only case that does
                    // not call toSettingNavigation.
                    presenter.toDismiss();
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
