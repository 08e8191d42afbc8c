/*
 * Connects the wallet detail layout to a WalletDetailActivity through a single click listener on
 * tvFilterDate that calls chooseDate. Construction maps the view tree into eight slots, passes
 * them to the base class, creates the listener with source id 1 and sets the full-rebind flag.
 * executeBindings attaches the listener only on that flag and always rebinds the included title.
 * setWalletDetail just stores the activity and marks it dirty, since the click handler reads it
 * when a click happens. mDirtyFlags is read and written under a lock on this binding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is tvFilterDate, 2 is the included title and 3 to 7 are
        // found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {2},
            new int[] {R.layout.content_title});
        // Maps each view id to its slot; for example R.id.recycler_view goes to slot 7, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.tv_statistics, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    /**
     * Created with source id 1; _internalCallbackOnClick does not check the id, because it has
     * only one action.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback104;

    public ActivityWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title binding is observed as local field 0, and the casts must
        // match each slot's view type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.llRootView.setTag(null);
        this.tvFilterDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full rebind; the title is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included title also count as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the walletDetail variable; any other id returns false and stores
        // nothing.
        if (18 == variableId) {
            setWalletDetail((com.torrovik.himogu.driver.ui.mine.WalletDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletDetail(@Nullable com.torrovik.himogu.driver.ui.mine.WalletDetailActivity WalletDetail) {
        // Stored before the flag is set; the click handler reads this field on each click, so no
        // view update is needed for the 0x2 flag.
        this.mWalletDetail = WalletDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the title binding, local field 0, is observed; fieldId 0 on it sets flag
                // 0x1.
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidate (0x4); walletDetail (0x2) or title
        // (0x1) changes alone leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFilterDate.setOnClickListener(mCallback104);
        }
        // The title's bindings run on every pass, whichever flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // walletDetail
        com.torrovik.himogu.driver.ui.mine.WalletDetailActivity walletDetail = mWalletDetail;
        // walletDetail != null
        boolean walletDetailJavaLangObjectNull = false;



        // If setWalletDetail has not been called, or was called with null, a click on tvFilterDate
        // does nothing.
        walletDetailJavaLangObjectNull = (walletDetail) != (null);
        if (walletDetailJavaLangObjectNull) {




            walletDetail.chooseDate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): walletDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
