/*
 * Carries one start flag, set through the constructor and publicly readable.
 */
package com.torrovik.himogu.driver.event;

public class FloatWindowGetOnlineTime {
    public boolean isStart=false;

    public FloatWindowGetOnlineTime(boolean isStart) {
        this.isStart = isStart;
    }
}
