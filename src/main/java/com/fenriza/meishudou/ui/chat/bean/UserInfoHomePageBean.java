/*
 * JSON model for a user's home page: two ids, names, background and head images, signature,
 * remark, share link, follow flag and three counts. It has getters only, so nothing in this class
 * changes a field after it is filled. The role has no getter and is used only by setIdentyImg to
 * pick an identity icon through VUtils.
 */
package com.fenriza.meishudou.ui.chat.bean;

import android.widget.ImageView;

import com.fenriza.meishudou.utils.VUtils;

public class UserInfoHomePageBean {

    private String id;
    private String im_id;
    private String user_name;
    private String user_nickname;
    private String head_img;
    private String background_img;
    private String autograph;
    private String remark;
    private String share_url;
    private int role;
    private int is_follow;
    /**
     * The fan, follow and like-collection counts are strings. Callers can display them as received
     * but must parse them before doing arithmetic.
     */
    private String fans_count;
    private String follow_count;
    private String like_collection_count;

    public String getId() {
        return id;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getBackground_img() {
        return background_img;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getLike_collection_count() {
        return like_collection_count;
    }

    /**
     * Hands the private role to VUtils, which sets the identity image on the given view.
     */
    public void setIdentyImg(ImageView ivIdentity) { VUtils.setIdentyImg(role, ivIdentity); }
}
