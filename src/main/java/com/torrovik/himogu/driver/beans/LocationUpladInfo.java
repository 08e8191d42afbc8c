/*
 * Carries a driver's position for upload: latitude, longitude, a rotation angle, a driver id and a
 * service-state string, all plain mutable fields with no constructor.
 */
package com.torrovik.himogu.driver.beans;

public class LocationUpladInfo {
    /**
     * Without a constructor, the numeric fields start at 0.0 and the strings at null until a
     * setter or direct write fills them.
     */
    public double rotate;

    public String operationCompanyDriverId;

    public double latitude;

    public String driverServiceState;

    public double longitude;

    public String getDriverServiceState() {
        return driverServiceState;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    public double getRotate() {
        return rotate;
    }

    public void setDriverServiceState(String driverServiceState) {
        this.driverServiceState = driverServiceState;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOperationCompanyDriverId(String operationCompanyDriverId) {
        this.operationCompanyDriverId = operationCompanyDriverId;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }

    /**
     * Builds a debug string listing all five fields, with the two strings wrapped in single
     * quotes. An empty bean prints as LocationUpladInfo{rotate=0.0,
     * operationCompanyDriverId='null', latitude=0.0, driverServiceState='null', longitude=0.0}, so
     * a null reads as the quoted word null.
     */
    @Override
    public String toString() {
        return "LocationUpladInfo{" +
                "rotate=" + rotate +
                ", operationCompanyDriverId='" + operationCompanyDriverId + '\'' +
                ", latitude=" + latitude +
                ", driverServiceState='" + driverServiceState + '\'' +
                ", longitude=" + longitude +
                '}';
    }
}
