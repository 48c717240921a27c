/*
 * Holds a list of sign-up orders: buyer name, sex, phone, goods, SKU, money, remark and creation
 * time, all as strings read through getters.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class ToSingUpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String order_sn;
        private String real_name;
        /**
         * sex is a string here, unlike the int sex codes in the other student beans, so compare it
         * as text.
         */
        private String sex;
        private String phone;
        private String goods_name;
        /**
         * The thumbnail key is goods_thumb_url, not goods_thumb as in the gift and refund beans.
         */
        private String goods_thumb_url;
        private String sku_name;
        private String goods_money;
        private String remark;
        private String create_time;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb_url() {
            return goods_thumb_url;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
