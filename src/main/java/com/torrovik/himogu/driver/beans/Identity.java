/*
 * Carries a driver's certification record. It holds strings for the photos of both sides of the
 * identity card, the driving qualification and the ride-hailing certificate, plus an ID photo and
 * a face-recognition photo and token. It also holds the text read from those documents, such as
 * name, card numbers, issuing bodies and validity dates. Every value lives in a public field, and
 * the accessors only pass references in or out, with no parsing, validation or cross-field checks.
 * Dates are kept as strings and gender as an int. Being Serializable, a whole record can be
 * written and restored as one object.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

/**
 *
 * 驾驶员的认证信息
 */

public class Identity implements Serializable{
    /** 驾驶员身份证人像面 */
    public String driverIdentityFaceSide;
    /** 驾驶员身份证国徽面 */
    public String driverIdentityOtherSide;
    /** 驾驶员证件照 */
    public String driverIdentificationPhoto;
    /** 驾驶员百度人脸识别照片 */
    public String driverBaiduFaceRecognitionPhoto;
    /** 驾驶员资格证人像面 */
    public String driverLicenseFaceSide;
    /** 驾驶员资格证国徽面 */
    public String driverLicenseOtherSide;
    /** 驾驶员网约车证 人像面 */
    public String driverNetworkVehicleCertificateFaceSide;
    /** 驾驶员网约车证 国徽面 */
    public String driverNetworkVehicleCertificateOtherSide;
    /** 驾驶员百度人脸识别照片多张中的一个token */
    public String driverBaiduFaceRecognitionPhotoId;
    /** 驾驶员姓名 */
    public String driverFullName;
    /** 驾驶员身份证号 */
    public String driverIdentityCardNo;
    /** 驾驶员身份证有效期 开始时间 */
    public String driverIdentityCardEffectiveDateBegin;
    /** 驾驶员身份证有效期 结束时间 */
    public String driverIdentityCardEffectiveDateEnd;
    /** 驾驶员身份证发证机关 */
    public String driverIdentityCardIssueOrganization;
    /** 驾驶员性别 */
    public int driverGender;
    /** 驾驶员民族 */
    public String driverNation;
    /** 出生日期 */
    public String driverBirth;
    /** 户籍地址 */
    public String driverRegisteredResidence;

    /** 驾驶证号 */
    public String driverLicenseNo;
    /** 准驾车型 */
    public String driverPermitVehicleModel;
    /** 有效期从 */
    public String driverLicenseEffectiveDateBegin;
    /** 有效期至*/
    public String driverLicenseEffectiveDateEnd;
    /** 初次领证日期 */
    public String driverLicenseGetDate;
    /** 驾驶证档案编号 */
    public String  driverLicenseArchivesNo;

    /** 网约车资格证 */
    public String driverNetworkVehicleCertificateNo;
    /** 网约车资格证 发证机关 */
    public String driverNetworkVehicleCertificateIssueOrganization;
    /** 网约车资格证 取证日期 */
    public String driverNetworkVehicleCertificateGetDate;
    /** 网约车资格证 有效期从 */
    public String driverNetworkVehicleCertificateEffectiveDateBegin;
    /** 网约车资格证 有效期至*/
    public String driverNetworkVehicleCertificateEffectiveDateEnd;

    /**
     * Returns the stored string exactly as it was assigned. It stays null until a setter or direct
     * field write fills it.
     */
    public String getDriverBaiduFaceRecognitionPhoto() {
        return driverBaiduFaceRecognitionPhoto;
    }

    /**
     * Per the field's own note, this is one token chosen from several face photos; the class keeps
     * only that single value, not the whole set.
     */
    public String getDriverBaiduFaceRecognitionPhotoId() {
        return driverBaiduFaceRecognitionPhotoId;
    }

    /**
     * The birth date comes back as the raw string it was given; no date format is imposed or
     * checked anywhere in this class.
     */
    public String getDriverBirth() {
        return driverBirth;
    }

    public String getDriverFullName() {
        return driverFullName;
    }

    /**
     * Gender is a primitive int, so a record that was never populated reports 0, and this value
     * alone cannot tell "unset" apart from a real code 0.
     */
    public int getDriverGender() {
        return driverGender;
    }

