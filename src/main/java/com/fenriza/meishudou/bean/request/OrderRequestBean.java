/*
 * Describes an order to submit: order type, order and payable amounts, pay type, coupon, an
 * order_info block and an invoice block. The outer class has getters for every field except
 * order_type and setters for every field except pay_type. The nested orderInfo, Goods and Invoice
 * types have setters only. Amounts and ids are all strings, so any number formatting happens
 * before they are set.
 */
package com.fenriza.meishudou.bean.request;

import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.util.List;

public class OrderRequestBean {

    private String order_type;
    /**
     * order_money and payable_money are stored separately, and nothing here derives one from the
     * other. A caller that applies a coupon sets the payable amount itself.
     */
    private String order_money;
    private String payable_money;
    private String pay_type;
    private String coupon_id;
    /**
     * order_info is the nested orderInfo type and starts out null until setOrder_info is called.
     */
    private orderInfo order_info;
    private Invoice invoice;

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public orderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(orderInfo order_info) {
        this.order_info = order_info;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public static class orderInfo {

        /**
         * This AddressBean comes from ui.mine.bean, unlike GiftOrderInfo.AddressBean, so an
         * address taken from one cannot be set on the other.
         */
        private AddressBean address;
        private List<Goods> goods;
        private String remark;
        private String actvity_id;

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setActvity_id(String actvity_id) {
            this.actvity_id = actvity_id;
        }

        /**
         * A goods line of id, sku_id and number, all strings. It has no getters, so only callers
         * write it.
         */
        public static class Goods {

            private String id;
            private String sku_id;
            private String number;

            public void setId(String id) {
                this.id = id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * Holds invoice details: company flag, name, phone, email, taxpayer, bank deposit and account.
     * All are strings with setters only.
     */
    public static class Invoice {

        /**
         * is_company is a string rather than a boolean, so the value written is whatever text
         * callers choose.
         */
        private String is_company;
        private String name;
        private String phone;
        private String email;
        private String taxpayer;
        private String bank_deposit;
        private String account;

        public void setIs_company(String is_company) {
            this.is_company = is_company;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setTaxpayer(String taxpayer) {
            this.taxpayer = taxpayer;
        }

        public void setBank_deposit(String bank_deposit) {
            this.bank_deposit = bank_deposit;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
