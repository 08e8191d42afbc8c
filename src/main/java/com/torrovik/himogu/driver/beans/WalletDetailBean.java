/*
 * Holds the available balance and the reserve balance limit of a wallet as doubles, each read
 * through a getter.
 */
package com.torrovik.himogu.driver.beans;

public class WalletDetailBean {

    public double availableBalance;
    public double reserveBalanceLimit;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public double getReserveBalanceLimit() {
        return reserveBalanceLimit;
    }
}
