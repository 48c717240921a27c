/*
 * Holds a list of gift orders, each with order number, goods name, thumbnail and integral value as
 * text, and lets each entry write its own status label into a TextView.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.TextView;

import java.util.List;

public class MyGiftsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_sn;
        private String goods_name;
        private String goods_thumb;
        private String goods_integral;
        private int status;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_integral() {
            return goods_integral;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Statuses 2 and 3 both get the first label; every other status, including 0, 1 or unknown
         * codes, gets the second.
         */
        public void setTVStatus(TextView tvStatus) { tvStatus.setText(status == 2 || status == 3 ? "查看物流" : "待发货"); }
    }
}
