/*
 * Binds the order-cancel layout to an OrderCancelFragment and wires four clickable views to
 * methods on that fragment. The constructor maps the inflated tree into a 13-slot array and hands
 * the slots to the base class. It then creates four click callbacks that share one dispatcher,
 * keyed by source ids 1 to 4. A 64-bit dirty mask, guarded by synchronizing on this binding,
 * records what changed. executeBindings takes a snapshot of the mask and clears it, attaches the
 * listeners only when the initial-bind bit is set, and then flushes the two included layouts,
 * whose changes set their own bits through onFieldChange.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderCancelBindingImpl extends FragmentOrderCancelBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen is the number of slots mapBindings fills; it must match the 13 passed in the
        // first constructor, and every slot index used below stays under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 5, the FrameLayout, hosts two included layouts whose bindings land in slots 6 and
        // 7.
        sIncludes.setIncludes(5, 
            new String[] {"layout_nodata", "layout_loaderror"},
            new int[] {6, 7},
            new int[] {com.torrovik.himogu.driver.R.layout.layout_nodata,
                com.torrovik.himogu.driver.R.layout.layout_loaderror});
        // Views that have ids but no binding expressions are placed in slots 8 to 12 so the base
        // class still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.temp, 8);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.title_tv, 9);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_filter_date_yyyyMM, 10);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.fragment_order_news_lv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback113;
    @Nullable
    public final android.view.View.OnClickListener mCallback114;
    @Nullable
    public final android.view.View.OnClickListener mCallback111;
    @Nullable
    public final android.view.View.OnClickListener mCallback112;

    public FragmentOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the next constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the included nodata and loaderror bindings are observed
        // as local fields 0 and 1, which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[12]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[7]
            , (com.torrovik.himogu.driver.databinding.LayoutNodataBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapping, so the tag no longer holds the
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.orderFilterDateEnd.setTag(null);
        this.orderFilterDateStart.setTag(null);
        this.titleLeftIv.setTag(null);
        this.titleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x8
        // so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending nodata, loaderror or fragment
                // bits; 0x8 alone is enough because executeBindings flushes both included layouts
                // on every pass.
                mDirtyFlags = 0x8L;
        }
        nodata.invalidateAll();
        loaderror.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; the includes count as well because their
        // pending work is flushed from this binding's executeBindings.
        if (nodata.hasPendingBindings()) {
            return true;
        }
        if (loaderror.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for fragment, the same id setFragment reports through
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // consumed.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.OrderCancelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.OrderCancelFragment Fragment) {
        // The click handlers read this.mFragment when a click arrives, so a new fragment takes
        // effect without reattaching listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment change, yet executeBindings tests only 0x8, so no view is
            // rebound for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNodata((com.torrovik.himogu.driver.databinding.LayoutNodataBinding) object, fieldId);
            case 1 :
                return onChangeLoaderror((com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodata(com.torrovik.himogu.driver.databinding.LayoutNodataBinding Nodata, int fieldId) {
        // Field id 0 means the whole included binding changed; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderror(com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding Loaderror, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // binding.
        nodata.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; later passes triggered by fragment or
        // include changes skip this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.orderFilterDateEnd.setOnClickListener(mCallback114);
            this.orderFilterDateStart.setOnClickListener(mCallback113);
            this.titleLeftIv.setOnClickListener(mCallback111);
            this.titleRight.setOnClickListener(mCallback112);
        }
        // The included layouts are rebound on every pass, whatever bits were set.
        executeBindingsOn(nodata);
        executeBindingsOn(loaderror);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment turns every case into a no-op, so clicks that arrive before setFragment
        // are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.mine.OrderCancelFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.mine.OrderCancelFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.mine.OrderCancelFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Source id 3 is attached to orderFilterDateStart and passes true; id 4,
                    // below, belongs to orderFilterDateEnd and passes false.
                    fragment.toChooseDayOfDate(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.mine.OrderCancelFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toChooseDayOfDate(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodata
        flag 1 (0x2L): loaderror
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
