/*
 * Wraps one driverRegisterId string; the setter stores it unchecked and the getter returns it.
 */
package com.torrovik.himogu.driver.beans;

public class CommitInfoBean {

    public String driverRegisterId;

    public String getDriverRegisterId() {
        return driverRegisterId;
    }

    public void setDriverRegisterId(String driverRegisterId) {
        this.driverRegisterId = driverRegisterId;
    }
}
