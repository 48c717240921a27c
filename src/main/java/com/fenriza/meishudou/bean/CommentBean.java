/*
 * Holds one comment with its own id, dynamic_id and parent comment_id, the user who wrote it and
 * the user it addresses. Both users appear twice: as flat fields such as user_id, user_nickname
 * and head_img, and as the nested user and to_user objects. Only is_like and praise_num can be
 * changed from outside, which allows a like toggle in place.
 */
package com.fenriza.meishudou.bean;

public class CommentBean {

    private String id;
    private String dynamic_id;
    /**
     * comment_id and to_user_id sit next to the nested to_user object. Code that shows a reply can
     * read either source, and nothing here checks that they agree.
     */
    private String comment_id;
    private String user_id;
    private String to_user_id;
    private String user_name;
    private String user_nickname;
    private String head_img;
    private String content;
    private String create_time;
    private String is_like;
    private String praise_num;
    /**
     * user and to_user are nested UserBean objects with no setters. Either one may be null when
     * its data is absent, so callers check before reading.
     */
    private UserBean user;
    private UserBean to_user;

    public String getId() {
        return id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_like() {
        return is_like;
    }

    /**
     * A like toggle calls this together with setPraise_num. Neither setter validates its value or
     * updates the other.
     */
    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getTo_user() {
        return to_user;
    }

    /**
     * A user snapshot that adds im_id and a content string to the usual id, avatar, name and
     * nickname. All its fields are read-only from outside.
     */
    public static class UserBean {

        private String id;
        private String im_id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String content;

        public String getId() {
            return id;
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

        public String getContent() {
            return content;
        }
    }
}
