/*
 * Builds plain views in code, with no layout file. Both public builders get their 14sp grey
 * centred text from createTextView and turn their dp sizes into pixels through dp2px, which uses
 * the screen density. Each call returns a new view that has no parent, for the caller to attach.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views built in code for the list adapters' empty and footer slots.
 */
public class ViewUtil {

    /**
     * A centred image above a grey text, filling the list. An image id of 0 or an empty text
     * leaves that part out, so (0, "") gives a blank view.
     */
    public static View generateEmptyView(Context context, int imageResId, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // MATCH_PARENT in both directions, together with Gravity.CENTER, puts the image and text
        // in the middle of the whole empty slot.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 40dp above and below; at density 2.0 that is 80px on each side.
        int padding = dp2px(context, 40);
        layout.setPadding(0, padding, 0, padding);
        if (imageResId != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageResId);
            layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(text)) {
            TextView textView = createTextView(context, text);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12dp gap is set even when no image was added above the text.
            params.topMargin = dp2px(context, 12);
            layout.addView(textView, params);
        }
        return layout;
    }

    /**
     * A one-line grey text centred across the list's width, e.g. "没有更多订单了".
     */
    public static View generateFooterView(Context context, String text) {
        TextView textView = createTextView(context, text);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp2px(context, 15);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private static TextView createTextView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Both the empty view and the footer use the same grey.
        textView.setTextColor(Color.parseColor("#999999"));
        return textView;
    }

    private static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of cutting off the
        // fraction: 15dp at density 1.5 is 22.5, giving 23px rather than 22.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
