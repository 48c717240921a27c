/*
 * Holds one works group for a user: owner user_id, title, image and a total count kept as a
 * string, all read-only.
 */
package com.fenriza.meishudou.ui.home.bean;

public class WorksFragmentBean {

    private String user_id;
    private String title;
    private String image;
    private String total_num;

    public String getUser_id() {
        return user_id;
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
