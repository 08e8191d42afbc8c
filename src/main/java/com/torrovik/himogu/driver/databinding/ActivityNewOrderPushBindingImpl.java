/*
 * Concrete binding for activity_new_order_push. mapBindings collects the layout's views into a
 * 20-slot array, and the constructor passes those slots to the parent in its parameter order. A
 * dirty-flag word records what executeBindings must redo: bit 0x1 is set by setClick and bit 0x2
 * by invalidateAll, and either bit makes the click listener get reattached to three views.
 * setVariable routes variable id 4 to setClick. The constructor ends with invalidateAll, so the
 * first binding pass attaches whatever listener is present at that time, even null. Every read and
 * write of the flags happens under synchronized(this).
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ActivityNewOrderPushBindingImpl extends ActivityNewOrderPushBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 19 of the bindings array for views that only carry an id. Slots
     * 0 to 4 are not listed; they are found by their binding tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.dialog_new_order_type, 6);
        sViewsWithIds.put(R.id.dialog_new_order_money, 7);
        sViewsWithIds.put(R.id.dialog_new_order_distance, 8);
        sViewsWithIds.put(R.id.dialog_new_order_startaddress, 9);
        sViewsWithIds.put(R.id.dialog_new_order_startaddress_info, 10);
        sViewsWithIds.put(R.id.dialog_new_order_endaddress_ll, 11);
        sViewsWithIds.put(R.id.dialog_new_order_endaddress, 12);
        sViewsWithIds.put(R.id.dialog_new_order_endaddress_info, 13);
        sViewsWithIds.put(R.id.dialog_new_order_note_ll, 14);
        sViewsWithIds.put(R.id.dialog_new_order_note, 15);
        sViewsWithIds.put(R.id.dialog_new_order_time_LL, 16);
        sViewsWithIds.put(R.id.dialog_new_order_time, 17);
        sViewsWithIds.put(R.id.dialog_new_order_usertime, 18);
        sViewsWithIds.put(R.id.dialog_new_order_button_im, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityNewOrderPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityNewOrderPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, matching onFieldChange always returning false. Slot order
        // differs from parameter order; for example, bindings[4] becomes dialogNewOrderButton and
        // bindings[19] becomes dialogNewOrderButtonIm.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.torrovik.himogu.driver.views.RotateTextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.dialogNewOrderButton.setTag(null);
        this.dialogNewOrderButtonImLl.setTag(null);
        this.dialogNewOrderDismiss.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone is enough because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setClick or invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id for click, the same id that setClick passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled.
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 4 changed, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setClick arriving
        // during the pass then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views receive the same listener.
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // attached. After the constructor the flags are 0x2, so the pass also runs; with no
        // listener set yet, each view gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogNewOrderButton.setOnClickListener(click);
            this.dialogNewOrderButtonImLl.setOnClickListener(click);
            this.dialogNewOrderDismiss.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
