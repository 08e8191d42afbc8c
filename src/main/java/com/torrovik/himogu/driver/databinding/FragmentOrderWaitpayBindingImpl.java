/*
 * Implements the wait-pay screen binding. It fills the title text from titleName, wires the back
 * icon to a click callback that calls the fragment's toFinish, and drives the two included layouts
 * along with itself. Setters and field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, applies only the view
 * updates they call for, and runs the included bindings. The fragment is read at click time rather
 * than bound, so changing it needs no view update.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;
import com.torrovik.himogu.driver.ui.mine.OrderWaitPayFragment;

public class FragmentOrderWaitpayBindingImpl extends FragmentOrderWaitpayBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes two layouts, placed in slots 3 and 4. The views found by id take
        // slots 5 to 8, and slots 1 and 2 hold the bound title icon and title text, for 9 slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nodata", "layout_loaderror"},
            new int[] {3, 4},
            new int[] {R.layout.layout_nodata, R.layout.layout_loaderror});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp, 5);
        sViewsWithIds.put(R.id.title_right, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.fragment_order_news_lv, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback164;

    public FragmentOrderWaitpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOrderWaitpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange knows as
        // local fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[8]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[4]
            , (com.torrovik.himogu.driver.databinding.LayoutNodataBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these bound views.
        this.titleLeftIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. This one listener instance is
        // reused on every rebind.
        mCallback164 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. executeBindings tests it before setting the click
                // listener, so the listener is set only after invalidateAll.
                mDirtyFlags = 0x10L;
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
        // Pending work in an included binding also counts, because executeBindings runs those
        // bindings as part of this one.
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
        if (14 == variableId) {
            setTitleName((String) variable);
        }
        else if (8 == variableId) {
            setFragment((OrderWaitPayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x4 alone makes the next pass update the title text without setting the click
            // listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable OrderWaitPayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, because the click callback reads mFragment
            // directly when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nodata.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeNodata(LayoutNodataBinding Nodata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderror(LayoutLoaderrorBinding Loaderror, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits. That change is then applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // 0x14 combines the title bit 0x4 and the full-rebind bit 0x10. After only setTitleName
        // the flags are 0x4, and 0x4 & 0x14 is nonzero, so the text is set while the 0x10 test
        // below fails.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleLeftIv.setOnClickListener(mCallback164);
        }
        executeBindingsOn(nodata);
        executeBindingsOn(loaderror);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment.toFinish()
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.torrovik.himogu.driver.ui.mine.OrderWaitPayFragment fragment = mFragment;



        // A null fragment makes the tap do nothing instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.toFinish();
        }
    }
}
