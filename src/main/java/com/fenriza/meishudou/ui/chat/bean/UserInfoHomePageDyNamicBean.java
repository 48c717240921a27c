/*
 * JSON model for a page of a user's posts. Each DataBean holds the author, the text, media paths,
 * a video flag with a cover, the creation time, a pin flag, a like flag and like and comment
 * counts. Only is_like and praise_num have setters, so a list can update a like in place without
 * reloading. The role is read only by setIdentyImg.
 */
package com.fenriza.meishudou.ui.chat.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class UserInfoHomePageDyNamicBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private int role;
        private String content;
        /**
         * Media paths of the post, returned as the list object itself rather than a copy.
         */
        private List<String> path;
        private int is_video;
        private String video_cover;
        private long create_time;
        private int is_top;
        private int is_like;
        private int praise_num;
        /**
         * The comment count is a string while praise_num is an int, so only the like count can be
         * changed locally through a setter.
         */
        private String comment_num;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPath() {
            return path;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getIs_like() {
            return is_like;
        }

        /**
         * When a like is toggled, update is_like together with praise_num so the row's flag and
         * count stay consistent.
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

        public String getComment_num() {
            return comment_num;
        }

        /**
         * Passes the private role to VUtils to set the identity image.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
