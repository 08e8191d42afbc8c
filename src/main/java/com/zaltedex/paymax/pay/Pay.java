/*
 * Base of the channel payments. It holds the charge JSON and the caller's callback and delivers at
 * most one result to that callback.
 */
package com.zaltedex.paymax.pay;

import android.app.Activity;

import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;

public abstract class Pay {
    public String chargeJson;

    public PaymaxCallback callback;

    public Pay(PaymaxCallback callback, String chargeJson) {
        this.callback = callback;
        this.chargeJson = chargeJson;
    }
    /**
     * The callback is cleared after its first call, so a later result, such as an SDK reply after
     * a back-press cancel, is only logged.
     */
    public void onPayFinished(PayResult result) {
        if(callback != null){
            callback.onPayFinished(result);
            callback = null;
        }else{
            PayLog.d("Callback object is null.");
        }
    }
    public abstract void pay(Activity context);
}
