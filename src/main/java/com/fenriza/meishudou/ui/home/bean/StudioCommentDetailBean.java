/*
 * Models one comment detail: its author, a label, text, images, creation time, a reply total and
 * the list of replies. Both the author and each reply's parties use UserBean, whose role is never
 * exposed directly; instead setIdentyImg passes it, with a given ImageView, to VUtils.setIdentyImg
 * to decide what that view shows.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class StudioCommentDetailBean {

    private UserBean user;
    private String label;
    private String content;
    private List<String> images;
    private String create_time;
    /**
     * The reply total is a string and is not derived from the size of comment, so the two can
     * differ.
     */
    private String comment_total;
    private List<CommentBean> comment;

    public UserBean getUser() {
        return user;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment_total() {
        return comment_total;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class UserBean {

        private String id;
        private String head_img;
        private String user_name;
        private int role;

        public String getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * role has no getter, so this is the only way its value leaves the object.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }

    /**
     * A reply carries user_name and head_img flat as well as nested user and to_user objects, so a
     * row can show the replier and the person replied to; comment_id sits beside the reply's own
     * id.
     */
    public static class CommentBean {

        private int id;
        private int comment_id;
        private String user_name;
        private String head_img;
        private UserBean user;
        private UserBean to_user;
        private String content;
        private String create_time;
        private int is_like;
        private int praise_num;

        public int getId() {
            return id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public UserBean getUser() {
            return user;
        }

        public UserBean getTo_user() {
            return to_user;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_like() {
            return is_like;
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
    }
}
