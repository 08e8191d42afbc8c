/*
 * Connects the order confirmation layout to an OrderConfirmFragment presenter and a nullable
 * canUpdate flag. It keeps the editing controls, the cost rows and the included title and
 * load-error layouts in step with them. Setters and the included bindings' change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views that depend on them, while a full invalidation also reads the four cost
 * checkboxes and attaches the eight click listeners. Each click comes back through
 * _internalCallbackOnClick, which calls whatever presenter is set at click time, so the presenter
 * may be supplied after the listeners are attached.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can hand its click back to this object together with its fixed numeric id.
 */
public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts. The root at slot 0 embeds content_title, whose binding
     * lands in slot 17, and the FrameLayout at slot 2 embeds layout_loaderror, whose binding lands
     * in slot 18; the 36 is the size of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {17},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_loaderror"},
            new int[] {18},
            new int[] {com.torrovik.himogu.driver.R.layout.layout_loaderror});
        // Views that mapBindings finds by resource id rather than by tag, placed at slots 19 to
        // 35. The four cost checkboxes among them are the only ones read by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.content, 19);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_order_mileage, 20);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_order_time, 21);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_order_tip, 22);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_parking_cb, 23);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_parking_tv, 24);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_bridge_cb, 25);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_bridge_tv, 26);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_clean_cb, 27);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_clean_tv, 28);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_other_cb, 29);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_other_tv, 30);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_other_describe_rl, 31);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_other_describe_et, 32);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_other_describe_tv, 33);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_cost_tv, 34);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_confirm_rest_sw, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Pending-work bits, guarded by synchronized(this); the flag mapping at the end of the class
     * lists their meanings. It starts with every bit set, and the constructor's invalidateAll then
     * narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback128;
    @Nullable
    public final View.OnClickListener mCallback124;
    @Nullable
    public final View.OnClickListener mCallback129;
    @Nullable
    public final View.OnClickListener mCallback125;
    @Nullable
    public final View.OnClickListener mCallback126;
    @Nullable
    public final View.OnClickListener mCallback122;
    @Nullable
    public final View.OnClickListener mCallback127;
    @Nullable
    public final View.OnClickListener mCallback123;
    
    /**
     * Builds the 36-slot bindings array from the inflated root, with tagged views at their own
     * indexes, id-mapped views at 19 to 35 and the two included bindings at 17 and 18, and then
     * passes it to the main constructor.
     */
    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is loaderror and slot 1 is title,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Switch) bindings[35]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the views at slots
        // 0, 2, 3, 5 and 7 are kept in this class's own fields because the base class does not
        // hold them.
        this.ivUpdateOrderMileage.setTag(null);
        this.ivUpdateOrderTime.setTag(null);
        this.llOrderConfirmCostBridge.setTag(null);
        this.llOrderConfirmCostClean.setTag(null);
        this.llOrderConfirmCostOther.setTag(null);
        this.llOrderConfirmCostParking.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderConfirmButton.setTag(null);
        this.orderConfirmCostBridgeLl.setTag(null);
        this.orderConfirmCostCleanLl.setTag(null);
        this.orderConfirmCostOtherLl.setTag(null);
        this.orderConfirmCostParkingLl.setTag(null);
        this.orderConfirmDistanceError.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 7);
        // Listener ids pair with views in executeBindings: 1 is the distance-error view, 2 and 3
        // are the rows at slots 3 and 5, 4 to 7 are the parking, bridge, clean and other rows, and
        // 8 is the confirm button.
        mCallback124 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 8);
        mCallback125 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // This call must follow the listener assignments, because the first pass it schedules
        // attaches those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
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
        if (title.hasPendingBindings()) {
            return true;
        }
        if (loaderror.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Reached through onFieldChange for local field 0. Field id 0 sets bit 0x1 and returns true;
     * any other id returns false and leaves the flags alone. No view of this class depends on 0x1,
     * so the pass it triggers only reaches executeBindingsOn for the included bindings.
     */
    private boolean onChangeLoaderror(com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding Loaderror, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeLoaderror for local field 1, with bit 0x2.
     */
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.order.OrderConfirmFragment) variable);
        }
        else if (3 == variableId) {
            setCanUpdate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.order.OrderConfirmFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCanUpdate(@Nullable java.lang.Boolean CanUpdate) {
        this.mCanUpdate = CanUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoaderror((com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the shared flags under the lock, so a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canUpdate = this.mCanUpdate;
        int canUpdateViewVISIBLEViewGONE = 0;
        boolean canUpdateSafeUnbox = false;
        boolean orderConfirmCostBridgeCbIsChecked = false;
        boolean orderConfirmCostCleanCbIsChecked = false;
        boolean orderConfirmCostOtherCbIsChecked = false;
        boolean orderConfirmCostParkingCbIsChecked = false;

        // Only a full invalidation (0x10) reads the four checkboxes. Checking or unchecking a box
        // afterwards does not by itself change its detail row until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                // read orderConfirmCostBridgeCb.isChecked()
                orderConfirmCostBridgeCbIsChecked = this.orderConfirmCostBridgeCb.isChecked();
            if((dirtyFlags & 0x10L) != 0) {
                if(orderConfirmCostBridgeCbIsChecked) {
                        // Bits from 0x20 upward record which way each check went. They are set
                        // only on the local copy, so they never reach mDirtyFlags.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read orderConfirmCostCleanCb.isChecked()
                orderConfirmCostCleanCbIsChecked = this.orderConfirmCostCleanCb.isChecked();
            if((dirtyFlags & 0x10L) != 0) {
                if(orderConfirmCostCleanCbIsChecked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read orderConfirmCostOtherCb.isChecked()
                orderConfirmCostOtherCbIsChecked = this.orderConfirmCostOtherCb.isChecked();
            if((dirtyFlags & 0x10L) != 0) {
                if(orderConfirmCostOtherCbIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read orderConfirmCostParkingCb.isChecked()
                orderConfirmCostParkingCbIsChecked = this.orderConfirmCostParkingCb.isChecked();
            if((dirtyFlags & 0x10L) != 0) {
                if(orderConfirmCostParkingCbIsChecked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }


        // 0x18 is canUpdate (0x8) plus full rebind (0x10), so either a new value or an
        // invalidation recomputes visibility. safeUnbox turns a null Boolean into false: canUpdate
        // null or FALSE gives GONE, and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(canUpdate)
                canUpdateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(canUpdate);
            if((dirtyFlags & 0x18L) != 0) {
                if(canUpdateSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(canUpdate) ? View.VISIBLE : View.GONE
                canUpdateViewVISIBLEViewGONE = ((canUpdateSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The same value goes to the two edit image buttons, the text at slot 7 and the four cost
        // containers, so these seven views always appear or vanish together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivUpdateOrderMileage.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.ivUpdateOrderTime.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.orderConfirmCostBridgeLl.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.orderConfirmCostCleanLl.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.orderConfirmCostOtherLl.setVisibility(canUpdateViewVISIBLEViewGONE);
            this.orderConfirmCostParkingLl.setVisibility(canUpdateViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        // Each detail row is VISIBLE only if its checkbox was checked at that moment; for example,
        // parking checked and bridge unchecked shows the parking row and hides the bridge row.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llOrderConfirmCostBridge.setOnClickListener(mCallback126);
            this.llOrderConfirmCostBridge.setVisibility(((orderConfirmCostBridgeCbIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.llOrderConfirmCostClean.setOnClickListener(mCallback127);
            this.llOrderConfirmCostClean.setVisibility(((orderConfirmCostCleanCbIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.llOrderConfirmCostOther.setOnClickListener(mCallback128);
            this.llOrderConfirmCostOther.setVisibility(((orderConfirmCostOtherCbIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.llOrderConfirmCostParking.setOnClickListener(mCallback125);
            this.llOrderConfirmCostParking.setVisibility(((orderConfirmCostParkingCbIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView3.setOnClickListener(mCallback123);
            this.mboundView5.setOnClickListener(mCallback124);
            this.orderConfirmButton.setOnClickListener(mCallback129);
            this.orderConfirmDistanceError.setOnClickListener(mCallback122);
        }
        // Included bindings run last, after this binding's own views, and they run even when no
        // local bit was set.
        executeBindingsOn(title);
        executeBindingsOn(loaderror);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mPresenter into a local once, so a concurrent setPresenter cannot null
        // it between the check and the call. With no presenter set, a click does nothing. Ids 1
        // and 2 both lead to toChangeDistance.
        switch(sourceId) {
            case 1: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toChangeDistance();
                }
                break;
            }
            case 2: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toChangeDistance();
                }
                break;
            }
            case 3: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 3 belongs to the row at slot 5.
                    presenter.toChangeDuration();
                }
                break;
            }
            case 4: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Ids 4 to 7 each map to one cost row and its matching presenter method.
                    presenter.toChangeParking();
                }
                break;
            }
            case 5: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toChangeBridge();
                }
                break;
            }
            case 6: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toChangeClean();
                }
                break;
            }
            case 7: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toChangeOther();
                }
                break;
            }
            case 8: {
                com.torrovik.himogu.driver.ui.order.OrderConfirmFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Id 8 is the listener on the confirm button.
                    presenter.toArrive();
                }
                break;
            }
            default:
                // Ids outside 1 to 8 are ignored.
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): loaderror
        flag 1 (0x2L): title
        flag 2 (0x4L): presenter
        flag 3 (0x8L): canUpdate
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
