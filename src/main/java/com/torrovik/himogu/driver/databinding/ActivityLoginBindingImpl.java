/*
 * Binds the login layout: the constructor pulls each view out of the inflated tree into fields,
 * and one click listener is then applied to three of them. setClick stores the listener, sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the bits under the object
 * lock, then pushes the listener onto the views. mDirtyFlags is the state every method shares: bit
 * 1 means a full refresh and bit 0 means the listener changed.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 4 to 11 come from this table,
        // while slots 0 to 3 are left for views the library finds by their binding tags, so the
        // two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.login_img, 5);
        sViewsWithIds.put(R.id.myformgroup, 6);
        sViewsWithIds.put(R.id.login_workno, 7);
        sViewsWithIds.put(R.id.login_account, 8);
        sViewsWithIds.put(R.id.login_passwd, 9);
        sViewsWithIds.put(R.id.login_forgetpassw, 10);
        sViewsWithIds.put(R.id.login_register, 11);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 to 11. Adding a higher slot to sViewsWithIds without
        // raising this count would index past the end of the array.
        this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds)));
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1], (com.torrovik.himogu.driver.views.MyFormEditText) bindings[8]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[5], (com.torrovik.himogu.driver.views.MyFormEditText) bindings[9]
                , (android.widget.TextView) bindings[11], (com.torrovik.himogu.driver.views.MyFormEditText) bindings[7]
                , (com.torrovik.himogu.driver.views.MyFormViewGroup) bindings[6], (android.widget.ScrollView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The binding tags were needed only to locate these views during mapBindings, so they are
        // cleared once the views are held in fields.
        this.llHindSoftWare.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the -1 set at construction is replaced by bit 1 alone,
            // which executeBindings treats as a full refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setClick that arrives during this
            // pass sets its bit again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Mask 0x3 accepts either bit. After setClick alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1,
        // so all three views get the current listener; a null listener clears their click
        // handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llHindSoftWare.setOnClickListener(click);
            this.loginButton.setOnClickListener(click);
            this.tvRegister.setOnClickListener(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
      flag mapping end*/
}
