/*
 * Holds a coupon's id, name, money and minimum order money, all strings that are read-only from
 * outside.
 */
package com.fenriza.meishudou.bean.response;

public class CoupomBean {

    private String id;
    private String name;
    private String money;
    private String min_order_money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getMin_order_money() {
        return min_order_money;
    }
}
