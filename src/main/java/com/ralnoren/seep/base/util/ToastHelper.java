/*
 * Shows short and long system toasts, plus one styled toast kept in the static mT and reused
 * across calls. The first styled call builds a black LinearLayout holding a white TextView; later
 * calls only swap the text, then reset duration and position before showing.
 */
package com.ralnoren.seep.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 描述：Toast
 */

public class ToastHelper {

    public static Toast mT;

    /**
     * Empty or null messages are skipped here; showLongToast has no such check.
     */
    public static void showToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 复用同一个自定义样式的Toast显示消息
     */
    public static void showToast(Context context, String msg, int duration) {
        // The application context lets the static toast outlive any Activity passed in.
        Context applicationContext = context.getApplicationContext();
        if (mT == null) {
            mT = new Toast(applicationContext);
            LinearLayout l = new LinearLayout(applicationContext);
            l.setBackgroundColor(0xFF000000);
            TextView t = new TextView(applicationContext);
            t.setMinHeight(ScreenHelper.dp2Px(applicationContext, 30));
            int padding = ScreenHelper.dp2Px(applicationContext, 8);
            t.setGravity(Gravity.CENTER);
            t.setPadding(padding, padding, padding, padding);
            t.setTextSize(16);
            t.setTextColor(0xFFFFFFFF);
            t.setText(msg);

            l.addView(t);
            mT.setView(l);
        } else {
            // Relies on the layout built above, where child 0 is the TextView.
            LinearLayout l = (LinearLayout) mT.getView();
            TextView t = (TextView) l.getChildAt(0);
            t.setText(msg);
        }

        mT.setDuration(duration);
        mT.setGravity(Gravity.BOTTOM, 0, ScreenHelper.dp2Px(applicationContext, 70));
        mT.show();
    }

}
