/*
 * Carries an expected cost and a customer wallet amount as floats, with plain getters and setters;
 * unlike RealCostInfo it is not Serializable.
 */
package com.torrovik.himogu.driver.beans;

public class PushRealcostInfo {

    public float orderCustomerWalletMoney;
    public float expectCost;

    public float getExpectCost() {
        return expectCost;
    }

    public float getOrderCustomerWalletMoney() {
        return orderCustomerWalletMoney;
    }

    public void setExpectCost(float expectCost) {
        this.expectCost = expectCost;
    }

    public void setOrderCustomerWalletMoney(float orderCustomerWalletMoney) {
        this.orderCustomerWalletMoney = orderCustomerWalletMoney;
    }
}
