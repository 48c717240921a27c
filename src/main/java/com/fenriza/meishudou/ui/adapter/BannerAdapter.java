package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.BannerBean;
import com.stx.xhb.androidx.XBanner;

/**
 * Shows each banner page's picture in the page layout's iv_banner.
 */
public class BannerAdapter implements XBanner.XBannerAdapter {
    private final Context mContext;

    public BannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        ImageView imageView = view.findViewById(R.id.iv_banner);
        ImageUtils.getPic(((BannerBean) model).getImage(), imageView, mContext, R.mipmap.ic_default_wide);
    }
}
