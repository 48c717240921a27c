/*
 * Holds a list of orders, each with order_sn, an int is_make and a goods list. Each goods item
 * carries name, thumbnail, sku name, money and num as strings.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class ElectroniclInvoiceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_sn;
        /**
         * Besides the lists, this is the only field here that is not a String.
         */
        private int is_make;
        private List<GoodsBean> goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public int getIs_make() {
            return is_make;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String goods_name;
            private String goods_thumb;
            private String sku_name;
            private String goods_money;
            /**
             * num is a String, so a line total needs goods_money and num parsed first.
             */
            private String num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getGoods_money() {
                return goods_money;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
