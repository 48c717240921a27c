/*
 * Holds a list of collected items, each with aid, collect_id, name, image and price strings. Each
 * item also has local show and selector flags and the CheckBox last bound for it.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.CheckBox;

import java.util.List;

public class MyCollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String collect_id;
        private String name;
        private String collect_img;
        /**
         * The price is a String, so totals need parsing.
         */
        private String collect_price;
        /**
         * Both flags default to false and are not tied to any view; setSelector does not touch
         * rbtView.
         */
        private boolean show;
        private boolean selector;
        /**
         * transient, so serialization skips it; it is null until setRbtView is called.
         */
        private transient CheckBox rbtView;

        public String getAid() {
            return aid;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getName() {
            return name;
        }

        public String getCollect_img() {
            return collect_img;
        }

        public String getCollect_price() {
            return collect_price;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }

        public CheckBox getRbtView() {
            return rbtView;
        }

        public void setRbtView(CheckBox rbtView) {
            this.rbtView = rbtView;
        }
    }
}
