/*
 * Host activity for the payment in flight, which it reads from PaymaxSDK.currentPay. Creation and
 * new intents are passed on to a WechatPay. A back press reports a cancel for any payment, and
 * onDestroy detaches a WechatPay and clears currentPay.
 */
package com.zaltedex.paymax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaltedex.paymax.pay.Pay;
import com.zaltedex.paymax.pay.WechatPay;

public class PaymentActivity extends Activity {

    /**
     * Starts false so the first onResume keeps the activity open; any later resume, such as coming
     * back from another app, finishes it.
     */
    public boolean mClose =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Pay pay = PaymaxSDK.currentPay;
        if(pay != null) {
            if (pay instanceof WechatPay) {
                ((WechatPay) pay).onCreate(this);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Pay pay = PaymaxSDK.currentPay;
        if(pay != null) {
            if (pay instanceof WechatPay) {
                ((WechatPay) pay).onNewIntent(this, intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mClose){
            finish();
        }
        mClose = true;
    }

    @Override
    public void onBackPressed() {
        Pay pay = PaymaxSDK.currentPay;
        if(pay == null){
            //未知错误
        }else{
            // The cancel is reported with CHANNEL_WX whatever the payment's type.
            // Pay.onPayFinished ignores any later result once its callback has fired.
            pay.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_WX));
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Pay pay = PaymaxSDK.currentPay;
        if (pay != null) {
            if (pay instanceof WechatPay) {
                ((WechatPay) pay).onDestroy();
                PaymaxSDK.currentPay = null;
            }
        }
        super.onDestroy();
    }
}
