/*
 * Holds a list of comments, each with its author's id, names and avatar, the ids it relates to,
 * its text, creation time and like state. Author and addressee are also nested as UserBean objects
 * that hand their role to VUtils for an identity icon. Like count and like flag have setters, so a
 * like can be shown locally.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class CommentNumBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_id;
        private String user_name;
        private String user_nickname;
        private String head_img;
        /**
         * diary_id is an int, while the other related ids are Strings.
         */
        private int diary_id;
        private String goods_id;
        private String org_id;
        private String teacher_id;
        private String content;
        private long create_time;
        private int is_like;
        private int praise_num;
        private UserBean user;
        private UserBean to_user;

        public String getId() {
            return id;
        }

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

        public int getDiary_id() {
            return diary_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getIs_like() {
            return is_like;
        }

        /**
         * Pair this with setPraise_num: changing one does not change the other, so a like toggle
         * has to update both.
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

        public UserBean getTo_user() {
            return to_user;
        }

        /**
         * True only for 1; 0 or any other value reads as not liked.
         */
        public boolean isLike() { return is_like == 1; }

        public static class UserBean {

            private String head_img;
            private String user_name;
            private String user_nickname;
            /**
             * Has no getter; it is read only by setIdentyImg below.
             */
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
             * Passes role and the view to VUtils.setIdentyImg; what the icon shows is decided
             * there.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }
    }
}
