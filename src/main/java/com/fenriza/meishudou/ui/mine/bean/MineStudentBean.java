/*
 * Holds one user's nickname, avatar, role and six counts, with every count kept as a string.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

public class MineStudentBean {

    private String user_nickname;
    private String head_img;
    private int role;
    /**
     * The counts are strings, so they can be shown directly but need parsing for arithmetic.
     */
    private String fans_count;
    private String follow_count;
    private String comment_num;
    private String train_num;
    private String dynamic_count;
    private String like_collection_count;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getTrain_num() {
        return train_num;
    }

    public String getDynamic_count() {
        return dynamic_count;
    }

    public String getLike_collection_count() {
        return like_collection_count;
    }

    /**
     * role has no getter; it is only handed to VUtils.setIdentyImg with the view.
     */
    public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
}
