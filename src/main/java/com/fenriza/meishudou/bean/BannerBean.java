/*
 * Supplies a single image string to the XBanner library. The banner reads that string as its URL
 * and gets a fixed title.
 */
package com.fenriza.meishudou.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerBean implements BaseBannerInfo {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The image string is returned as the banner URL. Setting image afterwards changes what later
     * calls return.
     */
    @Override
    public Object getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
