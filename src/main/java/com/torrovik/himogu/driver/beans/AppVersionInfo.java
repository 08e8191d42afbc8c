/*
 * Holds update details for one channel build: size, URL, version name, force flag and description.
 * Only getters exist, so fields are set by direct assignment.
 */
package com.torrovik.himogu.driver.beans;

public class AppVersionInfo {

    public double deviceChannelSize;
    public String deviceChannelUrl;
    public String deviceChannelVersionName;
    /**
     * forceUpdate is a raw int, and no value of it is interpreted in this class.
     */
    public int forceUpdate;
    public String updateDesc;

    public double getDeviceChannelSize() {
        return deviceChannelSize;
    }

    public String getDeviceChannelUrl() {
        return deviceChannelUrl;
    }

    public String getDeviceChannelVersionName() {
        return deviceChannelVersionName;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }
}
