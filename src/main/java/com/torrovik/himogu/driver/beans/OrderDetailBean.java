/*
 * Holds one order's details for the driver app as a serializable bean: addresses, passenger and
 * driver data, order state and a long list of fare parts. Fields are public and also have getters
 * and setters, so both paths read and write the same storage. Most accessors pass values through
 * unchanged. The address getters replace empty values with placeholder text, and the coordinate
 * getters run through NumberUtil. calculateCost adds twelve fee fields into one total. No field is
 * checked or kept in step with another, and stored totals such as orderTotalCost are kept apart
 * from what calculateCost returns.
 */
package com.torrovik.himogu.driver.beans;

import android.text.TextUtils;

import com.torrovik.himogu.driver.utils.NumberUtil;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Every field type here is a primitive or String, so the whole order goes through Java
 * serialization as one object.
 */
public class OrderDetailBean implements Serializable {

    public String orderId;
    public String influxCode;               //贯标码
    public String orderBeginAddress;   //上车地址
    public String orderEndAddress;     //下车地址
    public String useVehicleTime;      //用车时间
    public String orderType;           //订单类型
    public String passengerName;       //乘车人姓名
    public String passengerPhone;      //乘车人电话
    public String orderState;          //订单状态
    public String operationCompanyId;
    public String operationCompanyDriverId;
    public int passengerGender;
    public float cleaningCost;
    public String customerPhone;
    /**
     * Starts at -10000 instead of zero, so a balance that is never assigned reads as -10000 from
     * the getter at 147. A reader can tell it apart from a real zero balance.
     */
    public float customerWalletAvailableBalance = -10000;
    //司机累计接单公里数
    public float driverReceptionPassengerMileage;
    //司机提交费用时的里程
    public float driverSubmissionCostMileage;
    //司机累计等待时长
    public int driverWaitPassengerDuration;
    //司机累计等待里程
    public float driverWaitPassengerMileage;
    //司机等待费用
    public float driverWaitPassengerDurationCost;
    public String driverFullName;
    public double driverEndServiceAddressLatitude;
    public double driverEndServiceAddressLongitude;
    public String flightNumber;
    /**
     * These rates, the cap and driverDivideAmount are double while most money fields are float.
     * None of them is read by calculateCost, so no discount or float rate is applied there.
     */
    public double orderDiscountRate;
    public double orderFloatRate;
    public double orderMaxFloatPrice;
    public double driverDivideAmount;

    /**
     * The field this reads is declared below at 56. Methods may refer to fields declared later in
     * the class.
     */
    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String vehicleTypeId;
    public String vehicleTypeName;

    public float orderFloatCost;

    //实时里程
    public float realTimeServiceMileage;
    //包天包半天用车时长
    public int orderServiceDuration;
    //实时服务时长
    public int realTimeServiceDuration;
    //实时服务总计费用
    public float realTimeTotalCost;

    public float orderTotalCost;

    public String orderFixedCostDesc;

    //里程费用
    public float orderMileageCost;
    //服务时长费用
    public float orderDurationCost;

    public String orderFloatCostDesc;

    public String orderChargeType;

    public String orderMessage;

    public String orderBusinessType;
    //预估行程费用
    public float orderEstimateTotalCost;

    public float getHightBridgeCost() {
        return hightBridgeCost;
    }

    public float getParkingCost() {
        return parkingCost;
    }

    public float getCleaningCost() {
        return cleaningCost;
    }

    public float getOtherCost() {
        return otherCost;
    }

    public float getOrderServiceMileage() {
        return orderServiceMileage;
    }

    public float hightBridgeCost;
    public float parkingCost;
    public float otherCost;
    //预估订单补时费
    public float orderEstimateSupplementCost;
    public String orderEstimateSupplementCostDesc;
    //包时时长
    public float packageMinute;
    //包里程
    public float packageKm;
    //超公里计费规则
    public float packageOutKmPrice;
    //超时计费规则
    public float packageOutMinutePrice;
    //包时段固定价格
    public float packageFixPrice;
    //续时费
    public float orderSupplementCost;
    //订单调整费
    public float orderAdjustCost;

