/*
 * Wraps a list of sign-up entries, each with avatar, nickname, price, time and a role without a
 * getter.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class StudioSignUpFragmentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String head_img;
        private String user_nickname;
        private String shop_price;
        private String create_time;
        private int role;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * role's only use is here, passed with the given ImageView to VUtils.setIdentyImg, which
         * sets up that view.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
