/*
 * Holds one driver's registration record as a flat set of values: personal and identity-card
 * details, driving-licence and ride-hailing certificate data, vehicle and transport-licence data,
 * review messages and per-section submission flags, plus a nested operating-company record. Every
 * field is public and also has a plain getter and setter that read or write that field directly,
 * so the two routes always see the same value. No method checks, converts or links values; dates,
 * mileage and displacement stay as text exactly as supplied. Both classes implement Serializable,
 * so a whole record, nested company included, can pass through Java serialization. With no
 * explicit serialVersionUID the runtime derives one from the class shape, so adding, removing or
 * renaming a field makes older serialized copies fail to load.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

/**
 * 司机注册信息实体类
 */
public class DriverRegisterBean implements Serializable {
    /**
     * driverBaiduFaceRecognitionPhotoUrl : string
     * driverBirth : string
     * driverEducation : string
     * driverEmergencyContactName : string
     * driverEmergencyContactPhone : string
     * driverFirstName : string
     * driverFullName : string
     * driverGender : 0
     * driverHeaderImageUrl : string
     * driverIdentityCardEffectiveDateBegin : string
     * driverIdentityCardEffectiveDateEnd : string
     * driverIdentityCardIssueOrganization : string
     * driverIdentityCardNo : string
     * driverIdentityFaceSideUrl : string
     * driverIdentityOtherSideUrl : string
     * driverLastName : string
     * driverLicenseArchivesNo : string
     * driverLicenseBackFileId : string
     * driverLicenseEffectiveDateBegin : string
     * driverLicenseEffectiveDateEnd : string
     * driverLicenseFaceSideUrl : string
     * driverLicenseFrontFileId : string
     * driverLicenseGetDate : string
     * driverLicenseNo : string
     * driverLicenseOtherSideUrl : string
     * driverMaritalStatus : string
     * driverNation : string
     * driverNetworkVehicleCertificateEffectiveDateBegin : string
     * driverNetworkVehicleCertificateFaceSideUrl : string
     * driverNetworkVehicleCertificateGetDate : string
     * driverNetworkVehicleCertificateIssueOrganization : string
     * driverNetworkVehicleCertificateNo : string
     * driverNetworkVehicleCertificateOtherSideUrl : string
     * driverPermitVehicleModel : string
     * driverPhone : string
     * driverPhotoFileId : string
     * driverRegTime : string
     * driverRegisterId : string
     * driverRegisteredResidence : string
     * examineErrorInfo : string
     * examineSuccessInfo : string
     * faceAuthFileId : string
     * idCardBackFileId : string
     * idCardFrontFileId : string
     * idCardStep : string
     * isSubmitDriver : 0
     * isSubmitDrivingLicense : 0
     * isSubmitNetwork : 0
     * isSubmitTransportLicense : 0
     * isSubmitVehicle : 0
     * operationCompany : {"operationCity":"string","operationCityCode":"string","operationCompanyId":"string","operationCompanyName":"string"}
     * plateColor : string
     * plateNumber : string
     * recommenderPhone : string
     * registerState : string
     * vehicleBrand : string
     * vehicleCertifyDate : string
     * vehicleColor : string
     * vehicleCurrentMileage : string
     * vehicleDrivingLicenseFaceSideUrl : string
     * vehicleDrivingLicenseOtherSideUrl : string
     * vehicleDrivingPermitType : string
     * vehicleEngineDisplace : string
     * vehicleFuelType : string
     * vehicleLicenseBackFileId : string
     * vehicleLicenseFrontFileId : string
     * vehicleModel : string
     * vehiclePhotoFileId : string
     * vehiclePhotoUrl : string
     * vehicleSeats : 0
     * vehicleTransportLicenseEffectiveBegin : string
     * vehicleTransportLicenseEffectiveEnd : string
     * vehicleTransportLicenseIssueOrganization : string
     * vehicleTransportLicenseNo : string
     * vehicleTransportLicenseOperationScope : string
     * vehicleTransportLicenseUrl : string
     * vehicleTypeId : string
     * vehicleUseType : string
     * vehicleVin : string
     * vehilceEngineId : string
     * wycYszFileId : string
     * wycZgzBackFileId : string
     * wycZgzFrontFileId : string
     */