    public String getDriverIdentificationPhoto() {
        return driverIdentificationPhoto;
    }

    /**
     * Begin and end validity dates are independent strings; nothing here checks that begin
     * precedes end, or that both are present together.
     */
    public String getDriverIdentityCardEffectiveDateBegin() {
        return driverIdentityCardEffectiveDateBegin;
    }

    public String getDriverIdentityCardEffectiveDateEnd() {
        return driverIdentityCardEffectiveDateEnd;
    }

    /**
     * This field has no matching setter; being public, it can still be written directly through
     * the field.
     */
    public String getDriverIdentityCardIssueOrganization() {
        return driverIdentityCardIssueOrganization;
    }

    /**
     * The card number is stored verbatim, so any spaces, letter case or formatting in the input
     * are kept and no length or check digit is verified.
     */
    public String getDriverIdentityCardNo() {
        return driverIdentityCardNo;
    }

    public String getDriverIdentityFaceSide() {
        return driverIdentityFaceSide;
    }

    public String getDriverIdentityOtherSide() {
        return driverIdentityOtherSide;
    }

    /**
     * Like the identity card's issuing body, the archive number has a getter but no setter and is
     * written only through its public field.
     */
    public String getDriverLicenseArchivesNo() {
        return driverLicenseArchivesNo;
    }

    public String getDriverLicenseEffectiveDateBegin() {
        return driverLicenseEffectiveDateBegin;
    }

    public String getDriverLicenseEffectiveDateEnd() {
        return driverLicenseEffectiveDateEnd;
    }

    public String getDriverLicenseFaceSide() {
        return driverLicenseFaceSide;
    }

    /**
     * The first-issue date has no setter either; it is read here and assigned through the public
     * field.
     */
    public String getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public String getDriverLicenseOtherSide() {
        return driverLicenseOtherSide;
    }

    public String getDriverNation() {
        return driverNation;
    }

    /**
     * The certificate's validity pair behaves like the identity card's: two unrelated strings with
     * no ordering or presence check between them.
     */
    public String getDriverNetworkVehicleCertificateEffectiveDateBegin() {
        return driverNetworkVehicleCertificateEffectiveDateBegin;
    }

    public String getDriverNetworkVehicleCertificateEffectiveDateEnd() {
        return driverNetworkVehicleCertificateEffectiveDateEnd;
    }

    public String getDriverNetworkVehicleCertificateFaceSide() {
        return driverNetworkVehicleCertificateFaceSide;
    }

    public String getDriverNetworkVehicleCertificateGetDate() {
        return driverNetworkVehicleCertificateGetDate;
    }

    /**
     * The certificate's issuing body has a getter only, with no setter, so assignments go straight
     * to the public field.
     */
    public String getDriverNetworkVehicleCertificateIssueOrganization() {
        return driverNetworkVehicleCertificateIssueOrganization;
    }

    public String getDriverNetworkVehicleCertificateNo() {
        return driverNetworkVehicleCertificateNo;
    }

    public String getDriverNetworkVehicleCertificateOtherSide() {
        return driverNetworkVehicleCertificateOtherSide;
    }

    /**
     * The permitted vehicle model is a single free-form string; several permitted classes would
     * have to be packed into it by whoever sets it.
     */
    public String getDriverPermitVehicleModel() {
        return driverPermitVehicleModel;
    }

    public String getDriverRegisteredResidence() {
        return driverRegisteredResidence;
    }

    /**
     * Each setter stores the reference it is given without validation; passing null clears the
     * stored value rather than being rejected.
     */
    public void setDriverBaiduFaceRecognitionPhoto(String driverBaiduFaceRecognitionPhoto) {
        this.driverBaiduFaceRecognitionPhoto = driverBaiduFaceRecognitionPhoto;
    }

    public void setDriverBaiduFaceRecognitionPhotoId(String driverBaiduFaceRecognitionPhotoId) {
        this.driverBaiduFaceRecognitionPhotoId = driverBaiduFaceRecognitionPhotoId;
    }

    public void setDriverBirth(String driverBirth) {
        this.driverBirth = driverBirth;
    }

    public void setDriverFullName(String driverFullName) {
        this.driverFullName = driverFullName;
    }

