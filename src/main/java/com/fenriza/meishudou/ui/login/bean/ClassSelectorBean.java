/*
 * Pairs a numeric id with a grade label; it can be built empty or with both values, and both can
 * be changed through setters.
 */
package com.fenriza.meishudou.ui.login.bean;

public class ClassSelectorBean {

    private int id;
    private String grade;

    public ClassSelectorBean() {
    }

    public ClassSelectorBean(int id, String grade) {
        this.id = id;
        this.grade = grade;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
