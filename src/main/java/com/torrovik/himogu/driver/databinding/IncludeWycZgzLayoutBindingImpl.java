/*
 * Data binding for a layout whose root LinearLayout holds an included
 * `include_register_two_layout` plus 17 id-bearing views: image views, linear and relative
 * layouts, text views, two edit texts and two buttons. The constructor asks `mapBindings` to fill
 * a 19-slot array from `sIncludes` and `sViewsWithIds`, casts each slot into the superclass
 * fields, tags the root and calls `invalidateAll`. `mDirtyFlags` uses two bits: 0x1 is set when
 * the included binding reports a change to all its fields, and 0x2 is set by `invalidateAll`. The
 * class binds no variables, so `executeBindings` only clears the flags and runs the included
 * binding's pending work.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;

public class IncludeWycZgzLayoutBindingImpl extends IncludeWycZgzLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 19, the same slot count passed to `mapBindings`, so the include table and the
        // bindings array index the same positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 0, the root layout. Its binding is stored in slot 1, and
        // the layout id lets `mapBindings` create the child binding for it.
        sIncludes.setIncludes(0, 
            new String[] {"include_register_two_layout"},
            new int[] {1},
            new int[] {R.layout.include_register_two_layout});
        // Maps view ids to array slots 2 to 18, since slots 0 and 1 belong to the root and the
        // include. Each slot number must match the cast at that index in the second constructor;
        // for example `R.id.bt_wyc_zgz_commit` goes to 18, which is cast to a `Button`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wyc_zgz, 2);
        sViewsWithIds.put(R.id.iv_wyc_zgz_front, 3);
        sViewsWithIds.put(R.id.ll_front_camera_icon, 4);
        sViewsWithIds.put(R.id.rl_front_upload_status, 5);
        sViewsWithIds.put(R.id.tv_front_upload_status, 6);
        sViewsWithIds.put(R.id.tv_front_re_upload, 7);
        sViewsWithIds.put(R.id.iv_wyc_zgz_back, 8);
        sViewsWithIds.put(R.id.ll_back_camera_icon, 9);
        sViewsWithIds.put(R.id.rl_back_upload_status, 10);
        sViewsWithIds.put(R.id.tv_back_upload_status, 11);
        sViewsWithIds.put(R.id.tv_back_re_upload, 12);
        sViewsWithIds.put(R.id.et_wyc_zgz_no, 13);
        sViewsWithIds.put(R.id.et_wyc_zgz_org, 14);
        sViewsWithIds.put(R.id.tv_wyc_zgz_get_date, 15);
        sViewsWithIds.put(R.id.tv_wyc_zgz_validity_start, 16);
        sViewsWithIds.put(R.id.bt_wyc_zgz_cancel, 17);
        sViewsWithIds.put(R.id.bt_wyc_zgz_commit, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IncludeWycZgzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and returns an `Object[19]` that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public IncludeWycZgzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding is local field 0,
        // which is why `onFieldChange` handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that `mapBindings` used to find it.
        // `setRootTag` then attaches this binding to the root so it can be found from the view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending-bindings pass runs `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. The flags are
                // still non-zero, so a rebind still happens.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too; otherwise its views would keep stale values until its own
        // fields changed.
        includeWycZgz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding is dirty or the included binding is dirty,
        // because `executeBindings` runs both.
        if (includeWycZgz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include so its observations follow the same
        // lifecycle as the parent.
        includeWycZgz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, so the object is cast to that type before
                // its change is handled.
                return onChangeIncludeWycZgz((com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWycZgz(com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBinding IncludeWycZgz, int fieldId) {
        // Only a change to all fields (`BR._all`) sets bit 0x1 and returns true to request a
        // rebind. Any other field id returns false and changes nothing.
        if (fieldId == com.torrovik.himogu.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before delegating, so a change that arrives during
            // the child's execution sets the flags again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeWycZgz);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWycZgz
        flag 1 (0x2L): null
    flag mapping end*/
}
