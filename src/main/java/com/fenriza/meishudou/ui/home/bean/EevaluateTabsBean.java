/*
 * Holds a star value and a list of labels, each with an id, a text value and a count.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class EevaluateTabsBean {

    /**
     * An int, while each label's num is a string, so only this value can be used in arithmetic
     * without parsing.
     */
    private int praise_star;
    private List<LabelBean> label;

    public int getPraise_star() {
        return praise_star;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public static class LabelBean {

        private String id;
        private String value;
        private String num;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getNum() {
            return num;
        }
    }
}
