/*
 * Holds a driver's order-taking preferences: a begin and end time kept as strings, an order
 * distance and its maximum, and the driver, business, vehicle-type and order-type ids these
 * settings belong to. Every field is public and has a plain getter and setter with no checks or
 * conversion.
 */
package com.torrovik.himogu.driver.beans;

public class OrderSetting {

    public String beginTime;
    /**
     * Kept as an int while orderDistanceMax is a double. The bean does not compare or check the
     * two values against each other.
     */
    public int orderDistance;
    public String driverUndertakeBusinessId;
    /**
     * Stored as an unparsed string like beginTime, so any time-format handling happens wherever
     * these values are read.
     */
    public String endTime;
    public String driverId;
    public String vehicleTypeId;
    public String orderType;
    public double orderDistanceMax;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(int orderDistance) {
        this.orderDistance = orderDistance;
    }

    public String getDriverUndertakeBusinessId() {
        return driverUndertakeBusinessId;
    }

    public void setDriverUndertakeBusinessId(String driverUndertakeBusinessId) {
        this.driverUndertakeBusinessId = driverUndertakeBusinessId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public double getOrderDistanceMax() {
        return orderDistanceMax;
    }

    public void setOrderDistanceMax(double orderDistanceMax) {
        this.orderDistanceMax = orderDistanceMax;
    }
}
