/*
 * Holds two string lists, label and type; nothing here keeps their lengths equal or pairs them by
 * index.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class StudioHomeTabBean {

    private List<String> label;
    private List<String> type;

    public List<String> getLabel() {
        return label;
    }

    public List<String> getType() {
        return type;
    }
}
