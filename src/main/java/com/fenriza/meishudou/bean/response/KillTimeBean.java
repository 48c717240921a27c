/*
 * Holds a sale item's id, name, thumb, shop and activity prices and an edate string, all read-only
 * from outside. Alongside them are settable day, hour, minute and second fields and a TextView
 * reference. Nothing here derives the time parts from edate, so callers compute and store them and
 * can reach the stored view to show them.
 */
package com.fenriza.meishudou.bean.response;

import android.widget.TextView;

public class KillTimeBean {

    private String id;
    private String name;
    private String thumb;
    private String shop_price;
    private String activity_price;
    private String edate;
    /**
     * day is an int, while hour, minute and second are longs.
     */
    private int day;
    private long hour;
    private long minute;
    private long second;
    /**
     * transient keeps the view out of Java serialization. Holding the view here also keeps it
     * reachable for as long as the item is reachable.
     */
    private transient TextView tvTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getEdate() {
        return edate;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    /**
     * Replaces any earlier view, so only the last one set is returned by getTvTime.
     */
    public void setTvTime(TextView tvTime) {
        this.tvTime = tvTime;
    }
}
