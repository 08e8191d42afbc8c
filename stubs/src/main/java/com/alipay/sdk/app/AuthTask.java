// Stands in for the Alipay SDK's AuthTask (package com.alipay.sdk.app), which is not served. Billing:
// there is no Alipay here, so every authorisation ends cancelled by the user (status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * Blocks until the authorisation ends and returns its resultStatus, memo and result.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
