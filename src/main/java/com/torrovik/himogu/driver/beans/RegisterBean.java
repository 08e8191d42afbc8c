/*
 * Collects what a driver submits to register: personal details, identity card, driving license,
 * emergency contact, location, operating company and vehicle data. Every value, including dates,
 * seat counts and mileage, is a String stored without parsing or checks, so format and range rules
 * belong to whoever fills or reads it. It is Serializable so a partly filled form can be passed
 * whole between components, and all fields are Strings, so serialization needs nothing extra. Each
 * field has a plain getter and setter that read or write it unchanged, with null accepted.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public String driverGender;
    public String driverMaritalStatus;
    public String driverNation;
    public String driverEducation;
    public String driverRegisteredResidence;
    /**
     * address is separate from driverRegisteredResidence, and neither is derived from city or
     * area.
     */
    public String address;
    public String driverIdentityCardNo;
    public String driverIdentityCardIssueOrganization;
    /**
     * Begin and end dates are two separate strings; nothing here checks that begin precedes end.
     */
    public String driverIdentityCardEffectiveDateBegin;
    public String driverIdentityCardEffectiveDateEnd;
    /**
     * driverType and driverPermitVehicleModel are independent strings; neither is derived from the
     * other.
     */
    public String driverType;
    public String driverLicenseGetDate;
    public String driverLicenseEffectiveDateBegin;
    public String driverLicenseEffectiveDateEnd;
    public String driverPermitVehicleModel;
    /**
     * Emergency contact name and phone are separate fields filled independently.
     */
    public String driverEmergencyContactName;
    public String driverEmergencyContactPhone;
    /**
     * cityCode sits beside city and area, and setting one never updates the others, so the caller
     * keeps the three consistent.
     */
    public String cityCode;
    public String city;
    public String area;
    /**
     * vehicleTypeId and vehicleType are independent fields; neither setter touches the other.
     */
    public String vehicleTypeId;
    public String vehicleTransportLicenseNo;
    /**
     * Seats and current mileage are text, so a value like "5" must be parsed before any
     * arithmetic.
     */
    public String vehicleSeats;
    /**
     * Driving permit type and fuel type are plain strings whose options this class does not
     * enforce.
     */
    public String vehicleDrivingPermitType;
    public String vehicleFuelType;
    public String vehicleCurrentMileage;

    /**
     * 司机的联系电话
     */
    public String driverPhone;

    /**
     * 司机的驾驶证号
     */
    public String driverLicenseNo;

    /**
     * 司机的名字
     */
    public String driverFirstName;

    /**
     * 司机的姓
     */
    public String driverLastName;

    /**
     * 司机的生日
     */
    public String driverBirth;
    /**
     * 运营公司ID
     */
    public String operationCompanyId;
    /**
     * 驾驶证档案号
     */
    public String driverLicenseArchivesNo;
    /**
     * 车牌号
     */
    public String plateNumber;
    /**
     * 车牌颜色
     */
    public String plateColor;
    /**
     * 车辆品牌
     */
    public String vehicleBrand;
    /**
     * 车辆型号
     */
    public String vehicleModel;
    /**
     * 车辆颜色
     */
    public String vehicleColor;
    /**
     * 车辆证件审验日期
     */
    public String vehicleCertifyDate;
    /**
     * 车辆类型
     */
    public String vehicleType;

    /**
     * Getters from here on return the stored reference unchanged, so an unset field reads back as
     * null.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Birth date is returned exactly as stored, in whatever format the writer used.
     */
    public String getDriverBirth() {
        return driverBirth;
    }

    public String getDriverEducation() {
        return driverEducation;
    }

    public String getDriverEmergencyContactName() {
        return driverEmergencyContactName;
    }

    public String getDriverEmergencyContactPhone() {
        return driverEmergencyContactPhone;
    }

    /**
     * The given name and surname are kept as two parts, and no joined full name is stored.
     */
    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverGender() {
        return driverGender;
    }

    public String getDriverIdentityCardEffectiveDateBegin() {
        return driverIdentityCardEffectiveDateBegin;
    }

    /**
     * Returns the end date string as stored, so code comparing dates must parse it first.
     */
    public String getDriverIdentityCardEffectiveDateEnd() {
        return driverIdentityCardEffectiveDateEnd;
    }

    public String getDriverIdentityCardIssueOrganization() {
        return driverIdentityCardIssueOrganization;
    }

    public String getDriverIdentityCardNo() {
        return driverIdentityCardNo;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverLicenseArchivesNo() {
        return driverLicenseArchivesNo;
    }

    public String getDriverLicenseEffectiveDateBegin() {
        return driverLicenseEffectiveDateBegin;
    }

    public String getDriverLicenseEffectiveDateEnd() {
        return driverLicenseEffectiveDateEnd;
    }

    public String getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public String getDriverMaritalStatus() {
        return driverMaritalStatus;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public String getDriverPermitVehicleModel() {
        return driverPermitVehicleModel;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverRegisteredResidence() {
        return driverRegisteredResidence;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getOperationCompanyId() {
        return operationCompanyId;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    /**
     * The certify date is text like the other dates here and is not parsed.
     */
    public String getVehicleCertifyDate() {
        return vehicleCertifyDate;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    /**
     * Returned as text, so mileages must be converted before they are compared. String order
     * differs from numeric order: "900" sorts after "1200".
     */
    public String getVehicleCurrentMileage() {
        return vehicleCurrentMileage;
    }

    public String getVehicleDrivingPermitType() {
        return vehicleDrivingPermitType;
    }

    public String getVehicleFuelType() {
        return vehicleFuelType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * Returned as text; parse it to a number before use.
     */
    public String getVehicleSeats() {
        return vehicleSeats;
    }

    public String getVehicleTransportLicenseNo() {
        return vehicleTransportLicenseNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    /**
     * Setters only assign: passing null clears the field, and nothing is validated or trimmed.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDriverBirth(String driverBirth) {
        this.driverBirth = driverBirth;
    }

    public void setDriverEducation(String driverEducation) {
        this.driverEducation = driverEducation;
    }

    public void setDriverEmergencyContactName(String driverEmergencyContactName) {
        this.driverEmergencyContactName = driverEmergencyContactName;
    }

    public void setDriverEmergencyContactPhone(String driverEmergencyContactPhone) {
        this.driverEmergencyContactPhone = driverEmergencyContactPhone;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    /**
     * Begin and end dates are set by separate calls, so a form can hold one without the other.
     */
    public void setDriverIdentityCardEffectiveDateBegin(String driverIdentityCardEffectiveDateBegin) {
        this.driverIdentityCardEffectiveDateBegin = driverIdentityCardEffectiveDateBegin;
    }

    public void setDriverIdentityCardEffectiveDateEnd(String driverIdentityCardEffectiveDateEnd) {
        this.driverIdentityCardEffectiveDateEnd = driverIdentityCardEffectiveDateEnd;
    }

    public void setDriverIdentityCardIssueOrganization(String driverIdentityCardIssueOrganization) {
        this.driverIdentityCardIssueOrganization = driverIdentityCardIssueOrganization;
    }

    /**
     * Stores the identity card number as given, without length or checksum checks.
     */
    public void setDriverIdentityCardNo(String driverIdentityCardNo) {
        this.driverIdentityCardNo = driverIdentityCardNo;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverLicenseArchivesNo(String driverLicenseArchivesNo) {
        this.driverLicenseArchivesNo = driverLicenseArchivesNo;
    }

    public void setDriverLicenseEffectiveDateBegin(String driverLicenseEffectiveDateBegin) {
        this.driverLicenseEffectiveDateBegin = driverLicenseEffectiveDateBegin;
    }

    public void setDriverLicenseEffectiveDateEnd(String driverLicenseEffectiveDateEnd) {
        this.driverLicenseEffectiveDateEnd = driverLicenseEffectiveDateEnd;
    }

    public void setDriverLicenseGetDate(String driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    /**
     * License number and archives number are set by separate calls and are not cross-checked.
     */
    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public void setDriverMaritalStatus(String driverMaritalStatus) {
        this.driverMaritalStatus = driverMaritalStatus;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public void setDriverPermitVehicleModel(String driverPermitVehicleModel) {
        this.driverPermitVehicleModel = driverPermitVehicleModel;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverRegisteredResidence(String driverRegisteredResidence) {
        this.driverRegisteredResidence = driverRegisteredResidence;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * Stores only the company id; no name is kept with it.
     */
    public void setOperationCompanyId(String operationCompanyId) {
        this.operationCompanyId = operationCompanyId;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * Plate number and plate color are set separately, so one can change without the other.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleCertifyDate(String vehicleCertifyDate) {
        this.vehicleCertifyDate = vehicleCertifyDate;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Stored as text, for example "12000", without conversion.
     */
    public void setVehicleCurrentMileage(String vehicleCurrentMileage) {
        this.vehicleCurrentMileage = vehicleCurrentMileage;
    }

    public void setVehicleDrivingPermitType(String vehicleDrivingPermitType) {
        this.vehicleDrivingPermitType = vehicleDrivingPermitType;
    }

    public void setVehicleFuelType(String vehicleFuelType) {
        this.vehicleFuelType = vehicleFuelType;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * The seat count arrives as a string, for example "5", and is stored unchanged.
     */
    public void setVehicleSeats(String vehicleSeats) {
        this.vehicleSeats = vehicleSeats;
    }

    public void setVehicleTransportLicenseNo(String vehicleTransportLicenseNo) {
        this.vehicleTransportLicenseNo = vehicleTransportLicenseNo;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Setting the type id leaves vehicleType as it was.
     */
    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

}
