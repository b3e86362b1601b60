/*
 * Turns a Unix timestamp in seconds into a short display label by comparing it with cutoffs moved
 * back from the current time. Both methods climb the same ladder: zero gives an empty string, a
 * time after now gives a full date, and today, yesterday, earlier this year and older years each
 * get their own pattern. getTimeStr gives a bare time, word or date, while getChatTimeStr adds
 * "HH:mm" to every case older than today. Year, month and day words in several branches come from
 * app string resources through BtcApp, so those branches need the application instance. Formatting
 * uses the default locale and time zone.
 */
package com.dorvitor.timchat.utils;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.yue.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private TimeUtil() {

    }

    /**
     * Each cutoff test uses Calendar.before, which is strict, so an input at exactly today's
     * 00:00:00.000 fails the today test and is labelled as yesterday. For example, 10:30 yesterday
     * fails the midnight-today test, passes the test one day earlier, and returns "昨天".
     */
    public static String getTimeStr(long timeStamp) {
        String strTime = null;
        if (0 == timeStamp) {
            strTime = "";
        } else {
            Calendar calendar;
            Calendar inputTime = Calendar.getInstance();

            // Multiplying by 1000 means the argument must be in seconds; a millisecond value would
            // land far in the future and take the full-date branch.
            inputTime.setTimeInMillis(timeStamp * 1000);// 此处转换为毫秒
            Date currenTimeZone = inputTime.getTime();// 获得的时间
            // 如果时间晚于当前，显示具体年月日
            calendar = Calendar.getInstance();
            SimpleDateFormat sdf;
            // calendar still holds the current instant here, so this branch catches only times
            // later than now.
            if (calendar.before(inputTime)) {
                sdf = new SimpleDateFormat("yyyy年MM月dd日");
                strTime = sdf.format(currenTimeZone);
            } else {
                // From here calendar serves as a moving cutoff: first today's midnight, then one
                // day back, then 1 January.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.before(inputTime)) {// 如果在今日，显示时分
                    sdf = new SimpleDateFormat("HH:mm");
                    strTime = sdf.format(currenTimeZone);
                } else {// 非今日
                    // Steps back one day from today's midnight, so the next test accepts anything
                    // from yesterday's 00:00 up to today's 00:00.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    if (calendar.before(inputTime)) {// 如果在昨日
                        strTime = "昨天";// "昨天"
                    } else {// 早于昨日
                        // Moves the cutoff to 1 January of the year that holds today's start.
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, 0);
                        // Example: today is 15 March and the input is 2 February of this year; it
                        // fails the today and yesterday tests, passes this 1 January test, and
                        // gets the month-day pattern.
                        if (calendar.before(inputTime)) {// 如果本年，显示月日
                            sdf = new SimpleDateFormat("M" + BtcApp.getInstance().getResources().getString(R.string.time_month) + "d" + BtcApp.getInstance().getResources().getString(R.string.time_day));
                            strTime = sdf.format(currenTimeZone);
                        } else {// 早于本年，显示完整年月日
                            sdf = new SimpleDateFormat("yyyy" + BtcApp.getInstance().getResources().getString(R.string.time_year) + "MM" + BtcApp.getInstance().getResources().getString(R.string.time_month) + "dd" + BtcApp.getInstance().getResources().getString(R.string.time_day));
                            strTime = sdf.format(currenTimeZone);
                        }
                    }
                }
            }
        }
        return strTime;
    }

    /**
     * Uses the same cutoffs and strict comparisons as getTimeStr, but the yesterday label comes
     * from a resource and is followed by the time, and the older patterns end with " HH:mm".
     */
    public static String getChatTimeStr(long timeStamp) {
        String strTime = null;
        if (0 == timeStamp) {
            strTime = "";
        } else {
            Calendar calendar;
            Calendar inputTime = Calendar.getInstance();

            inputTime.setTimeInMillis(timeStamp * 1000);// 此处转换为毫秒
            Date currenTimeZone = inputTime.getTime();// 获得的时间
            // 如果时间晚于当前，显示具体年月日

            calendar = Calendar.getInstance();
            SimpleDateFormat sdf;
            // Unlike getTimeStr, a future time is formatted with the resource year, month and day
            // words rather than a fixed pattern.
            if (calendar.before(inputTime)) {
                sdf = new SimpleDateFormat("yyyy" + BtcApp.getInstance().getResources().getString(R.string.time_year) + "MM" + BtcApp.getInstance().getResources().getString(R.string.time_month) + "dd" + BtcApp.getInstance().getResources().getString(R.string.time_day));
                strTime = sdf.format(currenTimeZone);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.before(inputTime)) {// 如果在今日，显示时分
                    sdf = new SimpleDateFormat("HH:mm");
                    strTime = sdf.format(currenTimeZone);
                } else {// 当前时间非今日
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    if (calendar.before(inputTime)) {// 如果在昨日
                        sdf = new SimpleDateFormat("HH:mm");
                        // For example, an input at 21:05 yesterday yields the resource word, a
                        // space, then "21:05".
                        strTime = BtcApp.getInstance().getResources().getString(R.string.time_yesterday) + " " + sdf.format(currenTimeZone);// "昨天"
                    } else {// 早于昨日
                        // On 1 January, stepping back a day would land in last year; adding the
                        // day back first keeps the cutoff in the current year.
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, 0);
                        if (calendar.before(inputTime)) {// 如果本年，显示月日
                            sdf = new SimpleDateFormat("M" + BtcApp.getInstance().getResources().getString(R.string.time_month) + "d" + BtcApp.getInstance().getResources().getString(R.string.time_day) + " HH:mm");
                            strTime = sdf.format(currenTimeZone);
                        } else {// 早于本年，显示完整年月日
                            sdf = new SimpleDateFormat("yyyy" + BtcApp.getInstance().getResources().getString(R.string.time_year) + "MM" + BtcApp.getInstance().getResources().getString(R.string.time_month) + "dd" + BtcApp.getInstance().getResources().getString(R.string.time_day) + " HH:mm");
                            strTime = sdf.format(currenTimeZone);
                        }
                    }
                }
            }
        }
        return strTime;
    }
}
