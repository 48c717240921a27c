/*
 * Holds six text values as a plain mutable record: each private String field is read and written
 * only through its matching getter and setter, with no checks, conversion or shared state between
 * fields.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class BusinessCooperationBean {
    /**
     * Every field stays null until its setter runs, and setters store null or empty strings
     * unchanged, so callers reading these values must handle null themselves.
     */
    private String business;
    private String hot_line;
    private String contact_email;
    private String company_address;
    private String promotion;
    private String coming;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getHot_line() {
        return hot_line;
    }

    public void setHot_line(String hot_line) {
        this.hot_line = hot_line;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getComing() {
        return coming;
    }

    public void setComing(String coming) {
        this.coming = coming;
    }
}
