/*
 * Event holding one isRoute flag, set by the constructor and changeable later through setRoute.
 */
package com.torrovik.himogu.driver.beans;

public class AppUpdateDialogEvent {
    public boolean isRoute;

    public AppUpdateDialogEvent(boolean isRoute) {
        this.isRoute = isRoute;
    }

    public boolean isRoute() {
        return isRoute;
    }

    public void setRoute(boolean route) {
        isRoute = route;
    }
}
