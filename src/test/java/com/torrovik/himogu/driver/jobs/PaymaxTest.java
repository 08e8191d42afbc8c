/*
 * Calls the payment SDK's pay() with charge JSON from a bare activity and collects each outcome in
 * a list that is safe to add to from any thread. finished() waits for an outcome and requires
 * exactly one by then. The WeChat case follows the SDK through the app's entry screen. The other
 * cases check the codes for broken JSON, an unknown channel and a charge without order data.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.wxapi.WXPayEntryActivity;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The payment wrapper, called the way a paying screen would call it: a charge's outcome
 * reaches the caller's callback once. No payment app is on this device, so none is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymaxTest {
    /**
     * A new caller for each test, since JUnit builds a new instance per test method.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<PayResult> results = new CopyOnWriteArrayList<>();

    /**
     * Waits for the first result, then asserts exactly one had arrived.
     */
    private PayResult finished() {
        TestSupport.waitUntil("the payment result", () -> !results.isEmpty());
        assertEquals(results.toString(), 1, results.size());
        return results.get(0);
    }

    @Test
    public void wechatGoesThroughItsEntryScreenAndReportsWechatMissing() {
        PaymaxSDK.pay(caller, "{\"channel\":\"wechat_app\",\"credential\":{\"wechat_app\":{\"appid\":\"wx0123456789abcdef\","
                + "\"partnerid\":\"1900000109\",\"prepayid\":\"wx201410272009395522657a690389285100\",\"noncestr\":\"5K8264ILTKCH16CQ\","
                + "\"timestamp\":1412000000,\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}}", results::add);
        // The SDK starts the app's WeChat entry screen, named from the caller's package.
        Intent entry = shadowOf(caller).getNextStartedActivity();
        assertEquals(caller.getPackageName() + ".wxapi.WXPayEntryActivity", entry.getComponent().getClassName());
        // Building the entry screen runs the WeChat call; with no WeChat app it reports the
        // not-installed code and finishes.
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, entry).setup().get();
        PayResult r = finished();
        assertEquals(PaymaxSDK.CODE_ERROR_WX_NOT_INSTALL, r.code);
        assertEquals(PaymaxSDK.CHANNEL_WX, r.channel);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBrokenChargeOrAnUnknownChannelIsReportedOnce() {
        PaymaxSDK.pay(caller, "{\"channel\":", results::add);
        assertEquals(PaymaxSDK.CODE_ERROR_CHARGE_JSON, finished().code);
        // Cleared so each case's result is counted alone.
        results.clear();
        PaymaxSDK.pay(caller, "{\"channel\":\"unionpay_app\",\"credential\":{}}", results::add);
        assertEquals(PaymaxSDK.CODE_ERROR_CHANNEL, finished().code);
        results.clear();
        PaymaxSDK.pay(caller, "{\"channel\":\"alipay_app\",\"credential\":{\"alipay_app\":{}}}", results::add);
        assertEquals(PaymaxSDK.CODE_ERROR_CHARGE_JSON, finished().code);  // no order to pay
    }
}
