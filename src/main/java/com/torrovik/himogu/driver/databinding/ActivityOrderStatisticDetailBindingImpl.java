/*
 * Binds an OrderIncomeInfo to an order detail screen. The constructor maps the inflated view tree
 * into a fixed 14-slot array. setInfo stores the bean and marks it dirty, and executeBindings
 * later reads the bean's fields and pushes them into the text views. Pending work is tracked in
 * the mDirtyFlags bit set, guarded by synchronizing on this binding: 0x1 marks a title change, 0x2
 * a new info and 0x4 a full invalidation. The included title layout has its own binding, which is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderStatisticDetailBindingImpl extends ActivityOrderStatisticDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings has 14 slots: index 8 holds the included content_title
        // layout under root slot 0, and indices 9 to 13 are the views found by the ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {8},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.content, 9);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_detail_passage_sex, 10);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.order_detail_cost_flag_ll, 11);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_pay_time, 12);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_pay_type, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityOrderStatisticDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into the slot array once, then hands it to the second
        // constructor, which picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityOrderStatisticDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, used for the title binding,
        // whose changes reach onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slots 0 and 7 have no field in the parent class, so they are kept here; their tags and
        // those of the bound text views are cleared once the views are resolved.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderDetailDrivernameTv.setTag(null);
        this.orderDetailEndaddressTv.setTag(null);
        this.orderDetailFlightNumber.setTag(null);
        this.orderDetailOrderIdTv.setTag(null);
        this.orderDetailOrdertypeTv.setTag(null);
        this.orderDetailStartaddressTv.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can bind
        // all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the set to just 0x4, which passes the 0x6
                // mask in executeBindings and so refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if the included title has
        // work of its own.
        synchronized(this) {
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
        // Only variable id 9 is recognised; any other id leaves state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setInfo((com.torrovik.himogu.driver.beans.OrderIncomeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torrovik.himogu.driver.beans.OrderIncomeInfo Info) {
        // The field is written outside the lock, but the dirty bit is set under it, so
        // executeBindings, which snapshots and clears the flags under the same lock, sees the
        // change on its next pass.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; no other field is observed, so every other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. That bit lies outside the 0x6 mask, so
            // this binding's own views are not reset; only executeBindingsOn(title) does work.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setInfo arriving during this pass
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetOrderEndAddress = null;
        double infoGetDriverDivideAmount = 0;
        java.lang.String costtextviewAndroidStringOrderDetailCostCostString = null;
        java.lang.String infoGetOrderType = null;
        int orderTypeTextRes = 0;
        java.lang.String infoGetOrderNo = null;
        java.lang.String infoGetOrderBeginAddress = null;
        boolean infoGetFlightNumberIsEmpty = false;
        java.lang.String infoGetFlightNumber = null;
        java.lang.String infoGetPassengerName = null;
        boolean infoGetOrderBeginAddressIsEmpty = false;
        com.torrovik.himogu.driver.beans.OrderIncomeInfo Info = mInfo;
        boolean infoGetOrderEndAddressIsEmpty = false;

        // Bit 0x2 (new info) or 0x4 (invalidate all) means every value is recomputed. With a null
        // Info, all strings stay null and the amount stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Info != null) {
                    // read Info.getOrderEndAddress()
                    infoGetOrderEndAddress = Info.getOrderEndAddress();
                    // read Info.getDriverDivideAmount()
                    infoGetDriverDivideAmount = Info.getDriverDivideAmount();
                    // read Info.getOrderType()
                    infoGetOrderType = Info.getOrderType();
                    // read Info.getOrderNo()
                    infoGetOrderNo = Info.getOrderNo();
                    // read Info.getOrderBeginAddress()
                    infoGetOrderBeginAddress = Info.getOrderBeginAddress();
                    // read Info.getFlightNumber()
                    infoGetFlightNumber = Info.getFlightNumber();
                    // read Info.getPassengerName()
                    infoGetPassengerName = Info.getPassengerName();
                }


                // read com.torrovik.himogu.driver.beans.OrderInfo.JudgeOrderType(Info.getOrderType())
                orderTypeTextRes = com.torrovik.himogu.driver.beans.OrderInfo.JudgeOrderType(infoGetOrderType);
                // read TextUtils.isEmpty(Info.getOrderBeginAddress())
                infoGetOrderBeginAddressIsEmpty = android.text.TextUtils.isEmpty(infoGetOrderBeginAddress);
            // Bits 0x8 to 0x100 are set only on the local copy and record which branch each
            // emptiness check took; they never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGetOrderBeginAddressIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read com.torrovik.himogu.driver.utils.NumberUtil.FormatCost(Info.getDriverDivideAmount())
                costtextviewAndroidStringOrderDetailCostCostString = com.torrovik.himogu.driver.utils.NumberUtil.FormatCost(infoGetDriverDivideAmount);
                // read TextUtils.isEmpty(Info.getFlightNumber())
                infoGetFlightNumberIsEmpty = android.text.TextUtils.isEmpty(infoGetFlightNumber);
                // read TextUtils.isEmpty(Info.getOrderEndAddress())
                infoGetOrderEndAddressIsEmpty = android.text.TextUtils.isEmpty(infoGetOrderEndAddress);
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGetFlightNumberIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGetOrderEndAddressIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a begin address of "" or null makes TextUtils.isEmpty true, so the start
        // address view shows the fixed fallback string instead of a blank line. The end address
        // below follows the same rule.
        if ((dirtyFlags & 0x6L) != 0) {

                if(infoGetOrderBeginAddressIsEmpty) {
                        infoGetOrderBeginAddress = "暂无上车地点";
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if(infoGetOrderEndAddressIsEmpty) {
                        infoGetOrderEndAddress = "暂无下车地点";
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, costtextviewAndroidStringOrderDetailCostCostString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailDrivernameTv, infoGetPassengerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailEndaddressTv, infoGetOrderEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailFlightNumber, infoGetFlightNumber);
            // A null or empty flight number hides its view with GONE, so it takes no space, rather
            // than showing a blank line.
            this.orderDetailFlightNumber.setVisibility(infoGetFlightNumberIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailOrderIdTv, infoGetOrderNo);
            // This overload takes a string resource id, the value JudgeOrderType derived from the
            // order type, not the text itself.
            this.orderDetailOrdertypeTv.setText(orderTypeTextRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailStartaddressTv, infoGetOrderBeginAddress);
        }
        // Runs on every pass, whichever bits were set, so the included title is always brought up
        // to date.
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
