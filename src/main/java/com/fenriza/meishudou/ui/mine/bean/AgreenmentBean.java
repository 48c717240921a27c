/*
 * Carries text for agreement pages: a title and content, plus separate strings for about-us, user
 * agreement and account cancellation, all read-only.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class AgreenmentBean {

    private String title;
    private String content;
    private String about_us;
    private String user_agreement;
    private String cancel_account;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAbout_us() {
        return about_us;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public String getCancel_account() {
        return cancel_account;
    }
}
