/*
 * Wraps a list of labels, each an id, a display value and a count; the count is a string, so
 * callers show it as given.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class StudioEvaluateFragmentTabBean {

    private List<LabelBean> label;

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
