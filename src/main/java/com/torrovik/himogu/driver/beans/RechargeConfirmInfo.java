/*
 * Describes the customer shown when confirming a recharge: identity, nickname, phone, gender code,
 * wallet id and total balance. Several accessors expose one field under two names. getCustomerSex
 * turns the stored gender code into a display label.
 */
package com.torrovik.himogu.driver.beans;

import android.text.TextUtils;

public class RechargeConfirmInfo {

    /**
     * 用户性别
     */
    public String customerGender;
    /**
     * 用户ID
     */
    public String customerId;
    /**
     * 用户昵称
     */
    public String customerNickname;
    /**
     * 用户手机号
     */
    public String customerPhone;
    /**
     * 总余额
     */
    public float totalBalance;
    /**
     * 用户钱包Id
     */
    public String customerWalletId;

    /**
     * Fills every field except customerWalletId, which stays null until setCustomerWalletId is
     * called.
     */
    public RechargeConfirmInfo(String customerId, String customerNickname, String customerPhone, String customerGender, float totalBalance) {
        this.customerId = customerId;
        this.customerNickname = customerNickname;
        this.customerPhone = customerPhone;
        this.customerGender = customerGender;
        this.totalBalance = totalBalance;
    }

    public RechargeConfirmInfo() {
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerNickname;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerSex() {
        // A null or empty code gives an empty string and "0" gives 女; any other value, for example
        // "1" or "x", gives 男.
        return !TextUtils.isEmpty(customerGender) ? customerGender.equals("0") ? "女" : "男" : "";
    }

    public String getCustomerWalletId() {
        return customerWalletId;
    }

    public float getWalletAccountBalance() {
        return totalBalance;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Writes customerNickname, the same field getCustomerName reads.
     */
    public void setCustomerName(String customerName) {
        this.customerNickname = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Same effect as setCustomerGender; both store the raw code that getCustomerSex translates.
     */
    public void setCustomerSex(String customerGender) {
        this.customerGender = customerGender;
    }

    public void setCustomerWalletId(String customerWalletId) {
        this.customerWalletId = customerWalletId;
    }

    /**
     * Stores into totalBalance, so getWalletAccountBalance reads back the total balance.
     */
    public void setWalletAccountBalance(float walletAccountBalance) {
        this.totalBalance = walletAccountBalance;
    }
}
