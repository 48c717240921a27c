/*
 * Holds a coupon total as a String and a list of coupons. Name, discount, minimum order and end
 * time are strings, and the int codes are tested by the boolean helpers.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class CouponsBean {

    private String num;
    private List<ListBean> list;

    public String getNum() {
        return num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** status: 0 unused, 1 used, 2 expired; type: 1 full reduction, 2 discount. */
    public static class ListBean {

        private String coupon_name;
        private String discount;
        private String min_order_money;
        private String end_time;
        private int is_course;
        private int status;
        private int type;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getDiscount() {
            return discount;
        }

        public String getMin_order_money() {
            return min_order_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_course() {
            return is_course;
        }

        /**
         * The three status tests are exclusive; a status outside 0 to 2 makes all of them false.
         */
        public boolean isDontUse() { return status == 0; }

        public boolean isHasBeenUsed() { return status == 1; }

        public boolean isHasTheFailure() { return status == 2; }

        /**
         * Any type but 1, including 2, returns false.
         */
        public boolean isFullReduction() { return type == 1; }
    }
}
