/*
 * Holds one driver's profile, vehicle and operating-company details, with a getter and setter for
 * most fields. Several getters substitute display text when the stored string is null or empty, so
 * the public fields and the getters can disagree: vehicleBrand read directly may be null while
 * getVehicleBrand gives 暂无 (none). getDriverSex turns the int gender into 男 or 女, and getCurrentKm
 * and setCurrentKm read and write vehicleCurrentMileage. The static JudgeDriverStates maps a state
 * code string to a string resource id and reads no instance state.
 */
package com.torrovik.himogu.driver.beans;

import android.text.TextUtils;

import com.torrovik.himogu.driver.R;

import java.io.Serializable;

/**
 * Serializable, and every field is an int, float or String.
 */
public class DriverInfo implements Serializable {

    /**
     * 司机是否已经认证
     */

    public int certificatesPerfect;
    /**
     * 百度人脸识别照片
     */

    public String driverBaiduFaceRecognitionPhoto;
    /**
     * 司机生日
     */

    public String driverBirth;
    /**
     * 司机名字
     */

    public String driverFullName;

    /**
     * 司机性别
     */
    public int driverGender;

    /**
     * 司机头像
     */

    public String  driverHeaderImage;
    /**
     * 家庭地址
     */

    public String driverHomeAddress;

    /**
     * 家庭地址详情
     */

    public String driverHomeAddressDetail;

    /**
     * 家庭位置纬度
     */

    public int driverHomeAddressLatitude;

    /**
     * 经度
     */

    public int driverHomeAddressLongitude;

    /**
     * 身份证照
     */

    public String driverIdentificationPhoto;

    /**
     * 头像照
     */

    public String driverIdentityFaceSide;

    /**
     * 司机工号
     */

    public String driverNo;

    /**
     * 司机电话
     */

    public String driverPhone;

    /**
     * 司机身份
     */

    public float driverQuality;

    /**
     * 当前司机状态
     */

    public String driverState;

    /**
     * 是否显示线下支付 显示 1 不显示 0
     */

    public int isShowPayOffline;

    /**
     * The operating-company id, name and class id come back raw, without the fallback text that
     * some other getters supply.
     */
    public String operationCompanyClazzId;

    /**
     * 当前分客户下 司机级别
     */

    public String operationCompanyDriverClazzName;

    /**
     * 司机id
     */


    public String operationCompanyDriverId;

    public String operationCompanyId;

    public String operationCompanyName;

    /**
     * 订单类型
     */

    public String orderBusinessType;

    /**
     * 车牌号
     */

    public String plateNumber;

    /**
     * 司机车辆品牌
     */

    public String vehicleBrand;

    /**
     * 车辆颜色
     */

    public String vehicleColor;

    /**
     * 当前里程
     */

    public int vehicleCurrentMileage;

    /**
     * 司机车辆类型id
     */

    public String vehicleTypeId;

    /**
     *  司机车辆类型名字
     */

    public String vehicleTypeName;

    /**
     * 是否接收系统推单,1 默认接收 ,0不接收
     */
    public int openSystemPushOrder=1;

    /**
     * 是否接收系统派单,1 默认接收 ,0不接收
     */
    public int openSystemDispatchOrder=1;

    public int getCertificatesPerfect() {
        return certificatesPerfect;
    }

    public String getDriverBaiduFaceRecognitionPhoto() {
        return driverBaiduFaceRecognitionPhoto;
    }

    public String getDriverBirth() {
        return driverBirth;
    }

    public String getDriverFullName() {
        return driverFullName;
    }

