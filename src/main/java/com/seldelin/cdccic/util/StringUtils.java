/*
 * Blank checks that treat whitespace-only text as empty, and a short count label for large
 * numbers.
 */
package com.seldelin.cdccic.util;

import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * 浏览量显示: 小于1万原样显示, 否则以"万"为单位保留一位小数
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Example: 12345 gives 12345 / 10000f = 1.2345, formatted as "1.2万"; 9999 stays "9999"
        // through the branch above.
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }
}
