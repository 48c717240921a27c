/*
 * Holds the data for one principal entry: an id, a title, the principal's description and avatar,
 * a nickname, a description of teaching strengths, a graduating school, a label and a hidden flag.
 * Each field has a plain getter and setter. Nothing here checks or converts values, so every field
 * holds exactly what was last set, or null and 0 if it was never set.
 */
package com.fenriza.meishudou.ui.home.bean;

public class MeeAfamouseBean {
    private int id;
    private String title;
    private String chief_desc;//校长描述
    private String head_img;//校长头像
    private String user_nickname;//昵称
    private String teaching_desc;//擅长描述
    private String graduate;//毕业院校
    private String  label;//标签
    /**
     * Hidden flag kept as an int; no conversion to boolean is done here.
     */
    private int is_hidden;

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTeaching_desc() {
        return teaching_desc;
    }

    public void setTeaching_desc(String teaching_desc) {
        this.teaching_desc = teaching_desc;
    }

    public String getGraduate() {
        return graduate;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getChief_desc() {
        return chief_desc;
    }

    public void setChief_desc(String chief_desc) {
        this.chief_desc = chief_desc;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
