/*
 * Pairs an order type code with a count; the constructor sets both, and setters allow later
 * changes.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

public class OrderCount implements Serializable {
    public int orderType;  //订单类型
    /**
     * The count is a plain int; no lower bound is enforced, so negative values are stored as
     * given.
     */
    public int orderCount;

    public OrderCount(int orderType, int orderCount) {
        this.orderType = orderType;
        this.orderCount = orderCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
