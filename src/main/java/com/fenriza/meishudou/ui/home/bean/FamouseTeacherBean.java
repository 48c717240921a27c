/*
 * Holds a list of posts, each with author fields both flat and inside a nested UserBean, plus tag,
 * text, images, time, like state and counts. Only the like flag and like count can be changed, so
 * a post row can be updated after a like.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class FamouseTeacherBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String user_name;
        private String head_img;
        private UserBean user;
        private String tag;
        private String content;
        private List<String> images;
        /**
         * A string here, unlike the long timestamps in the diary beans, so any date handling
         * parses it first.
         */
        private String create_time;
        /**
         * Raw int flag with a getter and setter; there is no boolean helper, so callers compare it
         * themselves.
         */
        private int is_like;
        /**
         * An int that can be changed directly, while view_num and comment_num are strings with no
         * setters.
         */
        private int like_num;
        private String view_num;
        private String comment_num;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public UserBean getUser() {
            return user;
        }

        public String getTag() {
            return tag;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public String getView_num() {
            return view_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public static class UserBean {

            private int id;
            private String head_img;
            private String user_name;
            /**
             * Private with no getter; read only by setIdentyImg.
             */
            private int role;

            public int getId() {
                return id;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            /**
             * Hands role and the view to VUtils.setIdentyImg.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }
    }
}
