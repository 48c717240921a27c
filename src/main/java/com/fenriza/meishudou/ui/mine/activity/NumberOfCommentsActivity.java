/*
 * Shows the user's comments in six tabs, each a CommentNumFragment given its section index, 0 to 5
 * in title order, as the "type" argument. The pager is attached to the tab strip, and then each
 * tab takes its title from the same array.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.mine.fragment.CommentNumFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论：按评论区类型分页（0日记 1动态 2商品 3课程 4工作室 5老师）
 */
public class NumberOfCommentsActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tabs_pager;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("我的评论");
        String[] titles = {"日记", "动态", "商品", "课程", "工作室", "老师"};
        List<CommentNumFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CommentNumFragment fragment = new CommentNumFragment();
            Bundle bundle = new Bundle();
            // The loop index is the type code, so reordering the titles changes which section each
            // tab requests.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager rebuilds the tabs from the adapter, so titles must be set after it or
        // they would be replaced. The tab count matches titles.length because the fragments come
        // from the same loop.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
