/*
 * Holds one student's detail record: goods name, thumbnail and price, the student's contacts and
 * school data, plus four int codes. Three of the codes are read only through boolean helpers, each
 * testing for exactly 1. role is passed straight to VUtils to choose an identity image.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

/** sex 1 man; is_official 1 formal student; status 1 to be determined, 2 no intention. */
public class StudentDetailsBean {

    private String name;
    private String thumb;
    private String shop_price;
    private String real_name;
    private int sex;
    private String phone;
    private String qq;
    private String wx;
    private String school;
    private String class_grade;
    private String province;
    private String coures_info;
    private String academic_info;
    private String remark;
    private int role;
    private int is_official;
    private int status;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public String getSchool() {
        return school;
    }

    public String getClass_grade() {
        return class_grade;
    }

    public String getProvince() {
        return province;
    }

    public String getCoures_info() {
        return coures_info;
    }

    public String getAcademic_info() {
        return academic_info;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isMan() { return sex == 1; }

    public boolean isFormalStudent() { return is_official == 1; }

    /**
     * True only for status 1; status 2 and any other code both return false.
     */
    public boolean isToBeDetermined() { return status == 1; }

    /**
     * Passes the raw role code and the view to VUtils, which owns the choice of image for each
     * role.
     */
    public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
}
