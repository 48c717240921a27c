/*
 * Holds the details of one course: text, images, prices, location, the organisation and teacher,
 * the viewer's status flags and a first batch of comments. Top-level data is read-only here. Only
 * a comment's like flag and praise count have setters, so a comment row can be updated locally
 * after a like action. Nested classes carry the organisation, the teacher and each comment's
 * author.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class CourseDetailsBean {

    private String id;
    private String name;
    private String description;
    private String body;
    private List<String> images;
    /**
     * Prices are strings, so any arithmetic or comparison needs parsing by the caller first.
     */
    private String shop_price;
    private String market_price;
    /**
     * Coordinates are strings; Double.parseDouble would throw on a null or blank value, so check
     * them before converting.
     */
    private String lat;
    private String lng;
    /**
     * An int, while OrgInfoBean keeps its id as a string, so comparing the two needs a conversion.
     */
    private int org_id;
    private OrgInfoBean org_info;
    private TeacherInfoBean teacher_info;
    /**
     * Status flags are plain ints with no boolean helper here; callers compare the values
     * themselves, unlike the isLike helpers in other beans that test for 1.
     */
    private int is_buy;
    private int is_collect;
    private int is_full;
    private int is_registration;
    private String share_url;
    /**
     * Count kept as a string and separate from the comment list, so it need not equal
     * comment.size().
     */
    private String comment_total;
    private List<CommentBean> comment;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getOrg_id() {
        return org_id;
    }

    public OrgInfoBean getOrg_info() {
        return org_info;
    }

    public TeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_full() {
        return is_full;
    }

    public int getIs_registration() {
        return is_registration;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getComment_total() {
        return comment_total;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class OrgInfoBean {

        private String id;
        private String name;
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class TeacherInfoBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One comment on the course; its like flag and praise count are its only mutable fields.
     */
    public static class CommentBean {

        private int id;
        private String user_id;
        private UserBean user;
        private String teacher_cate;
        /**
         * Star rating kept as a string.
         */
        private String star;
        private String content;
        /**
         * A list of strings attached to the comment, separate from the course's own images list.
         */
        private List<String> thumb;
        private int is_like;
        private int praise_num;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserBean getUser() {
            return user;
        }

        public String getTeacher_cate() {
            return teacher_cate;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public List<String> getThumb() {
            return thumb;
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

        /**
         * A class of its own, holding only the comment author's avatar and name, distinct from the
         * UserBean classes in other beans.
         */
        public static class UserBean {

            private String head_img;
            private String user_name;

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
