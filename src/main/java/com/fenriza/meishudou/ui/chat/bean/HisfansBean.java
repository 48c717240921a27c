/*
 * JSON model for a list of users, each with a user id, head image, nickname, follow flag and role.
 * The role has no getter and is read only by setIdentyImg, which turns it into an identity icon
 * through VUtils.
 */
package com.fenriza.meishudou.ui.chat.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class HisfansBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String head_img;
        private String user_nickname;
        private int role;
        private int is_follow;

        public int getUser_id() {
            return user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Passes the private role to VUtils, so callers can set the identity image without reading
         * the role themselves.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
