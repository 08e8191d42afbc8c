/*
 * Shows the order-submitted screen with a scan-to-pay option and closes itself once payment for
 * the order is reported. initView reads the OrderDetailBean and three payment extras, sets the
 * title and back arrow, and decides on the payment reminder. An EventBus OrderInfo event with the
 * same order id shows a payment-success toast and finishes the page. toShowQR opens a
 * QRCodeImageDialog for the order id.
 */
package com.torrovik.himogu.driver.ui.order;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.ActivityOrderQrcodeBinding;
import com.torrovik.himogu.driver.dialog.QRCodeImageDialog;
import com.torrovik.himogu.driver.utils.NumberUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单提交成功页面
 */

public class OrderQRCodeActivity extends BaseActivity<ActivityOrderQrcodeBinding, BaseViewModel> {

    public OrderDetailBean mOrderInfoNew;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_qrcode;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.setPresenter(this);

        binding.title.titleTv.setText("订单提交成功");
        binding.title.titleLeftIv.setOnClickListener(v -> finish());

        mOrderInfoNew = (OrderDetailBean) getIntent().getSerializableExtra("orderInfoNew");
        // Missing extras fall back to 0, so a missing deduction flag counts as no automatic
        // deduction.
        double customerWalletAvailableBalance = this.getIntent().getDoubleExtra("customerWalletAvailableBalance", 0D);
        int orderWalletBalanceDeduction = this.getIntent().getIntExtra("orderWalletBalanceDeduction", 0);
        double cost = this.getIntent().getDoubleExtra("cost", 0D);
        binding.orderQrcodeTopay.setText("扫码付款");


        // Reminder logic runs only for influx code IFT0001, and getInfluxCode must be non-null;
        // for other codes the reminder row keeps its layout visibility. Example: with deduction
        // flag 1, balance 20.0 and cost 35.5, the insufficient-balance notice is shown; with
        // balance 40.0 it is hidden.
        if (mOrderInfoNew.getInfluxCode().equals("IFT0001")) {
            if (orderWalletBalanceDeduction == 0) {
                binding.orderQrcodeReminderLl.setVisibility(View.VISIBLE);
                binding.orderQrcodeReminder.setText("温馨提示：\n本单不自动扣费，请确保乘客支付成功");
            } else if (orderWalletBalanceDeduction == 1 && customerWalletAvailableBalance < cost) {
                binding.orderQrcodeReminderLl.setVisibility(View.VISIBLE);
                binding.orderQrcodeReminder.setText("温馨提示：\n乘客钱包余额" + NumberUtil.FormatCostRMB(customerWalletAvailableBalance) + "，不足以支付本单费用，请确保乘客支付成功");
            } else {
                binding.orderQrcodeReminderLl.setVisibility(View.GONE);
            }
        }
    }

    public void toCancel() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //全局的消息
    public void handlePushOrderChange(OrderInfo msg) {
        // Compares against mOrderInfoNew, so an event must arrive after initView has loaded it.
        if (msg.getOrderId().equals(mOrderInfoNew.getOrderId())) {
            ToastHelper.showToast(this, "支付成功");
            finish();
        }
    }


    public void toShowQR() {
        // The dialog is built for the order id held since initView.
        QRCodeImageDialog codeImageDialog = QRCodeImageDialog.getDefault(this, mOrderInfoNew.getOrderId());
        codeImageDialog.show();
    }
}
