/*
 * Holds a list of posts. Each has author fields both flat and nested in UserBean, text, media
 * paths or a video cover, address, time, counts and a share link, plus optional teacher, org,
 * topic and reminded-user data. The nested user passes its role to VUtils for an identity icon.
 * Only praise_num and is_like have setters, so a like toggle changes the entry in place.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class DynamicBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * user_id is an int, while the post id is a String.
         */
        private int user_id;
        private String user_name;
        private String user_nickname;
        private String head_img;
        private UserBean user;
        private String content;
        private int is_video;
        private String video_cover;
        /**
         * No initializer, so it is null until filled.
         */
        private List<String> path;
        private String address;
        private long create_time;
        /**
         * comment_num is a String but praise_num is an int, so only the like count can change
         * arithmetically without parsing.
         */
        private String comment_num;
        private int praise_num;
        /**
         * is_like is a String here, unlike the int is_like of the comment and diary beans; its
         * setter takes a String too.
         */
        private String is_like;
        private String share_url;
        private TeacherBean teacher;
        private OrgBean org;
        private List<TopicBean> topic;
        /**
         * Reuses the reminded-user type from ActivityListBean rather than declaring its own.
         */
        private List<ActivityListBean.DataBean.RemindUserBean> remind_user;

        public String getId() {
            return id;
        }

        public int getUser_id() {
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

        public UserBean getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public List<String> getPath() {
            return path;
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

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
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

        public List<ActivityListBean.DataBean.RemindUserBean> getRemind_user() {
            return remind_user;
        }

        public static class UserBean {

            private String head_img;
            private String user_name;
            private String user_nickname;
            private int role;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            /**
             * role has no getter and is read only here, where it is handed to VUtils.setIdentyImg
             * with the view.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }

        /**
         * TeacherBean and OrgBean each keep one name string; either object may be null, since the
         * fields have no initializer.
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
         * A topic's int id and its topic_name.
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
    }
}
