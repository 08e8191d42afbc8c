/*
 * Holds the cost breakdown of one order, plus the measured service time, mileage and the
 * customer's wallet balance. The breakdown covers platform service, fixed, float, adjust,
 * supplement, duration and waiting costs, road fees, the estimate and the driver's share. It is
 * Serializable so it can travel with an order between components. Most fields are written directly
 * through their public declarations, since only four have setters. No totals are computed from the
 * parts here.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

public class RealCostInfo implements Serializable {

    /**
     * 平台服务费
     */
    public float orderPaltformServiceCost;

    /**
     * 服务时长
     */
    public int orderServiceDuration;

    /**
     * 乘客实际乘车里程
     */
    public float orderServiceMileage;

    /**
     * 司机等待时间费用
     */
    public float driverWaitPassengerDurationCost;

    /**
     * 实时补充费
     */
    public float orderSupplementCost;

    /**
     * 司机等待时长
     */
    public int driverWaitPassengerDuration;

    /**
     * 固定费用
     */
    public float orderFixedCost;

    /**
     * 手动浮动费用
     */
    public float orderFloatCost;

    /**
     * 自动调价费用
     */
    public float orderAdjustCost;

    /**
     * 手动浮动费用描述
     */
    public String orderFloatCostDesc;

    /**
     * 自动调价费用描述
     */
    public String orderAdjustCostDesc;

    /**
     * 乘客乘车时长费用
     */
    public float orderDurationCost;

    /**
     * 实时余额
     */
    public float customerWalletAvailableBalance = -10000;

    /**
     * 路桥费
     */
    public float orderExpendFee;
    /**
     * 预估费用
     */
    public float orderEstimateTotalCost;

    /**
     * 司机分账金额
     */
    public double driverDivideAmount;

    /**
     * Returns -10000, the field's starting value, until setCustomerWalletAvailableBalance or a
     * direct write replaces it, so a fresh instance never reports a zero balance.
     */
    public float getCustomerWalletAvailableBalance() {
        return customerWalletAvailableBalance;
    }

    /**
     * The driver share is a double while every other amount here is a float, so arithmetic mixing
     * them is done in double.
     */
    public double getDriverDivideAmount() {
        return driverDivideAmount;
    }

    /**
     * Both durations are ints with setters; this class fixes no unit for them.
     */
    public int getDriverWaitPassengerDuration() {
        return driverWaitPassengerDuration;
    }

    public float getDriverWaitPassengerDurationCost() {
        return driverWaitPassengerDurationCost;
    }

    public float getOrderAdjustCost() {
        return orderAdjustCost;
    }

    /**
     * The two description strings pair with orderAdjustCost and orderFloatCost and stay null until
     * written, so displays may receive null.
     */
    public String getOrderAdjustCostDesc() {
        return orderAdjustCostDesc;
    }

    public float getOrderDurationCost() {
        return orderDurationCost;
    }

    public float getOrderEstimateTotalCost() {
        return orderEstimateTotalCost;
    }

    public float getOrderExpendFee() {
        return orderExpendFee;
    }

    public float getOrderFixedCost() {
        return orderFixedCost;
    }

    public float getOrderFloatCost() {
        return orderFloatCost;
    }

    public String getOrderFloatCostDesc() {
        return orderFloatCostDesc;
    }

    public float getOrderPaltformServiceCost() {
        return orderPaltformServiceCost;
    }

    public int getOrderServiceDuration() {
        return orderServiceDuration;
    }

    public float getOrderServiceMileage() {
        return orderServiceMileage;
    }

    public float getOrderSupplementCost() {
        return orderSupplementCost;
    }

    public void setCustomerWalletAvailableBalance(float customerWalletAvailableBalance) {
        this.customerWalletAvailableBalance = customerWalletAvailableBalance;
    }

    public void setDriverWaitPassengerDuration(int driverWaitPassengerDuration) {
        this.driverWaitPassengerDuration = driverWaitPassengerDuration;
    }

    public void setOrderServiceDuration(int orderServiceDuration) {
        this.orderServiceDuration = orderServiceDuration;
    }

    /**
     * Mileage is a float, so fractional distances are kept as given.
     */
    public void setOrderServiceMileage(float orderServiceMileage) {
        this.orderServiceMileage = orderServiceMileage;
    }

    @Override
    public String toString() {
        // Lists every field, so an unset wallet balance shows as -10000.0 in the output.
        return "RealCostInfo{" +
                "orderPaltformServiceCost=" + orderPaltformServiceCost +
                ", orderServiceDuration=" + orderServiceDuration +
                ", orderServiceMileage=" + orderServiceMileage +
                ", driverWaitPassengerDurationCost=" + driverWaitPassengerDurationCost +
                ", orderSupplementCost=" + orderSupplementCost +
                ", driverWaitPassengerDuration=" + driverWaitPassengerDuration +
                ", orderFixedCost=" + orderFixedCost +
                ", orderFloatCost=" + orderFloatCost +
                ", orderAdjustCost=" + orderAdjustCost +
                ", orderFloatCostDesc='" + orderFloatCostDesc + '\'' +
                ", orderAdjustCostDesc='" + orderAdjustCostDesc + '\'' +
                ", orderDurationCost=" + orderDurationCost +
                ", customerWalletAvailableBalance=" + customerWalletAvailableBalance +
                ", orderExpendFee=" + orderExpendFee +
                ", orderEstimateTotalCost=" + orderEstimateTotalCost +
                ", driverDivideAmount=" + driverDivideAmount +
                '}';
    }
}
