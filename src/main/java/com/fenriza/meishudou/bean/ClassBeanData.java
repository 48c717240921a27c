/*
 * Plain data holder with string price and text fields, integer ids, counts and is_ flags, and two
 * nested holders for teacher and organisation info. Every field has one getter and one setter with
 * no checks or logic. Field names keep their snake_case spelling, so a name-based mapper would
 * match keys written the same way.
 */
package com.fenriza.meishudou.bean;

public class ClassBeanData {

    private String explain;
    /**
     * Prices are kept as strings, so any arithmetic or comparison has to parse them first. A null
     * or non-numeric value would make that parse fail.
     */
    private String shop_price;
    /**
     * Object fields stay null until set, so callers reading teacher_info or org need a null check.
     */
    private TeacherInfoBean teacher_info;
    private String thumb;
    private OrgBean org;
    /**
     * int ids, counts and flags default to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int teacher_id;
    private int is_shipping;
    private String member_price;
    private int is_spec;
    private int is_full;
    private int sales_sum;
    private int org_id;
    private int is_hot;
    private String name;
    /**
     * Same string handling as shop_price and member_price: stored as given, never parsed here.
     */
    private String market_price;
    private int id;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public TeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(TeacherInfoBean teacher_info) {
        this.teacher_info = teacher_info;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public OrgBean getOrg() {
        return org;
    }

    public void setOrg(OrgBean org) {
        this.org = org;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(int is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public int getIs_spec() {
        return is_spec;
    }

    public void setIs_spec(int is_spec) {
        this.is_spec = is_spec;
    }

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static nested class, so instances can be created without an outer ClassBeanData.
     */
    public static class TeacherInfoBean {

        private int is_org;
        private int user_id;
        private String name;

        public int getIs_org() {
            return is_org;
        }

        public void setIs_org(int is_org) {
            this.is_org = is_org;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class OrgBean {

        /**
         * Stored as an int, so values above 2,147,483,647 cannot be held.
         */
        private int create_time;
        private String name;

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
