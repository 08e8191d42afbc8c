/*
 * Concrete binding for the home layout: it locates eleven views once, keeps a two-bit dirty mask,
 * and turns a change of the click listener into setOnClickListener calls on three views. setClick
 * or invalidateAll sets a bit and asks for a rebind. executeBindings later takes and clears the
 * mask under the lock and applies the listener outside it. Worked case: construction leaves the
 * mask at 0x2, setClick raises it to 0x3, and the next executeBindings sees 0x3 & 0x3 as non-zero,
 * attaches the listener and leaves the mask at 0.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root, llOrderTotal, tvHomeNews and myLocation, found by tag.
        // Id-mapped views start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_time, 4);
        sViewsWithIds.put(R.id.home_income, 5);
        sViewsWithIds.put(R.id.home_ordercount_tv, 6);
        sViewsWithIds.put(R.id.home_inlinetime_tv, 7);
        sViewsWithIds.put(R.id.ll_home_news, 8);
        sViewsWithIds.put(R.id.mapview, 9);
        sViewsWithIds.put(R.id.tv_location_error, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the tags and the id table. The
        // second constructor then reads those slots by fixed position, so the count must cover the
        // highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to locate these views during mapping, now that they have
        // been found.
        this.llOrderTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.tvHomeNews.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings attaches the listeners even before setClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x2 rather than OR-ing it in; any pending click bit is dropped,
        // but bit 0x2 alone still makes the pass rebind the listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x2 left by construction, counts as pending until a binding
        // pass clears the mask.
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
        // 4 is the click variable id. Other ids are rejected.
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
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts. Observers of the click property are told
        // before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so no field change can mark this binding dirty, and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setClick that lands while listeners
            // are being applied sets its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views receive the same listener even if mClick is replaced
        // during the calls.
        android.view.View.OnClickListener click = mClick;
        // A click change or a full invalidate rebinds the three listeners, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llOrderTotal.setOnClickListener(click);
            this.myLocation.setOnClickListener(click);
            this.tvHomeNews.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
