/*
 * Models a studio's home page in one object: identity and media, tags, rating and counters,
 * contact and location data, follow state, and four lists for hot courses, featured diary entries,
 * the teacher team and recent applications. Nested classes mirror those lists. Only the diary
 * entries have setters, for their like state and count, so a like can be applied to the held
 * object; everything else stays as filled by direct field writes.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

import java.util.List;

public class StudioHomeHageBean {

    private String id;
    private String name;
    private String pic;
    /**
     * thumb is a list of image strings, unlike pic which is a single string.
     */
    private List<String> thumb;
    private String video;
    private List<String> label;
    private String star;
    private String praise_rate;
    /**
     * Counters use mixed types: register_num, fans, talk_num and diary are ints while star,
     * praise_rate and sales are strings, so only the ints can be used in arithmetic without
     * parsing.
     */
    private int register_num;
    private int fans;
    private String sales;
    private int talk_num;
    private int diary;
    private String certification_body;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Latitude and longitude are strings; a map or distance calculation must parse them first, and
     * an empty or null value cannot be parsed as a number.
     */
    private String lat;
    private String lng;
    private String remark;
    private String share_url;
    private int is_follow;
    private List<HotCourseBean> hot_course;
    private List<EssenceDiaryBean> essence_diary;
    private List<TeacherTeamBean> teacher_team;
    private List<RecentApplicationBean> recent_application;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getStar() {
        return star;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public int getRegister_num() {
        return register_num;
    }

    public int getFans() {
        return fans;
    }

    public String getSales() {
        return sales;
    }

    public int getTalk_num() {
        return talk_num;
    }

    public int getDiary() {
        return diary;
    }

    public String getCertification_body() {
        return certification_body;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public List<EssenceDiaryBean> getEssence_diary() {
        return essence_diary;
    }

    public List<TeacherTeamBean> getTeacher_team() {
        return teacher_team;
    }

    public List<RecentApplicationBean> getRecent_application() {
        return recent_application;
    }

    /**
     * A course entry whose four int flags are each turned into a boolean by its own is... method.
     */
    public static class HotCourseBean {

        private String id;
        private String name;
        private String thumb;
        private String shop_price;
        private String explain;
        private int is_hot;
        private int is_recommend;
        private int is_boutique;
        private int is_new;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getExplain() {
            return explain;
        }

        /**
         * Only the exact value 1 counts as true: is_hot 1 gives true, while 0, the default when
         * nothing is filled, or any other number such as 2 gives false. The other three flags
         * follow the same rule.
         */
        public boolean isHot() { return is_hot == 1; }

        public boolean isRecommend() { return is_recommend == 1; }

        public boolean isBoutique() { return is_boutique == 1; }

        public boolean isNew() { return is_new == 1; }
    }

    /**
     * Same fields as StudioDiaryFragmentBean.DataBean, but its UserBean also carries a role.
     */
    public static class EssenceDiaryBean {

        private int id;
        private String diary_title;
        private String thumb;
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
             * role has no getter; this passes it with the given ImageView to VUtils.setIdentyImg,
             * which decides what that view shows.
             */
            public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
        }
    }

    /**
     * A teacher in the studio's team; label is a single string here, while the studio's own label
     * is a list.
     */
    public static class TeacherTeamBean {

        private String id;
        private String head_img;
        private String user_name;
        private String user_nickname;
        private String label;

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

        public String getLabel() {
            return label;
        }
    }

    /**
     * A recent application showing who applied, the price and when; shop_price and create_time are
     * strings, formatted by whoever displays them.
     */
    public static class RecentApplicationBean {

        private String head_img;
        private String user_nickname;
        private String shop_price;
        private String create_time;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
