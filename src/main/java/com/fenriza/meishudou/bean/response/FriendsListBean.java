/*
 * Wraps a list of FriendBean entries holding a user id, name, nickname and avatar. check is the
 * only settable field in each entry.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class FriendsListBean {

    private List<FriendBean> data;

    public List<FriendBean> getData() {
        return data;
    }

    public static class FriendBean {

        private String user_id;
        private String user_name;
        private String user_nickname;
        private String head_img;
        /**
         * check is an int rather than a boolean, so its states are whatever int values callers
         * set; nothing here limits how many entries share a value.
         */
        private int check;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }
}
