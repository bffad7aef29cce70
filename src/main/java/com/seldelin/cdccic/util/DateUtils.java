/*
 * Formats Unix times given in seconds into several date patterns, some with Chinese unit
 * characters, using shared SimpleDateFormat instances in the device's default time zone. Each
 * method multiplies by 1000 before building the Date, so 86400 means one day after the epoch.
 * getToday instead reads the current clock in milliseconds.
 */
package com.seldelin.cdccic.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat chineseMonthFormat = new SimpleDateFormat("yyyy年MM月");
    private static SimpleDateFormat chineseMinuteFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");


    public static String formatShortTime(long unixTime) {
        // Builds a new formatter on each call instead of sharing a field; the output has no year.
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(unixTime * 1000));
    }

    public static String formatChineseDateTime(long unixTime) {
        return chineseDateTimeFormat.format(new Date(unixTime * 1000));
    }

    public static String formatDate(long unixTime) {
        return dateFormat.format(new Date(unixTime * 1000));
    }

    public static String formatTime(long unixTime) {
        return minuteFormat.format(new Date(unixTime * 1000));
    }

    public static String formatDateTime(long unixTime) {
        return dateTimeFormat.format(new Date(unixTime * 1000));
    }

    public static String formatChineseMonth(long unixTime) {
        return chineseMonthFormat.format(new Date(unixTime * 1000));
    }

    public static String formatChineseMinute(long unixTime) {
        return chineseMinuteFormat.format(new Date(unixTime * 1000));
    }

    public static String formatDot(long time){
        // Expects seconds like the other methods despite the parameter name.
        return dotDateFormat.format(new Date(time * 1000));
    }

    public static String getToday(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        try {
            // Uses milliseconds from the system clock directly, not seconds, so no multiplication
            // is needed here.
            return sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
