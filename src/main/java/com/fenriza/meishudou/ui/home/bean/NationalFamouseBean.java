/*
 * Models one teacher's profile page in a single object: follow state, praise rate, share link, the
 * teacher's basic identity, a detail block of text and counts, and three lists for courses, posted
 * updates and works. Nested classes mirror each section. No setters exist except the like state
 * and like count on an update, so those two are the only values a screen can change on the held
 * object; the rest stays as filled by direct field writes.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class NationalFamouseBean {

    /**
     * Kept as an int rather than a boolean; nothing in this class turns it into a yes/no answer,
     * so callers decide how to compare it.
     */
    private int is_follow;
    private String praise_rate;
    private String share_url;
    private TeacherBean teacher;
    private TeacherDetailBean teacher_detail;
    private List<TeacherCourseBean> teacher_course;
    private List<TeacherDynamicBean> teacher_dynamic;
    private List<TeacherWorkBean> teacher_work;

    public int getIs_follow() {
        return is_follow;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public String getShare_url() {
        return share_url;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public TeacherDetailBean getTeacher_detail() {
        return teacher_detail;
    }

    public List<TeacherCourseBean> getTeacher_course() {
        return teacher_course;
    }

    public List<TeacherDynamicBean> getTeacher_dynamic() {
        return teacher_dynamic;
    }

    public List<TeacherWorkBean> getTeacher_work() {
        return teacher_work;
    }

    /**
     * Identity of the teacher: both a user name and a nickname are held, and sex is an int whose
     * meaning this class does not fix.
     */
    public static class TeacherBean {

        private String id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private int sex;

        public String getId() {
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

        public int getSex() {
            return sex;
        }
    }

    /**
     * Descriptive text, media links and counters for the profile. The counters (bean, teach, train
     * and comment counts) are strings, so they are shown as given or parsed by the caller;
     * comment_label holds several short label strings.
     */
    public static class TeacherDetailBean {

        private String label;
        private String graduate;
        private String record;
        private String address_name;
        private String desc;
        private String teaching_desc;
        private String home_image;
        private String video_introduce;
        private String bean_num;
        private String teach_num;
        private String train_num;
        private String comment_num;
        private List<String> comment_label;

        public String getLabel() {
            return label;
        }

        public String getGraduate() {
            return graduate;
        }

        public String getRecord() {
            return record;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getTeaching_desc() {
            return teaching_desc;
        }

        public String getHome_image() {
            return home_image;
        }

        public String getVideo_introduce() {
            return video_introduce;
        }

        public String getBean_num() {
            return bean_num;
        }

        public String getTeach_num() {
            return teach_num;
        }

        public String getTrain_num() {
            return train_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public List<String> getComment_label() {
            return comment_label;
        }
    }

    /**
     * A course entry; shop_price is a string, so no arithmetic happens on it here.
     */
    public static class TeacherCourseBean {

        private String id;
        private String name;
        private String thumb;
        private String explain;
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getExplain() {
            return explain;
        }

        public String getShop_price() {
            return shop_price;
        }
    }

    /**
     * One posted update: path holds a list of strings alongside the int is_video, and topic lists
     * the update's topics, each carrying only a name.
     */
    public static class TeacherDynamicBean {

        private String id;
        private String content;
        private String address;
        private String create_time;
        private int is_video;
        private List<String> path;
        private int is_like;
        private int praise_num;
        /**
         * comment_num is a string while praise_num is an int, so only the like count is ready for
         * arithmetic such as adding one.
         */
        private String comment_num;
        private List<TopicBean> topic;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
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

        /**
         * With setPraise_num, lets a like toggle update the held object directly, so a list row
         * can redraw from it without fetching the page again.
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

        public String getComment_num() {
            return comment_num;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public static class TopicBean {

            private String topic_name;

            public String getTopic_name() {
                return topic_name;
            }
        }
    }

    /**
     * A work entry tied to the teacher by user_id; num is a count kept as a string.
     */
    public static class TeacherWorkBean {

        private String user_id;
        private String title;
        private String thumb;
        private String num;

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getNum() {
            return num;
        }
    }
}
