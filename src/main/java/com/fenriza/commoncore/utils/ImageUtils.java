package com.fenriza.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片，地址可为网址或本地路径
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        getPic(url, imageView, context, 0);
    }

    /**
     * @param placeholder 占位/失败图资源 id，非资源 id（如 0）不设置
     */
    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }

    public static void getLocalPic(String path, ImageView imageView, Context context, int placeholder) {
        getPic(path, imageView, context, placeholder);
    }

    public static void getPics(String url, ImageView imageView, Context context, int placeholder) {
        getPic(url, imageView, context, placeholder);
    }

    public static void getPicss(String url, ImageView imageView, Context context, int placeholder) {
        getPic(url, imageView, context, placeholder);
    }

    /**
     * @param radius 圆角 dp，0 为圆形
     */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        RequestOptions options = options(placeholder);
        options = radius > 0 ? options.transform(new RoundedCorners(DensityUtil.dip2px(context, radius))) : options.circleCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions().dontAnimate();
        // 资源 id 的高 8 位是包号，不为 0
        return placeholder >>> 24 != 0 ? options.placeholder(placeholder).error(placeholder) : options;
    }
}
