/*
 * Holds refund orders. Each entry keeps goods, SKU, quantity and money as text, and turns its int
 * status into one of three label texts.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.TextView;

import java.util.List;

public class TheRefundOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** status: 0 refund applied, -1 turned down, 3 payment confirmed. */
    public static class ListBean {

        private String id;
        private String order_sn;
        private String goods_name;
        private String goods_thumb;
        private String sku_name;
        private String num;
        private String goods_money;
        /**
         * Read only through the three is-helpers below, each an exact equality test.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getNum() {
            return num;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public boolean isRefundApplication() { return status == 0; }

        public boolean isTurnDown() { return status == -1; }

        public boolean isConfirmPayment() { return status == 3; }

        /**
         * Checks statuses 0, -1 and 3 in that order. For any other status the TextView keeps
         * whatever text it already had; for example, a reused row moving from status 0 to status 1
         * keeps the status-0 label.
         */
        public void setShopeStatuse(TextView shopeStatus) {
            if (isRefundApplication()) {
                shopeStatus.setText("撤销退款");
            } else if (isTurnDown()) {
                shopeStatus.setText("已取消");
            } else if (isConfirmPayment()) {
                shopeStatus.setText("待付款");
            }
        }
    }
}
