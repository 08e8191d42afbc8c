package com.torrovik.himogu.driver.wxapi;

import com.zaltedex.paymax.PaymentActivity;

/**
 * The screen WeChat answers to, by its fixed name &lt;package&gt;.wxapi.WXPayEntryActivity. WechatPay
 * starts it to send the payment request, and PaymentActivity hands that start and WeChat's reply to
 * the payment in progress.
 */
public class WXPayEntryActivity extends PaymentActivity {
}
