/*
 * Records one grab-order deletion: the order's list position, id, send time and a flag, all set
 * once by the constructor.
 */
package com.torrovik.himogu.driver.beans;

/**
 * 抢单删除
 */

public class GrabOrderDeleteBean {

    public String orderId;
    public long orderSendTime;
    public boolean isPutId;
    public int position;

    /**
     * Arguments arrive as position, orderId, timer, isCanGrab; timer lands in orderSendTime and
     * isCanGrab in isPutId.
     */
    public GrabOrderDeleteBean(int position,String orderId, long timer, boolean isCanGrab) {
        this.orderId = orderId;
        this.orderSendTime = timer;
        this.isPutId = isCanGrab;
        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getOrderSendTime() {
        return orderSendTime;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPutId() {
        return isPutId;
    }
}
