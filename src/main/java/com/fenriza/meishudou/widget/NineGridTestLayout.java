/*
 * A concrete picture grid that loads each URL with ImageUtils.getPic. On a tap it hands the tapped
 * index, the URL list and all picture views to the registered ImageLoaderListener.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of posts and comments: a tap reports the picture's index, the URLs and the
 * picture views, for the zoom preview.
 */
public class NineGridTestLayout extends NineGridLayout {
    private ImageLoaderListener mListener;

    public NineGridTestLayout(Context context) {
        super(context);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        mListener = listener;
    }

    @Override
    protected void displayImage(ImageView imageView, String url) {
        ImageUtils.getPic(url, imageView, getContext(), R.mipmap.ic_default_shape);
    }

    @Override
    protected void onClickImage(int index, List<String> urlList) {
        // With no listener set, taps do nothing.
        if (mListener == null) {
            return;
        }
        // Children are collected in the order they were added, which matches URL order, so index
        // points at the same item in both lists.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add(getChildAt(i));
        }
        // urlList is the grid's own copy, capped at nine entries.
        mListener.onLoadImgList(index, urlList, views);
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> urlList, List<View> imageViewList);
    }
}
