package com.torrovik.himogu.driver.utils;

import android.os.SystemClock;

/**
 * Repeat-click guard for click handlers: a click on the same button within MIN_CLICK_DELAY_TIME
 * of the last accepted one counts as a fast double click and should be ignored.
 */
public class ButtonUtil {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Id used by the no-argument form, so all of its callers share one guard.
     */
    private static final int NO_ID = -1;

    private static long lastClickTime = 0;
    private static int lastButtonId = NO_ID;
    private static boolean clicked = false;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID);
    }

    /**
     * Only an accepted click moves the reference time, so a stream of fast taps stays blocked
     * until the delay has passed since the last accepted one. A click timed before the last
     * accepted one never counts as a double click.
     */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        if (clicked && lastButtonId == buttonId && timeD >= 0 && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
