/*
 * Wraps one driverServiceState string; the getter and setter pass it through with no validation.
 */
package com.torrovik.himogu.driver.beans;

public class DriverServiceStateBean {

    public String driverServiceState;

    public String getDriverServiceState() {
        return driverServiceState;
    }

    public void setDriverServiceState(String driverServiceState) {
        this.driverServiceState = driverServiceState;
    }
}
