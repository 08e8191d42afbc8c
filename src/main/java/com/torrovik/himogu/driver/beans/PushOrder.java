/*
 * Holds one order pushed to the driver app: trip details, passenger contact, fees, states and a
 * priority, kept in public fields that callers can also reach through getters. Instances are
 * Serializable, so an order can be passed whole between components. They are also Comparable, so a
 * sorted collection ranks them by orderPriority alone. Identity in equals is the orderId instead,
 * so ordering and equality look at different fields.
 */
package com.torrovik.himogu.driver.beans;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Every field is public and mutable, and any field added must itself be serializable or transient
 * for the object to be written.
 */
public class PushOrder implements Serializable, Comparable<PushOrder> {

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 用车时间
     */
    public String useVehicleTime;

    /**
     * 订单ID
     */
    public String orderId;

    /**
     * 预估时长
     */
    public int orderEstimateDuration;

    /**
     * 订单起点
     */
    public String orderBeginAddress;

    /**
     * 订单终点
     */
    public String orderEndAddress;

    /**
     * 订单留言
     */
    public String orderMessage;

    /**
     * 预估里程
     */
    public float orderEstimateMileage;

    /**
     * 订单状态
     */
    public String orderState;
    /**
     * 司机预估分账金额
     */
    public double estimateDriverDivideAmount;
    /**
     * 订单取消原因
     */
    public String orderCancelReason;

    /**
     * 推送类型
     */
    public String type;
    /**
     * 是否改单
     */
    public boolean changedOrder;

    /**
     * 上车地址
     */
    public String orderBeginAddressDetail;

    /**
     * 乘客姓名
     */
    public String passengerName;

    /**
     * 目的地地址
     */
    public String orderEndAddressDetail;

    /**
     * 取消费用
     */
    public float orderCancelCost;

    /**
     * 乘客电话
     */
    public String passengerPhone;

    /**
     * 司机服务状态
     */
    public String driverServiceState;

    /**
     * 行驶里程
     */
    public float orderExpendDistance;

    /**
     * 行驶费用
     */
    public float orderExpendFee;

    /**
     * 指派车辆id
     */
    public String orderPlaceVehicleId;
    /**
     * 通知时间
     */
    public long orderSendTime;

    /**
     * 叫车时间
     */
    public String callVehicleTime;

    /**
     * 动画状态
     */
    public int animationState;

    /**
     * 订单终点纬度
     */
    public int orderEndAddressLatitude;

    /**
     * 订单终点经度
     */
    public int orderEndAddressLongitude;


    /**
     * 订单优先级
     */
    public int orderPriority;


    /**
     * Sets only the priority and leaves every other field at its Java default (null, 0 or false)
     * until it is written. Its orderId is null, so equals matches it only to itself.
     */
    public PushOrder(int orderPriority) {
        this.orderPriority = orderPriority;
    }
    /**
     * Sets only the push type, and priority stays 0, so this order sorts ahead of any order with a
     * positive priority (0 - 5 = -5).
     */
    public PushOrder(String type) {
        this.type = type;
    }

    /**
     * Identity is the orderId alone, so two pushes for the same order in different states compare
     * equal. An order without an orderId equals only itself, and any other argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushOrder)) {
            return false;
        }
        // A null orderId on this side short-circuits to false before String.equals runs. A null
        // orderId on the other side makes String.equals return false.
        return this.orderId != null && this.orderId.equals(((PushOrder) obj).getOrderId());
    }

    public int getAnimationState() {
        return animationState;
    }

    public String getCallVehicleTime() {
        return callVehicleTime;
    }

    public String getDriverServiceState() {
        return driverServiceState;
    }

    public double getEstimateDriverDivideAmount() {
        return estimateDriverDivideAmount;
    }

    /**
     * Alias for orderEstimateMileage; there is no separate distance value.
     */
    public float getExpectDistance() {
        return orderEstimateMileage;
    }

    /**
     * Alias for orderEstimateDuration.
     */
    public int getExpectDurationTime() {
        return orderEstimateDuration;
    }

