/*
 * Does decimal arithmetic on numeric strings and doubles through BigDecimal, and spells small
 * integers as Chinese numerals. The string operations parse every input through num, so null,
 * blank or malformed text counts as zero. Results come back in plain notation with no exponent.
 */
package com.galretra.technologyart.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的金额运算；空或非数字按 0 计
 */
public class BigDecimalUtil {

    public static String add(String a, String b) {
        return num(a).add(num(b)).toPlainString();
    }

    public static String substract(String a, String b) {
        return num(a).subtract(num(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return num(a).multiply(num(b)).toPlainString();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static String divide(String a, String b) {
        BigDecimal d = num(b);
        // A zero or unparseable divisor returns "0" instead of throwing ArithmeticException.
        if (d.signum() == 0) return "0";
        // The quotient keeps ten decimal places, rounded half-up, and trailing zeros are then
        // dropped: 1 / 3 gives 0.3333333333 and 10 / 4 gives 2.5.
        return num(a).divide(d, 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static double round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** 阿拉伯数字转中文小写，如 1→一、12→十二、105→一百零五 */
    public static String toChineseLower(int n) {
        String digits = "零一二三四五六七八九", units = "十百千";
        // Negative values, and values of 10000 or more, come back as plain digits.
        if (n < 0 || n >= 10000) return String.valueOf(n);
        if (n < 10) return String.valueOf(digits.charAt(n));
        // Values 10 to 19 drop the leading one: 10 gives 十 and 15 gives 十五.
        if (n < 20) return "十" + (n % 10 == 0 ? "" : String.valueOf(digits.charAt(n % 10)));
        String s = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        // Zeros are not written when they are read. A run of zeros becomes a single 零 only when a
        // nonzero digit follows it, so 1001 gives 一千零一 and 100 gives 一百.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int c = s.charAt(i) - '0', pos = s.length() - 1 - i;
            if (c == 0) {
                zero = true;
                continue;
            }
            if (zero) sb.append('零');
            zero = false;
            sb.append(digits.charAt(c));
            // pos counts places from the right, and units names places 1 to 3, hence the pos - 1
            // index.
            if (pos > 0) sb.append(units.charAt(pos - 1));
        }
        return sb.toString();
    }

    /**
     * Any parse failure returns zero, including the NullPointerException that trim throws on null.
     */
    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
