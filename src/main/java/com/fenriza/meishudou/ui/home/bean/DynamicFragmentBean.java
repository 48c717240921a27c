/*
 * Holds a list of feed posts, each with author name, text, address, media paths, like state,
 * counts, share link and topic names. Post fields are read-only except the like flag and praise
 * count, which have setters so a post can show a like change locally.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class DynamicFragmentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_name;
        private String content;
        private String address;
        /**
         * An int flag read beside path; the bean itself does not interpret it.
         */
        private int is_video;
        private List<String> path;
        private int is_like;
        private int praise_num;
        /**
         * A string, while praise_num is an int, so only praise_num can be changed directly with
         * arithmetic.
         */
        private String comment_num;
        private String share_url;
        private List<TopicBean> topic;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_video() {
            return is_video;
        }

        public List<String> getPath() {
            return path;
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

        public String getComment_num() {
            return comment_num;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        /**
         * Each topic carries only its name.
         */
        public static class TopicBean {

            private String topic_name;

            public String getTopic_name() {
                return topic_name;
            }
        }
    }
}
