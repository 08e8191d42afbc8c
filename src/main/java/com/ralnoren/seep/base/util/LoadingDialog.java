/*
 * Modal dialog built in code: a rounded, translucent dark box that holds a spinner and an optional
 * message, shown over a transparent window. The layout is built in onCreate, which runs on the
 * first show, so mMessage must be set before then.
 */
package com.ralnoren.seep.base.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 描述：加载对话框
 */
public class LoadingDialog extends Dialog {

    public String mMessage;

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        mMessage = message;
        // Touches outside the dialog do not dismiss it, but the back key still can, because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView; once the window's decor exists, requesting a
        // feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // Padding is converted from dp to pixels. At density 2.0 this gives 32px, and the message
        // gets half of it, 16px, above its text.
        int padding = ScreenHelper.dp2Px(context, 16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(ScreenHelper.dp2Px(context, 110));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(ScreenHelper.dp2Px(context, 8));
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        // A null or empty message leaves only the spinner.
        if (!TextUtils.isEmpty(mMessage)) {
            TextView text = new TextView(context);
            text.setText(mMessage);
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setPadding(0, padding / 2, 0, 0);
            content.addView(text);
        }
        setContentView(content);
        if (getWindow() != null) {
            // Clears the default dialog frame so that only the rounded box shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
