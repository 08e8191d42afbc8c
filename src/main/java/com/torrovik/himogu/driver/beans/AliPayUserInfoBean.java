/*
 * Fields are public and have getters but no setters, so they are filled by direct assignment; the
 * class implements Serializable, and every field is a String or an int.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

/**
 * @Description: 保存支付宝授权用户基本信息实体类
 */

public class AliPayUserInfoBean implements Serializable {

    public String userId;
    public String avatar;
    public String nickName;
    public String province;
    public String city;
    /**
     * Gender stays a raw int, and nothing here maps it to text, unlike DriverInfo.getDriverSex.
     */
    public int gender;

    public String operationCompanyDriverId;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }


    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }


    public int getGender() {
        return gender;
    }

}
