/*
 * Wraps one value returned after cost submission, the customer's available wallet balance as a
 * double, with a plain getter and setter.
 */
package com.torrovik.himogu.driver.beans;

public class OrderSubmitCostResult {

    public double customerWalletAvailableBalance;

    public double getCustomerWalletAvailableBalance() {
        return customerWalletAvailableBalance;
    }

    public void setCustomerWalletAvailableBalance(double customerWalletAvailableBalance) {
        this.customerWalletAvailableBalance = customerWalletAvailableBalance;
    }
}