    /**
     * Any int is accepted, so no range of gender codes is enforced here; interpreting the number
     * is up to the caller.
     */
    public void setDriverGender(int driverGender) {
        this.driverGender = driverGender;
    }

    public void setDriverIdentificationPhoto(String driverIdentificationPhoto) {
        this.driverIdentificationPhoto = driverIdentificationPhoto;
    }

    /**
     * Setting only one end of a validity range leaves the other untouched, so a record can hold a
     * begin date with a null end, or the reverse.
     */
    public void setDriverIdentityCardEffectiveDateBegin(String driverIdentityCardEffectiveDateBegin) {
        this.driverIdentityCardEffectiveDateBegin = driverIdentityCardEffectiveDateBegin;
    }

    public void setDriverIdentityCardEffectiveDateEnd(String driverIdentityCardEffectiveDateEnd) {
        this.driverIdentityCardEffectiveDateEnd = driverIdentityCardEffectiveDateEnd;
    }

    /**
     * No normalisation happens here, so two records describing the same card compare equal only if
     * their strings match character for character.
     */
    public void setDriverIdentityCardNo(String driverIdentityCardNo) {
        this.driverIdentityCardNo = driverIdentityCardNo;
    }

    public void setDriverIdentityFaceSide(String driverIdentityFaceSide) {
        this.driverIdentityFaceSide = driverIdentityFaceSide;
    }

    public void setDriverIdentityOtherSide(String driverIdentityOtherSide) {
        this.driverIdentityOtherSide = driverIdentityOtherSide;
    }

    public void setDriverLicenseEffectiveDateBegin(String driverLicenseEffectiveDateBegin) {
        this.driverLicenseEffectiveDateBegin = driverLicenseEffectiveDateBegin;
    }

    public void setDriverLicenseEffectiveDateEnd(String driverLicenseEffectiveDateEnd) {
        this.driverLicenseEffectiveDateEnd = driverLicenseEffectiveDateEnd;
    }

    public void setDriverLicenseFaceSide(String driverLicenseFaceSide) {
        this.driverLicenseFaceSide = driverLicenseFaceSide;
    }

    /**
     * The driving licence number is stored as given, with the same rules as the identity card
     * number: no trimming, format check or uniqueness check.
     */
    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public void setDriverLicenseOtherSide(String driverLicenseOtherSide) {
        this.driverLicenseOtherSide = driverLicenseOtherSide;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public void setDriverNetworkVehicleCertificateEffectiveDateBegin(String driverNetworkVehicleCertificateEffectiveDateBegin) {
        this.driverNetworkVehicleCertificateEffectiveDateBegin = driverNetworkVehicleCertificateEffectiveDateBegin;
    }

    public void setDriverNetworkVehicleCertificateEffectiveDateEnd(String driverNetworkVehicleCertificateEffectiveDateEnd) {
        this.driverNetworkVehicleCertificateEffectiveDateEnd = driverNetworkVehicleCertificateEffectiveDateEnd;
    }

    /**
     * The certificate photos are set one side at a time; the face side and the other side can each
     * be null independently.
     */
    public void setDriverNetworkVehicleCertificateFaceSide(String driverNetworkVehicleCertificateFaceSide) {
        this.driverNetworkVehicleCertificateFaceSide = driverNetworkVehicleCertificateFaceSide;
    }

    public void setDriverNetworkVehicleCertificateGetDate(String driverNetworkVehicleCertificateGetDate) {
        this.driverNetworkVehicleCertificateGetDate = driverNetworkVehicleCertificateGetDate;
    }

    public void setDriverNetworkVehicleCertificateNo(String driverNetworkVehicleCertificateNo) {
        this.driverNetworkVehicleCertificateNo = driverNetworkVehicleCertificateNo;
    }

    public void setDriverNetworkVehicleCertificateOtherSide(String driverNetworkVehicleCertificateOtherSide) {
        this.driverNetworkVehicleCertificateOtherSide = driverNetworkVehicleCertificateOtherSide;
    }

    public void setDriverPermitVehicleModel(String driverPermitVehicleModel) {
        this.driverPermitVehicleModel = driverPermitVehicleModel;
    }

    public void setDriverRegisteredResidence(String driverRegisteredResidence) {
        this.driverRegisteredResidence = driverRegisteredResidence;
    }
}
