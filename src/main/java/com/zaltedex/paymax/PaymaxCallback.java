package com.zaltedex.paymax;

/**
 * Receives the outcome of PaymaxSDK.pay, once per payment.
 */
public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
