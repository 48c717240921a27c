/*
 * Holds a discount's id, coupon_name, money and minimum order money as strings, plus an is_receive
 * int.
 */
package com.fenriza.meishudou.bean.response;

public class DisCountBean {

    private String id;
    private String coupon_name;
    private String money;
    private String min_order_money;
    /**
     * is_receive is an int flag with no setter, so receiving a discount cannot be recorded on this
     * object.
     */
    private int is_receive;

    public String getId() {
        return id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public String getMin_order_money() {
        return min_order_money;
    }

    public int getIs_receive() {
        return is_receive;
    }
}
