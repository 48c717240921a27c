/*
 * Holds one code string, with no setter.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class CodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
