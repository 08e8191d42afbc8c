/*
 * Describes one wallet recharge channel: its minimum amount, rate id, display name, channel type,
 * bonus rate, description, activity window and cumulative recharge balance. The static JdugePayImg
 * chooses the icon for a channel-type code. All fields are public, and the getters and setters
 * copy values unchanged.
 */
package com.torrovik.himogu.driver.beans;

import com.torrovik.himogu.driver.R;

public class PayWay {
    /**
     * Whole-number minimum for a recharge on this channel; the bean does not enforce it.
     */
    public int minimumRechargeAmount;
    public String customerWalletRechargeRateId;
    public String customerWalletRechargeChannelShowName;
    /**
     * Code that JdugePayImg turns into a channel icon.
     */
    public String paymentChannelType;
    //赠送比例
    public double rechargeRate;
    //描述
    public String rechargeDesc;

    //活动开始时间
    public String activityBeiginTime;
    //活动截止时间
    public String activityEndTime;
    //累计充值金额
    public int cumulativeRechargeAmountBalance=-1;


    public int getCumulativeRechargeAmountBalance() {
        return cumulativeRechargeAmountBalance;
    }

    public void setCumulativeRechargeAmountBalance(int cumulativeRechargeAmountBalance) {
        this.cumulativeRechargeAmountBalance = cumulativeRechargeAmountBalance;
    }

    public String getRechargeDesc() {
        return rechargeDesc;
    }

    public void setRechargeDesc(String rechargeDesc) {
        this.rechargeDesc = rechargeDesc;
    }

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public void setPaymentChannelType(String paymentChannelType) {
        this.paymentChannelType = paymentChannelType;
    }

    public double getRechargeRate() {
        return rechargeRate;
    }

    public void setRechargeRate(double rechargeRate) {
        this.rechargeRate = rechargeRate;
    }

    public int getMinimumRechargeAmount() {
        return minimumRechargeAmount;
    }

    public void setMinimumRechargeAmount(int minimumRechargeAmount) {
        this.minimumRechargeAmount = minimumRechargeAmount;
    }

    public String getCustomerWalletRechargeRateId() {
        return customerWalletRechargeRateId;
    }

    public void setCustomerWalletRechargeRateId(String customerWalletRechargeRateId) {
        this.customerWalletRechargeRateId = customerWalletRechargeRateId;
    }

    public String getCustomerWalletRechargeChannelShowName() {
        return customerWalletRechargeChannelShowName;
    }

    public void setCustomerWalletRechargeChannelShowName(String customerWalletRechargeChannelShowName) {
        this.customerWalletRechargeChannelShowName = customerWalletRechargeChannelShowName;
    }

    public static int JdugePayImg(String okey) {
        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // code. Codes PCT0002 and PCT0003 share one icon, PCT0004 and PCT0005 share another, and
        // every other code gets the default icon.
        switch (okey) {
            case "PCT0002":
            case "PCT0003":
                return R.mipmap.pay_ali;

            case "PCT0004":
            case "PCT0005":
                return R.mipmap.pay_wc;

            default:
                return R.mipmap.pay_nor;

        }
    }

    public String getActivityBeiginTime() {
        return activityBeiginTime;
    }

    public void setActivityBeiginTime(String activityBeiginTime) {
        this.activityBeiginTime = activityBeiginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }
}
