/*
 * Wraps a list of DataBean entries, each holding an id, focus_name and thumb, all read-only
 * strings. getData returns the stored list itself.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class CollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String focus_name;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getFocus_name() {
            return focus_name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
