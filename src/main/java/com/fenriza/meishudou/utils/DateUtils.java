/*
 * Converts between dates and strings with two fixed patterns, and renders counts of seconds as
 * Chinese day/hour/minute/second text or as clock-style strings. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.fenriza.meishudou.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //定义一个时间的格式
    public static String DATE_TO_STRING_DETAIAL ="yyyy-MM-dd" ;
    public static String DATE_TO_STRING_DETAIAL_PATTERN ="yyyy-MM-dd HH:mm:ss" ;

    public static Date getNowDate(){
        return new Date();
    }

    /**
     * Parsing with a ParsePosition does not throw; text that does not match yyyy-MM-dd HH:mm:ss
     * returns null.
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_DETAIAL_PATTERN);
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }



    /**
     * Formats only the date part (yyyy-MM-dd), with the same output as dateToStrLong2.
     */
    public static String dateToStrLong(Date dateDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_DETAIAL);
        return formatter.format(dateDate);
    }

    public static String dateToStrLong2(Date dateDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_DETAIAL);
        return formatter.format(dateDate);
    }


    /**
     * For example 90061 seconds gives day 1, hour 25-24=1, minute 1501-1440-60=1 and second 1, so
     * the result is "1天1小时1分1秒". A null argument fails when it is unboxed.
     */
    public static String formatLongToTimeStr(Long l) {
        long day = l / 86400L;
        long hour = l / 3600L - 24L * day;
        long minute = l / 60L - day * 24L * 60L - hour * 60L;
        long second = l - day * 24L * 3600L - hour * 3600L - minute * 60L;
        return day+"天"+hour+"小时"+minute+"分"+second+"秒";
    }

    public static String formatLongToTimeStr2(Long l) {
        long day = l / 86400L;
        long hour = l / 3600L - 24L * day;
        return day+"天"+hour+"小时";
    }

    /**
     * For example 3725 gives hour 1, rest 125, minute 2 and second 5, so the result is "01:02:05".
     * Under one hour the hour part is dropped, so 125 gives "02:05".
     */
    public static String secondToTime(long time) {
        long hour = time / 3600;
        long rest = time % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        if (hour > 0) {
            return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(long i) {
        String retStr = null;
        // Only values 0 to 9 get a leading zero; negative values are printed as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


        /**
         * 获取系统时间
         */
        public static long systemData() {
            return System.currentTimeMillis();
        }



    /**
     * Returns 0 when the text does not match yyyy-MM-dd HH:mm:ss, because the ParseException is
     * caught and only printed.
     */
    public static Long StringToLong(String str){
            Long millionSeconds=0L;
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(str);
            calendar.setTime(date);
            millionSeconds = calendar.getTimeInMillis();
                    } catch (ParseException e) {
            e.printStackTrace();
        }
            return millionSeconds;
    }
}
