// Stand-in for XBanner's entity.BaseBannerInfo (com.stx.xhb.androidx), which no registry serves: a
// banner page's model.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
