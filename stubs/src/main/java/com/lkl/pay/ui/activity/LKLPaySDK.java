// Stands in for the Lakala pay SDK's LKLPaySDK (package com.lkl.pay.ui.activity), which is not served.
// Billing: there is no Lakala cashier here, so every payment ends unpaid, cancelled (payState "2").
package com.lkl.pay.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class LKLPaySDK {
    /**
     * Opens the cashier for the order in params; the outcome reaches handler as a Message whose obj
     * is a Bundle with "payState" ("0" paid, "1" failed, "2" cancelled).
     */
    public static void start(Activity activity, Bundle params, Handler handler) {
        Bundle result = new Bundle();
        result.putString("payState", "2");
        Message message = handler.obtainMessage();
        message.obj = result;
        handler.sendMessage(message);
    }
}
