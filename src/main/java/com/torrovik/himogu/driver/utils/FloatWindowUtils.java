/*
 * Starts and stops the floating-window service. On Android 6.0 and later it is started only when
 * overlay permission has been granted; otherwise the call does nothing.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.torrovik.himogu.driver.services.FloatWindowService;

public class FloatWindowUtils {
    public static void openFloatWindow(Context context) {
        if (context == null) {
            return;
        }

        // Settings.canDrawOverlays exists only from API 23, so older versions start the service
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                context.startService(new Intent(context, FloatWindowService.class));
            }
        } else {
            context.startService(new Intent(context, FloatWindowService.class));
        }
    }

    public static void stopFloatWindow(Context context) {
        context.stopService(new Intent(context, FloatWindowService.class));
    }
}
