package com.torrovik.himogu.driver.utils;

import android.content.Context;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.beans.DriverInfo;

/**
 * Keeps the logged-in driver's profile in the default preferences file, so every screen and
 * service can read it without a request.
 */
public class DriverInfoUtil {

    public static final String KEY_DRIVER_INFO = "driverInfo";

    /**
     * Stores the whole profile, plus the work number and name under the keys that the password
     * screen reads ("driverNo", "name"). A null profile changes nothing.
     */
    public static void saveDriverInfo(Context context, DriverInfo driverInfo) {
        if (context == null || driverInfo == null) {
            return;
        }
        SharedPreferencesUtils util = SharedPreferencesUtils.getInstance(context);
        try {
            util.saveObj(KEY_DRIVER_INFO, driverInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        util.saveData("driverNo", driverInfo.getDriverNo());
        util.saveData("name", driverInfo.getDriverFullName());
    }

    /**
     * The stored profile; an empty DriverInfo when none is stored or it cannot be read, so callers
     * can read its fields without a null check.
     */
    public static DriverInfo getDriverInfo(Context context) {
        if (context != null) {
            try {
                Object obj = SharedPreferencesUtils.getInstance(context).getObj(KEY_DRIVER_INFO);
                if (obj instanceof DriverInfo) {
                    return (DriverInfo) obj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new DriverInfo();
    }
}
