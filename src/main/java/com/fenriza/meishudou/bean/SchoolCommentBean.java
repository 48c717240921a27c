/*
 * Holds one school comment: username, avatar, text and creation time, plus a private int role.
 */
package com.fenriza.meishudou.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

public class SchoolCommentBean {

    private String username;
    private String head_img;
    private int role;
    private String content;
    private String create_time;

    public String getUsername() {
        return username;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * role has no getter. This is its only outside use: the role and the view are handed to
     * VUtils.setIdentyImg, which sets the identity image.
     */
    public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
}
