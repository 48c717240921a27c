/*
 * Pairs a value string with a num string. Both are read-only from outside.
 */
package com.fenriza.meishudou.bean;

public class LabelValueBean {

    private String value;
    private String num;

    public String getValue() {
        return value;
    }

    public String getNum() {
        return num;
    }
}
