/*
 * Holds an im_id with a nickname and avatar, all as read-only strings.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class CustomreBean {

    private String im_id;
    private String nickname;
    private String avatar;

    public String getIm_id() {
        return im_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
