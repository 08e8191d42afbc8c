/*
 * Holds one order's statistics entry: its id, order type, the driver's divided amount, the pay
 * time and the payment channel. Only orderId and orderType have setters; the other fields change
 * only through their public fields.
 */
package com.torrovik.himogu.driver.beans;

public class OrderStatisticBean {

    public String orderId;
    public String orderType;
    public double driverDivideAmount;
    public String orderPayTime;

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public String paymentChannelType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public double getDriverDivideAmount() {
        return driverDivideAmount;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }
}
