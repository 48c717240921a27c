/*
 * Pairs a selectable reason with the CheckBox showing it. Setting either the flag or the box
 * pushes the flag onto the box, so the box keeps showing the selector value.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.widget.CheckBox;

public class CancellationReasonInformationListBean {

    private String aid;
    private String reason;
    private boolean selector;
    /**
     * transient keeps the view out of serialization.
     */
    private transient CheckBox checkBox;

    public String getAid() {
        return aid;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
        if (checkBox != null) checkBox.setChecked(selector);
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
        // checkBox must not be null here.
        checkBox.setChecked(selector);
    }
}
