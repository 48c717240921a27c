/*
 * Holds a list of courses, each with id, name, thumbnail, description and shop price, all as
 * strings.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class CourseManagementBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String thumb;
        private String explain;
        /**
         * The price is a String, so any arithmetic needs parsing first.
         */
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getExplain() {
            return explain;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
