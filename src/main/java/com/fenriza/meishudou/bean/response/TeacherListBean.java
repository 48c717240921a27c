/*
 * Data holder for one teacher profile: nickname, avatar, title, graduate, and a chief and a
 * teaching description, all strings read only through getters.
 */
package com.fenriza.meishudou.bean.response;

public class TeacherListBean {

    private String user_nickname;
    private String head_img;
    private String title;
    private String graduate;
    private String chief_desc;
    private String teaching_desc;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getTitle() {
        return title;
    }

    public String getGraduate() {
        return graduate;
    }

    public String getChief_desc() {
        return chief_desc;
    }

    public String getTeaching_desc() {
        return teaching_desc;
    }
}
