/*
 * Builds a styled SpannableStringBuilder by chaining bold, color and size spans over character
 * ranges of a source string. Each newInstance overload stores the builder, the application context
 * and the new instance in static fields, and the three-argument one also stores the color. Every
 * instance method therefore works on whatever the most recent newInstance call set up, and returns
 * that latest instance for chaining. Call newInstance first, then the span methods, then setText
 * to take the result.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ralnoren.seep.base.util.ScreenHelper;

/**
 * 功能描述: 直接指定顺序
 * Describe: 可以指定每个变化区间
 */

public class SpanUtils {
    public static int mColor;
    public static SpannableStringBuilder mSpannableStringBuilder;
    public static SpanUtils mSpanUtils;
    public static Context mContext;

    /**
     * Returns null when context is null, leaving the static fields from any earlier call in place.
     * mColor is not touched here, so a later SpanColor uses the color from the last three-argument
     * call.
     */
    public static SpanUtils newInstance(Context context, String source) {
        if (context == null) {
            return null;
        }
        mSpanUtils = new SpanUtils();
        mContext = context.getApplicationContext();
        mSpannableStringBuilder = new SpannableStringBuilder(source);
        return mSpanUtils;
    }

    /**
     * Unlike the two-argument overload, context must be non-null here. color is read later by
     * SpanColor as a color resource id.
     */
    public static SpanUtils newInstance(Context context, String source, int color) {
        mSpanUtils = new SpanUtils();
        mContext = context.getApplicationContext();
        mSpannableStringBuilder = new SpannableStringBuilder(source);
        mColor = color;
        return mSpanUtils;
    }

    public SpanUtils SpanBoldStyle(int mStart, int mEnd) {
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        mSpannableStringBuilder.setSpan(styleSpan, mStart, mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mSpanUtils;
    }

    public SpanUtils SpanColor(int mStart, int mEnd) {
        // mColor is resolved through Resources.getColor, so it must be a resource id, not a packed
        // ARGB value.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(mColor));
        mSpannableStringBuilder.setSpan(colorSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpanUtils;
    }

    public SpanUtils SpanSize(int mStart, int mEnd) {
        // Fixed size of 15 sp, passed through ScreenHelper.sp2px because AbsoluteSizeSpan's
        // one-argument constructor takes pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenHelper.sp2px(mContext, 15));
        mSpannableStringBuilder.setSpan(sizeSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpanUtils;
    }

    public SpanUtils SpanSize(int mStart, int mEnd, int size) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenHelper.sp2px(mContext, size));
        mSpannableStringBuilder.setSpan(sizeSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpanUtils;
    }

    /**
     * Returns the shared builder itself, so later span calls on any instance still change it.
     */
    public SpannableStringBuilder setText() {
        return mSpannableStringBuilder;
    }
}
