package com.dorvitor.tframework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting: patterns, "how long ago" texts and the star sign of a birthday.
 */
public class DateUtils {

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** The day of each month (January first) from which the next sign starts. */
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** Star sign of a "yyyy-MM-dd" date. Throws on a date that does not parse. */
    public static String getConstellation(String birthday) {
        Date date = parseDate(birthday, "yyyy-MM-dd");
        if (date == null) {
            throw new IllegalArgumentException("not a date: " + birthday);
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int index = c.get(Calendar.DAY_OF_MONTH) < SIGN_START[month] ? month : (month + 1) % 12;
        return SIGNS[index];
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was, as formatFriendly tells it. */
    public static String TimeDiff(String time) {
        Date date = parseDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            throw new IllegalArgumentException("not a time: " + time);
        }
        return formatFriendly(date);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** "刚刚", "N分钟前", "N小时前", "N天前", then the date itself; "" for no date. */
    public static String formatFriendly(Date date) {
        if (date == null) {
            return "";
        }
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 3600) {
            return diff / 60 + "分钟前";
        }
        if (diff < 86400) {
            return diff / 3600 + "小时前";
        }
        if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        return format(date, "yyyy-MM-dd");
    }

    /** The date, or null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
