/*
 * Shows a full-screen confirmation of a taxi order's fare and reports the driver's choice.
 * onCreate binds the layout with this dialog as presenter, then works out a float adjustment from
 * the order total less mcouponCost, a member discount from what is left, and the amount the
 * passenger pays. Confirm, cancel and the back key all report through the listener from
 * setOnDismissListener, which they call without a null check, so it must be set first; only the
 * back key also dismisses. mcouponCost is read in onCreate, so it must be set before the dialog is
 * first shown.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.databinding.TaxiDialogOrderConformBinding;
import com.torrovik.himogu.driver.utils.NumberUtil;

public class TaxiOrderConformDialog extends Dialog {


    public Activity mContext;
    public OrderDetailBean mOrderInfoNew;
    /**
     * Public and 0 by default; it is subtracted before both the float step and the member step.
     */
    public double mcouponCost = 0;
    public DismissCancelInterface mDismissCancelListener;
    /**
     * When true, onCreate makes the tips text visible; nothing here hides it again.
     */
    public boolean isPayOffline;  //线下支付方式


    public TaxiOrderConformDialog(@NonNull Activity context, OrderDetailBean orderInfoNew, boolean isPayOffline) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        mOrderInfoNew = orderInfoNew;
        this.isPayOffline = isPayOffline;
    }

    public static TaxiOrderConformDialog getDefault(@NonNull Activity context, OrderDetailBean orderInfoNew, boolean isPayOffline) {
        return new TaxiOrderConformDialog(context, orderInfoNew, isPayOffline);
    }


    @Override
    public void onBackPressed() {


        mDismissCancelListener.getCancelData(false);
        dismiss();
    }

    public void setOnDismissListener(DismissCancelInterface listener) {
        mDismissCancelListener = listener;
    }


    /**
     * 界面确定方法
     */
    public void toDetamine() {
        // Unlike onBackPressed, this does not dismiss the dialog by itself.
        mDismissCancelListener.getCancelData(true);
    }

    /**
     * 界面取消方法
     */
    public void toCancel() {
        mDismissCancelListener.getCancelData(false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.taxi_dialog_order_conform, null);
        TaxiDialogOrderConformBinding dialogXmppPickupConformBinding = (TaxiDialogOrderConformBinding) DataBindingUtil.bind(view);
        if (dialogXmppPickupConformBinding != null) {
            dialogXmppPickupConformBinding.setPresenter(this);
        }

        // The content layout params take the full default display size in pixels, so the content
        // fills the screen.
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        int width = d.getWidth();// 设置宽度
        int height = d.getHeight();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        setContentView(dialogXmppPickupConformBinding.getRoot(), layoutParams);

        //设置数据

        dialogXmppPickupConformBinding.taxiDialogOrderConformTotalMoney.setText(NumberUtil.FormatCost(mOrderInfoNew.getOrderTotalCost()) + "元");

        if (isPayOffline) {
            dialogXmppPickupConformBinding.tvTips.setVisibility(View.VISIBLE);
        }
        double floatCost = 0;
        // Rates of 0 and 1 both mean no adjustment: the row is hidden and floatCost stays 0.
        if (mOrderInfoNew.getOrderFloatRate() != 0 && mOrderInfoNew.getOrderFloatRate() != 1) {
            dialogXmppPickupConformBinding.taxiDialogOrderConformDiscount.setVisibility(View.VISIBLE);
            // The cap applies to floatCost only. Example: total 100, coupon 0, float rate 0.8
            // gives 20; a maximum of 15 lowers it to 15.
            floatCost = (mOrderInfoNew.getOrderTotalCost() - mcouponCost)
                    * (1 - mOrderInfoNew.getOrderFloatRate());
            // copySign keeps the direction when capping. A rate above 1 makes floatCost negative,
            // a surcharge: total 100 and rate 1.2 give -20, a maximum of 15 turns that into -15,
            // and the payable amount rises to 115.
            if (Math.abs(floatCost) > mOrderInfoNew.getOrderMaxFloatPrice()) {
                floatCost = Math.copySign(mOrderInfoNew.getOrderMaxFloatPrice(), floatCost);
            }
            // Below 1 the rate is shown as a 折 figure, the rate times ten, so 0.8 reads 8; above 1
            // it is shown as a multiplier.
            if (mOrderInfoNew.getOrderFloatRate() < 1) {
                dialogXmppPickupConformBinding.taxiDialogOrderConformDiscountMoneyName.setText("享受" + NumberUtil.FormatCost(mOrderInfoNew.getOrderFloatRate() * 10) + "折优惠，最高" + NumberUtil.FormatCost(mOrderInfoNew.getOrderMaxFloatPrice()) + "元");
            } else {
                dialogXmppPickupConformBinding.taxiDialogOrderConformDiscountMoneyName.setText("浮动" + NumberUtil.FormatCost(mOrderInfoNew.getOrderFloatRate()) + "倍，最高" + NumberUtil.FormatCost(mOrderInfoNew.getOrderMaxFloatPrice()) + "元");
            }
            // The displayed amount comes from the order's own float cost, while the computed
            // floatCost feeds the totals below.
            dialogXmppPickupConformBinding.taxiDialogOrderConformDiscountMoney.setText(NumberUtil.FormatCost(mOrderInfoNew.getOrderFloatCost()) + "元");
        } else {
            dialogXmppPickupConformBinding.taxiDialogOrderConformDiscount.setVisibility(View.GONE);
        }

        double memberCost = 0;
        // Only a rate of exactly 1 hides the row. Example: total 100, coupon 0, floatCost 20 and
        // rate 0.9 give (100 - 0 - 20) * 0.1 = 8, shown as -8元.
        if(mOrderInfoNew.getMemberDiscountRate() != 1) {
            dialogXmppPickupConformBinding.taxiDialogOrderConformMemberDiscount.setVisibility(View.VISIBLE);
            memberCost = (mOrderInfoNew.getOrderTotalCost() - mcouponCost - floatCost)
                    * (1 - mOrderInfoNew.getMemberDiscountRate());
            dialogXmppPickupConformBinding.taxiDialogOrderConformMemberDiscountMoneyName.setText("享受" +NumberUtil.FormatCost(mOrderInfoNew.getMemberDiscountRate() * 10)+"折优惠");
            dialogXmppPickupConformBinding.taxiDialogOrderConformMemberDiscountMoney.setText("-" + NumberUtil.FormatCost(memberCost) + "元");
        } else {
            dialogXmppPickupConformBinding.taxiDialogOrderConformMemberDiscount.setVisibility(View.GONE);
        }
        // Continuing the example, 100 - 20 - 8 - 0 = 72. A coupon larger than the remaining fare
        // would make this negative, so the result is clamped to 0.
        double totalCost = mOrderInfoNew.getOrderTotalCost() - floatCost - memberCost - mcouponCost;
        if (totalCost <= 0) {
            totalCost = 0;
        }
        dialogXmppPickupConformBinding.orderConformCost.setText("乘客需付"+NumberUtil.FormatCost(totalCost)+"元");
    }


    /**
     * 点击按钮监听事件
     */
    public interface DismissCancelInterface {
        /* 对话框消失 触发确定 监听 */
        public void getCancelData(boolean conform);
    }


}
