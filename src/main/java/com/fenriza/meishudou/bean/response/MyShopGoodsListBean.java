/*
 * Data holder for a list of goods under data; each item has an id, name, thumbnail, shop and
 * market prices, a sales count and an is_hot flag, all read through getters.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class MyShopGoodsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String thumb;
        /**
         * Prices and the sales count are kept as strings, so callers must parse them before any
         * arithmetic or sorting.
         */
        private String shop_price;
        private String market_price;
        private String sales_sum;
        /**
         * is_hot is an int rather than a boolean; nothing shown here fixes which values count as
         * hot.
         */
        private int is_hot;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSales_sum() {
            return sales_sum;
        }

        public int getIs_hot() {
            return is_hot;
        }
    }
}
