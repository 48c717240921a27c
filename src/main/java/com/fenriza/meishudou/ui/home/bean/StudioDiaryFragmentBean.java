/*
 * Wraps a list of diary entries, each with an int id, title, thumbnail, like state, like count and
 * a nested author with avatar and name.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class StudioDiaryFragmentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String diary_title;
        private String thumb;
        private int is_like;
        private int praise_num;
        private UserBean user;

        public int getId() {
            return id;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public String getThumb() {
            return thumb;
        }

        public int getIs_like() {
            return is_like;
        }

        /**
         * Like state and like count are the only settable fields, so a like action can update the
         * entry in place and a list row redraws from it.
         */
        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * A slimmer UserBean than the one in StudioHomeHageBean: no role, so no identity image.
         */
        public static class UserBean {

            private String head_img;
            private String user_name;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
