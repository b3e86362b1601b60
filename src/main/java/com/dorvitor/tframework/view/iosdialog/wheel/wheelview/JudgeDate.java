/*
 * Checks that a whole string parses as a date in a SimpleDateFormat pattern, parsing strictly and
 * allowing no trailing text.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Tells whether a text is a real date in a pattern.
 */
public class JudgeDate {

    public static boolean isDate(String text, String pattern) {
        if (text == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict parsing rejects out-of-range fields, so 2023-02-30 in yyyy-MM-dd fails instead of
        // rolling over into March.
        format.setLenient(false);
        try {
            ParsePosition position = new ParsePosition(0);
            // The index check rejects trailing text: 2023-01-05x parses, but parsing stops before
            // the last character, so the string is refused.
            return format.parse(text, position) != null && position.getIndex() == text.length();
        } catch (Exception e) {
            return false;
        }
    }
}
