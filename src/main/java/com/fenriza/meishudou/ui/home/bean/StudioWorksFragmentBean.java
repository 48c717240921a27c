/*
 * Holds one works group for a studio: title, image and a string total, keyed by org_id where
 * WorksFragmentBean uses user_id.
 */
package com.fenriza.meishudou.ui.home.bean;

public class StudioWorksFragmentBean {

    private String org_id;
    private String title;
    private String image;
    private String total_num;

    public String getOrg_id() {
        return org_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTotal_num() {
        return total_num;
    }
}
