/*
 * Describes one withdrawal: its launch time, callback time and callback content, a network
 * withdrawal number, an int deal state and the amount, all read through getters.
 */
package com.torrovik.himogu.driver.beans;

public class WalletWithdrawalsRecordBean {
    public String callbackContent;
    public String callbackTime;
    /**
     * The int values this state can take are not defined in this class.
     */
    public int dealState;
    public String launchTime;
    public String networkWithdrawalNo;
    public double withdrawalAmout;

    public String getCallbackContent() {
        return callbackContent;
    }

    public String getCallbackTime() {
        return callbackTime;
    }

    public int getDealState() {
        return dealState;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public String getNetworkWithdrawalNo() {
        return networkWithdrawalNo;
    }

    public double getWithdrawalAmout() {
        return withdrawalAmout;
    }
}
