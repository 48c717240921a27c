/*
 * Holds a list of goods search results, each with id, name, thumbnail, price and sales total, all
 * strings and read-only.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class HomeSearchGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String thumb;
        private String shop_price;
        /**
         * A string, so sorting by sales needs parsing; string order would put "9" after "10".
         */
        private String sales_sum;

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

        public String getSales_sum() {
            return sales_sum;
        }
    }
}
