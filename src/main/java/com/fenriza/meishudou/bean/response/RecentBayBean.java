/*
 * Data holder for one recent purchase entry: the buyer's avatar and nickname, its creation time
 * and the goods name, all strings read only through getters.
 */
package com.fenriza.meishudou.bean.response;

public class RecentBayBean {

    private String head_img;
    private String user_nickname;
    private String create_time;
    private String goods_name;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
