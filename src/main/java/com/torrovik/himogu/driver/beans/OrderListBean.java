/*
 * Holds one order as the driver app receives and shows it, with public fields that can be filled
 * directly and getters that add display fallbacks. Coordinates are stored as integers scaled by
 * one million and converted to decimal degrees on read. The static Judge* methods map an
 * order-type code to a drawable or string resource, so callers can pick an icon, background or
 * label without an instance. Equality and hashing use only orderId, so two beans with the same id
 * count as the same order in collections.
 */
package com.torrovik.himogu.driver.beans;

import android.text.TextUtils;

import com.torrovik.himogu.driver.R;

import java.math.BigDecimal;
import java.math.MathContext;

public class OrderListBean {

    /**
     * Sole key for equals and hashCode; beans whose other fields differ are still equal if their
     * orderId values match.
     */
    public String orderId;
    public String orderNo;
    public String driverId;
    public String driverNo;
    //预估费用
    public String orderEstimateTotalCost;
    public String orderCostCreateTime;
    public String orderBeginAddress;
    /**
     * Raw integer coordinate scaled by 1,000,000; getOrderBeginAddressLatitude and
     * getOrderBeginAddressLongitude divide it back to degrees, and toString prints the raw
     * integer.
     */
    public int orderBeginAddressLatitude;
    public int orderBeginAddressLongitude;
    public String orderCancelReason;
    public String orderCancelTime;
    public String orderCreateTime;
    public String orderPayTime;
    //支付金额
    public String orderPayAmount;
    public String orderState;
    public String orderEndAddress;
    public String orderBeginAddressDetail;
    /**
     * Same one-million scaling as the begin coordinates; read through
     * getOrderTargetAddressLatitude and getOrderTargetAddressLongitude.
     */
    public int orderEndAddressLatitude;
    public int orderEndAddressLongitude;
    public String orderType;
    public String passengerName;
    public String passengerPhone;
    public String realBeginAddress;
    /**
     * Parsed with Float.parseFloat whenever it is non-empty, so a non-numeric value makes
     * getRealCostTotal and getRealCostTotalNotNull throw NumberFormatException.
     */
    public String realTimeTotalCost;
    public String realEndAddress;
    public String orderTotalCost;
    public String useVehicleTime;

    //是否为改派的订单
    public boolean isChangedOrder=false;

    //实时订单里用于判断是否是任务单
    public boolean isTaskOrder=false;


    /**
     * Mileage values are kept as given: their getters and setters apply no scaling or rounding.
     */
    public float driverSubmissionCostMileage;
    public float driverReceptionPassengerMileage;
    public float driverWaitPassengerMileage;
    //预计行程距离
    public float orderServiceMileage;



    /**
     * Sets only these five fields; every other String stays null, the numbers stay 0 and both
     * flags stay false until they are assigned.
     */
    public OrderListBean(String orderId, String orderBeginAddress, String orderEndAddress, String orderType, String orderState) {
        this.orderId = orderId;
        this.orderBeginAddress = orderBeginAddress;
        this.orderEndAddress = orderEndAddress;
        this.orderType = orderType;
        this.orderState = orderState;
    }

    /**
     * 判断订单类型图标
     */
    public static int JudgeOrderTypeImage(String ot) {
        // Null or empty codes skip the switch and fall through to the appointment icon, as do
        // OT00001 and any unknown code.
        if (!TextUtils.isEmpty(ot)) {
            switch (ot) {
                case "OT00002":
                case "OT00005":
                case "OT00006":
                    return R.mipmap.order_type_immediately;

                case "OT00003":
                case "OT00004":
                    return R.mipmap.order_type_receive;
                default:
            }
        }
        return R.mipmap.order_type_appointment;
    }

    public float getOrderServiceMileage() {
        return orderServiceMileage;
    }

    public void setOrderServiceMileage(float orderServiceMileage) {
        this.orderServiceMileage = orderServiceMileage;
    }

    public float getDriverSubmissionCostMileage() {
        return driverSubmissionCostMileage;
    }

    public void setDriverSubmissionCostMileage(float driverSubmissionCostMileage) {
        this.driverSubmissionCostMileage = driverSubmissionCostMileage;
    }

    public float getDriverReceptionPassengerMileage() {
        return driverReceptionPassengerMileage;
    }

    public void setDriverReceptionPassengerMileage(float driverReceptionPassengerMileage) {
        this.driverReceptionPassengerMileage = driverReceptionPassengerMileage;
    }

