/*
 * Builds the order center as one tab per order state plus a final refund tab, using course or
 * goods titles depending on the intent's type extra. Each state tab is a TheOrderFragment for the
 * same type and one state code. The pager adapter gets exactly as many fragments as there are
 * titles.
 */
package com.fenriza.meishudou.ui.mine.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.mine.fragment.TheOrderFragment;
import com.fenriza.meishudou.ui.mine.fragment.TheRefundOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心：extra "type" 3 商品订单，12 课程订单；每个状态一页，最后一页为退款/售后
 */
public class CommodityOrderCenterMainActivity extends BaseActivity {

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
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Any value other than 12, including the default 3 when the extra is missing, gets the
        // goods titles.
        int type = getIntent().getIntExtra("type", 3);
        initTitle(type == 12 ? "课程订单" : "商品订单");
        // 列表接口的 type 为订单状态：0 待付款，1 已付款/待发货，2 待收货，3 待评价
        String[] titles = type == 12 ? new String[]{"全部", "待付款", "已付款", "退款/售后"}
                : new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "退款/售后"};
        // Tab i uses states[i]. Courses have 3 state tabs and use all, 0 and 1; goods have 5 state
        // tabs and use all five codes.
        String[] states = {"all", "0", "1", "2", "3"};
        List<LazyBaseFragments> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length - 1; i++) {
            fragments.add(TheOrderFragment.newInstance(type, states[i]));
        }
        fragments.add(TheRefundOrderFragment.newInstance(type, "refund"));
        viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter.
        // getTabAt(i) is non-null because the fragment count equals titles.length.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage events) {
        // 支付未完成（PayActivity）时打开待付款
        if (events.getType() == 10001) {
            EventBus.getDefault().removeStickyEvent(events);
            // Index 1 is the 待付款 tab in both title sets.
            viewPager.setCurrentItem(1);
        }
    }
}
