/*
 * Static string helpers with no shared state, callable in any order. They check strings against
 * patterns for letters and digits, mobile numbers and digit-only text. They also apply one color
 * or bold range straight to a TextView, insert a string at several positions, and join an array
 * with newlines.
 */
package com.torrovik.himogu.driver.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串相关的工具类
 */
public class StringUtil {


    /**
     * 功能描述：验证数字英文组合
     *
     * @param str 字符串
     * @return
     */
    public static boolean isLetterAndDigit(String str) {
        // The anchors and + need at least one character, all ASCII letters or digits, so "" and
        // "ab-1" give false. str must not be null.
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }

    /**
     * 功能描述：同时修改字符串中不同字符串样式
     *
     * @param textView textView
     * @param content  内容
     * @param color    颜色
     * @param start    开始
     * @param end      结束
     */
    public static void setTextColorStyle(TextView textView, String content, int color, int start, int end) {
        // Unlike SpanUtils.SpanColor, color here is a packed color value that is used directly.
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * 功能描述：同时修改字符串中不同字符串样式
     *
     * @param textView  textView
     * @param content   内容
     * @param boldStart 开始
     * @param boldEnd   结束
     */
    public static void setTextBoldStyle(TextView textView, String content, int boldStart, int boldEnd) {
        SpannableString spannableString = new SpannableString(content);
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(boldSpan, boldStart, boldEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 功能描述：多个字符串添加数组
     *
     * @param mAddStr 字符串
     * @param mStr    添加字符串
     * @param mInt    添加位置
     * @return 新的字符串
     */

    public static String toStrAddStr(String mAddStr, String mStr, int... mInt) {
        // Both null and "" return an empty string before any insertion.
        if (TextUtils.isEmpty(mAddStr)) {
            return "";
        }
        //初始化一个
        StringBuilder mStringBuilder = new StringBuilder(mInt.length == 0 ? mAddStr : "");
        for (int i = 0; i < mInt.length; i++) {
            if (i == 0) {
                mStringBuilder.append(mAddStr);
                mStringBuilder.insert(mInt[i], mStr);
            } else {
                // Each position indexes the text after the earlier inserts. For example, "abcdef"
                // with "-" at 2 gives "ab-cdef", and then at 5 gives "ab-cd-ef". A position past
                // the current length throws StringIndexOutOfBoundsException.
                mStringBuilder.insert(mInt[i], mStr);
            }
        }
        return mStringBuilder.toString();
    }

    /**
     * 功能描述：简单验证手机号
     *
     * @param mobiles mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {

        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Matches a 1 followed by exactly ten digits, eleven characters in all, with no spaces or
        // country prefix.
        return mobiles.matches("[1]\\d{10}");
    }

    /**
     * 验证是否为有效数字
     *
     * @param str str
     * @return true（有效）/false（无效）
     */
    public static boolean isNumeric(String str) {
        // The * quantifier also matches the empty string, so "" returns true, while signs and
        // decimal points return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    public static String arrStringToString(String[] mStrings) {

        String str = "";
        // Joins with "\n" between elements and none after the last. For example, {"a","b"} gives
        // "a\nb", and an empty array gives "".
        for (int i = 0; i < mStrings.length; i++) {
            if (i == mStrings.length - 1) {
                str = str + mStrings[i];
            } else {
                str = str + mStrings[i] + "\n";
            }
        }
        return str;

    }
}
