/*
 * Holds a user's home-page diary list. Each entry has an id, title, thumbnail, raw like flag,
 * praise count and its author. The like flag and praise count have setters, so a like action can
 * update the entry in place. The author's role code is handed to VUtils to choose an identity
 * image.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class UserInfoHomePageDiaryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String diary_title;
        private String thumb;
        /**
         * Exposed raw through getIs_like, unlike MyDiaryBean, which offers only an isLike test for
         * 1.
         */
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

        public static class UserBean {

            private String head_img;
            private String user_name;
            private String user_nickname;
            private int role;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            /**
             * Delegates with the raw role code; role has no getter of its own.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }
    }
}
