/*
 * Binds the order finish layout. Four click listeners, on the back icon, the right title text and
 * the two date fields, forward to the fragment's toFinish(), toFilter() and toChooseDayOfDate(true
 * or false), and titleName is shown in titleTv. setTitleName(), setFragment(), invalidateAll() and
 * the nodata and loaderror change hooks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings() takes and clears the bits, attaches listeners on 0x10, sets the title text on
 * 0x10 or 0x4, then runs both includes. The fragment is read only when a click arrives, so a click
 * before setFragment() is ignored.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class FragmentOrderFinishBindingImpl extends FragmentOrderFinishBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The FrameLayout in slot 6 holds layout_nodata in slot 7 and
        // layout_loaderror in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[]{"layout_nodata", "layout_loaderror"},
            new int[]{7, 8},
            new int[]{R.layout.layout_nodata, R.layout.layout_loaderror});
        // Ids for slots 9 to 12 only. Slots 0 to 6 are found by their view tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp, 9);
        sViewsWithIds.put(R.id.order_filter_date_yyyyMM, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.fragment_order_news_lv, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    /**
     * The four listener fields differ only in source id: mCallback14 is 1, mCallback15 is 2,
     * mCallback16 is 3 and mCallback17 is 4. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public FragmentOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: nodata is localFieldId 0 and loaderror is 1. The casts follow the
        // parent constructor's order: slot 5 is the end date field, slot 4 the start date field,
        // slot 1 the back icon, slot 3 the right title and slot 2 the title text.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[12]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[8]
            , (com.torrovik.himogu.driver.databinding.LayoutNodataBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.orderFilterDateEnd.setTag(null);
        this.orderFilterDateStart.setTag(null);
        this.titleLeftIv.setTag(null);
        this.titleRight.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        mCallback16 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set. executeBindings() uses it both to attach the listeners and, through
                // the 0x14 mask, to set the title text.
                mDirtyFlags = 0x10L;
        }
        // Passes the invalidation on to both includes before scheduling the pass.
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
        // Pending if this binding has dirty bits or either include does; only the read of
        // mDirtyFlags is locked.
        if (nodata.hasPendingBindings()) {
            return true;
        }
        if (loaderror.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is nodata and 1 is loaderror; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNodata((com.torrovik.himogu.driver.databinding.LayoutNodataBinding) object, fieldId);
            case 1 :
                return onChangeLoaderror((com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodata(com.torrovik.himogu.driver.databinding.LayoutNodataBinding Nodata, int fieldId) {
        // A whole-include change sets 0x1, which keeps hasPendingBindings() true until the next
        // pass; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderror(com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding Loaderror, int fieldId) {
        // Same handling for loaderror, using bit 0x2.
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
        nodata.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is titleName and 8 is fragment, matching the ids the two setters notify. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.OrderFinishFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.OrderFinishFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // No branch in executeBindings() tests 0x8. The fragment is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable java.lang.String titleName) {
        this.mTitleName = titleName;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask in executeBindings(), so only the title text is
            // reset. With dirty bits 0x4, 0x4 & 0x14 = 0x4 sets the text, while 0x4 & 0x10 = 0
            // leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared and outside the lock. A setTitleName() racing with this
        // pass sets 0x4 again and causes another pass with the newer value.
        java.lang.String titleName = mTitleName;

        // Listeners are attached only on a full invalidation, since the callbacks read mFragment
        // at click time and never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            this.orderFilterDateEnd.setOnClickListener(mCallback17);
            this.orderFilterDateStart.setOnClickListener(mCallback16);
            this.titleLeftIv.setOnClickListener(mCallback14);
            this.titleRight.setOnClickListener(mCallback15);
        }
        // 0x14 covers both a full invalidation and a title change, so the text is set on the first
        // pass even while titleName is still null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
        // Both includes run on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(nodata);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loaderror);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read once per click. Each case skips the call when it is null, and an
        // unknown sourceId does nothing.
        com.torrovik.himogu.driver.ui.mine.OrderFinishFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.toFinish();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.toFilter();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // true comes from the start date field (id 3); the end date field (id 4)
                    // passes false below.
                    fragment.toChooseDayOfDate(true);
                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.toChooseDayOfDate(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): nodata.all
        flag 1 (0x2L): loaderror.all
        flag 2 (0x4L): titleName
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
