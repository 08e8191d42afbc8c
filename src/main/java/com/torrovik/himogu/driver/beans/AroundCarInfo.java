/*
 * Describes one nearby driver: position as double latitude and longitude, a float rotation,
 * address text, driver id, vehicle type and service state. Each field has a plain getter and
 * setter that copy the value straight through. The fields are also public, so direct assignment
 * and the setters change the same state.
 */
package com.torrovik.himogu.driver.beans;

public class AroundCarInfo {
    /**
     * 司机服务状态
     */
    public String driverServiceState;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 司机所在地址
     */
    public String locationAddress;

    /**
     * 司机实时地址
     */
    public String locationAddressDetail;

    /**
     * 经度
     */
    public double longitude;
    /**
     * 司机Id
     */
    public String operationCompanyDriverId;

    /**
     * 旋转角度
     */
    public float rotate;

    /**
     * 司机车辆类型Id
     */
    public String vehicleTypeId;

    /**
     * The service state is a free string, and no code here restricts it to known values.
     */
    public String getDriverServiceState() {
        return driverServiceState;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationAddressDetail() {
        return locationAddressDetail;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    public float getRotate() {
        return rotate;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setDriverServiceState(String driverServiceState) {
        this.driverServiceState = driverServiceState;
    }

    /**
     * Neither coordinate setter checks ranges, so a latitude of 95.0 or a longitude of 200.0 is
     * stored as given.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationAddressDetail(String locationAddressDetail) {
        this.locationAddressDetail = locationAddressDetail;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOperationCompanyDriverId(String operationCompanyDriverId) {
        this.operationCompanyDriverId = operationCompanyDriverId;
    }

    /**
     * rotate is not normalised, so 370.0f stays 370.0f rather than becoming 10.0f.
     */
    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
