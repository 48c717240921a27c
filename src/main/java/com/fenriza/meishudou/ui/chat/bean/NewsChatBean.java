/*
 * Holds one chat-list entry: a Hyphenate EMConversation paired with the other user's id, name,
 * role, IM id, avatar, remark and friend flag. Apart from setIdentyImg, every method is a plain
 * getter or setter. Fields stay at 0 or null until they are set.
 */
package com.fenriza.meishudou.ui.chat.bean;

import android.widget.ImageView;

import com.hyphenate.chat.EMConversation;
import com.fenriza.meishudou.base.BasicBean;
import com.fenriza.meishudou.utils.VUtils;

public class NewsChatBean extends BasicBean {

    /**
     * The conversation is stored as given, and nothing here checks that it matches im_id.
     */
    private EMConversation conversation;
    private int id;
    private String user_name;
    private int role;
    private String im_id;
    private String head_img;
    private String remark;
    private int is_friend; // 1 是好友 0 不是
    /**
     * This is not a setter: it passes role to VUtils to draw the badge into the given view. Call
     * setRole first, or role 0 is used.
     */
    public void setIdentyImg(ImageView ivIdentity) {
        VUtils.setIdentyImg(role, ivIdentity);
    }
    public EMConversation getConversation() {
        return conversation;
    }

    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
