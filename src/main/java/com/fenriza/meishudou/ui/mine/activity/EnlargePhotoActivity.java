/*
 * Shows a swipeable full-screen image gallery with a black status bar. Each URL in the "images"
 * extra becomes one EnlargePhotoFragment page, in list order, and the pager opens on the page
 * given by the "position" extra.
 */
package com.fenriza.meishudou.ui.mine.activity;

import butterknife.BindView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.mine.fragment.EnlargePhotoFragment;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：extra "images" 为图片地址列表，"position" 为首先显示的一张
 */
public class EnlargePhotoActivity extends BaseActivity {

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.black;
    }

    @Override
    protected void initData() {
        List<EnlargePhotoFragment> fragments = new ArrayList<>();
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        // With no list, the pager gets an adapter with no pages instead of failing.
        if (images != null) {
            for (String url : images) {
                fragments.add(EnlargePhotoFragment.newInstance(url));
            }
        }
        previewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The default of 0 opens the first image. ViewPager clamps a position past the last page
        // to a valid one.
        previewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
