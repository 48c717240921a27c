/*
 * Holds one record of nine fields, two int ids, six Strings and a double create_time, as a plain
 * mutable object; each field is accessed only through its own getter and setter, with no
 * validation or links between fields.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class LookedUpAndManagementBean {
    private int id;
    private String invoice_rise;
    private int user_id;
    /**
     * This, bank_number and mobile are Strings rather than numbers, so leading zeros and non-digit
     * characters are kept exactly as given.
     */
    private String identify_number;
    private String email;
    private String open_bank;
    private String bank_number;
    private String mobile;
    /**
     * A double, unlike the int fields above; whole values up to 2^53 are stored exactly, and it
     * defaults to 0.0 when never set.
     */
    private double create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvoice_rise() {
        return invoice_rise;
    }

    public void setInvoice_rise(String invoice_rise) {
        this.invoice_rise = invoice_rise;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getIdentify_number() {
        return identify_number;
    }

    public void setIdentify_number(String identify_number) {
        this.identify_number = identify_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }
}
