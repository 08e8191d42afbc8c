/*
 * Validates an 18-character ID number by its format and its weighted check character.
 */
package com.ralnoren.seep.base.util;

import android.text.TextUtils;

/**
 * 描述：格式校验
 */
public class CheckUtil {

    public static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String ID_CARD_CHECK_CODES = "10X98765432";

    /**
     * 身份证号：18位，前17位数字，末位校验码（数字或X）须与加权和相符
     */
    public static boolean isIdCardNumber(String idCard) {
        if (TextUtils.isEmpty(idCard) || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its weight, and sum % 11 picks the check
        // character: a remainder of 0 requires 1, and a remainder of 2 requires X.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES.charAt(sum % 11);
    }
}
