/*
 * Status bar helpers keyed to the Android version: what the app may change, hiding the bar,
 * setting its colour and setting its icon tint. The colour setter does nothing below Android 5,
 * and the tint setter does nothing below Android 6.
 */
package com.ralnoren.seep.base.util.compat;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 描述：状态栏设置
 */
public class StatusBarCompat {

    /**
     * What the system lets an app change: background and text colour (Android 6+), background
     * colour only (Android 5), or neither.
     */
    public static final int STATUSBARSETTING_NONE = 0;
    public static final int STATUSBARSETTING_BCOLOR = 1;
    public static final int STATUSBARSETTING_BCOLOR_TCOLOR = 2;

    /**
     * Levels are checked from the newest down, so an Android 6 device reports 2, not 1.
     */
    public static int judgeStatusBarTextColorSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return STATUSBARSETTING_BCOLOR_TCOLOR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return STATUSBARSETTING_BCOLOR;
        }
        return STATUSBARSETTING_NONE;
    }

    /**
     * 隐藏状态栏（全屏）
     */
    public static void hideStatusBar(Activity activity) {
        // Passing the same value as the mask sets only FULLSCREEN and leaves the other window
        // flags untouched.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only when the translucent flag is cleared and the
            // window draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }

    /**
     * dark为true时状态栏文字和图标为深色（适合浅色背景）
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The current flags are read first so that the other system UI flags survive the
            // change.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
