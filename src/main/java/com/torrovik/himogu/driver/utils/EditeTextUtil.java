package com.torrovik.himogu.driver.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input restrictions for EditTexts: emoji detection and number-only fields.
 */
public class EditeTextUtil {

    /**
     * True when text holds an emoji or another character outside the Basic Multilingual Plane, or a
     * pictograph/dingbat/variation selector from inside it.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // arrows, stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)   // variation selectors
                || codePoint == 0x200D || codePoint == 0x20E3;    // joiner, keycap
    }

    /**
     * Digits only, at most 4 of them.
     */
    public static void setEditTextInputNumber4(EditText editText) {
        setPatternFilter(editText, Pattern.compile("\\d{0,4}"));
    }

    /**
     * A number with at most integerDigits digits before the point and two after it, e.g. for 4:
     * "1234.56" is accepted, "12345" and "1.234" are not.
     */
    public static void setEditTextInputNumber4p2(EditText editText, int integerDigits) {
        setPatternFilter(editText, Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0,2})?"));
    }

    /**
     * Replaces the field's filters with one that rejects any edit whose result would not match
     * pattern; the text already there stays.
     */
    private static void setPatternFilter(EditText editText, final Pattern pattern) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return pattern.matcher(result).matches() ? null : "";
            }
        }});
    }
}
