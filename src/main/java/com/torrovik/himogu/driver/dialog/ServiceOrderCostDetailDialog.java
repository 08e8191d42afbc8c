/*
 * Bottom popup that shows an order's fixed-cost description, the driver's wait duration, the
 * service duration and the service mileage, all read from an OrderDetailBean. The constructor
 * inflates the layout, makes the popup full-width and focusable, and posts a message so the
 * handler fills the views rather than the constructor itself. toChangeDate swaps in a new order
 * and posts again to refresh the views. toShow toggles visibility, and toDestroy drops any pending
 * refresh message.
 */
package com.torrovik.himogu.driver.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.databinding.DialogServiceOrderCostDetailBinding;
import com.torrovik.himogu.driver.utils.NumberUtil;

import org.jetbrains.annotations.NotNull;

public class ServiceOrderCostDetailDialog extends PopupWindow {

    public DialogServiceOrderCostDetailBinding mBinding;
    public OrderDetailBean orderInfo;

    public ServiceOrderCostDetailDialog(@NonNull Context context, OrderDetailBean orderNow) {
        super(context);
        orderInfo = orderNow;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_service_order_cost_detail, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setPresenter(this);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindowAnim);
        // Filling the views through the handler delays initView until the message is processed on
        // the handler's looper, after the constructor has returned.
        mHandler.sendEmptyMessage(1);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Durations get a minutes suffix. Mileage is formatted by NumberUtil.FormatCost before the
        // kilometre suffix is added.
        mBinding.tvTitle.setText(orderInfo.getOrderFixedCostDesc());
        mBinding.tvWaitTime.setText(orderInfo.getDriverWaitPassengerDuration() + "分钟");
        mBinding.tvOrderTime.setText(orderInfo.getOrderServiceDuration() + "分钟");
        mBinding.tvOrderMileage.setText(String.format("%s公里", NumberUtil.FormatCost(orderInfo.getOrderServiceMileage())));
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            initView();
        }
    };

    public void toShow(View view) {
        // Works as a toggle: a second call while the popup is showing closes it instead of
        // reopening it.
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void toChangeDate(OrderDetailBean orderNow) {
        orderInfo = orderNow;
        mHandler.sendEmptyMessage(1);
    }

    public void toDestroy() {
        // Drops queued refresh messages, so initView does not run after the owner is torn down.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void toDismiss() {
        dismiss();
    }

}
