/*
 * Carries a title and one image string set by callers; no getters are declared.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class UploadImagsBean {

    private String title;
    private String image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
