/*
 * Holds a list of diary entries, each with id, title, thumbnail, like state and author. Each entry
 * also carries local show and selector flags and the views last bound for it, so screens can reach
 * those views through the bean.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class CoolectorADiaryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String diary_title;
        private String thumb;
        private int is_like;
        private int praise_num;
        private UserBean user;
        /**
         * show and selector are plain flags, not tied to any view; both start false.
         */
        private boolean show;
        private boolean selector;
        /**
         * Both view fields are transient, so serialization skips them; they are null until a
         * setter is called.
         */
        private transient CheckBox rbtView;
        private transient TextView ivHomeLike;

        public int getId() {
            return id;
        }

        public String getDiary_title() {
            return diary_title;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * No getter for is_like exists; isLike below reads it.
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

        public UserBean getUser() {
            return user;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            // Only stores the flag; the CheckBox in rbtView must be updated separately.
            this.selector = selector;
        }

        public CheckBox getRbtView() {
            return rbtView;
        }

        public void setRbtView(CheckBox rbtView) {
            this.rbtView = rbtView;
        }

        public TextView getIvHomeLike() {
            return ivHomeLike;
        }

        public void setIvHomeLike(TextView ivHomeLike) {
            this.ivHomeLike = ivHomeLike;
        }

        /**
         * True only when is_like is 1.
         */
        public boolean isLike() { return is_like == 1; }

        public static class UserBean {

            private String head_img;
            private String user_name;
            private int role;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            /**
             * Hands role and the view to VUtils.setIdentyImg; role has no getter.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }
    }
}
