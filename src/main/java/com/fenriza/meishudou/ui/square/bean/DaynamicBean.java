/*
 * Holds one square post as read from the server: author, remark, content, an anonymity flag and a
 * share link, each exposed by a getter with no setters. The nested author record keeps its role
 * private and uses it only to set a badge view through VUtils.setIdentyImg.
 */
package com.fenriza.meishudou.ui.square.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

public class DaynamicBean {

    private UserBean user;
    private String remark;
    private String content;
    private int is_anonymity;
    private String share_url;

    public UserBean getUser() {
        return user;
    }

    public String getRemark() {
        return remark;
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

        private int id;
        private String im_id;
        private String user_name;
        private String user_nickname;
        private int role;

        public int getId() {
            return id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        /**
         * Role 1 or 2 shows the teacher badge, any other role hides the view, and a null view is
         * left untouched.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
