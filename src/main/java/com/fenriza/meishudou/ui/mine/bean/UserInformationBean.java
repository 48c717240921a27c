/*
 * Holds one user's profile, account, role and balance data as mutable fields, each read and
 * written through a plain getter and setter with no validation or derived values. The int fields
 * read 0 until set, and the String fields read null until set. Money amounts, percent, status and
 * collection_count are kept as text rather than numbers. Four int constants name user categories 0
 * to 3, while role itself is an ordinary int field.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class UserInformationBean {

    /**
     * Every String field stores exactly what its setter receives, null included. Callers that
     * parse the money amounts or percent as numbers must handle null and non-numeric text
     * themselves.
     */
    private String background_url;
    private String graduate;
    private String class_grade;
    private String school;
    private String level_info;
    private String level_title;
    /**
     * The int fields can never be null. An unset value reads as 0, so a real 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int age;
    private int vip_last_time;
    private int score;
    private String user_virtual_money;
    private String status;
    private int id;
    /**
     * role accepts any int. The constants STUDENT through EMPLOPYEES cover only 0 to 3, and
     * setRole does not reject values outside that range.
     */
    private int role;
    private String user_name;
    /**
     * The money fields are Strings, so no rounding or conversion happens here. A value such as
     * "12.50" is returned exactly as it was set, trailing zero included.
     */
    private String user_money;
    private String autograph;
    private String mobile;
    private String sex;
    private String address;
    private String self_untio;
    private String total_consumption_money;
    private String freeze_money;
    private String total_change_money;
    private String red_packet;
    private int user_level;
    private String user_nickname;
    private String invite_code;
    /**
     * user_type is a String and is separate from the int role field. The class keeps no link
     * between the two, so they can disagree.
     */
    private String user_type;
    private String level_name;
    private String head_img;
    private int empirical;
    private int coupon;
    private String client_id;
    private String sell_name;
    private String xcx_qrcode;
    /**
     * collection_count is held as a String even though it names a count, unlike coupon and
     * empirical, which are ints.
     */
    private String collection_count;
    private String percent;
    /**
     * _mobile is a field separate from mobile. Setting one never changes the other, and both can
     * hold different values at the same time.
     */
    private String _mobile;
    private String share_bonus;
    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
    /**
     * These are public static final int constants, so the compiler inlines them into any code that
     * uses them. Changing a value here only takes effect in callers once they are recompiled.
     */
    public static final int STUDENT = 0;
    public static final int INDIVIDUAL_TEACHER = 1;
    public static final int AGENCY_MASTERS = 2;
    public static final int EMPLOPYEES = 3;
    /**
     * background_url is a plain getter with no fallback and returns null if the value was never
     * set.
     */
    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getGraduate() {
        return graduate;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public String getClass_grade() {
        return class_grade;
    }

    public void setClass_grade(String class_grade) {
        this.class_grade = class_grade;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * user_level is a separate int from role and level_name. Setting one of them never updates the
     * others.
     */
    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * vip_last_time is a signed 32-bit int, so whatever it encodes must fit between about minus
     * and plus 2.1 billion.
     */
    public int getVip_last_time() {
        return vip_last_time;
    }

    public void setVip_last_time(int vip_last_time) {
        this.vip_last_time = vip_last_time;
    }

    public String getTotal_change_money() {
        return total_change_money;
    }

    public void setTotal_change_money(String total_change_money) {
        this.total_change_money = total_change_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getLevel_info() {
        return level_info;
    }

    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The accessor names keep the field's leading underscore, giving get_mobile and set_mobile
     * instead of getMobile, which already belongs to mobile.
     */
    public String get_mobile() {
        return _mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile;
    }

    public String getSell_name() {
        return sell_name;
    }

    public void setSell_name(String sell_name) {
        this.sell_name = sell_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShare_bonus() {
        return share_bonus;
    }

    public void setShare_bonus(String share_bonus) {
        this.share_bonus = share_bonus;
    }

    public String getXcx_qrcode() {
        return xcx_qrcode;
    }

    public void setXcx_qrcode(String xcx_qrcode) {
        this.xcx_qrcode = xcx_qrcode;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getTotal_consumption_money() {
        return total_consumption_money;
    }

    public void setTotal_consumption_money(String total_consumption_money) {
        this.total_consumption_money = total_consumption_money;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSelf_untio() {
        return self_untio;
    }

    public void setSelf_untio(String self_untio) {
        this.self_untio = self_untio;
    }

    /**
     * coupon is a plain int. Nothing here increments, decrements or bounds it, so callers own any
     * arithmetic on it.
     */
    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getEmpirical() {
        return empirical;
    }

    public void setEmpirical(int empirical) {
        this.empirical = empirical;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(String collection_count) {
        this.collection_count = collection_count;
    }

    public String getSex() {
        return sex;
    }

    /**
     * sex is free text, and setSex stores any String unchanged, including null or an empty string.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
}
