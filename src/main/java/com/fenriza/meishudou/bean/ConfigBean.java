/*
 * Plain holder of fifteen string settings, each with a getter and setter and no logic. Unset
 * fields stay null, and empty or null values pass through unchanged.
 */
package com.fenriza.meishudou.bean;

public class ConfigBean {

    /**
     * enter :
     * issue_icon :
     * dynamic_icon :
     * dynamic_small
     * dynamic_big
     * diary_icon
     * diary_big
     * diary_small
     * teacher_explain
     * appraise
     * list_out
     * ce_but_content
     * purchase_information
     * measurement_instructions
     */
    private String ce_top_title;
    private String enter;
    /**
     * The icon, small and big fields are plain strings. Nothing here checks their content or
     * format.
     */
    private String issue_icon;
    private String dynamic_icon;
    private String dynamic_small;
    private String dynamic_big;
    private String diary_icon;
    private String diary_big;
    private String diary_small;
    private String teacher_explain;
    private String appraise;
    private String list_out;
    private String ce_but_content;
    private String purchase_information;
    private String measurement_instructions;

    /**
     * Accessors are not in field order. Each pair simply reads or writes one field.
     */
    public String getPurchase_information() {
        return purchase_information;
    }

    public void setPurchase_information(String purchase_information) {
        this.purchase_information = purchase_information;
    }

    public String getMeasurement_instructions() {
        return measurement_instructions;
    }

    public void setMeasurement_instructions(String measurement_instructions) {
        this.measurement_instructions = measurement_instructions;
    }

    /**
     * Returns null until setCe_top_title is called, like every other getter here.
     */
    public String getCe_top_title() {
        return ce_top_title;
    }

    public void setCe_top_title(String ce_top_title) {
        this.ce_top_title = ce_top_title;
    }

    public String getDynamic_small() {
        return dynamic_small;
    }

    public void setDynamic_small(String dynamic_small) {
        this.dynamic_small = dynamic_small;
    }

    public String getTeacher_explain() {
        return teacher_explain;
    }

    public void setTeacher_explain(String teacher_explain) {
        this.teacher_explain = teacher_explain;
    }

    public String getDiary_small() {
        return diary_small;
    }

    public void setDiary_small(String diary_small) {
        this.diary_small = diary_small;
    }

    public String getDiary_big() {
        return diary_big;
    }

    public void setDiary_big(String diary_big) {
        this.diary_big = diary_big;
    }

    public String getDiary_icon() {
        return diary_icon;
    }

    public void setDiary_icon(String diary_icon) {
        this.diary_icon = diary_icon;
    }

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public String getList_out() {
        return list_out;
    }

    public void setList_out(String list_out) {
        this.list_out = list_out;
    }

    public String getCe_but_content() {
        return ce_but_content;
    }

    public void setCe_but_content(String ce_but_content) {
        this.ce_but_content = ce_but_content;
    }

    public String getDynamic_big() {
        return dynamic_big;
    }

    public void setDynamic_big(String dynamic_big) {
        this.dynamic_big = dynamic_big;
    }

    public String getDynamic_icon() {
        return dynamic_icon;
    }

    public void setDynamic_icon(String dynamic_icon) {
        this.dynamic_icon = dynamic_icon;
    }

    /**
     * Getter and setter for enter, the first field named in the doc comment.
     */
    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public String getIssue_icon() {
        return issue_icon;
    }

    public void setIssue_icon(String issue_icon) {
        this.issue_icon = issue_icon;
    }
}
