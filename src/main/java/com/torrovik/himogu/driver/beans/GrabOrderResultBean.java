/*
 * Pairs a grab order id with an int grabDeleteType; the class gives no meaning to type values and
 * runs no checks.
 */
package com.torrovik.himogu.driver.beans;

/**
 * @Description: 抢单投标，弹出结果显示
 */
public class GrabOrderResultBean {


    public String grabOrderId;

    public int grabDeleteType;

    public int getGrabDeleteType() {
        return grabDeleteType;
    }

    public String getGrabOrderId() {
        return grabOrderId;
    }

    public void setGrabDeleteType(int grabDeleteType) {
        this.grabDeleteType = grabDeleteType;
    }

    public void setGrabOrderId(String grabOrderId) {
        this.grabOrderId = grabOrderId;
    }
}
