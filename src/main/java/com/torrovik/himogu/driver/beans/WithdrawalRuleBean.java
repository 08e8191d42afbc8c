/*
 * Holds one withdrawal rule: begin and end times, an allowed count, an upper amount limit and a
 * week value, each read through a getter.
 */
package com.torrovik.himogu.driver.beans;

/**
 * ===============Description===============
 * 提现规则
 */
public class WithdrawalRuleBean {

    public String effectiveTimeBegin;
    public String effectiveTimeEnd;
    public int withdrawalCount;
    public double withdrawalUpperLimit;
    /**
     * Kept as raw text; nothing here parses the week or the two time strings.
     */
    public String withdrawalWeek;

    public String getEffectiveTimeBegin() {
        return effectiveTimeBegin;
    }

    public String getEffectiveTimeEnd() {
        return effectiveTimeEnd;
    }

    public int getWithdrawalCount() {
        return withdrawalCount;
    }

    public double getWithdrawalUpperLimit() {
        return withdrawalUpperLimit;
    }

    public String getWithdrawalWeek() {
        return withdrawalWeek;
    }

}
