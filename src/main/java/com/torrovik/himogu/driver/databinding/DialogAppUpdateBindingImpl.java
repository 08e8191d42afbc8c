/*
 * Concrete update dialog binding, whose only expression is the click listener on the cancel and
 * determine buttons. The root sits in slot 0, the two buttons in slots 1 and 2, and five views
 * found by id in slots 3 to 7. setClick stores the listener, sets bit 0x1, notifies observers and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them under the lock,
 * then applies the listener to both buttons whenever bit 0x1 or the invalidation bit 0x2 is set.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are missing from this table because the two buttons are located through
        // their binding tags rather than by id.
        sViewsWithIds.put(R.id.dialog_app_update_appname, 3);
        sViewsWithIds.put(R.id.dialog_app_update_appdesc, 4);
        sViewsWithIds.put(R.id.dialog_app_update_pro, 5);
        sViewsWithIds.put(R.id.dialog_app_update_seekbar, 6);
        sViewsWithIds.put(R.id.dialog_app_update_num, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, so the cancel button comes from slot 1,
        // determine from slot 2, app name from slot 3 and description from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons' mapping tags are cleared once they have been located, as the root's tag is.
        this.dialogAppUpdateCancel.setTag(null);
        this.dialogAppUpdateDetermine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the next pass to apply the current listener, even
                // when it is still null.
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is the click listener, the same id that setClick passes to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending invalidation bit, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings to apply the new listener.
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
            // The flags are copied and reset together under the lock, so a setClick made during
            // the pass sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both bits. After construction the flags are 0x2 and the listener is
        // applied; a later setClick sets 0x1 and it is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogAppUpdateCancel.setOnClickListener(click);
            this.dialogAppUpdateDetermine.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