    // 司机人脸识别图片地址
    public String driverBaiduFaceRecognitionPhotoUrl;
    // 司机出生日期
    public String driverBirth;
    // 司机学历
    public String driverEducation;
    // 司机紧急联系人名字
    public String driverEmergencyContactName;
    // 司机紧急联系人电话号
    public String driverEmergencyContactPhone;
    // 名字
    public String driverFirstName;
    // 完整姓名
    public String driverFullName;
    // 性别
    public int driverGender;
    // 用户头像
    public String driverHeaderImageUrl;
    // 身份证开始时间
    public String driverIdentityCardEffectiveDateBegin;
    // 身份证过期时间
    public String driverIdentityCardEffectiveDateEnd;
    // 签发机关
    public String driverIdentityCardIssueOrganization;
    // 身份证号
    public String driverIdentityCardNo;
    // 司机身份证人像面照片地址
    public String driverIdentityFaceSideUrl;
    // 司机身份证国徽面照片地址
    public String driverIdentityOtherSideUrl;
    // 姓氏
    public String driverLastName;
    // 驾驶执照本号
    public String driverLicenseArchivesNo;
    // 司机驾驶证副页fileId
    public String driverLicenseBackFileId;
    // 开始时间
    public String driverLicenseEffectiveDateBegin;
    // 过期时间
    public String driverLicenseEffectiveDateEnd;
    // 司机驾驶证主页照片地址
    public String driverLicenseFaceSideUrl;
    // 司机驾驶证fileId
    public String driverLicenseFrontFileId;
    // 初次领取驾驶证时间
    public String driverLicenseGetDate;
    // 驾驶证证号
    public String driverLicenseNo;
    // 司机驾驶证副页照片地址
    public String driverLicenseOtherSideUrl;
    // 婚姻状况
    public String driverMaritalStatus;
    // 司机国籍
    public String driverNation;
    // 网约车证开始时间
    public String driverNetworkVehicleCertificateEffectiveDateBegin;
    // 司机网约车证主页照片地址
    public String driverNetworkVehicleCertificateFaceSideUrl;
    // 司机领取网约车证时间
    public String driverNetworkVehicleCertificateGetDate;
    //签发机构
    public String driverNetworkVehicleCertificateIssueOrganization;
    // 司机网约车证证号
    public String driverNetworkVehicleCertificateNo;
    // 司机网约车证副页照片地址
    public String driverNetworkVehicleCertificateOtherSideUrl;
    // 准驾车型
    public String driverPermitVehicleModel;
    // 司机电话
    public String driverPhone;
    // 司机照片fileId
    public String driverPhotoFileId;
    // 注册日期
    public String driverRegTime;
    // 司机id
    public String driverRegisterId;
    // 户籍住址
    public String driverRegisteredResidence;
    // 注册审核失败信息
    public String examineErrorInfo;
    // 注册审核成功信息
    public String examineSuccessInfo;
    // 人脸识别fileId
    public String faceAuthFileId;
    // 身份证反面fileId
    public String idCardBackFileId;
    // 身份证正面fileId
    public String idCardFrontFileId;
    // 当前进程步骤
    public String idCardStep;
    // 是否提交司机信息
    public int isSubmitDriver;
    // 是否提交驾驶证信息
    public int isSubmitDrivingLicense;
    // 是否提交网约车证信息
    public int isSubmitNetwork;
    // 是否提交提供运输证
    public int isSubmitTransportLicense;
    // 是否提交车辆信息
    public int isSubmitVehicle;
    // 运营公司
    public OperationCompanyBean operationCompany;
    // 号牌颜色
    public String plateColor;
    // 号牌号码
    public String plateNumber;
    // 推荐人电话
    public String recommenderPhone;
    // 注册状态
    public String registerState;
    // 车辆品牌
    public String vehicleBrand;
    // 初次发证时间
    public String vehicleCertifyDate;
    // 车辆颜色
    public String vehicleColor;
    // 车辆当前里程
    public String vehicleCurrentMileage;
    // 车辆行驶证主页照片地址
    public String vehicleDrivingLicenseFaceSideUrl;
    // 车辆行驶证副页照片地址
    public String vehicleDrivingLicenseOtherSideUrl;
    // 车辆行驶证类型
    public String vehicleDrivingPermitType;
    // 车辆排量
    public String vehicleEngineDisplace;
    // 车辆燃料类型
    public String vehicleFuelType;
    // 车辆行驶证副页fileId
    public String vehicleLicenseBackFileId;
    // 车辆行驶证主页fileId
    public String vehicleLicenseFrontFileId;
    // 车辆型号
    public String vehicleModel;
    // 车辆照片fileId
    public String vehiclePhotoFileId;
    // 车辆照片
    public String vehiclePhotoUrl;
    // 车辆座位数
    public int vehicleSeats;
    // 车辆运输证开始时间
    public String vehicleTransportLicenseEffectiveBegin;
    // 车辆运输证过期时间
    public String vehicleTransportLicenseEffectiveEnd;
    // 车辆运输证签发机关
    public String vehicleTransportLicenseIssueOrganization;
    // 车辆运输证证号
    public String vehicleTransportLicenseNo;
    //车辆运输证经营范围
    public String vehicleTransportLicenseOperationScope;
    // 车辆运输证照片
    public String vehicleTransportLicenseUrl;
    // 车辆类型id
    public String vehicleTypeId;
    // 车辆使用性质
    public String vehicleUseType;
    // 车辆vin码
    public String vehicleVin;
    // 车辆引擎id
    public String vehilceEngineId;
    // 网约车运输证照片文件id
    public String wycYszFileId;
    // 网约车资格证副页照片文件id
    public String wycZgzBackFileId;
    // 网约车资格证主页照片文件id
    public String wycZgzFrontFileId;

