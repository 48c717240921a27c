package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

/**
 * Wraps a list of users with id, avatar, name, nickname, remark, follow and friend state and a
 * role.
 */
public class UserListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String remark;
        private int role;
        private int is_follow;
        private int is_friend;

        public int getId() {
            return id;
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

        public String getRemark() {
            return remark;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * is_follow is the only settable field, so a follow or unfollow can be applied to the held
         * row; is_friend stays as filled.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_friend() {
            return is_friend;
        }

        /**
         * role has no getter and is passed with the ImageView to VUtils.setIdentyImg, which
         * decides what that view shows.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
