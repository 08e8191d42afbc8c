/*
 * Concrete binding for `item_grab_order`, with no includes and no variables. Its constructor asks
 * `mapBindings` for a 15-slot array, where slot 0 is the root `LinearLayout` and slots 1 to 14
 * come from `sViewsWithIds`. It casts each slot into the superclass fields, clears the root tag,
 * tags the root and calls `invalidateAll`. `mDirtyFlags` has one bit that `invalidateAll` sets and
 * `executeBindings` clears, and no view values are written.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class ItemGrabOrderBindingImpl extends ItemGrabOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no `<include>` tags, so `mapBindings` gets no include table.
        sIncludes = null;
        // Ids map to slots 1 to 14. The constructor casts must use the same numbers; for example
        // `R.id.bt_grab` is slot 13 and becomes the `Button` `btGrab`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.es, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_use_time, 3);
        sViewsWithIds.put(R.id.tv_start_address, 4);
        sViewsWithIds.put(R.id.tv_start_address_detail, 5);
        sViewsWithIds.put(R.id.tv_end_address, 6);
        sViewsWithIds.put(R.id.tv_end_address_detail, 7);
        sViewsWithIds.put(R.id.ll_remarks, 8);
        sViewsWithIds.put(R.id.tv_remarks, 9);
        sViewsWithIds.put(R.id.tv_estimate, 10);
        sViewsWithIds.put(R.id.iv_grab_1, 11);
        sViewsWithIds.put(R.id.iv_grab_2, 12);
        sViewsWithIds.put(R.id.bt_grab, 13);
        sViewsWithIds.put(R.id.right, 14);
    }
    // views

    public ItemGrabOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemGrabOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (0), so `onFieldChange` has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // `llRoot` is `bindings[0]`, the root itself, so clearing its tag and then calling
        // `setRootTag` replaces the layout marker with this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any non-zero value makes `hasPendingBindings` report work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the flags. Once cleared,
            // `hasPendingBindings` returns false until the next `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
