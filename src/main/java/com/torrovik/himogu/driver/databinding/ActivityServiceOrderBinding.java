/*
 * Holds typed references to the views of the activity_service_order layout, among them a Baidu
 * MapView, a CardView and a ServiceOrderRotateTextView, together with two bindable variables: a
 * title string and a ServiceOrderActivity presenter. The constructor only stores the views it is
 * given, while the parent ViewDataBinding keeps the component, root and local-field count.
 * Instances come from the static inflate and bind methods, which all route through ViewDataBinding
 * with the same layout resource. The variable setters are abstract, so a concrete subclass decides
 * how a new title or presenter leads to a rebind; the getters return the stored fields.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.order.ServiceOrderActivity;
import com.torrovik.himogu.driver.views.ServiceOrderRotateTextView;

public abstract class ActivityServiceOrderBinding extends ViewDataBinding {

    /**
     * Each final view field is assigned once in the constructor and declared non-null, so callers
     * can use it without checks once the binding exists.
     */
    @NonNull
    public final TextView dispatchDesc;
    @NonNull
    public final LinearLayout llOrderInfo1;
    @NonNull
    public final ImageView llOrderInfo10;
    @NonNull
    public final LinearLayout llOrderInfo11;
    @NonNull
    public final TextView llOrderInfo12;
    @NonNull
    public final ImageView llOrderInfo13;
    @NonNull
    public final ImageView llOrderInfo14;
    @NonNull
    public final ImageView llOrderInfo15;
    @NonNull
    public final LinearLayout llOrderInfo16;
    @NonNull
    public final RelativeLayout llOrderInfo17;
    @NonNull
    public final LinearLayout llOrderInfo2;
    @NonNull
    public final LinearLayout llOrderInfo3;
    @NonNull
    public final RelativeLayout llOrderInfo4;
    @NonNull
    public final TextView llOrderInfo5;
    @NonNull
    public final LinearLayout llOrderInfo6;
    @NonNull
    public final ImageView llOrderInfo7;
    @NonNull
    public final LinearLayout llOrderInfo8;
    @NonNull
    public final LinearLayout llOrderInfo9;
    /**
     * Typed as the Baidu map widget, so callers reach its map API through this field without a
     * cast.
     */
    @NonNull
    public final MapView mapview;
    @NonNull
    public final LinearLayout orderExtraInfoContent;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView serviceOrderBalance;
    @NonNull
    public final LinearLayout serviceOrderBalanceLl;
    @NonNull
    public final ImageView serviceOrderBalanceVoice;
    @NonNull
    public final ImageView serviceOrderCancel;
    @NonNull
    public final RelativeLayout serviceOrderControl;
    @NonNull
    public final TextView serviceOrderDriverarriveTv;
    @NonNull
    public final TextView serviceOrderEndaddressTv;
    @NonNull
    public final TextView serviceOrderFlitNum;
    @NonNull
    public final CardView serviceOrderInfo;
    @NonNull
    public final ImageView serviceOrderLocation;
    @NonNull
    public final ImageView serviceOrderNavigation;
    @NonNull
    public final RelativeLayout serviceOrderPassageMessage;
    @NonNull
    public final TextView serviceOrderPassageMessageBridge;
    @NonNull
    public final TextView serviceOrderPassageName;
    @NonNull
    public final TextView serviceOrderPassagePhone;
    @NonNull
    public final TextView serviceOrderPassagearriveTv;
    @NonNull
    public final TextView serviceOrderPassengerTv;
    @NonNull
    public final TextView serviceOrderPassengerarriveTv;
    @NonNull
    public final TextView serviceOrderStartaddressTv;
    @NonNull
    public final TextView serviceOrderStartserviceTv;
    @NonNull
    public final LinearLayout serviceOrderState;
    @NonNull
    public final TextView serviceOrderTime;
    @NonNull
    public final TextView serviceOrderTodatamineTv;
    @NonNull
    public final TextView serviceOrderToreceiveTv;
    /**
     * Declared with the project's own rotate text view type, so its extra methods are reachable
     * without casting.
     */
    @NonNull
    public final ServiceOrderRotateTextView serviceOrderType;
    @NonNull
    public final TextView serviceOrderWaitpassengerTv;
    @NonNull
    public final TextView titleLeftIv;
    @Bindable
    public String mTitleName;

    /**
     * Backing field for the presenter variable, read back through getPresenter and set through the
     * subclass's setPresenter.
     */
    @Bindable
    public ServiceOrderActivity mPresenter;

    /**
     * Parameters follow the field names in sorted order, and many share a type, so a caller that
     * swaps two same-typed arguments still compiles but binds the wrong view to a field.
     */
    public ActivityServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dispatchDesc, LinearLayout llOrderInfo1, ImageView llOrderInfo10, LinearLayout llOrderInfo11, TextView llOrderInfo12, ImageView llOrderInfo13, ImageView llOrderInfo14, ImageView llOrderInfo15, LinearLayout llOrderInfo16, RelativeLayout llOrderInfo17, LinearLayout llOrderInfo2, LinearLayout llOrderInfo3, RelativeLayout llOrderInfo4, TextView llOrderInfo5, LinearLayout llOrderInfo6, ImageView llOrderInfo7, LinearLayout llOrderInfo8, LinearLayout llOrderInfo9, MapView mapview, LinearLayout orderExtraInfoContent, ConstraintLayout parent, TextView serviceOrderBalance, LinearLayout serviceOrderBalanceLl, ImageView serviceOrderBalanceVoice, ImageView serviceOrderCancel, RelativeLayout serviceOrderControl, TextView serviceOrderDriverarriveTv, TextView serviceOrderEndaddressTv, TextView serviceOrderFlitNum, CardView serviceOrderInfo, ImageView serviceOrderLocation, ImageView serviceOrderNavigation, RelativeLayout serviceOrderPassageMessage, TextView serviceOrderPassageMessageBridge, TextView serviceOrderPassageName, TextView serviceOrderPassagePhone, TextView serviceOrderPassagearriveTv, TextView serviceOrderPassengerTv, TextView serviceOrderPassengerarriveTv, TextView serviceOrderStartaddressTv, TextView serviceOrderStartserviceTv, LinearLayout serviceOrderState, TextView serviceOrderTime, TextView serviceOrderTodatamineTv, TextView serviceOrderToreceiveTv, ServiceOrderRotateTextView serviceOrderType, TextView serviceOrderWaitpassengerTv, TextView titleLeftIv) {
        // The parent records the component, the root and the number of observed local fields
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dispatchDesc = dispatchDesc;
        this.llOrderInfo1 = llOrderInfo1;
        this.llOrderInfo10 = llOrderInfo10;
        this.llOrderInfo11 = llOrderInfo11;
        this.llOrderInfo12 = llOrderInfo12;
        this.llOrderInfo13 = llOrderInfo13;
        this.llOrderInfo14 = llOrderInfo14;
        this.llOrderInfo15 = llOrderInfo15;
        this.llOrderInfo16 = llOrderInfo16;
        this.llOrderInfo17 = llOrderInfo17;
        this.llOrderInfo2 = llOrderInfo2;
        this.llOrderInfo3 = llOrderInfo3;
        this.llOrderInfo4 = llOrderInfo4;
        this.llOrderInfo5 = llOrderInfo5;
        this.llOrderInfo6 = llOrderInfo6;
        this.llOrderInfo7 = llOrderInfo7;
        this.llOrderInfo8 = llOrderInfo8;
        this.llOrderInfo9 = llOrderInfo9;
        this.mapview = mapview;
        this.orderExtraInfoContent = orderExtraInfoContent;
        this.parent = parent;
        this.serviceOrderBalance = serviceOrderBalance;
        this.serviceOrderBalanceLl = serviceOrderBalanceLl;
        this.serviceOrderBalanceVoice = serviceOrderBalanceVoice;
        this.serviceOrderCancel = serviceOrderCancel;
        this.serviceOrderControl = serviceOrderControl;
        this.serviceOrderDriverarriveTv = serviceOrderDriverarriveTv;
        this.serviceOrderEndaddressTv = serviceOrderEndaddressTv;
        this.serviceOrderFlitNum = serviceOrderFlitNum;
        this.serviceOrderInfo = serviceOrderInfo;
        this.serviceOrderLocation = serviceOrderLocation;
        this.serviceOrderNavigation = serviceOrderNavigation;
        this.serviceOrderPassageMessage = serviceOrderPassageMessage;
        this.serviceOrderPassageMessageBridge = serviceOrderPassageMessageBridge;
        this.serviceOrderPassageName = serviceOrderPassageName;
        this.serviceOrderPassagePhone = serviceOrderPassagePhone;
        this.serviceOrderPassagearriveTv = serviceOrderPassagearriveTv;
        this.serviceOrderPassengerTv = serviceOrderPassengerTv;
        this.serviceOrderPassengerarriveTv = serviceOrderPassengerarriveTv;
        this.serviceOrderStartaddressTv = serviceOrderStartaddressTv;
        this.serviceOrderStartserviceTv = serviceOrderStartserviceTv;
        this.serviceOrderState = serviceOrderState;
        this.serviceOrderTime = serviceOrderTime;
        this.serviceOrderTodatamineTv = serviceOrderTodatamineTv;
        this.serviceOrderToreceiveTv = serviceOrderToreceiveTv;
        this.serviceOrderType = serviceOrderType;
        this.serviceOrderWaitpassengerTv = serviceOrderWaitpassengerTv;
        this.titleLeftIv = titleLeftIv;
    }

    @Nullable
    public String getTitleName() {
        // Returns whatever was last stored; null until a title is set.
        return mTitleName;
    }

    @Nullable
    public ServiceOrderActivity getPresenter() {
        // Returns the stored presenter, null until one is set.
        return mPresenter;
    }

    /**
     * Implemented by the concrete binding; this class only declares the variable and its getter.
     */
    public abstract void setTitleName(@Nullable String payStatus);

    public abstract void setPresenter(@Nullable ServiceOrderActivity baseActivity);

    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here; inflateInternal inflates
        // R.layout.activity_service_order and returns its binding as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order, root, attachToRoot, component);
    }

    public static ActivityServiceOrderBinding bind(@NonNull View view) {
        // For a view already inflated from activity_service_order, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout, since ViewDataBinding.bind
        // looks up the binding by the layout id passed here.
        return (ActivityServiceOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_order);
    }
}
