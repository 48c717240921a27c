/*
 * Holds one comment: id, user id, nickname, avatar, star rating, text, thumbnail list, creation
 * time, like state and praise count. Every value, including the rating and the counts, is kept as
 * a string.
 */
package com.fenriza.meishudou.bean;

import java.util.List;

public class AllCommentBean {

    private String id;
    private String user_id;
    private String user_nickname;
    private String head_img;
    private String star;
    private String content;
    private List<String> thumb;
    private String create_time;
    private String is_like;
    private String praise_num;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * is_like and praise_num are the only fields with setters, so a like toggle can update them in
     * place. Nothing here keeps the two in step, so callers change both.
     */
    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }
}
