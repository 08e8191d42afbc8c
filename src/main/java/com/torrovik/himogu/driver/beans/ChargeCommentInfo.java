/*
 * Describes one wallet recharge activity: its time window and description, running and remaining
 * recharge totals, a minimum amount, a payment channel type and a rate. Every field has a
 * pass-through getter and setter, and nothing in the class computes with the values.
 */
package com.torrovik.himogu.driver.beans;

public class ChargeCommentInfo {

    /**
     * Start and end times are plain strings, so neither their format nor whether the start comes
     * before the end is checked.
     */
    public String activityBeiginTime;
    public String activityDesc;
    public String activityEndTime;
    /**
     * Totals and the minimum are ints, and nothing here keeps cumulativeRechargeAmountBalance at
     * or below cumulativeRechargeAmount.
     */
    public int cumulativeRechargeAmount;
    public int cumulativeRechargeAmountBalance;
    public String customerWalletRechargeActivityId;
    /**
     * minimumRechargeAmount is only stored, and no amount is compared against it in this class.
     */
    public int minimumRechargeAmount;
    public String paymentChannelType;
    /**
     * rechargeRate is a float, so a rate such as 0.1 is held only approximately, and this class
     * never applies it to an amount.
     */
    public float rechargeRate;

    public String getActivityBeiginTime() {
        return activityBeiginTime;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getCumulativeRechargeAmount() {
        return cumulativeRechargeAmount;
    }

    public int getCumulativeRechargeAmountBalance() {
        return cumulativeRechargeAmountBalance;
    }

    public String getCustomerWalletRechargeActivityId() {
        return customerWalletRechargeActivityId;
    }

    public int getMinimumRechargeAmount() {
        return minimumRechargeAmount;
    }

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public float getRechargeRate() {
        return rechargeRate;
    }

    public void setActivityBeiginTime(String activityBeiginTime) {
        this.activityBeiginTime = activityBeiginTime;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setCumulativeRechargeAmount(int cumulativeRechargeAmount) {
        this.cumulativeRechargeAmount = cumulativeRechargeAmount;
    }

    public void setCumulativeRechargeAmountBalance(int cumulativeRechargeAmountBalance) {
        this.cumulativeRechargeAmountBalance = cumulativeRechargeAmountBalance;
    }

    public void setCustomerWalletRechargeActivityId(String customerWalletRechargeActivityId) {
        this.customerWalletRechargeActivityId = customerWalletRechargeActivityId;
    }

    public void setMinimumRechargeAmount(int minimumRechargeAmount) {
        this.minimumRechargeAmount = minimumRechargeAmount;
    }

    public void setPaymentChannelType(String paymentChannelType) {
        this.paymentChannelType = paymentChannelType;
    }

    public void setRechargeRate(float rechargeRate) {
        this.rechargeRate = rechargeRate;
    }
}
