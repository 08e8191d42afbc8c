/*
 * Runs a WeChat app payment across the PaymentActivity lifecycle. pay starts the activity named
 * <package>.wxapi.WXPayEntryActivity. onCreate, called from PaymentActivity.onCreate, registers
 * the app id from the charge JSON, checks that WeChat is installed and recent enough, and sends a
 * PayReq. Replies come in through onNewIntent, are decoded by handleIntent and land in onResp,
 * which reports the result and finishes the activity. Every failure path also reports once and
 * calls finish.
 */
package com.zaltedex.paymax.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;
import com.zaltedex.paymax.PaymentActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPay extends Pay implements IWXAPIEventHandler {
    /**
     * Null until onCreate finds an app id, and null again after onDestroy; realPay and onNewIntent
     * do nothing while it is null.
     */
    public IWXAPI wxapi = null;

    /**
     * Weak, so this Pay, which sits in the static currentPay, does not keep the activity alive;
     * finish does nothing once the reference is cleared.
     */
    public WeakReference<PaymentActivity> mRef;

    public WechatPay(PaymaxCallback callback, String chargeJson) {
        super(callback, chargeJson);
    }

    private void finish(){
        if(mRef.get() != null)mRef.get().finish();
    }

    private JSONObject getChargeString(String chargeJson) {
        JSONObject result = null;
        try {
            JSONObject jObject = new JSONObject(chargeJson);
            String channel = jObject.getString("channel");
            JSONObject credential = jObject.getJSONObject("credential");
            result = credential.getJSONObject(channel);
        }catch (Exception e){
            PayLog.e(e);
        }
        return result;
    }

    /**
     * Returns an empty string when the credential object is missing (getChargeString returned
     * null) or has no appid; onCreate reports this as CODE_ERROR_CHARGE_PARAMETER.
     */
    private String getWXAppId(String chargeJson) {
        String result = "";
        try {
            result = getChargeString(chargeJson).getString("appid");
        } catch (JSONException | NullPointerException e) {
            PayLog.e(e);
        }
        return result;
    }

    /**
     * Each key read here is required, and a missing one throws JSONException back to onCreate.
     * timestamp may be a JSON string or an int, so 1234567890 and "1234567890" both become
     * "1234567890".
     */
    private void realPay(JSONObject wechat, String wxAppId) throws JSONException {
        if(wxapi == null)return;
        PayReq request = new PayReq();
        request.appId 		    = wxAppId;
        request.partnerId 	    = wechat.getString("partnerid");
        request.prepayId	    = wechat.getString("prepayid");
        request.nonceStr	    = wechat.getString("noncestr");
        if (wechat.get("timestamp") instanceof String) {
            request.timeStamp       = wechat.getString("timestamp");
        } else {
            request.timeStamp       = ""+wechat.getInt("timestamp");
        }
        request.packageValue	= wechat.getString("package");
        request.sign			= wechat.getString("sign");
        // A false return from sendReq ends the payment here with CODE_ERROR_WX_UNKNOW and closes
        // the activity.
        if(!wxapi.sendReq(request)){
            PayLog.d("Pay is CODE_ERROR_WX_UNKNOW.");
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_UNKNOW,PaymaxSDK.CHANNEL_WX));
            finish();
        }
    }

    public void onCreate(PaymentActivity activity){
        PayLog.d("onCreate() call.");
        String wxAppId = getWXAppId(chargeJson);
        mRef = new WeakReference<>(activity);
        if (wxAppId != null && wxAppId.length() > 0) {
            wxapi = WXAPIFactory.createWXAPI(activity, null);
            wxapi.registerApp(wxAppId);
            // handleIntent is also given the intent that created the activity, so onResp can run
            // for that intent as well as for later ones passed in through onNewIntent.
            wxapi.handleIntent(activity.getIntent(),this);

            if (!wxapi.isWXAppInstalled()) {
                PayLog.d("Wechat not install.");
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_NOT_INSTALL,PaymaxSDK.CHANNEL_WX));
                finish();
            } else if (!(wxapi.getWXAppSupportAPI() >= 0x22000001)) {
                PayLog.d("Wechat unsupport pay.");
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_NOT_SUPPORT_PAY,PaymaxSDK.CHANNEL_WX));
                finish();
            } else {
                try {
                    JSONObject chargeObject = getChargeString(chargeJson);
                    realPay(chargeObject, wxAppId);
                } catch (JSONException e) {
                    //Json格式错误;
                    PayLog.d("Json eroor.");
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_JSON,PaymaxSDK.CHANNEL_WX));
                    finish();
                }
            }
        }else{
            PayLog.d("Json eroor.");
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_PARAMETER,PaymaxSDK.CHANNEL_WX));
            finish();
        }
    }

    /**
     * detach is called once and wxapi is cleared, so any later onNewIntent call skips
     * handleIntent.
     */
    public void onDestroy(){
        PayLog.d("onDestroy() call.");
        if(wxapi != null){
            wxapi.detach();
            wxapi = null;
        }
    }

    public void onNewIntent(PaymentActivity activity, Intent intent) {
        PayLog.d("WXPayEntryActivity() call.");
        mRef = new WeakReference<>(activity);
        if(wxapi != null){
            // setIntent stores the new intent so that getIntent returns it for handleIntent.
            activity.setIntent(intent);
            wxapi.handleIntent(activity.getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) { }

    @Override
    public void onResp(BaseResp resp) {
        PayLog.d("IWXAPIEventHandler onResp() call.");
        // Responses other than the pay command are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    PayLog.d("Pay is ERR_OK.");
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_WX));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    PayLog.d("Pay is ERR_USER_CANCEL.");
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL,PaymaxSDK.CHANNEL_WX));
                    break;
                // ERR_COMM and any unlisted code both give CODE_ERROR_FAIL; only ERR_OK counts as
                // success.
                case BaseResp.ErrCode.ERR_COMM:
                    PayLog.d("Pay is ERR_COMM.");
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL,PaymaxSDK.CHANNEL_WX));
                    break;
                default:
                    PayLog.d("Pay is CODE_ERROR_FAIL.");
                    onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL,PaymaxSDK.CHANNEL_WX));
                    break;
            }
            finish();
        }
    }

    /**
     * Only starts the entry activity. No payment data is sent here; the charge JSON is read later,
     * in onCreate.
     */
    @Override
    public void pay(Activity activity) {
        final String packageName = activity.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"));
        activity.startActivity(intent);
    }
}
