/*
 * Entry point for starting a payment, and home of the shared channel and result-code constants.
 * pay builds a Pay through PayFactory, keeps it in the static currentPay so PaymentActivity can
 * reach it, and then starts it on the given activity.
 */
package com.zaltedex.paymax;

import android.app.Activity;

import com.zaltedex.paymax.pay.Pay;

public class PaymaxSDK {
    /**
     * Shared with PaymentActivity and holds one payment at a time, so a second pay call replaces
     * the first before the first finishes.
     */
    public static Pay currentPay;

    public final static int CHANNEL_WX = 1;
    public final static int CHANNEL_ALIPAY = 2;
    public final static int CHANNEL_LKL = 4;

    /**
     * Used as the channel of a result when the charge JSON gave no usable channel.
     */
    public final static int CHANNEL_NOT_SUPPORT = -1;

    public final static int CODE_SUCCESS = 2000;

    public final static int CODE_ERROR_CHARGE_JSON = 4001;
    public final static int CODE_ERROR_CHARGE_PARAMETER = 4002;
    public final static int CODE_ERROR_CHANNEL = 4003;
    public final static int CODE_FAIL_CANCEL = 4004;
    public final static int CODE_ERROR_FAIL = 4005;

    public final static int CODE_ERROR_WX_NOT_INSTALL = 4101;
    public final static int CODE_ERROR_WX_NOT_SUPPORT_PAY = 4102;
    public final static int CODE_ERROR_WX_UNKNOW = 4103;

    public final static int CODE_ERROR_ALI_DEAL = 4201;
    public final static int CODE_ERROR_ALI_CONNECT = 4202;

    public final static int CODE_ERROR_LAK_USER_NO_NULL = 4301;


    public static void pay(final Activity activity, String chargeJson, PaymaxCallback callback) {
        PayLog.i("PaymaxSDK version:1.3.0");
        PayLog.d("Start Pay : " + chargeJson);
        Pay pay = PayFactory.create(callback, chargeJson);
         // A null pay clears currentPay, so PaymentActivity finds no earlier payment. PayFactory
         // has already given the callback the reason.
         if (pay == null) {
            currentPay = null;
        }else{
             currentPay = pay;
             pay.pay(activity);
        }
    }

}
