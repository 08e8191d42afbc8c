/*
 * Holds option lists for the registration form, one list of strings per choice: permitted vehicle
 * models, education levels, fuel types, license types, vehicle types and use types. Each getter
 * returns the stored list itself, not a copy, so a caller that changes the returned list changes
 * this object's data.
 */
package com.torrovik.himogu.driver.beans;

import java.util.List;

public class RegisterDictionary {

    public List<String> driverPermit; //准驾车型
    public List<String> education; // 文化程度
    public List<String> fuelType; // 燃料类型
    public List<String> vehiclePermit; // 机动车驾驶证类型
    public List<String> vehicleType; // 车辆类型
    public List<String> vehicleUseType; // 使用性质

    public List<String> getDriverPermit() {
        return driverPermit;
    }

    public List<String> getEducation() {
        return education;
    }

    public List<String> getFuelType() {
        return fuelType;
    }

    public List<String> getVehiclePermit() {
        return vehiclePermit;
    }

    public List<String> getVehicleType() {
        return vehicleType;
    }

    public List<String> getVehicleUseType() {
        return vehicleUseType;
    }

    /**
     * Setters keep the list passed in; a null argument leaves that option list null, and its
     * getter then returns null.
     */
    public void setDriverPermit(List<String> driverPermit) {
        this.driverPermit = driverPermit;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public void setFuelType(List<String> fuelType) {
        this.fuelType = fuelType;
    }

    public void setVehiclePermit(List<String> vehiclePermit) {
        this.vehiclePermit = vehiclePermit;
    }

    public void setVehicleType(List<String> vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleUseType(List<String> vehicleUseType) {
        this.vehicleUseType = vehicleUseType;
    }

}
