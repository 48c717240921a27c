/*
 * Wraps a list of DataBean entries. Each entry holds user details, text, media paths with a video
 * flag, an address, a creation time, counts, like and follow state, a share link, and the linked
 * teacher, org, topics and reminded users. praise_num and is_like are the only settable fields, so
 * a like toggle updates an entry in place, while setIdentyImg passes the private role to VUtils.
 */
package com.fenriza.meishudou.bean.response;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class ActivityListBean {

    /**
     * Returns the stored list itself, which is null when no data was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id and user_id are ints, while org_id, teacher_id and im_id are strings, so comparing
         * across them needs a conversion.
         */
        private int id;
        private int user_id;
        private String org_id;
        private String teacher_id;
        private String im_id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String remark;
        private int role;
        private String content;
        private List<String> path;
        /**
         * is_video, is_anonymity and is_choiceness are int flags, whereas is_like and is_follow
         * keep their flags as strings.
         */
        private int is_video;
        private String video_cover;
        private String address;
        /**
         * create_time is a long, unlike the string create_time in the comment beans, so it can be
         * used in arithmetic without parsing.
         */
        private long create_time;
        private String comment_num;
        /**
         * praise_num is an int here, while comment_num is a string.
         */
        private int praise_num;
        private String is_like;
        private String is_follow;
        private int is_anonymity;
        private int is_choiceness;
        private String share_url;
        private TeacherBean teacher;
        private OrgBean org;
        private List<TopicBean> topic;
        private List<RemindUserBean> remind_user;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getTeacher_id() {
            return teacher_id;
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

        public String getContent() {
            return content;
        }

        public List<String> getPath() {
            return path;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getAddress() {
            return address;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getComment_num() {
            return comment_num;
        }

        public int getPraise_num() {
            return praise_num;
        }

        /**
         * Paired with setIs_like for a like toggle. Nothing here keeps the two in step, so callers
         * update both, for example 5 becoming 6 when is_like is switched on.
         */
        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public int getIs_anonymity() {
            return is_anonymity;
        }

        public int getIs_choiceness() {
            return is_choiceness;
        }

        public String getShare_url() {
            return share_url;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public OrgBean getOrg() {
            return org;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public List<RemindUserBean> getRemind_user() {
            return remind_user;
        }

        /**
         * role has no getter, so this is the only way its value leaves the bean.
         */
        public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }

        /**
         * TeacherBean and OrgBean each expose only a name; the ids are carried by teacher_id and
         * org_id on DataBean.
         */
        public static class TeacherBean {

            private String user_name;

            public String getUser_name() {
                return user_name;
            }
        }

        public static class OrgBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Has an int id, unlike bean.TopicBean whose id is a String, so the two types are not
         * interchangeable.
         */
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

        /**
         * Has the same two fields as bean.RemindBean, but with an int id and no setters, so
         * converting between them means copying field by field.
         */
        public static class RemindUserBean {

            private int id;
            private String user_name;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
