/*
 * Holds one ride order and turns its raw values into display values and resources. Callers fill
 * the public fields directly or through the constructors and setters. The getters then convert
 * integer coordinates into degrees and replace empty addresses with fixed placeholder text. The
 * static Judge methods take an order type code and pick a color, drawable, string or mipmap
 * resource for it, each with a default for empty or unmatched codes. equals and hashCode treat two
 * orders as the same order by orderId alone.
 */
package com.torrovik.himogu.driver.beans;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.torrovik.himogu.driver.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Implements Serializable, and every field it declares is a String or a primitive, so default Java
 * serialization can write the whole object.
 */
public class OrderInfo implements Serializable {

    public String orderId, orderNo, driverId, driverNo, orderEstimateTotalCost, orderBeginAddress,
            orderCancelReason, orderCancelTime, orderCreateTime, orderPayTime, orderState,
            orderEndAddress, orderType,passengerName, passengerPhone, realBeginAddress,
            realTimeTotalCost, realEndAddress, useVehicleTime, orderCostCreateTime, orderTotalCost;
    /**
     * Raw integer coordinates, which callers read in degrees only through the getters further
     * down. isEmpty treats a value of 0 on both axes as no position.
     */
    public int orderEndAddressLatitude, orderEndAddressLongitude, orderBeginAddressLatitude, orderBeginAddressLongitude;
    public double driverDivideAmount;
    public float driverReceptionPassengerMileage, driverSubmissionCostMileage, driverWaitPassengerMileage, orderServiceMileage;
    public String orderBeginAddressDetail;

    /**
     * Sets only these five fields. Every other field keeps its default of null or 0, so the
     * coordinate getters return 0.0 and isEmpty then depends on the two address strings alone.
     */
    public OrderInfo(String orderId, String orderBeginAddress, String orderEndAddress, String orderType, String orderState) {
        this.orderId = orderId;
        this.orderBeginAddress = orderBeginAddress;
        this.orderEndAddress = orderEndAddress;
        this.orderType = orderType;
        this.orderState = orderState;
    }

