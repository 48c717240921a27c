/*
 * Groups a delivery address and a list of goods lines into one object. Callers build it through
 * setters, and the only getter in the whole class tree is AddressBean's getMobile.
 */
package com.fenriza.meishudou.bean;

import java.util.List;

public class GiftOrderInfo {

    /**
     * The address is this class's own AddressBean, not the ui.mine.bean AddressBean used by
     * OrderRequestBean, so an address cannot be passed from one to the other without copying.
     */
    private AddressBean address;
    private List<GoodsBean> goods;

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class AddressBean {

        /**
         * address_id is an int, while every other address field, is_default included, is a string.
         */
        private int address_id;
        private String name;
        private String mobile;
        /**
         * mobile has only a getter and receiver_mobile has only a setter, so copying one into the
         * other has to go through a different object.
         */
        private String receiver_mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String is_default;

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }

    /**
     * A goods line of id, sku_id and number, each a string. It has setters only, so callers format
     * numbers as text before setting them.
     */
    public static class GoodsBean {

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
