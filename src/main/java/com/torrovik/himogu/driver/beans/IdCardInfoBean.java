/*
 * Holds one identity card's details: holder name, sex, birthday, nation, address, number, issuing
 * organisation and validity. It also keeps a file id and a URL for each of the front, back and
 * face images. Every field is a String with a pass-through getter and setter, and the class
 * implements Serializable.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

public class IdCardInfoBean implements Serializable {

    /**
     * Validity is a plain string, so no date range is parsed or checked here.
     */
    public String idCardValidity;
    /**
     * Each image keeps its file id and URL in separate fields, and nothing ties the pair together,
     * so setting one leaves the other unchanged.
     */
    public String idCardBackFileId;
    public String idCardBackUrl;
    public String name;
    /**
     * sex is a String here, whereas AliPayUserInfoBean and DriverInfo hold gender as an int.
     */
    public String sex;
    public String address;
    /**
     * A String card number keeps leading zeros and any non-digit characters exactly as given.
     */
    public String idCardNo;
    public String idCardOrg;
    public String idCardFrontUrl;
    public String faceAuthUrl;
    /**
     * birthday is stored as text with no format check.
     */
    public String birthday;
    public String idCardFrontFileId;
    public String faceAuthFileId;
    public String nation;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getFaceAuthFileId() {
        return faceAuthFileId;
    }

    public String getFaceAuthUrl() {
        return faceAuthUrl;
    }

    public String getIdCardBackFileId() {
        return idCardBackFileId;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getIdCardFrontFileId() {
        return idCardFrontFileId;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardOrg() {
        return idCardOrg;
    }

    public String getIdCardValidity() {
        return idCardValidity;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFaceAuthFileId(String faceAuthFileId) {
        this.faceAuthFileId = faceAuthFileId;
    }

    public void setFaceAuthUrl(String faceAuthUrl) {
        this.faceAuthUrl = faceAuthUrl;
    }

    public void setIdCardBackFileId(String idCardBackFileId) {
        this.idCardBackFileId = idCardBackFileId;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdCardFrontFileId(String idCardFrontFileId) {
        this.idCardFrontFileId = idCardFrontFileId;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardOrg(String idCardOrg) {
        this.idCardOrg = idCardOrg;
    }

    public void setIdCardValidity(String idCardValidity) {
        this.idCardValidity = idCardValidity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
