/*
 * Holds one location sample made of latitude, longitude, a time value, speed and direction; it is
 * Serializable so samples can be stored or passed whole.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

/**
 * 经纬度实体类
 */
public class LocationLatLng implements Serializable {
    public double mlat;
    public double mlng;
    public long time;
    public float speed;
    public float direction;
    /**
     * Arguments arrive in the order latitude, longitude, time, speed, direction but are assigned
     * in a different order. Because latitude and longitude are both doubles, swapping them at a
     * call site compiles silently and misplaces the point. No units or ranges are checked.
     */
    public LocationLatLng(double latitude, double longitude, long time, float speed, float direction) {
        this.mlat = latitude;
        this.speed = speed;
        this.direction = direction;
        this.mlng = longitude;
        this.time = time;
    }

    public float getDirection() {
        return direction;
    }

    public double getMlat() {
        return mlat;
    }

    public double getMlng() {
        return mlng;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setMlat(double mlat) {
        this.mlat = mlat;
    }

    public void setMlng(double mlng) {
        this.mlng = mlng;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
