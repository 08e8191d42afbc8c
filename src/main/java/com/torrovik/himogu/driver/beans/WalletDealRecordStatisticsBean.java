/*
 * Holds a single total amount as a double, read through a getter.
 */
package com.torrovik.himogu.driver.beans;

/**
 * ===============Description===============
 * 司机钱包收入合计
 */
public class WalletDealRecordStatisticsBean {

    public double totalAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

}