    /**
     * Unlike the other Judge methods, this returns a resolved color value rather than a resource
     * id, which is why it needs a Context. Null, empty and unmatched codes all get color_ff9800,
     * the same color as OT00002, while OT00003 to OT00006 share color_f0ad4e.
     */
    public static int JudgeGrabOrderTypeTextColor(Context context, String orderType) {
        if (!TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                case "OT00001":
                    return ContextCompat.getColor(context, R.color.color_ed6c00);
                case "OT00002":
                    return ContextCompat.getColor(context, R.color.color_ff9800);
                case "OT00003":
                case "OT00004":
                case "OT00005":
                case "OT00006":
                    return ContextCompat.getColor(context, R.color.color_f0ad4e);
                default:
                    return ContextCompat.getColor(context, R.color.color_ff9800);
            }
        }
        return ContextCompat.getColor(context, R.color.color_ff9800);
    }

    /**
     * Returns a drawable resource id. Null, empty and unmatched codes fall back to the OT00002
     * drawable, and OT00003 to OT00006 share one drawable.
     */
    public static int JudgeGrabOrderTypeBg(String orderType) {
        if (!TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                case "OT00001":
                    return R.drawable.order_type_bg;
                case "OT00002":
                    return R.drawable.shape_grab_order_airplane_bg;
                case "OT00003":
                case "OT00004":
                case "OT00005":
                case "OT00006":
                    return R.drawable.shape_grab_order_car_rental_bg;
                default:
                    return R.drawable.shape_grab_order_airplane_bg;
            }
        }
        return R.drawable.shape_grab_order_airplane_bg;
    }

    /**
     * @param orderType 订单类型
     * @return 订单类型文字资源id
     */
    public static int JudgeOrderType(String orderType) {
        // Null, empty and unmatched codes all end on ordertype_immediately, the same text as
        // OT00002.
        if (TextUtils.isEmpty(orderType)) {
            return R.string.ordertype_immediately;
        }
        switch (orderType) {
            case "OT00001":
                return R.string.ordertype_appointment;
            case "OT00002":
                return R.string.ordertype_immediately;
            case "OT00003":
                return R.string.ordertype_receive;
            case "OT00004":
                return R.string.ordertype_send;
            case "OT00005":
                return R.string.ordertype_rent;
            case "OT00006":
                return R.string.ordertype_rentday;
            default:
                return R.string.ordertype_immediately;
        }
    }

    /**
     * Mirrors JudgeOrderType but returns the _order variants of each string resource.
     */
    public static int JudgeOrderTypeOrder(String orderType) {
        if (TextUtils.isEmpty(orderType)) {
            return R.string.ordertype_immediately_order;
        }
        switch (orderType) {
            case "OT00001":
                return R.string.ordertype_appointment_order;
            case "OT00002":
                return R.string.ordertype_immediately_order;
            case "OT00003":
                return R.string.ordertype_receive_order;
            case "OT00004":
                return R.string.ordertype_send_order;
            case "OT00005":
                return R.string.ordertype_rent_order;
            case "OT00006":
                return R.string.ordertype_rentday_order;
            // The two fallbacks differ. A null or empty code gives ordertype_immediately_order,
            // but a non-empty code that matches no case gives ordertype_appointment_order; for
            // example, "OT00009" returns the same text as OT00001.
            default:
                return R.string.ordertype_appointment_order;
        }
    }

    /**
     * @param orderType 订单类型
     * @return 订单类型图标
     */
    public static int JudgeOrderTypeImage(String orderType) {
        if (!TextUtils.isEmpty(orderType)) {
            // OT00003 and OT00004 share the receive icon, and OT00005 and OT00006 reuse the
            // immediately icon. Empty and unmatched codes get the appointment icon.
            switch (orderType) {
                case "OT00001":
                    return R.mipmap.order_type_appointment;
                case "OT00002":
                    return R.mipmap.order_type_immediately;
                case "OT00003":
                    return R.mipmap.order_type_receive;
                case "OT00004":
                    return R.mipmap.order_type_receive;
                case "OT00005":
                    return R.mipmap.order_type_immediately;
                case "OT00006":
                    return R.mipmap.order_type_immediately;
                default:
                    return R.mipmap.order_type_appointment;
            }
        }
        return R.mipmap.order_type_appointment;
    }

    /**
     * @param orderType 订单类型
     * @return 对话框背景图
     */
    public static int JudgeOrderTypeBg(String orderType) {
        if (!TextUtils.isEmpty(orderType)){
            // Among non-empty codes, only OT00001 gets dialog_rotate_immediately_bg, and every
            // other one gets dialog_rotate_textbg. A null or empty code also gets
            // dialog_rotate_immediately_bg.
            switch (orderType){
                case "OT00001":
                    return R.mipmap.dialog_rotate_immediately_bg;
                default:
                    return R.mipmap.dialog_rotate_textbg;
            }
        }
        return R.mipmap.dialog_rotate_immediately_bg;
    }

    /**
     * These plain getters return fields as stored, null included; only the two address getters
     * below substitute text.
     */
    public String getPassengerName() {
        return passengerName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() { return orderState; }

    public String getOrderPayTime() { return orderPayTime; }

    public String getOrderCostCreateTime() { return orderCostCreateTime; }

    public String getOrderCancelTime() { return orderCancelTime; }

    // coordinates are stored as integer micro-degrees
    public double getOrderBeginAddressLatitude() {
        BigDecimal num = new BigDecimal(orderBeginAddressLatitude);
        // Divides by 1,000,000 to 8 significant digits with half-up rounding, then parses the
        // decimal string into a double. For 39904211 this gives 39.904211, and eight digits keep
        // all six decimals whenever the whole part has at most two digits.
        return Double.parseDouble(String.valueOf(num.divide(new BigDecimal(1000000), new MathContext(8))));
    }

    public double getOrderBeginAddressLongitude() {
        BigDecimal num = new BigDecimal(orderBeginAddressLongitude);
        // Uses 9 significant digits instead of 8, which keeps six decimals for a three-digit whole
        // part. For 116407411 this gives 116.407411, where 8 digits would give 116.40741.
        return Double.parseDouble(String.valueOf(num.divide(new BigDecimal(1000000), new MathContext(9))));
    }

    public double getOrderTargetAddressLatitude() {
        BigDecimal num = new BigDecimal(orderEndAddressLatitude);
        // Same conversion as the begin latitude, with 8 significant digits, applied to
        // orderEndAddressLatitude.
        return   Double.parseDouble(String.valueOf((num.divide(new BigDecimal(1000000), new MathContext(8)))));
    }

    public double getOrderTargetAddressLongitude() {
        BigDecimal num = new BigDecimal(orderEndAddressLongitude);
        // Same conversion as the begin longitude, with 9 significant digits, applied to
        // orderEndAddressLongitude.
        return   Double.parseDouble(String.valueOf((num.divide(new BigDecimal(1000000), new MathContext(9)))));
    }

    public String getOrderTargetAddress() {
        // Returns fixed placeholder text when the address is null or empty, so this getter never
        // returns null. For that reason isEmpty reads the field itself rather than this getter.
        if (TextUtils.isEmpty(orderEndAddress)) {
            return "无下车地点信息";
        }
        return orderEndAddress;
    }

    public String getOrderBeginAddress() {
        // Same placeholder rule as getOrderTargetAddress, with its own text for the start point.
        if (TextUtils.isEmpty(orderBeginAddress)) {
            return "无上车地点信息";
        }
        return orderBeginAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getDriverDivideAmount() {
        return driverDivideAmount;
    }

    public float getOrderServiceMileage() {
        return orderServiceMileage;
    }

    public boolean isEmpty() {
        // A side counts as missing only when its address text is null or empty and both of its
        // converted coordinates are exactly 0.0. The order is empty if either side is missing. For
        // example, a start address of "" at latitude 0 and longitude 0 makes this true even when
        // the end side is complete, whereas an empty address with a nonzero latitude still counts
        // as present.
        boolean beginAddress = TextUtils.isEmpty(orderBeginAddress) && getOrderBeginAddressLatitude() == 0 && getOrderBeginAddressLongitude() == 0;
        boolean endAddress = TextUtils.isEmpty(orderEndAddress) && getOrderTargetAddressLatitude() == 0 && getOrderTargetAddressLongitude() == 0;
        return beginAddress || endAddress;
    }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public void setOrderBeginAddress(String orderBeginAddress) { this.orderBeginAddress = orderBeginAddress; }

    public void setOrderType(String orderType) { this.orderType = orderType; }

    public String getDriverId() { return driverId; }

    public void setDriverId(String driverId) { this.driverId = driverId; }

    /**
     * Leaves every field at null or 0, for callers that fill the public fields afterwards.
     */
    public OrderInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on orderId. Two orders whose orderId is unset are equal, and any
        // object that is not an OrderInfo is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        return TextUtils.equals(orderId, ((OrderInfo) obj).getOrderId());
    }

    @Override
    public int hashCode() {
        // Matches equals by using orderId only. A null orderId hashes to 0, so two orders whose
        // orderId is unset are equal and also share a hash.
        return orderId == null ? 0 : orderId.hashCode();
    }

    @Override
    public String toString() {
        // Prints the raw integer coordinates rather than degree values, and labels some fields
        // under other names: expectCost, orderTargetAddress, realCostTotal and useCarTime. The
        // mileages, driverDivideAmount, orderTotalCost, orderCostCreateTime and
        // orderBeginAddressDetail are left out.
        return "OrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverNo='" + driverNo + '\'' +
                ", expectCost=" + orderEstimateTotalCost +
                ", orderBeginAddress='" + orderBeginAddress + '\'' +
                ", orderBeginAddressLatitude=" + orderBeginAddressLatitude +
                ", orderBeginAddressLongitude=" + orderBeginAddressLongitude +
                ", orderCancelReason='" + orderCancelReason + '\'' +
                ", orderCancelTime='" + orderCancelTime + '\'' +
                ", orderCreateTime='" + orderCreateTime + '\'' +
                ", orderPayTime='" + orderPayTime + '\'' +
                ", orderState='" + orderState + '\'' +
                ", orderTargetAddress='" + orderEndAddress + '\'' +
                ", orderTargetAddressLatitude=" + orderEndAddressLatitude +
                ", orderTargetAddressLongitude=" + orderEndAddressLongitude +
                ", orderType='" + orderType + '\'' +
                ", passengerName='" + passengerName + '\'' +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", realBeginAddress='" + realBeginAddress + '\'' +
                ", realCostTotal=" + realTimeTotalCost +
                ", realEndAddress='" + realEndAddress + '\'' +
                ", useCarTime='" + useVehicleTime + '\'' +
                '}';
    }
}
