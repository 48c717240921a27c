/*
 * Wraps a list of studio reviews, each with the reviewer given both flat (user_id, user_name,
 * head_img) and as a nested UserBean, plus a star value, text, images, a type, time, like state
 * and counters.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class StudioHomePageCommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String user_id;
        private String user_name;
        private String head_img;
        private UserBean user;
        /**
         * star and type are strings here, so any numeric comparison needs parsing first.
         */
        private String star;
        private String content;
        private List<String> images;
        private String type;
        private String create_time;
        /**
         * Unlike the other beans, the like count is named like_num; is_like and like_num are the
         * only settable fields, so a like action updates this review in place.
         */
        private int is_like;
        private int like_num;
        /**
         * view_num and comment_num are strings while like_num is an int, so only the like count
         * can be incremented directly.
         */
        private String view_num;
        private String comment_num;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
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

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getType() {
            return type;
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

        /**
         * Has no role field, so unlike the other UserBean classes it offers no identity image.
         */
        public static class UserBean {

            private String id;
            private String head_img;
            private String user_name;

            public String getId() {
                return id;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
