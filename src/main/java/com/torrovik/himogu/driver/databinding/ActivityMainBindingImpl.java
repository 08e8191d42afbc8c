/*
 * Concrete binding for the main activity layout: it maps the inflated tree into the fifteen view
 * fields of ActivityMainBinding and applies one click listener to the crash image and the two
 * driver state texts. Dirty bits in mDirtyFlags link the steps. setClick or invalidateAll set a
 * bit and request a rebind, and executeBindings consumes the bits and updates the listeners.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 15 are located by id. Slots 0 to 3 hold the root and the three clickable
        // views, which the library locates by binding tag.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv_connect_connecting, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.main_viewpager, 7);
        sViewsWithIds.put(R.id.rg_tabs, 8);
        sViewsWithIds.put(R.id.rb_tab_home, 9);
        sViewsWithIds.put(R.id.rb_tab_grab, 10);
        sViewsWithIds.put(R.id.rb_tab_order, 11);
        sViewsWithIds.put(R.id.rb_tab_mine, 12);
        sViewsWithIds.put(R.id.tv_grab_order_badge, 13);
        sViewsWithIds.put(R.id.tv_badge, 14);
        sViewsWithIds.put(R.id.ll_work_operation, 15);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, used by ll_work_operation.
        this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds)));
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ActivityMainBinding's constructor. For example, tv_state
        // is put at slot 6 above, and bindings[6] is the last argument, which becomes tvState.
        super(bindingComponent, root, 0
                , (com.torrovik.himogu.driver.views.ConnectView) bindings[5], (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3], (com.torrovik.himogu.driver.views.MyViewPager) bindings[7]
                , (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[12], (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[8], (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
        );
        this.ivCrash.setTag(null);
        this.mainDriverRest.setTag(null);
        this.mainDriverWork.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it requests reads ivCrash,
        // mainDriverRest and mainDriverWork.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial -1 before invalidateAll
        // replaces it.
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
            // Bit 0 marks the listener as changed. notifyPropertyChanged(4) uses the same variable
            // id that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count passed to super is 0, so every change
        // notice is reported as not handled.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // After the constructor the flags are 0x2, so the first pass sets the listener even if
        // setClick was never called, in which case it sets null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCrash.setOnClickListener(click);
            this.mainDriverRest.setOnClickListener(click);
            this.mainDriverWork.setOnClickListener(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
      flag mapping end*/
}
