/*
 * Binds the order detail layout. The constructor takes the view array that mapBindings fills from
 * the id table and the two include entries, and passes the named views to the parent class. It
 * then wires one click listener on orderDetailPayForQrcode that forwards to the presenter's
 * toShowQRCode(). State lives in mDirtyFlags, guarded by synchronizing on this. invalidateAll(),
 * setPresenter() and the include change hooks set bits and request a rebind; executeBindings()
 * takes and clears the bits, attaches the listener when 0x8 is set, then runs the title and
 * loaderror includes. Because the presenter is read at click time, a later setPresenter() takes
 * effect on the next click without reattaching the listener.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the callback object built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots, one per bound view. The root LinearLayout in slot 0 holds the
        // content_title include in slot 3, and the FrameLayout in slot 1 holds layout_loaderror in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[]{"content_title"},
            new int[]{3},
            new int[]{R.layout.content_title});
        sIncludes.setIncludes(1, 
            new String[]{"layout_loaderror"},
            new int[]{4},
            new int[]{R.layout.layout_loaderror});
        // Maps view ids to slots 5 to 23 of the bindings array. Slots 0 to 2 are not listed here
        // and are found by their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.order_detail_passage_sex, 6);
        sViewsWithIds.put(R.id.order_detail_drivername_tv, 7);
        sViewsWithIds.put(R.id.order_detail_ordertype_tv, 8);
        sViewsWithIds.put(R.id.order_detail_flight_number, 9);
        sViewsWithIds.put(R.id.order_detail_startaddress_tv, 10);
        sViewsWithIds.put(R.id.order_detail_endaddress_tv, 11);
        sViewsWithIds.put(R.id.order_detail_order_id_tv, 12);
        sViewsWithIds.put(R.id.ll_order_mileage, 13);
        sViewsWithIds.put(R.id.tv_order_mileage, 14);
        sViewsWithIds.put(R.id.ll_order_time, 15);
        sViewsWithIds.put(R.id.tv_order_time, 16);
        sViewsWithIds.put(R.id.ll_order_wait_time, 17);
        sViewsWithIds.put(R.id.tv_order_wait_time, 18);
        sViewsWithIds.put(R.id.view_order_total_cost, 19);
        sViewsWithIds.put(R.id.ll_order_total_cost, 20);
        sViewsWithIds.put(R.id.order_detail_cost_tv, 21);
        sViewsWithIds.put(R.id.tv_divide_desc, 22);
        sViewsWithIds.put(R.id.order_timer_shaft_lv, 23);
    }
    /**
     * Starts with every bit set, so any check before the first invalidateAll() sees pending work;
     * the constructor then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback79;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must be one more than the highest slot used below (23), or the casts would read
        // entries that were never filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: the loaderror and title includes, which
        // are localFieldId 0 and 1 in onFieldChange(). The casts must follow the parent
        // constructor's parameter order so each slot lands in the matching named field.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.torrovik.himogu.driver.views.MyListView) bindings[23]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Slots 0 to 2 were located by their tags, and setting each tag to null removes that
        // marker from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderDetailPayForQrcode.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        mCallback79 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass, scheduled by requestRebind(), finds mCallback79 already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only flag 3 (0x8), which makes executeBindings() attach the click
                // listener. Earlier bits are dropped because everything is rebound anyway.
                mDirtyFlags = 0x8L;
        }
        // Passes the invalidation on to both includes so their own views are refreshed in the same
        // pass.
        title.invalidateAll();
        loaderror.invalidateAll();
        // Schedules executeBindings() rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either include does. The lock
        // covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (loaderror.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is loaderror and 1 is title. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoaderror((com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoaderror(com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding Loaderror, int fieldId) {
        // fieldId 0 stands for a change to the whole include. The bit keeps hasPendingBindings()
        // true until the next executeBindings() clears it, and returning true makes the caller
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // Same handling as the loaderror hook, using bit 0x2.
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
        // Gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the presenter variable, the same id setPresenter() notifies. Any other id
        // returns false, telling the caller this layout does not declare it. A value that is not
        // an OrderDetailFragment throws ClassCastException.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.OrderDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.OrderDetailFragment presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // No branch in executeBindings() tests 0x4. The presenter is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change arriving while views are being
        // set raises new bits and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8 comes only from invalidateAll(), so the listener is attached on the first pass and
        // after each full invalidation, never on a presenter change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.orderDetailPayForQrcode.setOnClickListener(mCallback79);
        }
        // Both includes run on every pass, after this binding's own views, whichever bits were
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loaderror);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter at click time; if it is null the click does nothing. sourceId is not
        // checked because mCallback79 is the only callback.
        com.torrovik.himogu.driver.ui.mine.OrderDetailFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.toShowQRCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Loaderror.all
        flag 1 (0x2L): Title.all
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
