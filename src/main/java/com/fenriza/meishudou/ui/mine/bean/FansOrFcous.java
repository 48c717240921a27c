/*
 * Holds a list of rows. Each row has user fields such as nickname, avatar, autograph, role and
 * follow state, and also fields such as name, pic, cate_id, location parts, praise_rate and
 * register_num. All are read-only; role reaches the view only through setIdentyImg.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class FansOrFcous {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * user_id and fans_id are ints, while id is a String.
         */
        private int user_id;
        private int fans_id;
        private String user_nickname;
        private String head_img;
        private String autograph;
        private int role;
        /**
         * An int with no setter, so a follow change made on screen is not stored on this bean.
         */
        private int is_follow;
        /**
         * A long, unlike the string rates and counts below.
         */
        private long create_time;
        private String name;
        private String pic;
        private String cate_id;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * praise_rate and register_num are kept as strings, so any numeric use needs parsing.
         */
        private String praise_rate;
        private String register_num;

        public String getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getFans_id() {
            return fans_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getAutograph() {
            return autograph;
        }

        public int getRole() {
            return role;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getPraise_rate() {
            return praise_rate;
        }

        public String getRegister_num() {
            return register_num;
        }

        /**
         * Passes role to VUtils.setIdentyImg along with the view.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }
}
