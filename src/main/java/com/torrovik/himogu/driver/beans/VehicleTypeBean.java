/*
 * Carries the id and display name of a vehicle type as public fields, with getters and no setters.
 */
package com.torrovik.himogu.driver.beans;

public class VehicleTypeBean {

    public String vehicleTypeId;
    public String vehicleTypeName;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

}