    public String getDriverHeaderImage() {
        return  driverHeaderImage;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns the placeholder 添加
     * (add) while the field itself stays empty; this getter therefore never returns null.
     */
    public String getDriverHomeAddress() {
        if(TextUtils.isEmpty(driverHomeAddress)){
            return"添加";
        }
        return driverHomeAddress;
    }

    /**
     * Unlike getDriverHomeAddress, the detail getter has no fallback and can return null.
     */
    public String getDriverHomeAddressDetail() {
        return driverHomeAddressDetail;
    }

    /**
     * Latitude and longitude are ints here, read and written without conversion or range checks.
     */
    public int getDriverHomeAddressLatitude() {
        return driverHomeAddressLatitude;
    }

    public int getDriverHomeAddressLongitude() {
        return driverHomeAddressLongitude;
    }

    public String getDriverIdentificationPhoto() {
        return driverIdentificationPhoto;
    }

    public String getDriverIdentityFaceSide() {
        return driverIdentityFaceSide;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * driverQuality is a float and is returned unchanged.
     */
    public float getDriverQuality() {
        return driverQuality;
    }


    /**
     * Only driverGender == 1 yields 男 (male); every other value, including the default 0 of a new
     * object, yields 女 (female).
     */
    public String getDriverSex(){
        if(driverGender==1){
            return "男";
        }else {
            return "女";
        }
    }
    public String getDriverState() {
        return driverState;
    }

    /**
     * The flag is returned as the raw int, and no boolean conversion happens here.
     */
    public int getIsShowPayOffline() {
        return isShowPayOffline;
    }

    /**
     * Both order flags return 1 for a new object because of their field initialisers, until a
     * setter or direct assignment changes them.
     */
    public int getOpenSystemDispatchOrder() {
        return openSystemDispatchOrder;
    }

    public int getOpenSystemPushOrder() {
        return openSystemPushOrder;
    }

    public String getOperationCompanyClazzId() {
        return operationCompanyClazzId;
    }

    /**
     * A null or empty class name comes back as 暂无 (none), so the result is never empty.
     */
    public String getOperationCompanyDriverClazzName() {
        if(TextUtils.isEmpty(operationCompanyDriverClazzName)){
            return "暂无";
        }
        return operationCompanyDriverClazzName;
    }


    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    public String getOperationCompanyId() {
        return operationCompanyId;
    }

    public String getOperationCompanyName() {
        return operationCompanyName;
    }

    public String getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Same fallback: null or "" gives 暂无.
     */
    public String getVehicleBrand() {
        if(TextUtils.isEmpty(vehicleBrand)){

            return "暂无";
        }
        return vehicleBrand;
    }

    /**
     * vehicleColor follows the same 暂无 fallback for null or empty values.
     */
    public String getVehicleColor() {
        if(TextUtils.isEmpty(vehicleColor)){

            return "暂无";
        }
        return vehicleColor;
    }

    /**
     * getCurrentKm reads vehicleCurrentMileage, so the getter and setter names differ from the
     * field name.
     */
    public int getCurrentKm() {
        return vehicleCurrentMileage;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }


    /**
     * Setters store values unchecked, and none of them applies the display fallbacks, which exist
     * only in the getters.
     */
    public void setCertificatesPerfect(int certificatesPerfect) {
        this.certificatesPerfect = certificatesPerfect;
    }

    public void setDriverBaiduFaceRecognitionPhoto(String driverBaiduFaceRecognitionPhoto) {
        this.driverBaiduFaceRecognitionPhoto = driverBaiduFaceRecognitionPhoto;
    }

    public void setDriverBirth(String driverBirth) {
        this.driverBirth = driverBirth;
    }

    public void setDriverFullName(String driverFullName) {
        this.driverFullName = driverFullName;
    }

    public void setDriverHeaderImage(String driverHeaderImage) {
        this.driverHeaderImage = driverHeaderImage;
    }

    /**
     * Setting an empty address keeps it empty in the field; only getDriverHomeAddress turns it
     * into 添加.
     */
    public void setDriverHomeAddress(String driverHomeAddress) {
        this.driverHomeAddress = driverHomeAddress;
    }

    public void setDriverHomeAddressDetail(String driverHomeAddressDetail) {
        this.driverHomeAddressDetail = driverHomeAddressDetail;
    }

    public void setDriverHomeAddressLatitude(int driverHomeAddressLatitude) {
        this.driverHomeAddressLatitude = driverHomeAddressLatitude;
    }

    public void setDriverHomeAddressLongitude(int driverHomeAddressLongitude) {
        this.driverHomeAddressLongitude = driverHomeAddressLongitude;
    }

    public void setDriverIdentificationPhoto(String driverIdentificationPhoto) {
        this.driverIdentificationPhoto = driverIdentificationPhoto;
    }

    public void setDriverIdentityFaceSide(String driverIdentityFaceSide) {
        this.driverIdentityFaceSide = driverIdentityFaceSide;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverQuality(float driverQuality) {
        this.driverQuality = driverQuality;
    }

    /**
     * setDriverSex writes driverGender and accepts any int; setDriverSex(2), for example, makes
     * getDriverSex return 女.
     */
    public void setDriverSex(int driverSex) {
        this.driverGender = driverSex;
    }



    public void setDriverState(String driverState) {
        this.driverState = driverState;
    }

    public void setIsShowPayOffline(int isShowPayOffline) {
        this.isShowPayOffline = isShowPayOffline;
    }

    /**
     * Writing 0 through either order setter overrides the initial value of 1.
     */
    public void setOpenSystemDispatchOrder(int openSystemDispatchOrder) {
        this.openSystemDispatchOrder = openSystemDispatchOrder;
    }

    public void setOpenSystemPushOrder(int openSystemPushOrder) {
        this.openSystemPushOrder = openSystemPushOrder;
    }

    public void setOperationCompanyClazzId(String operationCompanyClazzId) {
        this.operationCompanyClazzId = operationCompanyClazzId;
    }

    public void setOperationCompanyDriverClazzName(String operationCompanyDriverClazzName) {
        this.operationCompanyDriverClazzName = operationCompanyDriverClazzName;
    }


    public void setOperationCompanyDriverId(String operationCompanyDriverId) {
        this.operationCompanyDriverId = operationCompanyDriverId;
    }

    public void setOperationCompanyId(String operationCompanyId) {
        this.operationCompanyId = operationCompanyId;
    }

    public void setOperationCompanyName(String operationCompanyName) {
        this.operationCompanyName = operationCompanyName;
    }

    public void setOrderBusinessType(String orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Storing null here still makes getVehicleBrand return 暂无.
     */
    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }



    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * setCurrentKm writes vehicleCurrentMileage, the field that getCurrentKm reads.
     */
    public void setCurrentKm(int vehicleCurrentMileage) {
        this.vehicleCurrentMileage = vehicleCurrentMileage;
    }

    /**
     * Prints only DriverInfo{} and includes no field values.
     */
    @Override
    public String toString() {
        return "DriverInfo{"
                + '}';
    }

    /**
     * 司机状态码转为状态文字资源
     */
    public static int JudgeDriverStates(String type){
        // The working resource is the starting value, so a null, empty or unrecognised code also
        // yields driverstate_working.
        int result = R.string.driverstate_working;

        // The empty check comes first because a switch on a null String would throw
        // NullPointerException.
        if(!TextUtils.isEmpty(type)){

            switch (type){
                case "DSS0001":
                    result = R.string.driverstate_working;
                    break;
                // DSS0002 leaves result unchanged, so it also maps to driverstate_working.
                case "DSS0002":
                    break;
                // For example, DSS0003 gives driverstate_resting and DSS0004 gives
                // driverstate_afterworking.
                case "DSS0003":
                    result = R.string.driverstate_resting;
                    break;
                case "DSS0004":
                    result = R.string.driverstate_afterworking;
                    break;
            }

        }

        return result;
    }
}
