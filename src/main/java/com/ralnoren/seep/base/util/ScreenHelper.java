package com.ralnoren.seep.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 描述：屏幕尺寸与单位换算
 */
public class ScreenHelper {

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenDensityDpi(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    /**
     * Height of the top of a screen: the status bar (0 when the system does not report one) and
     * the 48dp title bar below it.
     */
    public static int getTopHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return (resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0) + dp2Px(context, 48);
    }
}
