// Stand-in for the lzj gallery BannerViewPager (com.lzj.gallery.library.views), which no registry
// serves: pages through image URLs loaded with Glide (in gallery mode with the neighbours showing at
// the sides), with rounded corners, a page timer and clicks by position.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    private final ViewPager mViewPager;
    private final List<String> mUrls = new ArrayList<>();
    private boolean mGallery;
    private int mPageMargin;
    private int mSideMargin;
    private int mInterval;
    private int mRadius;
    private OnClickBannerListener mListener;

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mUrls.size());
                postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        mUrls.clear();
        mUrls.addAll(urlList);
        mGallery = isGallery;
        return this;
    }

    public BannerViewPager addPageMargin(int pageMargin, int leftRightMargin) {
        mPageMargin = dp(pageMargin);
        mSideMargin = dp(leftRightMargin);
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        mInterval = seconds * 1000;
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        mRadius = dp(radius);
        return this;
    }

    public BannerViewPager finishConfig() {
        if (mGallery) {
            mViewPager.setClipToPadding(false);
            mViewPager.setPadding(mSideMargin, 0, mSideMargin, 0);
            mViewPager.setPageMargin(mPageMargin);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(imageView).load(mUrls.get(position))
                        .transform(new CenterCrop(), new RoundedCorners(Math.max(1, mRadius))).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        startTimer();
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    private void startTimer() {
        removeCallbacks(mPlayTask);
        if (mInterval > 0 && mUrls.size() > 1) {
            postDelayed(mPlayTask, mInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