    /**
     * Returns the field as stored; it is null until a setter, a direct field write or
     * deserialization fills it, because no constructor or initializer in this class gives any
     * String field a value.
     */
    public String getDriverBaiduFaceRecognitionPhotoUrl() {
        return driverBaiduFaceRecognitionPhotoUrl;
    }

    /**
     * Accepts any value, null and empty text included, with no checks; every setter in both
     * classes is a bare assignment like this one, so any validation has to happen before the call.
     */
    public void setDriverBaiduFaceRecognitionPhotoUrl(String driverBaiduFaceRecognitionPhotoUrl) {
        this.driverBaiduFaceRecognitionPhotoUrl = driverBaiduFaceRecognitionPhotoUrl;
    }

    /**
     * Birth date is kept as text and never parsed here, so comparing or sorting by date needs the
     * caller to parse it in whatever format the producer used.
     */
    public String getDriverBirth() {
        return driverBirth;
    }

    public void setDriverBirth(String driverBirth) {
        this.driverBirth = driverBirth;
    }

    public String getDriverEducation() {
        return driverEducation;
    }

    public void setDriverEducation(String driverEducation) {
        this.driverEducation = driverEducation;
    }

    /**
     * Emergency contact name and phone are independent fields; setting one does not require or
     * clear the other.
     */
    public String getDriverEmergencyContactName() {
        return driverEmergencyContactName;
    }

    public void setDriverEmergencyContactName(String driverEmergencyContactName) {
        this.driverEmergencyContactName = driverEmergencyContactName;
    }

    /**
     * Phone numbers are plain strings with no format check, so leading zeros, spaces or a plus
     * sign are kept exactly as given.
     */
    public String getDriverEmergencyContactPhone() {
        return driverEmergencyContactPhone;
    }

    public void setDriverEmergencyContactPhone(String driverEmergencyContactPhone) {
        this.driverEmergencyContactPhone = driverEmergencyContactPhone;
    }

    /**
     * First, last and full name are three separate fields; setting the first or last name does not
     * rebuild the full name, and setting the full name does not split it, so callers must keep the
     * three consistent.
     */
    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverFullName() {
        return driverFullName;
    }

    public void setDriverFullName(String driverFullName) {
        this.driverFullName = driverFullName;
    }

    /**
     * Gender is a primitive int, so an unset value reads as 0 rather than null, and a reader
     * cannot tell "never set" from an explicit 0.
     */
    public int getDriverGender() {
        return driverGender;
    }

    /**
     * Any int is stored; no range of allowed codes is enforced.
     */
    public void setDriverGender(int driverGender) {
        this.driverGender = driverGender;
    }

    public String getDriverHeaderImageUrl() {
        return driverHeaderImageUrl;
    }

    public void setDriverHeaderImageUrl(String driverHeaderImageUrl) {
        this.driverHeaderImageUrl = driverHeaderImageUrl;
    }

    /**
     * The identity-card begin and end dates are independent strings; nothing checks that both are
     * present or that the end does not come before the begin.
     */
    public String getDriverIdentityCardEffectiveDateBegin() {
        return driverIdentityCardEffectiveDateBegin;
    }

    public void setDriverIdentityCardEffectiveDateBegin(String driverIdentityCardEffectiveDateBegin) {
        this.driverIdentityCardEffectiveDateBegin = driverIdentityCardEffectiveDateBegin;
    }

    public String getDriverIdentityCardEffectiveDateEnd() {
        return driverIdentityCardEffectiveDateEnd;
    }

    public void setDriverIdentityCardEffectiveDateEnd(String driverIdentityCardEffectiveDateEnd) {
        this.driverIdentityCardEffectiveDateEnd = driverIdentityCardEffectiveDateEnd;
    }

