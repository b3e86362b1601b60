package com.dorvitor.external.emoji;

/** Text helpers of the emoji keyboard. */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
