/*
 * Connects the service-order screen's views to a presenter so that taps on twelve views call
 * presenter methods. The constructor resolves views from the layout into a slot array and hands
 * them to the base class. It then builds one click wrapper per tappable view, each with its own
 * source id, and marks everything dirty. executeBindings attaches those wrappers once, when the
 * invalidate-all bit is set. Each tap comes back through _internalCallbackOnClick, which reads the
 * presenter at that moment. Dirty bits are shared between the setters and executeBindings, and
 * they are only read or written under a lock on this object.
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
 * Implements OnClickListener.Listener so every click wrapper built in the constructor calls back
 * into this binding with its source id.
 */
public class ActivityServiceOrderBindingImpl extends ActivityServiceOrderBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes 13 to 47 of the bindings array. Slots 0 to 12 hold the views
     * found by tag, so the two ranges together fill all 48 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 13);
        sViewsWithIds.put(R.id.service_order_info, 14);
        sViewsWithIds.put(R.id.ll_order_info1, 15);
        sViewsWithIds.put(R.id.ll_order_info2, 16);
        sViewsWithIds.put(R.id.ll_order_info3, 17);
        sViewsWithIds.put(R.id.service_order_startaddress_tv, 18);
        sViewsWithIds.put(R.id.service_order_endaddress_tv, 19);
        sViewsWithIds.put(R.id.ll_order_info4, 20);
        sViewsWithIds.put(R.id.service_order_type, 21);
        sViewsWithIds.put(R.id.service_order_time, 22);
        sViewsWithIds.put(R.id.ll_order_info5, 23);
        sViewsWithIds.put(R.id.ll_order_info6, 24);
        sViewsWithIds.put(R.id.service_order_passage_name, 25);
        sViewsWithIds.put(R.id.service_order_passage_phone, 26);
        sViewsWithIds.put(R.id.service_order_flitNum, 27);
        sViewsWithIds.put(R.id.orderExtraInfoContent, 28);
        sViewsWithIds.put(R.id.service_order_balance_voice, 29);
        sViewsWithIds.put(R.id.service_order_balance, 30);
        sViewsWithIds.put(R.id.dispatchDesc, 31);
        sViewsWithIds.put(R.id.ll_order_info8, 32);
        sViewsWithIds.put(R.id.ll_order_info9, 33);
        sViewsWithIds.put(R.id.ll_order_info10, 34);
        sViewsWithIds.put(R.id.service_order_passage_message_bridge, 35);
        sViewsWithIds.put(R.id.service_order_control, 36);
        sViewsWithIds.put(R.id.ll_order_info11, 37);
        sViewsWithIds.put(R.id.service_order_state, 38);
        sViewsWithIds.put(R.id.ll_order_info12, 39);
        sViewsWithIds.put(R.id.ll_order_info13, 40);
        sViewsWithIds.put(R.id.service_order_waitpassenger_tv, 41);
        sViewsWithIds.put(R.id.ll_order_info14, 42);
        sViewsWithIds.put(R.id.service_order_passenger_tv, 43);
        sViewsWithIds.put(R.id.ll_order_info15, 44);
        sViewsWithIds.put(R.id.service_order_passengerarrive_tv, 45);
        sViewsWithIds.put(R.id.ll_order_info16, 46);
        sViewsWithIds.put(R.id.ll_order_info17, 47);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    @Nullable
    public final android.view.View.OnClickListener mCallback99;
    @Nullable
    public final android.view.View.OnClickListener mCallback94;
    @Nullable
    public final android.view.View.OnClickListener mCallback101;
    @Nullable
    public final android.view.View.OnClickListener mCallback95;
    @Nullable
    public final android.view.View.OnClickListener mCallback102;
    @Nullable
    public final android.view.View.OnClickListener mCallback96;
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    @Nullable
    public final android.view.View.OnClickListener mCallback103;
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    @Nullable
    public final android.view.View.OnClickListener mCallback97;
    @Nullable
    public final android.view.View.OnClickListener mCallback93;

    /**
     * Entry point for an inflated root: resolves the 48 view slots from root and passes them to
     * the array-taking constructor.
     */
    public ActivityServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that slot in the layout, or construction throws
     * ClassCastException. The 0 passed to the base class means no observable fields are tracked,
     * which is why onFieldChange has nothing to do.
     */
    public ActivityServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.baidu.mapapi.map.MapView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.torrovik.himogu.driver.views.ServiceOrderRotateTextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings find these thirteen views: the parent container and
        // the twelve views that receive click listeners in executeBindings.
        this.llOrderInfo7.setTag(null);
        this.parent.setTag(null);
        this.serviceOrderBalanceLl.setTag(null);
        this.serviceOrderCancel.setTag(null);
        this.serviceOrderDriverarriveTv.setTag(null);
        this.serviceOrderLocation.setTag(null);
        this.serviceOrderNavigation.setTag(null);
        this.serviceOrderPassageMessage.setTag(null);
        this.serviceOrderPassagearriveTv.setTag(null);
        this.serviceOrderStartserviceTv.setTag(null);
        this.serviceOrderTodatamineTv.setTag(null);
        this.serviceOrderToreceiveTv.setTag(null);
        this.titleLeftIv.setTag(null);
        // Stores this binding on the root view so that later lookups of the root return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 9);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on, and the id
        // is the field's number minus 91. For example, mCallback100 carries 9, and a tap through
        // it ends in toService().
        mCallback99 = new OnClickListener(this, 8);
        mCallback94 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 10);
        mCallback95 = new OnClickListener(this, 4);
        mCallback102 = new OnClickListener(this, 11);
        mCallback96 = new OnClickListener(this, 5);
        mCallback92 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 12);
        mCallback98 = new OnClickListener(this, 7);
        mCallback97 = new OnClickListener(this, 6);
        mCallback93 = new OnClickListener(this, 2);
        // Called last, after every wrapper exists, because the bind it requests attaches those
        // wrappers to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all dirty bits with 0x4, the only bit executeBindings acts on, so the
                // next bind re-attaches every listener.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the presenter bit 0x1. executeBindings clears all
     * bits, so this turns false after each bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 12 goes to setPresenter and 14 to setTitleName, and a value of the
     * wrong type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.order.ServiceOrderActivity) variable);
        }
        else if (14 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the presenter is enough for taps to reach it, because each click case reads
     * mPresenter at tap time, so no listener needs re-attaching.
     */
    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.order.ServiceOrderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report a pending bind, but executeBindings does no
            // view work for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 12, the same id setVariable maps to the presenter, to registered
        // property-change callbacks.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mTitleName, so nothing on screen changes here.
     */
    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
    }

    /**
     * Always false, because the base class was given zero local observable fields, so no field
     * change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the tapped wrapper's source id and calls the matching presenter method. For
        // example, a tap on llOrderInfo7, which holds mCallback92, arrives as id 1 and calls
        // toCall(). The cases are not in numeric order, and an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                // A tap that comes before setPresenter, or after the presenter has been set to
                // null, is dropped here instead of throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toCall();
                }
                break;
            }
            // Ids 10, 11 and 12 come from mCallback101, mCallback102 and mCallback103, which are
            // attached to serviceOrderPassagearriveTv, serviceOrderTodatamineTv and
            // serviceOrderToreceiveTv.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toPassenage();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toDatamine();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toReceive();
                }
                break;
            }
            // Id 2 comes from mCallback93, which is attached to serviceOrderBalanceLl.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toChangeBalanceVoice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toLocation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toShowMessge();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toNavigation();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toCancelOrder();
                }
                break;
            }
            // Id 7 comes from mCallback98, which is attached to titleLeftIv.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toFinish();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toDriverArrive();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.order.ServiceOrderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toService();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them in one locked step. A setter that marks a bit
        // while this runs then schedules another bind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set, and only invalidateAll sets it. A bind
        // caused by setPresenter alone (bit 0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the wrapper whose source id selects its presenter method. For
            // example, serviceOrderCancel gets mCallback97, whose id 6 calls toCancelOrder().
            this.llOrderInfo7.setOnClickListener(mCallback92);
            this.serviceOrderBalanceLl.setOnClickListener(mCallback93);
            this.serviceOrderCancel.setOnClickListener(mCallback97);
            this.serviceOrderDriverarriveTv.setOnClickListener(mCallback99);
            this.serviceOrderLocation.setOnClickListener(mCallback94);
            this.serviceOrderNavigation.setOnClickListener(mCallback96);
            this.serviceOrderPassageMessage.setOnClickListener(mCallback95);
            this.serviceOrderPassagearriveTv.setOnClickListener(mCallback101);
            this.serviceOrderStartserviceTv.setOnClickListener(mCallback100);
            this.serviceOrderTodatamineTv.setOnClickListener(mCallback102);
            this.serviceOrderToreceiveTv.setOnClickListener(mCallback103);
            this.titleLeftIv.setOnClickListener(mCallback98);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
