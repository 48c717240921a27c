/*
 * One student row in a selectable list: server fields read through getters, plus UI state. show
 * and selector are plain booleans that callers toggle. rbtView keeps the CheckBox currently bound
 * to the row, so the row's check state can be reached from the item itself.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.CheckBox;

public class StudentListBean {

    private int id;
    private String real_name;
    private String name;
    private String phone;
    private String head_img;
    private String course_time;
    private String create_time;
    private String intention;
    private boolean show;
    private boolean selector;
    /**
     * transient, so Java serialization and Gson's default settings skip this view reference.
     */
    private transient CheckBox rbtView;

    public int getId() {
        return id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getCourse_time() {
        return course_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIntention() {
        return intention;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public CheckBox getRbtView() {
        return rbtView;
    }

    public void setRbtView(CheckBox rbtView) {
        this.rbtView = rbtView;
    }
}
