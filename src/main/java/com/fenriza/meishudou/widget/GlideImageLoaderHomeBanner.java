package com.fenriza.meishudou.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages from the banner records (their thumb) or plain URLs.
 */
public class GlideImageLoaderHomeBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any object that is not a banner record, such as a URL string, passes straight to Glide.
        Object url = path instanceof HomeBannerBean ? ((HomeBannerBean) path).getThumb() : path;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).placeholder(R.mipmap.ic_default_wide).into(imageView);
    }
}
