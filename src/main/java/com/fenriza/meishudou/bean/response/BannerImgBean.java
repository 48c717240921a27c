/*
 * Holds one thumb string, read-only from outside.
 */
package com.fenriza.meishudou.bean.response;

public class BannerImgBean {

    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
