// Stand-in for XBanner's entity.SimpleBannerInfo (com.stx.xhb.androidx), which no registry serves: a
// page model that has only an image.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