    public float getDriverWaitPassengerMileage() {
        return driverWaitPassengerMileage;
    }

    public void setDriverWaitPassengerMileage(float driverWaitPassengerMileage) {
        this.driverWaitPassengerMileage = driverWaitPassengerMileage;
    }

    /**
     * 判断订单类型背景图片
     */
    public static int JudgeOrderTypeBg(String ot) {
        // Only a non-empty code other than OT00001 gets the text background; OT00001, null and
        // empty all get the immediate background.
        if (!TextUtils.isEmpty(ot)) {
            if ("OT00001".equals(ot)) {
                return R.mipmap.dialog_rotate_immediately_bg;
            } else {
                return R.mipmap.dialog_rotate_textbg;
            }
        }
        return R.mipmap.dialog_rotate_immediately_bg;
    }

    /**
     * 判断订单类型
     */
    public static int JudgeOrderType(String ot) {
        // A missing code maps to the immediate label here, while an unknown non-empty code reaches
        // the default and maps to the appointment label.
        if (TextUtils.isEmpty(ot)) {
            return R.string.ordertype_immediately;
        }
        switch (ot) {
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
                return R.string.ordertype_appointment;
        }
    }

    /**
     * 判断订单类型
     */
    public static int JudgeOrderTypeOrder(String ot) {
        // Uses the same code-to-label table as JudgeOrderType but returns the *_order string
        // variants, so a new order type must be added to both switches.
        if (TextUtils.isEmpty(ot)) {
            return R.string.ordertype_immediately_order;
        }
        switch (ot) {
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
            default:
                return R.string.ordertype_appointment_order;
        }
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getExpectCost() {
        // Falls back to the literal "0" when the estimate is null or empty, so callers always get
        // a string they can display or parse.
        return TextUtils.isEmpty(orderEstimateTotalCost) ? "0" : orderEstimateTotalCost;
    }

    public void setExpectCost(String expectCost) {
        this.orderEstimateTotalCost = expectCost;
    }

    public String getOrderBeginAddress() {
        // A null or empty begin address is replaced by a fixed placeholder saying there is no
        // pickup location, so the view never shows a blank.
        return TextUtils.isEmpty(orderBeginAddress)?"无上车地点信息":orderBeginAddress;
    }

    public void setOrderBeginAddress(String orderBeginAddress) {
        this.orderBeginAddress = orderBeginAddress;
    }

    public double getOrderBeginAddressLatitude() {
        BigDecimal value = new BigDecimal(orderBeginAddressLatitude);
        // Divides by one million, keeping 8 significant digits, which holds two whole-degree
        // digits plus all six decimals; for example 31230416 becomes 31.230416 before it is parsed
        // into a double.
        BigDecimal divide = value.divide(new BigDecimal(1000000), new MathContext(8));
        return Double.parseDouble(String.valueOf(divide));
    }

    public void setOrderBeginAddressLatitude(int orderBeginAddressLatitude) {
        this.orderBeginAddressLatitude = orderBeginAddressLatitude;
    }

    public double getOrderBeginAddressLongitude() {
        BigDecimal value = new BigDecimal(orderBeginAddressLongitude);
        // Precision 9 rather than 8 leaves room for three whole-degree digits; for example
        // 121473701 becomes 121.473701 with no rounding.
        BigDecimal divide = value.divide(new BigDecimal(1000000), new MathContext(9));
        return Double.parseDouble(String.valueOf(divide));
    }

    public void setOrderBeginAddressLongitude(int orderBeginAddressLongitude) {
        this.orderBeginAddressLongitude = orderBeginAddressLongitude;
    }

    public String getOrderCancelReason() {
        return orderCancelReason;
    }

    public void setOrderCancelReason(String orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    public String getOrderCancelTime() {
        return orderCancelTime;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        this.orderCancelTime = orderCancelTime;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderTargetAddress() {
        // Reads orderEndAddress and substitutes a fixed placeholder saying there is no drop-off
        // location when it is null or empty.
        return TextUtils.isEmpty(orderEndAddress)?"无下车地点信息":orderEndAddress;
    }

    public void setOrderTargetAddress(String orderTargetAddress) {
        this.orderEndAddress = orderTargetAddress;
    }

    public double getOrderTargetAddressLatitude() {
        BigDecimal value = new BigDecimal(orderEndAddressLatitude);
        // Same scaling as the begin latitude: the integer divided by one million to 8 significant
        // digits.
        BigDecimal divide = value.divide(new BigDecimal(1000000), new MathContext(8));
        return Double.parseDouble(String.valueOf(divide));
    }

    public void setOrderTargetAddressLatitude(int orderTargetAddressLatitude) {
        this.orderEndAddressLatitude = orderTargetAddressLatitude;
    }

    public double getOrderTargetAddressLongitude() {
        BigDecimal value = new BigDecimal(orderEndAddressLongitude);
        // Same scaling as the begin longitude: 9 significant digits leave room for three
        // whole-degree digits.
        BigDecimal divide = value.divide(new BigDecimal(1000000), new MathContext(9));
        return Double.parseDouble(String.valueOf(divide));
    }

    public void setOrderTargetAddressLongitude(int orderTargetAddressLongitude) {
        this.orderEndAddressLongitude = orderTargetAddressLongitude;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getRealBeginAddress() {
        return realBeginAddress;
    }

    public void setRealBeginAddress(String realBeginAddress) {
        this.realBeginAddress = realBeginAddress;
    }

    /**
     * 没有实时费用时返回订单总价
     */
    public String getRealCostTotal() {
        // With no real-time cost, orderTotalCost is returned unformatted, and it may be null.
        if (TextUtils.isEmpty(realTimeTotalCost)) {
            return orderTotalCost;
        } else {
            // Rounds to two decimals using the default locale, so the decimal separator follows
            // the device locale; for example "12.5" becomes "12.50".
            return String.format("%.2f", Float.parseFloat(realTimeTotalCost));
        }
    }

    public String getRealCostTotalNotNull() {
        if (TextUtils.isEmpty(realTimeTotalCost)) {
            // Unlike getRealCostTotal, this falls back to the raw estimate rather than the order
            // total; it is not defaulted to "0" the way getExpectCost is.
            return orderEstimateTotalCost;
        } else {
            return String.format("%.2f", Float.parseFloat(realTimeTotalCost));
        }
    }

    public void setRealCostTotal(String realCostTotal) {
        this.realTimeTotalCost = realCostTotal;
    }

    public String getRealEndAddress() {
        return realEndAddress;
    }

    public void setRealEndAddress(String realEndAddress) {
        this.realEndAddress = realEndAddress;
    }

    public String getUseCarTime() {
        return useVehicleTime;
    }

    public void setUseCarTime(String useVehicleTime) {
        this.useVehicleTime = useVehicleTime;
    }

    public String getOrderCostCreateTime() {
        return orderCostCreateTime;
    }

    public void setOrderCostCreateTime(String orderCostCreateTime) {
        this.orderCostCreateTime = orderCostCreateTime;
    }

    public String getOrderTotalCost() {
        return orderTotalCost;
    }

    public void setOrderTotalCost(String orderTotalCost) {
        this.orderTotalCost = orderTotalCost;
    }

    /**
     * Has no matching setter, so orderPayAmount changes only through the public field.
     */
    public String getOrderPayAmount() {
        return orderPayAmount;
    }

    public String getOrderBeginAddressDetail() {
        return orderBeginAddressDetail;
    }

    public void setOrderBeginAddressDetail(String orderBeginAddressDetail) {
        this.orderBeginAddressDetail = orderBeginAddressDetail;
    }

    @Override
    public String toString() {
        return "OrderListBean{" +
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
                ", isChangedOrder=" + isChangedOrder +
                ", isTaskOrder=" + isTaskOrder +
                '}';
    }

    /**
     * 返回界面是否为空数据
     */
    public boolean isEmpty() {
        //根据lat和long判断必要的数据是否为空
        return (TextUtils.isEmpty(orderBeginAddress) && getOrderBeginAddressLatitude() == 0 && getOrderBeginAddressLongitude() == 0)||
               (TextUtils.isEmpty(orderEndAddress) && getOrderTargetAddressLatitude() == 0 && getOrderTargetAddressLongitude() == 0);
    }

    @Override
    public boolean equals(Object obj){
        // Any object that is not an OrderListBean, including null, is unequal.
        if (!(obj instanceof OrderListBean)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal, so all beans without an orderId compare
        // equal to each other.
        return TextUtils.equals(this.orderId, ((OrderListBean) obj).getOrderId());
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, so beans that compare equal always share a hash.
        return orderId == null ? 0 : orderId.hashCode();
    }
}
