/*
 * ViewPager adapter that makes one center-cropped ImageView for each drawable resource id in the
 * given list and reports a page tap with its index.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The guide pages, one full-screen picture each; a tap reports the page.
 */
public class GuidAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Kept as given, not copied, so the caller must notify the pager after changing it.
     */
    private final List<Integer> mImages;
    private OnItemOnLlicke mOnItemOnLlicke;

    public GuidAdapter(Context context, List<Integer> images) {
        mContext = context;
        mImages = images;
    }

    public void setOnItemOnLlicke(OnItemOnLlicke onItemOnLlicke) {
        mOnItemOnLlicke = onItemOnLlicke;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mImages.get(position));
        // The listener is read at tap time, so one set after the page was built still receives
        // taps.
        imageView.setOnClickListener(v -> {
            if (mOnItemOnLlicke != null) {
                mOnItemOnLlicke.onclikce(position);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added; without this, discarded pages would pile up
        // in the container.
        container.removeView((View) object);
    }

    public interface OnItemOnLlicke {
        void onclikce(int postion);
    }
}
