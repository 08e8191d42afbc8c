/*
 * Turns a charge JSON string into the Pay subclass for its channel, or reports the failure to the
 * callback and returns null. Util.parseChannel reads the channel name, and the switch picks
 * AliPay, WechatPay or LKLPay, passing each the same callback and JSON.
 */
package com.zaltedex.paymax;

import com.zaltedex.paymax.pay.AliPay;
import com.zaltedex.paymax.pay.LKLPay;
import com.zaltedex.paymax.pay.Pay;
import com.zaltedex.paymax.pay.WechatPay;

import org.json.JSONException;

public class PayFactory {
    public static Pay create(PaymaxCallback callback, String chargeJson) {
        Pay result = null;
        int channel;
        try {
            channel = Util.parseChannel(chargeJson);
            PayLog.d("Parse channel is " + channel);
        } catch (JSONException e) {
            // Unparseable JSON or a missing channel key ends up here, and the callback is told at
            // once, so the caller only has to handle the null return.
            callback.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON, PaymaxSDK.CHANNEL_NOT_SUPPORT));
            PayLog.e(e);
            result = null;
            return result;
        }

        switch (channel) {
            case PaymaxSDK.CHANNEL_ALIPAY:
                result = new AliPay(callback, chargeJson);
                break;
            case PaymaxSDK.CHANNEL_WX:
                result = new WechatPay(callback, chargeJson);
                break;
            case PaymaxSDK.CHANNEL_LKL:
                result = new LKLPay(callback, chargeJson);
                break;
            // Util maps unknown channel names to CHANNEL_NOT_SUPPORT (-1), which falls through to
            // here with result still null.
            default:
                PayLog.d("Unsupport channel.");
                callback.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHANNEL, PaymaxSDK.CHANNEL_NOT_SUPPORT));
                break;
        }
        return result;
    }

}
