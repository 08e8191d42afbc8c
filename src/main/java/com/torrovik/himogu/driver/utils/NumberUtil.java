/*
 * Static, stateless helpers that format doubles and floats to a fixed number of decimals, test
 * strings against digit patterns, subtract through BigDecimal, and scale values between doubles
 * and integers by a factor of one million.
 */
package com.torrovik.himogu.driver.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public class NumberUtil {



    /**
     * 保留两位小数
     *
     * @param strValue
     * @return
     */
    public static String FormatCost(double strValue) {

        // "#0.00" always gives two decimals and at least one integer digit, rounding half-even in
        // the default locale's separator: 3.14159 becomes "3.14" and 0.5 becomes "0.50".
        DecimalFormat numberFormat = new DecimalFormat("#0.00");

        return numberFormat.format(strValue);

    }

    public static String FormatCostRMB(double strValue) {
        DecimalFormat numberFormat = new DecimalFormat("#0.00");
        // Same two-decimal format with 元 appended, so 12 becomes "12.00元".
        return numberFormat.format(strValue) + "元";
    }


    public static String FormatCost(float strValue) {

        DecimalFormat numberFormat = new DecimalFormat("#0.00");

        return numberFormat.format(strValue);

    }

    public static String FormatRate(double value) {
        // One decimal place, so 4.86 becomes "4.9" and 3 becomes "3.0".
        DecimalFormat numberFormat = new DecimalFormat("#0.0");
        return numberFormat.format(value);

    }

    public static String big(double value) {
        // Grouping is off, so 1234567.0 prints as "1234567"; the default instance keeps at most
        // three decimals, so 1.23456 prints as "1.235".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(value);
    }



    public static double formatDouble(double pDouble) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.000000");
        // Rounds to six decimals through text and parses the text back; this needs a locale whose
        // decimal separator is '.', otherwise parseDouble throws NumberFormatException.
        return Double.parseDouble(decimalFormat.format(pDouble));
    }

    /*
     * 判断是否为整数
     * @param str 传入的字符串
     * @return 是整数返回true,否则返回false
     */
    public static boolean isInteger(String str) {
        // Matches one or more ASCII digits with no sign: "007" is true, while "-1" and "" are
        // false; a null string throws NullPointerException.
        Pattern pattern = Pattern.compile("[0-9][0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /*
     * 判断是否为浮点数，包括double和float
     * @param str 传入的字符串
     * @return 是浮点数返回true,否则返回false
     */
    public static boolean isNumeric(String str) {
        // Needs a dot followed by at least one digit: ".5" and "3.5" are true, while "3." and "3"
        // are false.
        Pattern pattern = Pattern.compile("[0-9]*+\\.[0-9][0-9]*+");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }



    public static BigDecimal sub(Double v1,Double v2){
        // Going through Double.toString makes 0.3 minus 0.1 give exactly 0.2, rather than the
        // binary error that new BigDecimal(double) would keep. A null argument throws on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2);
    }


    public static float Double2Double(float pDouble){
        // Float keeps only about seven significant digits, so 30123456f / 1e6f gives roughly
        // 30.12346.
        return  pDouble / 1e6f;
    }


    public static int Double2Int(double pDouble){

        // The cast truncates toward zero, so 30.1234567 becomes 30123456; results beyond the int
        // range saturate at Integer.MAX_VALUE or MIN_VALUE.
        return  ((int) (pDouble * 1e6));

    }

    public static double LatlngInt2Double(double pDouble){
        // Inverse of Double2Int without truncation: 30123456 becomes 30.123456.
        return pDouble / 1e6;
    }

}
