/*
 * Fills each XBanner page by casting the page model to BannerBean and the page view to ImageView,
 * then loading the image with a wide placeholder; a model or view of any other type throws
 * ClassCastException.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.BannerBean;
import com.stx.xhb.androidx.XBanner;

/**
 * Shows each banner page's picture in the page, item_home_page_banner, an ImageView.
 */
public class BannerAdapter implements XBanner.XBannerAdapter {
    private final Context mContext;

    public BannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        ImageUtils.getPic(((BannerBean) model).getImage(), (ImageView) view, mContext, R.mipmap.ic_default_wide);
    }
}
