/*
 * Carries one order's income record for a list: trip and passenger details, the pay time, the
 * payment channel and the driver's share in driverDivideAmount. Fields are public with plain
 * accessors, and only getOrderNo changes what it returns.
 */
package com.torrovik.himogu.driver.beans;

public class OrderIncomeInfo {

    public String orderNo;
    public String orderId;
    public String orderBeginAddress;
    public String orderEndAddress;
    public String orderPayTime;
    public String orderType;
    public String passengerName;
    public int passengerGender;
    /**
     * No setter exists for this field or for paymentChannelType, so they are written only through
     * the public fields.
     */
    public double driverDivideAmount;
    public String flightNumber;
    public String paymentChannelType;

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getPaymentChannelType() {
        return paymentChannelType;
    }

    public double getDriverDivideAmount() {
        return driverDivideAmount;
    }

    /**
     * Puts a fixed label before the stored number, so the result is display text, not a raw id. A
     * null orderNo gives the label followed by "null", and setOrderNo stores the value without the
     * label.
     */
    public String getOrderNo() {
        return "订单号： " + orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderBeginAddress() {
        return orderBeginAddress;
    }

    public String getOrderEndAddress() {
        return orderEndAddress;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public int getPassengerGender() {
        return passengerGender;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderBeginAddress(String orderBeginAddress) {
        this.orderBeginAddress = orderBeginAddress;
    }

    public void setOrderEndAddress(String orderEndAddress) {
        this.orderEndAddress = orderEndAddress;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}
