package com.torrovik.himogu.driver.utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map returned by the Alipay account authorisation (AuthTask.authV2): "resultStatus",
 * "result" and "memo". "result" is a query string such as
 * "success=true&result_code=200&auth_code=xxx&user_id=2088...", whose result_code and user_id
 * are read here.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String userId;

    /**
     * @param removeBrackets strip surrounding quotes or braces from each value of result, as some
     *                       SDK versions return result_code="200"
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }

    private static String removeBrackets(String value) {
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }
}
