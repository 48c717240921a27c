/*
 * Wraps a list of entries, each an int id with a name and thumbnail; nothing here can change them
 * after they are filled.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class OnlinejudgBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
