/*
 * Binds the activity_gpssetting layout by putting the single mClick listener on both tvCancel and
 * tvOpen. setClick stores the listener, raises bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears both bits under the lock and applies the listener
 * when either one was set. The listener is read when bindings run, not at click time, so a later
 * setClick reaches the views only after the next executeBindings.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class ActivityGpssettingBindingImpl extends ActivityGpssettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. The image and title views are found by id in slots 4 and 5; slots
        // 0 to 3 hold views found by tag: the root, an inner layout, tvCancel and tvOpen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_service_img, 4);
        sViewsWithIds.put(R.id.order_service_title, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityGpssettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
            , sIncludes, sViewsWithIds));
    }

    public ActivityGpssettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing observable is watched (the count is 0), so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass applies mClick even if
        // setClick was never called; in that case both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; that is harmless because
            // 0x2 alone passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the same id that setClick passes to notifyPropertyChanged; any other id returns
        // false.
        if (4 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR-ing keeps an earlier 0x2 bit that has not yet been applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // The 0x3 mask covers both bits. For example, after construction the flags are 0x2, and if
        // setClick runs before the first pass they become 0x3; either way the test passes and both
        // views get the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(click);
            this.tvOpen.setOnClickListener(click);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
