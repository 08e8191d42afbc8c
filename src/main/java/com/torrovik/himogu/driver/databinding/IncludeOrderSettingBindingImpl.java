/*
 * Binds a layout that inflates to several root views and has no nested layout or variables.
 * mapBindings fills twelve slots from the array of roots. Ten views found by id go to slots 2 to
 * 11; the TextView in slot 0 and the LinearLayout in slot 1 are not in sViewsWithIds and are
 * located through their layout tags. The dirty mask only reports whether a rebind is pending,
 * since executeBindings clears it and writes nothing to any view.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class IncludeOrderSettingBindingImpl extends IncludeOrderSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout declares no include, so mapBindings places no nested binding.
        sIncludes = null;
        // Ids map to slots 2 to 11, which must match the indexes cast in the array constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.tv_zcr, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_c, 6);
        sViewsWithIds.put(R.id.tv_dis, 7);
        sViewsWithIds.put(R.id.et_distance, 8);
        sViewsWithIds.put(R.id.tv_start_distance, 9);
        sViewsWithIds.put(R.id.tv_end_distance, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Takes the whole array of roots rather than one view, and builds the twelve slots from all of
     * them.
     */
    public IncludeOrderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public IncludeOrderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The 0 means there are no observed local
        // fields, which is why onFieldChange always returns false. Slot 0 is passed as tvTitle.
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags of the two tag-located views, the LinearLayout and tvTitle, once they
        // are stored.
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to every root in the array, not just the first.
        setRootTag(roots);
        // Replaces the all-ones initial mask with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The single bit 0x1 stands for the whole layout; there is no nested binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing; the result is true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask under the lock; no view is written, so a rebind changes nothing on
     * screen.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
