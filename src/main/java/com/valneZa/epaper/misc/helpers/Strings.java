/*
 * Null-safe string tests: null and an empty string both count as empty, and checkNull maps only
 * null to "", passing other text unchanged.
 */
package com.valneZa.epaper.misc.helpers;

public final class Strings {
    private Strings() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Null gives "", so the text can be shown as it is.
     */
    public static String checkNull(String s) {
        return s == null ? "" : s;
    }
}
