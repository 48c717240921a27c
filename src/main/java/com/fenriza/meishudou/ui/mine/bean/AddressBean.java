/*
 * Holds one shipping address: contact name and mobile, province, city, district and street line,
 * plus a default flag.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class AddressBean {

    private int address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Kept as a String, not a boolean; it is the only field with a setter, so a screen can change
     * the default mark in place after loading.
     */
    private String is_default;

    public int getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