    public String getOrderBeginAddress() {
        return orderBeginAddress;
    }

    public String getOrderBeginAddressDetail() {
        return orderBeginAddressDetail;
    }

    public float getOrderCancelCost() {
        return orderCancelCost;
    }

    public String getOrderCancelReason() {
        return orderCancelReason;
    }

    public String getOrderEndAddress() {
        return orderEndAddress;
    }

    public String getOrderEndAddressDetail() {
        return orderEndAddressDetail;
    }

    public int getOrderEndAddressLatitude() {
        return orderEndAddressLatitude;
    }

    public int getOrderEndAddressLongitude() {
        return orderEndAddressLongitude;
    }

    public float getOrderExpendDistance() {
        return orderExpendDistance;
    }

    public float getOrderExpendFee() {
        return orderExpendFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPlaceVehicleId() {
        return orderPlaceVehicleId;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

    public long getOrderSendTime() {
        return orderSendTime;
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * Reads the same field as getOrderEndAddress, so the two getters always agree.
     */
    public String getOrderTargetAddress() {
        return orderEndAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns orderMessage; the getter name differs from the field name.
     */
    public String getPassagemessage() {
        return orderMessage;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns useVehicleTime under another name.
     */
    public String getUseCarTime() {
        return useVehicleTime;
    }

    /**
     * Only a handful of fields have setters; the rest are assigned directly through their public
     * declarations.
     */
    public void setAnimationState(int animationState) {
        this.animationState = animationState;
    }

    public void setChangedOrder(boolean changedOrder) {
        this.changedOrder = changedOrder;
    }

    public void setOrderBeginAddress(String orderBeginAddress) {
        this.orderBeginAddress = orderBeginAddress;
    }

    /**
     * A new orderId changes what this order equals, so lookups by the old id no longer match it.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Changing the priority of an order already held in a sorted structure such as a PriorityQueue
     * does not move it there; it has to be removed and added again.
     */
    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }

    public void setOrderSendTime(long orderSendTime) {
        this.orderSendTime = orderSendTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of the fields, leaving out the two end-point coordinate
        // fields.
        return "PushOrder{" +
                "orderType='" + orderType + '\'' +
                ", useVehicleTime='" + useVehicleTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderBeginAddress='" + orderBeginAddress + '\'' +
                ", orderEstimateDuration=" + orderEstimateDuration +
                ", orderEndAddress='" + orderEndAddress + '\'' +
                ", orderMessage='" + orderMessage + '\'' +
                ", orderEstimateMileage=" + orderEstimateMileage +
                ", orderState='" + orderState + '\'' +
                ", estimateDriverDivideAmount=" + estimateDriverDivideAmount +
                ", orderCancelReason='" + orderCancelReason + '\'' +
                ", type='" + type + '\'' +
                ", changedOrder=" + changedOrder +
                ", orderBeginAddressDetail='" + orderBeginAddressDetail + '\'' +
                ", passengerName='" + passengerName + '\'' +
                ", orderEndAddressDetail='" + orderEndAddressDetail + '\'' +
                ", orderCancelCost=" + orderCancelCost +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", driverServiceState='" + driverServiceState + '\'' +
                ", orderExpendDistance=" + orderExpendDistance +
                ", orderExpendFee=" + orderExpendFee +
                ", orderPlaceVehicleId='" + orderPlaceVehicleId + '\'' +
                ", orderSendTime=" + orderSendTime +
                ", callVehicleTime='" + callVehicleTime + '\'' +
                ", animationState=" + animationState +
                ", orderPriority=" + orderPriority +
                '}';
    }

    @Override
    public int compareTo(@NonNull PushOrder o) {
        // Orders ascend by orderPriority: for priorities 3 and 1, 3 - 1 = 2 is positive, so the
        // priority-1 order comes first. Equal priorities give 0 even when the orderIds differ, so
        // a sorted set using this ordering keeps only one of them.
        return this.getOrderPriority() - o.getOrderPriority();
    }
}
