// Stands in for the Alipay SDK's PayTask (package com.alipay.sdk.app), which is not served. Billing:
// there is no Alipay here, so every payment ends unpaid, cancelled by the user (status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Blocks until the payment ends and returns "resultStatus={..};memo={..};result={..}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
