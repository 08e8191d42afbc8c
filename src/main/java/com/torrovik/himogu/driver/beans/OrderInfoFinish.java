/*
 * Holds one order's record, including service times, durations, mileage, total cost, payment and
 * cancellation data, as public fields with getters and a few setters. Nothing is derived: each
 * getter returns its field as stored, except getOrderEndAddress, which replaces a null or empty
 * address with fixed placeholder text. Unlike OrderInfo, it is not Serializable and does not
 * override equals or hashCode, so two instances are equal only if they are the same object.
 */
package com.torrovik.himogu.driver.beans;

import android.text.TextUtils;

public class OrderInfoFinish {
    public String orderId, orderNo, orderType, vehicleTypeId, 
            vehicleTypeName, orderCreateTime, operationCompanyId, flightNumber,
            passengerName, orderBeginAddress, orderEndAddress, useVehicleTime, 
            driverReceptionPassengerTime, driverBeginServiceTime, driverEndServiceTime, orderCancelReason;
    /**
     * Plain ints that read as 0 when unset; the code attaches no unit or value range to them.
     */
    public int orderServiceDuration, driverWaitPassengerDuration, passengerGender;
    public float orderServiceMileage;
    public double driverDivideAmount;

    /**
     * The total cost is a float here, whereas OrderInfo keeps orderTotalCost as a String.
     */
    public float orderTotalCost;

    public String driverFullName, driverAcceptOrderTime, 
            operationCompanyDriverId, driverArrivePickupAddressTime, orderCostCreateTime, orderPayTime, orderCancelTime;
    
    /**
     * The only constructor. Every field starts at null or 0 and is filled afterwards through the
     * public fields or the setters.
     */
    public OrderInfoFinish() {
    }

    public String getOrderId() { return orderId; }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPayTime() { return orderPayTime; }

    public String getOrderCostCreateTime() { return orderCostCreateTime; }

    public String getOrderCancelTime() { return orderCancelTime; }

    /**
     * @return 订单类型
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * 获取车类型Id
     *
     * @return 车类id
     */
    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    
    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    
    public String getOperationCompanyId() {
        return operationCompanyId;
    }

    /**
     * 获取航班号
     *
     * @return 航班号
     */
    public String getFlightNumber() {
        return flightNumber;
    }

    /**
     * 获取乘客名字
     *
     * @return 乘客名字
     */
    public String getPassengerName() {
        return passengerName;
    }

    
    /**
     * Returns the field unchanged, null or empty included; unlike the end address, the start
     * address gets no placeholder.
     */
    public String getOrderBeginAddress() {
        return orderBeginAddress;
    }

    /**
     * 获取下车地址
     *
     * @return 下车地址
     */
    public String getOrderEndAddress() {
        // A null or empty address yields the same placeholder text that
        // OrderInfo.getOrderTargetAddress uses, so this getter never returns null.
        if (TextUtils.isEmpty(orderEndAddress)){
            return "无下车地点信息";
        }
        return orderEndAddress;
    }

    /**
     * 获取用车时间
     *
     * @return 用车时间
     */
    public String getUseVehicleTime() {
        return useVehicleTime;
    }

    
    public int getDriverWaitPassengerDuration() {
        return driverWaitPassengerDuration;
    }

    /**
     * 获取乘客性别
     *
     * @return 乘客性别
     */
    public int getPassengerGender() {
        return passengerGender;
    }

    
    public int getOrderServiceDuration() { return orderServiceDuration; }

    
    public String getDriverReceptionPassengerTime() {
        return driverReceptionPassengerTime;
    }

    
    public void setOrderBeginAddress(String orderBeginAddress) {
        this.orderBeginAddress = orderBeginAddress;
    }

    
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getDriverBeginServiceTime() {
        return driverBeginServiceTime;
    }

    
    public String getDriverEndServiceTime() { return driverEndServiceTime; }

    public float getOrderServiceMileage() {
        return orderServiceMileage;
    }

    
    /**
     * Returns 0.0f when no cost has been set, because float fields start at 0.
     */
    public float getOrderTotalCost() {
        return orderTotalCost;
    }

    
    public double getDriverDivideAmount() { return driverDivideAmount; }

    
    public String getOrderCancelReason() {
        return orderCancelReason;
    }

    
    public String getDriverFullName() {
        return driverFullName;
    }

    
    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    public String getDriverAcceptOrderTime() {
        return driverAcceptOrderTime;
    }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getDriverArrivePickupAddressTime() {
        return driverArrivePickupAddressTime;
    }

    /**
     * Like the other setters, this only overwrites the field, and the public field can be written
     * directly as well.
     */
    public void setOperationCompanyDriverId(String operationCompanyDriverId) { this.operationCompanyDriverId = operationCompanyDriverId; }
}
