/*
 * Holds the full view of one diary: author fields, title, content and images, the viewer's like,
 * collect and follow flags, the linked organisation, teacher and focus, its topics and its
 * comments. Author data appears twice, as flat fields on the diary and inside user. Everything is
 * read through getters; only a comment's like flag and praise count can be set, so a comment row
 * can be refreshed after a like without reloading the diary. One nested UserBean class serves the
 * diary author and each comment's author and reply target.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class DiaryDetailBean {

    private int id;
    private String user_id;
    private String user_name;
    private String user_nickname;
    private String head_img;
    private String class_grade;
    private String diary_title;
    private String diary_content;
    private List<String> images;
    /**
     * A long, so values past the int range (about 2.1 billion) still fit.
     */
    private long update_time;
    /**
     * The like, collection, follow and show-grade flags are raw ints with no boolean helper on the
     * diary; only CommentBean offers isLike.
     */
    private int is_like;
    private int praise_num;
    private int is_collection;
    private int is_follow;
    private int is_show_grade;
    private String share_url;
    /**
     * org_id and teacher_id are strings kept beside the nested org and teacher objects, which each
     * hold only a name.
     */
    private String org_id;
    private OrgBean org;
    private String teacher_id;
    private TeacherBean teacher;
    /**
     * An int, while the nested diary_focus holds only the focus name.
     */
    private int focus_id;
    private DiaryFocusBean diary_focus;
    private UserBean user;
    private List<TopicBean> topic;
    private List<CommentBean> comment;

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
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

    public String getClass_grade() {
        return class_grade;
    }

    public String getDiary_title() {
        return diary_title;
    }

    public String getDiary_content() {
        return diary_content;
    }

    public List<String> getImages() {
        return images;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_show_grade() {
        return is_show_grade;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getOrg_id() {
        return org_id;
    }

    public OrgBean getOrg() {
        return org;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public int getFocus_id() {
        return focus_id;
    }

    public DiaryFocusBean getDiary_focus() {
        return diary_focus;
    }

    public UserBean getUser() {
        return user;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class UserBean {

        private int id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String class_grade;
        /**
         * No getter; reached only through setIdentyImg.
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

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getClass_grade() {
            return class_grade;
        }

        /**
         * Hands role and the view to VUtils.setIdentyImg; the resulting image comes from that
         * helper.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
    }

    public static class OrgBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class TeacherBean {

        private String user_name;

        public String getUser_name() {
            return user_name;
        }
    }

    public static class DiaryFocusBean {

        private String focus_name;

        public String getFocus_name() {
            return focus_name;
        }
    }

    public static class TopicBean {

        private int id;
        private String topic_name;

        public int getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }
    }

    public static class CommentBean {

        private int id;
        private String diary_id;
        /**
         * comment_id and to_user_id are strings next to the int id; to_user_id is mirrored by the
         * to_user object.
         */
        private String comment_id;
        private String user_id;
        private String to_user_id;
        private String content;
        /**
         * A long, like the diary's update_time.
         */
        private long create_time;
        private int is_like;
        private int praise_num;
        private UserBean user;
        /**
         * Same UserBean class as the diary author, so a reply target also carries role and
         * class_grade.
         */
        private UserBean to_user;

        public int getId() {
            return id;
        }

        public String getDiary_id() {
            return diary_id;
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

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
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

        public UserBean getUser() {
            return user;
        }

        public UserBean getTo_user() {
            return to_user;
        }

        /**
         * True only when is_like is exactly 1; 0, the default, or any other value gives false.
         */
        public boolean isLike() { return is_like == 1; }
    }
}
