package com.fenriza.meishudou.ui.home.adapter;

import androidx.fragment.app.FragmentManager;

import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;

import java.util.List;

/**
 * The pages of the home-page and user screens' tabs.
 */
public class ViewPageAdapter extends MainViewPagerAdapter {
    public ViewPageAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
        super(fm, fragments);
    }
}
