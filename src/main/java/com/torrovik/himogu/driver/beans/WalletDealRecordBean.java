/*
 * Holds one wallet transaction record as a double amount plus note, time and way strings, each
 * read through a getter. Nothing here parses the time string or checks the sign of the amount.
 */
package com.torrovik.himogu.driver.beans;

/**
 * ===============Description===============
 * 司机钱包
 */
public class WalletDealRecordBean {

    public double dealAmount;//成交金额
    public String dealNote;//具体类型
    public String dealTime;//单据完结时间
    public String dealWay;//交易类型

    public double getDealAmount() {
        return dealAmount;
    }

    public String getDealNote() {
        return dealNote;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDealWay() {
        return dealWay;
    }

}
