/*
 * Holds four registration counts for display, course registrations in total and for today plus
 * registrations in total and for today, each exposed through a plain getter and setter with no
 * derived values or checks.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class NumberOfRegistrationsBean {

    /**
     * Each count is an int field that reads 0 until its setter is called.
     */
    private int course_registration;
    private int today_course_registration;
    private int register;
    private int register_today;

    public int getCourse_registration() {
        return course_registration;
    }

    public void setCourse_registration(int course_registration) {
        this.course_registration = course_registration;
    }

    public int getToday_course_registration() {
        return today_course_registration;
    }

    public void setToday_course_registration(int today_course_registration) {
        this.today_course_registration = today_course_registration;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public int getRegister_today() {
        return register_today;
    }

    public void setRegister_today(int register_today) {
        this.register_today = register_today;
    }
}
