/*
 * Loads each banner page through Glide from whatever path the banner passes, into a center-cropped
 * view with a wide placeholder.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenriza.meishudou.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages from image URLs, cropped to fill.
 */
public class GlideImageLoaderHome extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).placeholder(R.mipmap.ic_default_wide).into(imageView);
    }
}
