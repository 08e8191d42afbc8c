/*
 * InputFilter that drops emoji, Han characters or other symbols from typed or pasted text,
 * according to three switches. Each code point is tested once by isFiltered, and the first
 * category it falls into decides the result.
 */
package com.ralnoren.seep.base.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @description: 输入过滤：特殊字符、表情、中文.
 * Returns null (input kept as typed) when nothing is removed.
 */
public class EmojiFilter implements InputFilter {

    public boolean filterSpecial;
    public boolean filterEmoji;
    public boolean filterCH;

    public EmojiFilter(boolean filterSpecial, boolean filterEmoji, boolean filterCH) {
        this.filterSpecial = filterSpecial;
        this.filterEmoji = filterEmoji;
        this.filterCH = filterCH;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; ) {
            // Steps by code point so both halves of a surrogate pair are kept or dropped together;
            // for example, U+1F600 spans two chars, so count is 2.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isFiltered(codePoint)) {
                removed = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        // Returning kept, a plain builder, also drops any spans the source carried.
        return removed ? kept : null;
    }

    public boolean isFiltered(int codePoint) {
        // The category checks run in order, so an emoji or a Han character is governed only by its
        // own switch, and filterSpecial never removes one while that switch is off.
        if (isEmoji(codePoint)) {
            return filterEmoji;
        }
        if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
            return filterCH;
        }
        // Special: anything that is neither a letter, a digit nor a space.
        return filterSpecial && !Character.isLetterOrDigit(codePoint) && !Character.isWhitespace(codePoint);
    }

    /**
     * Pictographs, dingbats and the joiners and selectors that build emoji sequences.
     */
    public static boolean isEmoji(int codePoint) {
        // An unpaired surrogate, which codePointAt returns on its own, also counts as emoji
        // through the SURROGATE type.
        return codePoint == 0x200D || codePoint == 0x20E3 || codePoint == 0xFE0F
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || Character.getType(codePoint) == Character.SURROGATE;
    }
}
