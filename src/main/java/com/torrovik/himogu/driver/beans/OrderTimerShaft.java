/*
 * Pairs a time string with a content string for one entry on an order timeline. The content field
 * is spelled cotnent, and its accessors keep that spelling.
 */
package com.torrovik.himogu.driver.beans;

public class OrderTimerShaft {
    public String time,cotnent;

    public OrderTimerShaft(String time, String cotnent) {
        this.time = time;
        this.cotnent = cotnent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCotnent() {
        return cotnent;
    }

    public void setCotnent(String cotnent) {
        this.cotnent = cotnent;
    }
}
