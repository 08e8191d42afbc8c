package com.torrovik.himogu.driver.utils.distance.model;

/**
 * One row of the trip meter's table: the order id, the distance metered so far (km) and the last
 * counted position.
 */
public class DistanceInfo {

    public String id;
    public float distance;
    public double longitude;
    public double latitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