    public String getDriverIdentityCardIssueOrganization() {
        return driverIdentityCardIssueOrganization;
    }

    public void setDriverIdentityCardIssueOrganization(String driverIdentityCardIssueOrganization) {
        this.driverIdentityCardIssueOrganization = driverIdentityCardIssueOrganization;
    }

    /**
     * Kept as a string, which preserves leading zeros and any letters that a numeric type would
     * lose.
     */
    public String getDriverIdentityCardNo() {
        return driverIdentityCardNo;
    }

    public void setDriverIdentityCardNo(String driverIdentityCardNo) {
        this.driverIdentityCardNo = driverIdentityCardNo;
    }

    /**
     * The photo-address fields and the fileId fields (for example idCardFrontFileId) are separate
     * values; setting one never fills in the other, so a caller needing both must set both.
     */
    public String getDriverIdentityFaceSideUrl() {
        return driverIdentityFaceSideUrl;
    }

    public void setDriverIdentityFaceSideUrl(String driverIdentityFaceSideUrl) {
        this.driverIdentityFaceSideUrl = driverIdentityFaceSideUrl;
    }

    /**
     * Like the face-side address, this is stored verbatim; no scheme or host is checked.
     */
    public String getDriverIdentityOtherSideUrl() {
        return driverIdentityOtherSideUrl;
    }

