/*
 * Holds one row of six strings: a city code and name, an operating company id and name, and a
 * vehicle type id and name. Only getters are defined. Nothing checks that each id matches its name
 * or that the three pairs belong together.
 */
package com.torrovik.himogu.driver.beans;

public class OpenCityListBean {
    /*
     *运营城市编号
     */
    public String cityCode;

    /*
     *运营城市名称
     */

    public String cityName;

    /*
     *营运公司ID
     */
    public String operationCompanyId;
    /*
     *营运公司名称
     */
    public String operationCompanyName;
    /*
     *车辆类型ID
     */
    public String vehicleTypeId;
    /*
     *车辆类型名称
     */
    public String vehicleTypeName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getOperationCompanyId() {
        return operationCompanyId;
    }

    public String getOperationCompanyName() {
        return operationCompanyName;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }
}
