/*
 * Event object whose int type tells receivers which public fields carry data. Each constructor
 * fills type plus one group of fields and leaves the rest at their defaults.
 */
package com.fenriza.meishudou.bean;

import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.util.ArrayList;

public class MessageEvent {
    /**
     * Fields are public and mutable. A receiver can change an event object that other subscribers
     * of the same post also receive.
     */
    public int type,status;


    public String hour;
    public String day;
    public String time;
    public String label;
    public String areaId;
    public String address;
    public String lat;
    public String lng;
    public AddressBean bean;
    /**
     * Starts as an empty list, but the list constructor replaces it with the caller's list, so it
     * holds null if null is passed.
     */
    public ArrayList<String> listChoose = new ArrayList<>();
    public String picPath;
    public String photoPath;
    public String logoPath;
    public String fanPath;
    public String zhengPath;
    public String tvChoose;
    public int position;

    public MessageEvent(int type){
        this.type = type;
    }
    public MessageEvent(int type,AddressBean bean){
        this.type = type;
        this.bean = bean;
    }
    public MessageEvent(int type,String label){
        this.type = type;
        this.label = label;
    }
    public MessageEvent(int type,ArrayList<String> listChoose,String tvChoose){
        this.type = type;
        this.listChoose = listChoose;
        this.tvChoose = tvChoose;
    }

    public MessageEvent(int type,String areaId,String address,String lat,String lng){
        this.type = type;
        this.areaId = areaId;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * The number of String arguments decides which fields get filled: one fills label, two fill
     * time and day, three add hour.
     */
    public MessageEvent(int type,String time,String day){
        this.type = type;
        this.time = time;
        this.day = day;
    }

    public MessageEvent(int type,String time,String day,String hour){
        this.type = type;
        this.time = time;
        this.day = day;
        this.hour = hour;
    }

    /**
     * status and position stay 0 when any other constructor is used.
     */
    public MessageEvent(int type,int status){
        this.type = type;
        this.status = status;
    }

}
