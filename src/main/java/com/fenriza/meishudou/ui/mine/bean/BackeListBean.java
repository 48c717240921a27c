/*
 * Wraps a list of users, each reduced to an int id, an avatar image string and a nickname. data
 * has no initializer, so getData returns null until it is filled.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class BackeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String head_img;
        private String user_nickname;

        public int getUser_id() {
            return user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
