/*
 * Holds a video's details, namely nickname, author, content, an anonymity flag and a share link,
 * which are read only through getters.
 */
package com.fenriza.meishudou.ui.square.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

public class VideoDetailsBean {

    private String user_nickname;
    private UserBean user;
    private String content;
    private int is_anonymity;
    private String share_url;

    public String getUser_nickname() {
        return user_nickname;
    }

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public int getIs_anonymity() {
        return is_anonymity;
    }

    public String getShare_url() {
        return share_url;
    }

    public static class UserBean {

        private int role;

        /**
         * The author keeps only its role, which decides whether the teacher badge is shown, as in
         * the square post record.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
