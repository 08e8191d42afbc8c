/*
 * Runs a payment through LKLPaySDK. pay reads credential.<channel> from the charge JSON, copies
 * its fields into a Bundle under the SDK's key names, and starts the SDK with LKLHandler. The
 * handler turns the payState in the reply message into a PayResult. Any parse failure before the
 * SDK starts becomes CODE_ERROR_CHARGE_JSON.
 */
package com.zaltedex.paymax.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lkl.pay.ui.activity.LKLPaySDK;
import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class LKLPay extends Pay {
    /**
     * Created together with the instance and holds it only weakly, so a reply that arrives after
     * this Pay has been collected is dropped.
     */
    public LKLHandler mHandler = new LKLHandler(this);

    public LKLPay(PaymaxCallback callback, String chargeJson) {
        super(callback, chargeJson);
    }

    /**
     * Any missing key other than merchantUserNo makes getString or getInt throw JSONException. totalAmount must be an
     * integer and is sent as text.
     */
    private Bundle getBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        bundle.putString("mercOrdNo", jsonObject.getString("merchantOrderNo"));
        bundle.putString("token", jsonObject.getString("token"));
        // charset is always sent as the fixed value "00" and is not read from the JSON.
        bundle.putString("charset", "00");
        bundle.putString("totalAmount", String.valueOf(jsonObject.getInt("totalAmount")));
        bundle.putString("orderTime", jsonObject.getString("orderTime"));
        bundle.putString("merchantName", jsonObject.getString("merchantName"));
        bundle.putString("merchantId", jsonObject.getString("merchantId"));
        // isNull is true for both a JSON null and an absent key, so either gives a null mercUserNo
        // instead of an exception, and pay then rejects it.
        bundle.putString("mercUserNo", jsonObject.isNull("merchantUserNo") ? null : jsonObject.getString("merchantUserNo"));
        return bundle;
    }

    /**
     * Returns null on failure. getBundle then throws a NullPointerException, which the catch in
     * pay turns into CODE_ERROR_CHARGE_JSON.
     */
    private JSONObject getChargeString(String chargeJson) {
        JSONObject result = null;
        try {
            JSONObject object = new JSONObject(chargeJson);
            String channel = object.getString("channel");
            JSONObject credential = object.getJSONObject("credential");
            result = credential.getJSONObject(channel);
        } catch (Exception e) {
            PayLog.e(e);
        }
        return result;
    }

    @Override
    public void pay(Activity activity) {
        try {
            JSONObject jsonObject = getChargeString(chargeJson);
            Bundle bundle = getBundle(jsonObject);
            // An empty user number ends the payment here with CODE_ERROR_LAK_USER_NO_NULL and
            // status 1, before the SDK is started.
            if (TextUtils.isEmpty(bundle.getString("mercUserNo"))) {
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_LAK_USER_NO_NULL, PaymaxSDK.CHANNEL_LKL, 1, "用户商户号为空"));
                return;
            }
            LKLPaySDK.start(activity, bundle, mHandler);
        } catch (Exception e) {
            PayLog.e(e);
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON, PaymaxSDK.CHANNEL_LKL, 1, null));
        }

    }

    public static class LKLHandler extends Handler {
        public WeakReference<Pay> mRef;

        public LKLHandler(Pay pay) {
            mRef = new WeakReference<Pay>(pay);
        }

        private void onPayFinished(PayResult result) {
            if (mRef.get() != null) {
                mRef.get().onPayFinished(result);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a Bundle that contains payState. A payState of "0" reports success,
            // "1" a failure and "2" a cancel; any other value leaves the callback uncalled.
            Bundle bundle = (Bundle) msg.obj;
            Object obj = bundle.get("payState");
            String status = obj.toString();
            if (TextUtils.equals(status, "0"))  // 支付成功  1：支付失败  2：取消支付
            {
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_LKL, 0, "支付成功"));
            } else if (TextUtils.equals(status, "1")) {
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_LKL, 1, "支付失败"));
            } else if (TextUtils.equals(status, "2")) {
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_LKL, 2, "取消支付"));
            }
        }
    }
}
