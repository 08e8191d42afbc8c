/*
 * Reads the channel field of a charge JSON and maps its name to a PaymaxSDK channel constant.
 */
package com.zaltedex.paymax;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /**
     * Throws JSONException for bad JSON or a missing channel key; an unknown name, such as
     * "card_app", returns CHANNEL_NOT_SUPPORT.
     */
    public static int parseChannel(String chargeJson) throws JSONException {
        JSONObject object = new JSONObject(chargeJson);
        String channel = object.getString("channel");
        switch (channel) {
            case "wechat_app":
                return PaymaxSDK.CHANNEL_WX;
            case "alipay_app":
                return PaymaxSDK.CHANNEL_ALIPAY;
            case "lakala_app":
                return PaymaxSDK.CHANNEL_LKL;
            default:
                return PaymaxSDK.CHANNEL_NOT_SUPPORT;
        }
    }
}
