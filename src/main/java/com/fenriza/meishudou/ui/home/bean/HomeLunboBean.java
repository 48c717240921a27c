/*
 * Holds a list of carousel items, each with a string id, title, image URL and add time.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class HomeLunboBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String img_url;
        /**
         * A string, so any date handling parses it first.
         */
        private String add_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
