/*
 * Runs an Alipay app payment from a charge JSON and turns the SDK's result string into a
 * PayResult. pay starts a background thread that takes orderInfo out of credential.<channel>,
 * hands it to the SDK's PayTask, and passes check's verdict to onPayFinished. check is static, so
 * it can also be used on its own for any result string.
 */
package com.zaltedex.paymax.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AliPay extends Pay {
    /**
     * Captures the digits between "resultStatus={" and "}", and the text between "memo={" and "}".
     * The lazy groups stop at the first closing brace, so a memo that contains "}" is cut short.
     */
    public final static Pattern sPattern = Pattern.compile("resultStatus=\\{(\\d+?)\\};memo=\\{(.+?)\\}");

    public AliPay(PaymaxCallback callback, String chargeJson) {
        super(callback, chargeJson);
    }

    public static String chargeStringOf(AliPay pay, String json) {
        return pay.getChargeString(json);
    }

    /**
     * Example: "resultStatus={6001};memo={cancel}" gives CODE_FAIL_CANCEL with status 6001 and
     * memo "cancel". Any unlisted status becomes CODE_ERROR_ALI_CONNECT, and text with no match
     * becomes CODE_ERROR_FAIL with no status or memo.
     */
    public static PayResult check(String payResultStr) {
        Matcher m = sPattern.matcher(payResultStr);
        PayResult result;
        if (m.find()) {
            String resultStatusStr = m.group(1);
            int resultStatus = Integer.parseInt(resultStatusStr);
            String memo = m.group(2);
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case 4000:
                    PayLog.d("Pay is CODE_ERROR_FAIL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_ALIPAY, resultStatus, memo);
                    break;
                case 6001:
                    PayLog.d("Pay is CODE_ERROR_CANCEL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_ALIPAY, resultStatus, memo);
                    break;
                case 8000:
                    PayLog.d("Pay is CODE_ERROR_ALI_DEAL.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_ALI_DEAL, PaymaxSDK.CHANNEL_ALIPAY, resultStatus, memo);
                    break;
                case 9000:
                    PayLog.d("Pay is CODE_SUCCESS.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_ALIPAY, resultStatus, memo);
                    break;
                default:
                    PayLog.d("Pay is CODE_ERROR_ALI_CONNECT.");
                    result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_ALI_CONNECT, PaymaxSDK.CHANNEL_ALIPAY, resultStatus, memo);
                    break;
            }
        } else {
            PayLog.d("Pay is CODE_ERROR_FAIL.");
            result = PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_ALIPAY);
        }
        return result;
    }

    /**
     * Returns an empty string on any failure, such as a missing credential entry for the channel,
     * and pay treats that as a charge JSON error.
     */
    private String getChargeString(String chargeJson) {
        String result = "";
        try {
            JSONObject object = new JSONObject(chargeJson);
            String channel = object.getString("channel");
            JSONObject credential = object.getJSONObject("credential");
            JSONObject alipay = credential.getJSONObject(channel);

            result = alipay.getString("orderInfo");
        } catch (Exception e) {
            PayLog.e(e);
        }
        return result;
    }

    @Override
    public void pay(final Activity activity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                String orderInfo = chargeStringOf(AliPay.this, chargeJson);
                if (orderInfo.isEmpty()) {
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON, PaymaxSDK.CHANNEL_ALIPAY));
                    return;
                }
                // The SDK call runs on this background thread, so onPayFinished, and with it the
                // caller's callback, also runs here and not on the main thread.
                PayTask alipay = new PayTask(activity);
                String payResult = alipay.pay(orderInfo, true);
                String payStr = "aliResult=" + payResult;
                onPayFinished(AliPay.check(payResult));
            }
        };
        new Thread(payRunnable).start();
    }

}
