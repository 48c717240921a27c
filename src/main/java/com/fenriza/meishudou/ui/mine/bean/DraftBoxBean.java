/*
 * Holds a list of draft entries, each with id, diary title, thumbnail and last update time, all
 * kept as strings.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class DraftBoxBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String diary_title;
        private String thumb;
        /**
         * A String, unlike the long create_time used by other beans in this package.
         */
        private String update_time;

        public String getId() {
            return id;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