    public void setDriverIdentityOtherSideUrl(String driverIdentityOtherSideUrl) {
        this.driverIdentityOtherSideUrl = driverIdentityOtherSideUrl;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverLicenseArchivesNo() {
        return driverLicenseArchivesNo;
    }

    public void setDriverLicenseArchivesNo(String driverLicenseArchivesNo) {
        this.driverLicenseArchivesNo = driverLicenseArchivesNo;
    }

    /**
     * Licence images appear twice in this record, as front/back fileIds and as face/other-side
     * addresses; each pair is maintained independently of the other.
     */
    public String getDriverLicenseBackFileId() {
        return driverLicenseBackFileId;
    }

    public void setDriverLicenseBackFileId(String driverLicenseBackFileId) {
        this.driverLicenseBackFileId = driverLicenseBackFileId;
    }

    /**
     * The licence validity window is two free-text dates with no ordering check between them.
     */
    public String getDriverLicenseEffectiveDateBegin() {
        return driverLicenseEffectiveDateBegin;
    }

    public void setDriverLicenseEffectiveDateBegin(String driverLicenseEffectiveDateBegin) {
        this.driverLicenseEffectiveDateBegin = driverLicenseEffectiveDateBegin;
    }

    public String getDriverLicenseEffectiveDateEnd() {
        return driverLicenseEffectiveDateEnd;
    }

    public void setDriverLicenseEffectiveDateEnd(String driverLicenseEffectiveDateEnd) {
        this.driverLicenseEffectiveDateEnd = driverLicenseEffectiveDateEnd;
    }

    public String getDriverLicenseFaceSideUrl() {
        return driverLicenseFaceSideUrl;
    }

    public void setDriverLicenseFaceSideUrl(String driverLicenseFaceSideUrl) {
        this.driverLicenseFaceSideUrl = driverLicenseFaceSideUrl;
    }

    /**
     * Null here just means no id was recorded; nothing in the class ties it to
     * driverLicenseFaceSideUrl being set.
     */
    public String getDriverLicenseFrontFileId() {
        return driverLicenseFrontFileId;
    }

    public void setDriverLicenseFrontFileId(String driverLicenseFrontFileId) {
        this.driverLicenseFrontFileId = driverLicenseFrontFileId;
    }

    /**
     * First-issue date of the licence, again unparsed text.
     */
    public String getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public void setDriverLicenseGetDate(String driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    /**
     * Licence number is a string, so its length and characters are whatever the producer sent.
     */
    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public String getDriverLicenseOtherSideUrl() {
        return driverLicenseOtherSideUrl;
    }

    public void setDriverLicenseOtherSideUrl(String driverLicenseOtherSideUrl) {
        this.driverLicenseOtherSideUrl = driverLicenseOtherSideUrl;
    }

    /**
     * Marital status is free text rather than a fixed set of values in this class.
     */
    public String getDriverMaritalStatus() {
        return driverMaritalStatus;
    }

    public void setDriverMaritalStatus(String driverMaritalStatus) {
        this.driverMaritalStatus = driverMaritalStatus;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    /**
     * Certificate begin date for the ride-hailing certificate, stored as text with no format
     * enforced.
     */
    public String getDriverNetworkVehicleCertificateEffectiveDateBegin() {
        return driverNetworkVehicleCertificateEffectiveDateBegin;
    }

    public void setDriverNetworkVehicleCertificateEffectiveDateBegin(String driverNetworkVehicleCertificateEffectiveDateBegin) {
        this.driverNetworkVehicleCertificateEffectiveDateBegin = driverNetworkVehicleCertificateEffectiveDateBegin;
    }

    public String getDriverNetworkVehicleCertificateFaceSideUrl() {
        return driverNetworkVehicleCertificateFaceSideUrl;
    }

    public void setDriverNetworkVehicleCertificateFaceSideUrl(String driverNetworkVehicleCertificateFaceSideUrl) {
        this.driverNetworkVehicleCertificateFaceSideUrl = driverNetworkVehicleCertificateFaceSideUrl;
    }

    /**
     * Issue date of the ride-hailing certificate, kept as text and unrelated in code to the begin
     * date above.
     */
    public String getDriverNetworkVehicleCertificateGetDate() {
        return driverNetworkVehicleCertificateGetDate;
    }

    public void setDriverNetworkVehicleCertificateGetDate(String driverNetworkVehicleCertificateGetDate) {
        this.driverNetworkVehicleCertificateGetDate = driverNetworkVehicleCertificateGetDate;
    }

    public String getDriverNetworkVehicleCertificateIssueOrganization() {
        return driverNetworkVehicleCertificateIssueOrganization;
    }

    public void setDriverNetworkVehicleCertificateIssueOrganization(String driverNetworkVehicleCertificateIssueOrganization) {
        this.driverNetworkVehicleCertificateIssueOrganization = driverNetworkVehicleCertificateIssueOrganization;
    }

    /**
     * Certificate number stored as given; no uniqueness or format check.
     */
    public String getDriverNetworkVehicleCertificateNo() {
        return driverNetworkVehicleCertificateNo;
    }

    public void setDriverNetworkVehicleCertificateNo(String driverNetworkVehicleCertificateNo) {
        this.driverNetworkVehicleCertificateNo = driverNetworkVehicleCertificateNo;
    }

    public String getDriverNetworkVehicleCertificateOtherSideUrl() {
        return driverNetworkVehicleCertificateOtherSideUrl;
    }

    public void setDriverNetworkVehicleCertificateOtherSideUrl(String driverNetworkVehicleCertificateOtherSideUrl) {
        this.driverNetworkVehicleCertificateOtherSideUrl = driverNetworkVehicleCertificateOtherSideUrl;
    }

    /**
     * Permitted vehicle class is free text; nothing compares it against vehicleModel or
     * vehicleTypeId.
     */
    public String getDriverPermitVehicleModel() {
        return driverPermitVehicleModel;
    }

    public void setDriverPermitVehicleModel(String driverPermitVehicleModel) {
        this.driverPermitVehicleModel = driverPermitVehicleModel;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * File id for the driver photo, separate from driverHeaderImageUrl and
     * driverBaiduFaceRecognitionPhotoUrl; the three are not linked in code.
     */
    public String getDriverPhotoFileId() {
        return driverPhotoFileId;
    }

    public void setDriverPhotoFileId(String driverPhotoFileId) {
        this.driverPhotoFileId = driverPhotoFileId;
    }

    /**
     * Registration time is text, so ordering records by it is only correct if the producer used a
     * sortable format.
     */
    public String getDriverRegTime() {
        return driverRegTime;
    }

    public void setDriverRegTime(String driverRegTime) {
        this.driverRegTime = driverRegTime;
    }

    /**
     * Identifier string; nothing here ensures it is set or unique across records.
     */
    public String getDriverRegisterId() {
        return driverRegisterId;
    }

    public void setDriverRegisterId(String driverRegisterId) {
        this.driverRegisterId = driverRegisterId;
    }

    public String getDriverRegisteredResidence() {
        return driverRegisteredResidence;
    }

    public void setDriverRegisteredResidence(String driverRegisteredResidence) {
        this.driverRegisteredResidence = driverRegisteredResidence;
    }

    /**
     * Both review messages can hold text at the same time; the class does not make them mutually
     * exclusive or tie them to registerState.
     */
    public String getExamineErrorInfo() {
        return examineErrorInfo;
    }

    public void setExamineErrorInfo(String examineErrorInfo) {
        this.examineErrorInfo = examineErrorInfo;
    }

    public String getExamineSuccessInfo() {
        return examineSuccessInfo;
    }

    public void setExamineSuccessInfo(String examineSuccessInfo) {
        this.examineSuccessInfo = examineSuccessInfo;
    }

    /**
     * Face-authentication file id, independent of the face-recognition photo address field.
     */
    public String getFaceAuthFileId() {
        return faceAuthFileId;
    }

    public void setFaceAuthFileId(String faceAuthFileId) {
        this.faceAuthFileId = faceAuthFileId;
    }

    public String getIdCardBackFileId() {
        return idCardBackFileId;
    }

    public void setIdCardBackFileId(String idCardBackFileId) {
        this.idCardBackFileId = idCardBackFileId;
    }

    public String getIdCardFrontFileId() {
        return idCardFrontFileId;
    }

    public void setIdCardFrontFileId(String idCardFrontFileId) {
        this.idCardFrontFileId = idCardFrontFileId;
    }

    /**
     * The step marker is a string, not a number or enum, so any comparison against expected steps
     * must use string equality.
     */
    public String getIdCardStep() {
        return idCardStep;
    }

    public void setIdCardStep(String idCardStep) {
        this.idCardStep = idCardStep;
    }

    /**
     * Submission flags are ints, not booleans, and default to 0 until set; this class assigns no
     * meaning to particular values. Bean introspection turns getIsSubmitDriver into the property
     * name isSubmitDriver, matching the field name.
     */
    public int getIsSubmitDriver() {
        return isSubmitDriver;
    }

    /**
     * Stores any int; values other than those a caller expects are not rejected.
     */
    public void setIsSubmitDriver(int isSubmitDriver) {
        this.isSubmitDriver = isSubmitDriver;
    }

    /**
     * Flag for the driving-licence section; it is not updated when licence fields are filled in,
     * so it must be set explicitly.
     */
    public int getIsSubmitDrivingLicense() {
        return isSubmitDrivingLicense;
    }

    public void setIsSubmitDrivingLicense(int isSubmitDrivingLicense) {
        this.isSubmitDrivingLicense = isSubmitDrivingLicense;
    }

    /**
     * Flag for the ride-hailing certificate section, maintained separately from that section's
     * fields.
     */
    public int getIsSubmitNetwork() {
        return isSubmitNetwork;
    }

    public void setIsSubmitNetwork(int isSubmitNetwork) {
        this.isSubmitNetwork = isSubmitNetwork;
    }

    /**
     * Flag for the transport-licence section; setting the vehicleTransportLicense fields does not
     * change it.
     */
    public int getIsSubmitTransportLicense() {
        return isSubmitTransportLicense;
    }

    public void setIsSubmitTransportLicense(int isSubmitTransportLicense) {
        this.isSubmitTransportLicense = isSubmitTransportLicense;
    }

    /**
     * Flag for the vehicle section, likewise independent of the vehicle fields.
     */
    public int getIsSubmitVehicle() {
        return isSubmitVehicle;
    }

    public void setIsSubmitVehicle(int isSubmitVehicle) {
        this.isSubmitVehicle = isSubmitVehicle;
    }

    /**
     * Returns the live nested object, not a copy, so changing its fields through the returned
     * reference changes this record too; may be null, so check before calling its getters.
     */
    public OperationCompanyBean getOperationCompany() {
        return operationCompany;
    }

    /**
     * Stores the reference as given; if one company object is shared by several records, an edit
     * to it shows in all of them.
     */
    public void setOperationCompany(OperationCompanyBean operationCompany) {
        this.operationCompany = operationCompany;
    }

    /**
     * Plate color and plate number are separate strings with no cross-check.
     */
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * Plate number kept verbatim, including any spaces or letter case the producer used.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRecommenderPhone() {
        return recommenderPhone;
    }

    public void setRecommenderPhone(String recommenderPhone) {
        this.recommenderPhone = recommenderPhone;
    }

    /**
     * Registration state is a string with no fixed set of values defined here; compare it with
     * equals, not ==, since it is an object reference.
     */
    public String getRegisterState() {
        return registerState;
    }

    public void setRegisterState(String registerState) {
        this.registerState = registerState;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Vehicle first-certification date, unparsed text.
     */
    public String getVehicleCertifyDate() {
        return vehicleCertifyDate;
    }

    public void setVehicleCertifyDate(String vehicleCertifyDate) {
        this.vehicleCertifyDate = vehicleCertifyDate;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Mileage is numeric-looking text; arithmetic needs parsing, and parsing empty or non-numeric
     * text, for example "", throws NumberFormatException.
     */
    public String getVehicleCurrentMileage() {
        return vehicleCurrentMileage;
    }

    public void setVehicleCurrentMileage(String vehicleCurrentMileage) {
        this.vehicleCurrentMileage = vehicleCurrentMileage;
    }

    public String getVehicleDrivingLicenseFaceSideUrl() {
        return vehicleDrivingLicenseFaceSideUrl;
    }

    public void setVehicleDrivingLicenseFaceSideUrl(String vehicleDrivingLicenseFaceSideUrl) {
        this.vehicleDrivingLicenseFaceSideUrl = vehicleDrivingLicenseFaceSideUrl;
    }

    /**
     * Back-side address of the vehicle licence; the matching fileId is vehicleLicenseBackFileId
     * and is set separately.
     */
    public String getVehicleDrivingLicenseOtherSideUrl() {
        return vehicleDrivingLicenseOtherSideUrl;
    }

    public void setVehicleDrivingLicenseOtherSideUrl(String vehicleDrivingLicenseOtherSideUrl) {
        this.vehicleDrivingLicenseOtherSideUrl = vehicleDrivingLicenseOtherSideUrl;
    }

    public String getVehicleDrivingPermitType() {
        return vehicleDrivingPermitType;
    }

    public void setVehicleDrivingPermitType(String vehicleDrivingPermitType) {
        this.vehicleDrivingPermitType = vehicleDrivingPermitType;
    }

    /**
     * Engine displacement is also stored as text, with the same parsing caveat as mileage.
     */
    public String getVehicleEngineDisplace() {
        return vehicleEngineDisplace;
    }

    public void setVehicleEngineDisplace(String vehicleEngineDisplace) {
        this.vehicleEngineDisplace = vehicleEngineDisplace;
    }

    public String getVehicleFuelType() {
        return vehicleFuelType;
    }

    public void setVehicleFuelType(String vehicleFuelType) {
        this.vehicleFuelType = vehicleFuelType;
    }

    /**
     * Vehicle licence back-side file id, independent of the other-side address field.
     */
    public String getVehicleLicenseBackFileId() {
        return vehicleLicenseBackFileId;
    }

    public void setVehicleLicenseBackFileId(String vehicleLicenseBackFileId) {
        this.vehicleLicenseBackFileId = vehicleLicenseBackFileId;
    }

    /**
     * Vehicle licence front-side file id, independent of the face-side address field.
     */
    public String getVehicleLicenseFrontFileId() {
        return vehicleLicenseFrontFileId;
    }

    public void setVehicleLicenseFrontFileId(String vehicleLicenseFrontFileId) {
        this.vehicleLicenseFrontFileId = vehicleLicenseFrontFileId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * The vehicle photo has both a file id and an address; neither setter touches the other field.
     */
    public String getVehiclePhotoFileId() {
        return vehiclePhotoFileId;
    }

    public void setVehiclePhotoFileId(String vehiclePhotoFileId) {
        this.vehiclePhotoFileId = vehiclePhotoFileId;
    }

    public String getVehiclePhotoUrl() {
        return vehiclePhotoUrl;
    }

    public void setVehiclePhotoUrl(String vehiclePhotoUrl) {
        this.vehiclePhotoUrl = vehiclePhotoUrl;
    }

    /**
     * Seat count is a primitive int, so an unset value reads as 0; no lower or upper bound is
     * enforced.
     */
    public int getVehicleSeats() {
        return vehicleSeats;
    }

    public void setVehicleSeats(int vehicleSeats) {
        this.vehicleSeats = vehicleSeats;
    }

    /**
     * Transport licence begin and end dates are independent strings with no ordering check.
     */
    public String getVehicleTransportLicenseEffectiveBegin() {
        return vehicleTransportLicenseEffectiveBegin;
    }

    public void setVehicleTransportLicenseEffectiveBegin(String vehicleTransportLicenseEffectiveBegin) {
        this.vehicleTransportLicenseEffectiveBegin = vehicleTransportLicenseEffectiveBegin;
    }

    public String getVehicleTransportLicenseEffectiveEnd() {
        return vehicleTransportLicenseEffectiveEnd;
    }

    public void setVehicleTransportLicenseEffectiveEnd(String vehicleTransportLicenseEffectiveEnd) {
        this.vehicleTransportLicenseEffectiveEnd = vehicleTransportLicenseEffectiveEnd;
    }

    public String getVehicleTransportLicenseIssueOrganization() {
        return vehicleTransportLicenseIssueOrganization;
    }

    public void setVehicleTransportLicenseIssueOrganization(String vehicleTransportLicenseIssueOrganization) {
        this.vehicleTransportLicenseIssueOrganization = vehicleTransportLicenseIssueOrganization;
    }

    /**
     * Transport licence number stored as given.
     */
    public String getVehicleTransportLicenseNo() {
        return vehicleTransportLicenseNo;
    }

    public void setVehicleTransportLicenseNo(String vehicleTransportLicenseNo) {
        this.vehicleTransportLicenseNo = vehicleTransportLicenseNo;
    }

    /**
     * Operation scope is free text, not a list of values.
     */
    public String getVehicleTransportLicenseOperationScope() {
        return vehicleTransportLicenseOperationScope;
    }

    public void setVehicleTransportLicenseOperationScope(String vehicleTransportLicenseOperationScope) {
        this.vehicleTransportLicenseOperationScope = vehicleTransportLicenseOperationScope;
    }

    /**
     * Only an address is held for the transport-licence image here; the file id for it is kept in
     * wycYszFileId, which is set on its own.
     */
    public String getVehicleTransportLicenseUrl() {
        return vehicleTransportLicenseUrl;
    }

    public void setVehicleTransportLicenseUrl(String vehicleTransportLicenseUrl) {
        this.vehicleTransportLicenseUrl = vehicleTransportLicenseUrl;
    }

    /**
     * Vehicle type is referenced by an id string; nothing here resolves it to a type record.
     */
    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleUseType() {
        return vehicleUseType;
    }

    public void setVehicleUseType(String vehicleUseType) {
        this.vehicleUseType = vehicleUseType;
    }

    /**
     * The identification number is stored without length or character checks.
     */
    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    /**
     * The accessor spelling follows the field name exactly, so bean introspection and any
     * name-based binding use the property name vehilceEngineId; renaming one without the other
     * breaks that match.
     */
    public String getVehilceEngineId() {
        return vehilceEngineId;
    }

    public void setVehilceEngineId(String vehilceEngineId) {
        this.vehilceEngineId = vehilceEngineId;
    }

    /**
     * Transport-certificate file id; empty text and null are both accepted and stay distinct.
     */
    public String getWycYszFileId() {
        return wycYszFileId;
    }

    public void setWycYszFileId(String wycYszFileId) {
        this.wycYszFileId = wycYszFileId;
    }

    /**
     * Back-side file id for the qualification certificate, set independently of the front side.
     */
    public String getWycZgzBackFileId() {
        return wycZgzBackFileId;
    }

    public void setWycZgzBackFileId(String wycZgzBackFileId) {
        this.wycZgzBackFileId = wycZgzBackFileId;
    }

    /**
     * Front-side file id for the qualification certificate, independent of the certificate address
     * fields above.
     */
    public String getWycZgzFrontFileId() {
        return wycZgzFrontFileId;
    }

    public void setWycZgzFrontFileId(String wycZgzFrontFileId) {
        this.wycZgzFrontFileId = wycZgzFrontFileId;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It implements
     * Serializable itself, which Java serialization needs because the outer record holds it in a
     * field; a non-serializable value there would make writing the record throw
     * NotSerializableException.
     */
    public static class OperationCompanyBean implements Serializable {
        /**
         * operationCity : string
         * operationCityCode : string
         * operationCompanyId : string
         * operationCompanyName : string
         */

        public String operationCity;
        /**
         * City code and city name are separate fields; neither is derived from the other.
         */
        public String operationCityCode;
        /**
         * Company id is kept as a string; nothing checks it against operationCompanyName.
         */
        public String operationCompanyId;
        /**
         * Display name of the company, stored verbatim.
         */
        public String operationCompanyName;

        /**
         * Returns null until set, as with every String field in this nested class.
         */
        public String getOperationCity() {
            return operationCity;
        }

        public void setOperationCity(String operationCity) {
            this.operationCity = operationCity;
        }

        /**
         * Returns the code exactly as stored, with no lookup from the city name.
         */
        public String getOperationCityCode() {
            return operationCityCode;
        }

        public void setOperationCityCode(String operationCityCode) {
            this.operationCityCode = operationCityCode;
        }

        /**
         * The id is returned as stored; no other field in the outer record refers to it.
         */
        public String getOperationCompanyId() {
            return operationCompanyId;
        }

        /**
         * Accepts any string, null included, without checks.
         */
        public void setOperationCompanyId(String operationCompanyId) {
            this.operationCompanyId = operationCompanyId;
        }

        public String getOperationCompanyName() {
            return operationCompanyName;
        }

        /**
         * Overwrites the name in place; because the outer getter hands out this same object, the
         * change is visible through every record that holds it.
         */
        public void setOperationCompanyName(String operationCompanyName) {
            this.operationCompanyName = operationCompanyName;
        }
    }
}
