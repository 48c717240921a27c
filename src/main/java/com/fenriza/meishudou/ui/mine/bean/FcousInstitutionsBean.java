/*
 * Holds a list of entries, each with an int user_id, an im_id, an avatar, user and nick names, a
 * remark and a role.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class FcousInstitutionsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String im_id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        /**
         * remark is read-only; no setter exists.
         */
        private String remark;
        /**
         * role has no getter; setIdentyImg below is its only reader, passing it to VUtils with the
         * view.
         */
        private int role;

        public int getUser_id() {
            return user_id;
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

        public String getRemark() {
            return remark;
        }

        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
