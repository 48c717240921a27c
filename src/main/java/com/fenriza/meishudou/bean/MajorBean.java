/*
 * Holds a major, an education level, a school year and a list of labels, all read-only from
 * outside.
 */
package com.fenriza.meishudou.bean;

import java.util.List;

public class MajorBean {

    private String major;
    private String education;
    private String school_year;
    private List<String> labels;

    public String getMajor() {
        return major;
    }

    public String getEducation() {
        return education;
    }

    public String getSchool_year() {
        return school_year;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean.
     */
    public List<String> getLabels() {
        return labels;
    }
}
