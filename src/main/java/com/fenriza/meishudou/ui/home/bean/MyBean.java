/*
 * Holds one item: an id, a title, an int type, a current-content string and a list of options,
 * each a name with a checked flag. Every field has a getter and a setter, so the whole object can
 * be built or changed in place.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class MyBean {

    private String id;
    private String title;
    private int type;
    private String currentContent;
    private List<RemarkBean> remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }

    public void setRemark(List<RemarkBean> remark) {
        this.remark = remark;
    }

    public static class RemarkBean {

        private String name;
        /**
         * Starts false, as a Java boolean field does, and can be flipped through setChecked, so an
         * option list tracks selection on the held objects themselves.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
