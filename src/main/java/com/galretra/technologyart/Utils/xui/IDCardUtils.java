/*
 * Checks a resident ID number by its format, its embedded birth date and, for 18-character
 * numbers, a weighted check character.
 */
package com.galretra.technologyart.Utils.xui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号校验（18位含校验码，或15位旧号）
 */
public class IDCardUtils {
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    public static boolean validateCard(String card) {
        if (card == null) return false;
        card = card.trim().toUpperCase();
        // A 15-digit number carries its date without the century, so "19" is prefixed and only the
        // date is checked.
        if (card.matches("\\d{15}")) return validDate("19" + card.substring(6, 12));
        if (!card.matches("\\d{17}[\\dX]") || !validDate(card.substring(6, 14))) return false;
        int sum = 0;
        // Each of the first 17 digits is multiplied by its WEIGHT. The sum mod 11 picks the
        // expected character from CHECK, and that must equal the last character, which may be X.
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * WEIGHT[i];
        return CHECK.charAt(sum % 11) == card.charAt(17);
    }

    private static boolean validDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990231 instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Future dates and dates before 18000101 fail. The string comparison is valid because
            // both are eight digits.
            return date.getTime() <= System.currentTimeMillis() && yyyyMMdd.compareTo("18000101") >= 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
