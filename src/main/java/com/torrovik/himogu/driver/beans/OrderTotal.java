/*
 * Holds read-only totals for one date string: the online total, the order count and the driver's
 * divided amount total. It has getters only, so the values are set through the public fields.
 */
package com.torrovik.himogu.driver.beans;

public class OrderTotal {

    public String currentDate;
    public int onlineTotal;
    public int orderTotal;
    public double driverDivideAmountTotal;

    public String getCurrentDate() {
        return currentDate;
    }

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public double getDriverDivideAmountTotal() {
        return driverDivideAmountTotal;
    }

}
