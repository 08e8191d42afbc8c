/*
 * Carries the parameters handed to a payment SDK call: app and partner ids, a prepay id, a nonce,
 * a timestamp, package values, a signature and a payInfo string. Every value is a string and is
 * stored exactly as received.
 */
package com.torrovik.himogu.driver.beans;

public class PrePayInfo{
    public String appId;
    /**
     * Stored under the lower-case name partnerid but reached through getPartnerId and
     * setPartnerId.
     */
    public String partnerid;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * A separate field from packageName; each has its own getter and setter, and neither is
     * derived from the other.
     */
    public String packAge;
    public String packageName;
    public String paySign;
    /**
     * Kept apart from the individual parameter fields above and returned unchanged by getPayInfo.
     */
    public String payInfo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerid;
    }

    public void setPartnerId(String partnerId) {
        this.partnerid = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackAge() {
        return packAge;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
