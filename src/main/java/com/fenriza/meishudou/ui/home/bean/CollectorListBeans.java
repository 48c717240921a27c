/*
 * Holds one collection entry with its owner and a page of diary items, each item carrying its own
 * author. Data is read through getters; only an item's like flag and praise count can be changed,
 * so a screen can update a row in place after a like toggles. The entry owner and each item's
 * author use the same outer UserBean class.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class CollectorListBeans {

    private String id;
    private String focus_name;
    private String describe;
    private UserBean user;
    private ListBean list;

    public String getId() {
        return id;
    }

    public String getFocus_name() {
        return focus_name;
    }

    public String getDescribe() {
        return describe;
    }

    public UserBean getUser() {
        return user;
    }

    public ListBean getList() {
        return list;
    }

    public static class UserBean {

        private int id;
        private String head_img;
        private String user_name;
        /**
         * Has no getter; it is read only by setIdentyImg.
         */
        private int role;

        public int getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Passes role and the given view to VUtils.setIdentyImg; what the view shows depends on
         * that helper.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }

    public static class ListBean {

        /**
         * Kept apart from data, and nothing here ties it to data.size().
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String diary_title;
            private String thumb;
            /**
             * Written through setIs_like and read only through isLike, which treats 1 as liked.
             */
            private int is_like;
            private int praise_num;
            private UserBean user;

            public int getId() {
                return id;
            }

            public String getDiary_title() {
                return diary_title;
            }

            public String getThumb() {
                return thumb;
            }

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

            /**
             * True only when is_like equals 1; the default 0 or any other value, such as 2, gives
             * false.
             */
            public boolean isLike() { return is_like == 1; }
        }
    }
}
