/*
 * Pairs the id and name of a vehicle type with two icon strings, one for the free state and one
 * for the busy state. Each value is a public field with its own getter and setter.
 */
package com.torrovik.himogu.driver.beans;

public class VehicleTypeIcon {

    public String vehicleTypeId;
    public String vehicleTypeName;
    /**
     * Nothing in this class chooses between the free and busy icons; the caller picks one by the
     * vehicle's state.
     */
    public String vehicleTypeFreeIcon;
    public String vehicleTypeBusyIcon;

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVehicleTypeFreeIcon() {
        return vehicleTypeFreeIcon;
    }

    public String getVehicleTypeBusyIcon() {
        return vehicleTypeBusyIcon;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVehicleTypeFreeIcon(String vehicleTypeFreeIcon) {
        this.vehicleTypeFreeIcon = vehicleTypeFreeIcon;
    }

    public void setVehicleTypeBusyIcon(String vehicleTypeBusyIcon) {
        this.vehicleTypeBusyIcon = vehicleTypeBusyIcon;
    }
}