    //折扣金额上限
    public float orderDiscountMaximumAmount;
    //里程
    public float orderServiceMileage;
    //订单固定费用
    public float orderFixedCost;

    /**
     * Defaults to 1 rather than 0, so a rate that is never sent reads as 1. Used as a multiplier,
     * that leaves a price unchanged, where 0 would wipe it out.
     */
    public double memberDiscountRate = 1;

    public float orderExpendFee;
    public String orderAdjustCostDesc;
    public int orderWalletBalanceDeduction;
    public float orderPassageBalance;
    public float orderExpendDistance;
    //用车平台服务费
    public float orderPaltformServiceCost;

    public float getCustomerWalletAvailableBalance() {
        return customerWalletAvailableBalance;
    }

    public float getDriverReceptionPassengerMileage() {
        return driverReceptionPassengerMileage;
    }

    public float getDriverSubmissionCostMileage() {
        return driverSubmissionCostMileage;
    }

    public int getDriverWaitPassengerDuration() {
        return driverWaitPassengerDuration;
    }

    public float getDriverWaitPassengerMileage() {
        return driverWaitPassengerMileage;
    }

    public float getDriverWaitPassengerDurationCost() {
        return driverWaitPassengerDurationCost;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getOperationCompanyId() {
        return operationCompanyId;
    }

    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    public int getPassengerGender() {
        return passengerGender;
    }

    public float getOrderFloatCost() {
        return orderFloatCost;
    }

    public String getOrderChargeType() {
        return orderChargeType;
    }

    public String getOrderBusinessType() {
        return orderBusinessType;
    }

    /**
     * Leaves every field at its Java default except the two initialised at 28 and 137.
     */
    public OrderDetailBean() {

    }

    /**
     * Sets only the id. orderState, the addresses and all costs stay null or zero until assigned.
     */
    public OrderDetailBean(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Fills the eight list-level fields. Coordinates and every cost field keep their defaults, so
     * calculateCost on such an instance returns 0.
     */
    public OrderDetailBean(String orderId, String orderBeginAddress, String orderEndAddress, String useVehicleTime, String orderType, String passengerName, String passengerPhone, String orderState) {
        this.orderId = orderId;
        this.orderBeginAddress = orderBeginAddress;
        this.orderEndAddress = orderEndAddress;
        this.useVehicleTime = useVehicleTime;
        this.orderType = orderType;
        this.passengerName = passengerName;
        this.passengerPhone = passengerPhone;
        this.orderState = orderState;
    }

    /**
     * The coordinate is stored as an int (field at 240) and widened to double before it goes to
     * NumberUtil.Double2Double. Callers get whatever that helper returns, not the raw field.
     */
    public double getOrderBeginAddressLatitude() {
        return NumberUtil.Double2Double(orderBeginAddressLatitude);
    }

    public double getOrderBeginAddressLongitude() {
        return NumberUtil.Double2Double(orderBeginAddressLongitude);
    }

    public double getOrderEndAddressLatitude() {
        return NumberUtil.Double2Double(orderEndAddressLatitude);
    }

    public double getOrderEndAddressLongitude() {
        return NumberUtil.Double2Double(orderEndAddressLongitude);
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * 上车纬度
     */
    public int orderBeginAddressLatitude;

    /**
     * 上车地点经度
     */
    public int orderBeginAddressLongitude;

    /**
     * 下车纬度
     */
    public int orderEndAddressLatitude;

    /**
     * 下车经度
     */
    public int orderEndAddressLongitude;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The only method that returns useVehicleTime. It is written by the constructor at 207 or
     * directly on the public field, since no setter exists.
     */
    public String getUseVehicelTime() {
        return useVehicleTime;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns the fixed placeholder
     * and the field stays unchanged. A string of spaces counts as non-empty and is returned as is.
     */
    public String getOrderBeginAddress() {
        if (!TextUtils.isEmpty(orderBeginAddress)) {
            return orderBeginAddress;
        } else {
            return "无上车地点信息";
        }
    }

    /**
     * Same rule as getOrderBeginAddress with the test inverted: null or empty gives a placeholder,
     * and any other value, whitespace included, is returned.
     */
    public String getOrderEndAddress() {
        if (TextUtils.isEmpty(orderEndAddress)) {
            return "无下车地点";
        } else {
            return orderEndAddress;
        }
    }

    public int getOrderWalletBalanceDeduction() {
        return orderWalletBalanceDeduction;
    }

    /**
     * These read double fields but go through NumberUtil.LatlngInt2Double. The pickup and drop-off
     * getters use a different helper, so keep that in mind before comparing the two sets of
     * coordinates.
     */
    public double getDriverEndServiceAddressLatitude() {
        return NumberUtil.LatlngInt2Double(driverEndServiceAddressLatitude);
    }

    public double getDriverEndServiceAddressLongitude() {
        return NumberUtil.LatlngInt2Double(driverEndServiceAddressLongitude);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(String state) {
        this.orderState = state;
    }

    public double getMemberDiscountRate() {
        return memberDiscountRate;
    }

    public float getOrderExpendFee() {
        return orderExpendFee;
    }

    /**
     * orderExpendFee is one of the terms of calculateCost, so changing it changes that sum.
     */
    public void setOrderExpendFee(float orderExpendFee) {
        this.orderExpendFee = orderExpendFee;
    }

    public float getOrderTotalCost() {
        return orderTotalCost;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderFloatCostDesc(String orderFloatCostDesc) {
        this.orderFloatCostDesc = orderFloatCostDesc;
    }

    public String getOrderFixedCostDesc() {
        return orderFixedCostDesc;
    }

    /**
     * Adds twelve float fee fields and returns the sum without storing it in orderTotalCost. It
     * leaves out orderAdjustCost and orderEstimateSupplementCost and subtracts no discount or
     * wallet deduction. Example: orderFixedCost 20, orderMileageCost 15.5, parkingCost 5 and the
     * rest 0 gives 40.5. Float addition can leave small rounding residue in the result.
     */
    public float calculateCost() {
        return driverWaitPassengerDurationCost + orderSupplementCost + orderPaltformServiceCost + orderFixedCost + parkingCost + hightBridgeCost + cleaningCost + orderExpendFee
                + otherCost + orderMileageCost + orderDurationCost + orderFloatCost;
    }

    public float getOrderDiscountMaximumAmount() {
        return orderDiscountMaximumAmount;
    }

    public double getOrderDiscountRate() {
        return orderDiscountRate;
    }

    public double getOrderFloatRate() {
        return orderFloatRate;
    }

    public double getOrderMaxFloatPrice() {
        return orderMaxFloatPrice;
    }

    public double getDriverDivideAmount() {
        return driverDivideAmount;
    }

    public float getOrderExpendDistance() {
        return orderExpendDistance;
    }

    public int getOrderServiceDuration() {
        return orderServiceDuration;
    }

    public void setOrderServiceDuration(int orderServiceDuration) {
        this.orderServiceDuration = orderServiceDuration;
    }

    /**
     * orderDurationCost is a term of calculateCost.
     */
    public void setOrderDurationCost(float orderDurationCost) {
        this.orderDurationCost = orderDurationCost;
    }

    public void setDriverDivideAmount(double driverDivideAmount) {
        this.driverDivideAmount = driverDivideAmount;
    }

    /**
     * Only stores the value. Nothing recomputes it from calculateCost, so it keeps whatever was
     * last set even after fee fields change.
     */
    public void setOrderTotalCost(float orderTotalCost) {
        this.orderTotalCost = orderTotalCost;
    }

    public void setDriverWaitPassengerMileage(float driverWaitPassengerMileage) {
        this.driverWaitPassengerMileage = driverWaitPassengerMileage;
    }

    /**
     * The waiting cost is a term of calculateCost. The duration and mileage set next to it are
     * not.
     */
    public void setDriverWaitPassengerDurationCost(float driverWaitPassengerDurationCost) {
        this.driverWaitPassengerDurationCost = driverWaitPassengerDurationCost;
    }

    public void setDriverWaitPassengerDuration(int driverWaitPassengerDuration) {
        this.driverWaitPassengerDuration = driverWaitPassengerDuration;
    }

    public void setDriverReceptionPassengerMileage(float driverReceptionPassengerMileage) {
        this.driverReceptionPassengerMileage = driverReceptionPassengerMileage;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getInfluxCode() {
        return influxCode;
    }

    public String getDriverFullName() {
        return driverFullName;
    }

    /**
     * Both orderFixedCost and orderFloatCost are terms of calculateCost.
     */
    public void setOrderFixedCost(float orderFixedCost) {
        this.orderFixedCost = orderFixedCost;
    }

    public void setOrderFloatCost(float orderFloatCost) {
        this.orderFloatCost = orderFloatCost;
    }

    public void setOrderAdjustCostDesc(String orderAdjustCostDesc) {
        this.orderAdjustCostDesc = orderAdjustCostDesc;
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

    /**
     * The estimate is kept apart from orderTotalCost and is never produced by calculateCost.
     */
    public void setOrderEstimateTotalCost(float orderEstimateTotalCost) {
        this.orderEstimateTotalCost = orderEstimateTotalCost;
    }

    /**
     * Prints the id, type, state and a subset of cost and package fields only. Addresses,
     * passenger data and mileage are left out, and null strings print as null inside the quotes.
     */
    @NotNull
    @Override

    public String toString() {
        return "OrderInfoNew{" +
                "orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderState='" + orderState + '\'' +
                ", hightBridgeCost=" + hightBridgeCost +
                ", parkingCost=" + parkingCost +
                ", cleaningCost=" + cleaningCost +
                ", otherCost=" + otherCost +
                ", packageMinute=" + packageMinute +
                ", packageKm=" + packageKm +
                ", packageOutKmPrice=" + packageOutKmPrice +
                ", packageOutMinutePrice=" + packageOutMinutePrice +
                ", packageFixPrice=" + packageFixPrice +
                ", driverWaitPassengerDurationCost=" + driverWaitPassengerDurationCost +
                ", driverWaitPassengerDuration=" + driverWaitPassengerDuration +
                ", orderSupplementCost=" + orderSupplementCost +
                ", orderFixedCost=" + orderFixedCost +
                '}';
    }

    /**
     * Hightbridge, cleaning, parking, other and supplement costs set here are all terms of
     * calculateCost.
     */
    public void setHightBridgeCost(float hightBridgeCost) {
        this.hightBridgeCost = hightBridgeCost;
    }

    public void setCleaningCost(float cleaningCost) {
        this.cleaningCost = cleaningCost;
    }

    public void setParkingCost(float parkingCost) {
        this.parkingCost = parkingCost;
    }

    public void setOtherCost(float otherCost) {
        this.otherCost = otherCost;
    }

    /**
     * orderAdjustCost is stored but is not part of calculateCost.
     */
    public void setOrderAdjustCost(float orderAdjustCost) {
        this.orderAdjustCost = orderAdjustCost;
    }

    public void setOrderSupplementCost(float orderSupplementCost) {
        this.orderSupplementCost = orderSupplementCost;
    }

    public void setOrderServiceMileage(float orderServiceMileage) {
        this.orderServiceMileage = orderServiceMileage;
    }

    public void setOrderEndAddressLatitude(int orderEndAddressLatitude) {
        this.orderEndAddressLatitude = orderEndAddressLatitude;
    }

    public void setOrderEndAddressLongitude(int orderEndAddressLongitude) {
        this.orderEndAddressLongitude = orderEndAddressLongitude;
    }

    /**
     * orderPaltformServiceCost is a term of calculateCost.
     */
    public void setOrderPaltformServiceCost(float orderPaltformServiceCost) {
        this.orderPaltformServiceCost = orderPaltformServiceCost;
    }

    public void setOperationCompanyDriverId(String operationCompanyDriverId) {
        this.operationCompanyDriverId = operationCompanyDriverId;
    }
}
