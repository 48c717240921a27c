package com.luck.picture.lib.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's copy of PictureSelector's DateUtils: it replaces the library's class, keeps the members the
 * library calls, and adds getShortTimeNew and dateToStamp, which the app's lists use.
 */
public class DateUtils {
    private static final SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);

    /** Now, in seconds. */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds between now and a time in seconds. */
    public static int dateDiffer(long seconds) {
        return (int) Math.abs(getCurrentTimeMillis() - seconds);
    }

    /** A duration in milliseconds as mm:ss, or HH:mm:ss from an hour on. */
    public static String formatDurationTime(long duration) {
        long s = duration / 1000;
        return s >= 3600 ? String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
                : String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    public static String getCreateFileName(String prefix) {
        return prefix + sf.format(System.currentTimeMillis());
    }

    public static String getCreateFileName() {
        return sf.format(System.currentTimeMillis());
    }

    /** The time from sTime to eTime (milliseconds) as mm:ss. */
    public static String cdTime(long sTime, long eTime) {
        return formatDurationTime(Math.max(0, eTime - sTime));
    }

    /** A file name time (yyyyMMdd_HHmmssSSS) in milliseconds, 0 when it isn't one. */
    public static long parseTime(String time) {
        try {
            return sf.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** How long ago a time in seconds was: 刚刚, x分钟前, x小时前, 昨天, else the date. */
    public static String getShortTimeNew(long seconds) {
        long diff = getCurrentTimeMillis() - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 2 * 86400) {
            return "昨天";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** "yyyy-MM-dd HH:mm:ss" as milliseconds, in a string. */
    public static String dateToStamp(String s) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s).getTime());
    }
}
