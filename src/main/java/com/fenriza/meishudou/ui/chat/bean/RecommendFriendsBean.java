/*
 * JSON model for a recommended friend, holding a string id, head image, nickname and the is_licke
 * flag. It has getters only.
 */
package com.fenriza.meishudou.ui.chat.bean;

public class RecommendFriendsBean {

    private String id;
    private String head_img;
    private String user_nickname;
    private int is_licke;

    public String getId() {
        return id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getIs_licke() {
        return is_licke;
    }
}
