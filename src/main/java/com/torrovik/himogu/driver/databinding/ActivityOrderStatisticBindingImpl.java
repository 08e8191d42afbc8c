/*
 * Binds the order statistics screen to an OrderStatisticActivity and sends taps on the start and
 * end date views to it. The constructor fills the 11-slot binding array once and marks the binding
 * dirty. executeBindings attaches both click callbacks only on a pass that has the initial-binding
 * bit 0x4, and rebinds the included title on every pass. Each callback reads mActivity when
 * tapped, so setActivity needs no rewiring and a null activity makes taps do nothing. Dirty bits
 * are read and cleared under the object lock.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderStatisticBindingImpl extends ActivityOrderStatisticBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 includes content_title, whose binding is stored at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {3},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Id-only views take slots 4 to 10, for example orderList at 10 and swipeRefreshLayout at
        // 5; the super call below reads them by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_filter_date_yyyyMM, 4);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_statistic_data, 6);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_statistic_income, 7);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.temp, 8);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_statistic_count, 9);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.orderList, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback110;
    @Nullable
    public final android.view.View.OnClickListener mCallback109;

    public ActivityOrderStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-element array that the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityOrderStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title; slots 1 and 2 hold the start and end date
        // views that get click listeners.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderFilterDateEnd.setTag(null);
        this.orderFilterDateStart.setTag(null);
        // Clears the tags on the bound views and tags root with this binding so a later lookup on
        // that view finds it.
        setRootTag(root);
        // listeners
        mCallback110 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x4: title and activity bits are dropped because a full pass covers
                // them.
                mDirtyFlags = 4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit is set or the title still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here; other ids return false.
        if (1 == variableId) {
            setActivity((com.torrovik.himogu.driver.ui.home.OrderStatisticActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrovik.himogu.driver.ui.home.OrderStatisticActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 leads to no view update in executeBindings; it only makes hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed.
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) _internalCallbackObject, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // A change of the whole title binding (field id 0) sets bit 0x1 and asks for a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Example: the constructor leaves 0x4, so the first pass reads 0x4, clears the flags to 0
        // and attaches both listeners; a later setActivity gives 0x2 and skips that block.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderFilterDateEnd.setOnClickListener(mCallback110);
            this.orderFilterDateStart.setOnClickListener(mCallback109);
        }
        // Runs the title's pending bindings as part of this pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The boolean passed to toChooseDayOfDate tells the activity which end of the range was
        // tapped: true for the start view, false for the end view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.home.OrderStatisticActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toChooseDayOfDate(false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torrovik.himogu.driver.ui.home.OrderStatisticActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.toChooseDayOfDate(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
