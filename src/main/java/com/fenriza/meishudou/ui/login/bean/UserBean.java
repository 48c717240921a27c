/*
 * Wraps a signed-in user's record under userinfo: id, token, IM id, avatar, names, mobile and
 * role. Every field is read-only except mobile, which setMobile can replace.
 */
package com.fenriza.meishudou.ui.login.bean;

public class UserBean {

    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {

        private int id;
        private String user_token;
        private String im_id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String mobile;
        /**
         * Kept as an int, so a role that was never set reads as 0.
         */
        private int role;

        public int getId() {
            return id;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getIm_id() {
            return im_id;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getRole() {
            return role;
        }
    }
}
