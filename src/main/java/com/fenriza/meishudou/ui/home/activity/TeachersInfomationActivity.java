/*
 * Shows a teacher's profile page. The name, praise rate, follower count, label and a one-to-five
 * star rating come from the launching Intent. A tab bar drives a non-swipeable pager of intro,
 * course, works, review and activity fragments. initData reads the extras and lights the stars,
 * then builds the tabs and fragments; the extras must be read first because the tab setup copies
 * desc and user_id into fragment arguments. Tab positions map one-to-one onto pager pages, except
 * that selecting the first tab closes the screen.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.fragment.CourseFragment;
import com.fenriza.meishudou.ui.home.fragment.DynamicFragment;
import com.fenriza.meishudou.ui.home.fragment.EevaluateFragment;
import com.fenriza.meishudou.ui.home.fragment.IntroduceFragment;
import com.fenriza.meishudou.ui.home.fragment.WorksFragment;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class TeachersInfomationActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_haopin)
    TextView tvHaopin;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_foure)
    ImageView ivStarFoure;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_forfus)
    TextView tvForfus;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.vp_pager)
    NoScrollViewPager vpPager;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Star count from the Intent. Only the values 1 to 5 light any stars.
     */
    private int praise_star;

    /**
     * Tab titles in pager order. initTabLayout appends to this list, so it expects the list to
     * start empty.
     */
    private List<String> strings = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    /**
     * Pages in tab order. Index i is shown when tab i, for i of 1 or more, is selected.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();

    // Fragment
    private CourseFragment coursefragment;
    private WorksFragment worksfragment;
    private EevaluateFragment eevaluatefragment;
    private DynamicFragment dynamicfragment;
    private String user_id;
    /**
     * The tab and page to open first, from the extra "type" with a default of 0. It must be 0 to 5
     * because it is passed to getTabAt.
     */
    private int type;
    private String label;
    private String user_name;
    private String bean_num;
    private String haopin_num;
    /**
     * getStringExtra replaces this empty default and returns null when the extra is absent.
     */
    private String desc="";//简介

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teachers_introduction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        praise_star = getIntent().getIntExtra("praise_star", 0);
        initStar();

        user_id = getIntent().getStringExtra("user_id");
        user_name = getIntent().getStringExtra("user_name");
        label = getIntent().getStringExtra("label");
        desc = getIntent().getStringExtra("desc");
        // Concatenating with an empty string turns a missing label into the text "null" instead of
        // passing null to setText.
        tvLabel.setText("" + label);
        bean_num = getIntent().getStringExtra("bean_num");
        haopin_num = getIntent().getStringExtra("haopin_num");
        // Must run after user_id and desc are read, because it hands both to the fragments it
        // creates.
        initTabLayout();
        //关闭页面
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvNickname.setText(user_name);
        // The captions are prefixed to the raw Intent strings, so a missing extra displays as
        // "null".
        tvHaopin.setText("好评率" + haopin_num);
        tvFensi.setText("粉丝数" + bean_num);

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the teacher id as a string; a missing user_id becomes the text "null".
                startActivity(new Intent(mContext, EditorCotentActivity.class)
                        .putExtra("teacher_id", "" + user_id));//老师id
            }
        });
    }

    /**
     * 星星
     */
    private void initStar() {
        // The cases fall through with no break until case 1. Entering at case n lights star n and
        // every lower star: for example, praise_star 3 lights stars three, two and one. Values
        // outside 1 to 5 match no case and leave every star as the layout set it.
        switch (praise_star) {
            case 5:
                ivStarFive.setBackgroundResource(R.mipmap.star_true);
            case 4:
                ivStarFoure.setBackgroundResource(R.mipmap.star_true);
            case 3:
                ivStarThree.setBackgroundResource(R.mipmap.star_true);
            case 2:
                ivStarTwo.setBackgroundResource(R.mipmap.star_true);
            case 1:
                ivStarOne.setBackgroundResource(R.mipmap.star_true);
                break;
        }
    }

    /**
     * 导航条
     */
    private void initTabLayout() {
        strings.add("首页");
        strings.add("简介");
        strings.add("课程");
        strings.add("作品");
        strings.add("评价");
        strings.add("动态");
        // Clears any existing tabs so the six added below are the only ones, in the same order as
        // the fragments.
        tbyHome.removeAllTabs();
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tab = tbyHome.newTab();
            // Each tab uses item_home_tab as its custom view. The selection listener later looks
            // up iv_tab_name and tv_tab_name inside it to restyle the tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(view);
            tbyHome.addTab(tab);
            TextView textMine = view.findViewById(R.id.tv_tab_name);
            textMine.setText(strings.get(i));
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not reach it. Restyling therefore happens only on later selection
        // changes.
        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                ImageView img_tab = view.findViewById(R.id.iv_tab_name);
                img_tab.setVisibility(View.VISIBLE);
                TextView textMine = view.findViewById(R.id.tv_tab_name);
                textMine.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textMine.setTextSize(16);
                textMine.setTextColor(Color.parseColor("#383053"));
                // Tab 0 closes this activity instead of paging. Every other position pages to the
                // fragment with the same index.
                if (position == 0) {
                    finish();
                } else {
                    vpPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected style: the indicator is hidden and the text goes back to
                // normal weight, 14 size and grey.
                View view = tab.getCustomView();
                ImageView img_tab = view.findViewById(R.id.iv_tab_name);
                img_tab.setVisibility(View.INVISIBLE);
                TextView textMine = view.findViewById(R.id.tv_tab_name);
                textMine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textMine.setTextSize(14);
                textMine.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }
        });


        // Only the intro fragment at index 1 receives desc; the fragment at index 0 is created
        // without arguments.
        Bundle arguments = new Bundle();
        arguments.putString("desc", desc);
        IntroduceFragment introduceFragment = new IntroduceFragment();
        introduceFragment.setArguments(arguments);

        //数据
        fragments.add(new IntroduceFragment());//首页
        fragments.add(introduceFragment);//简介
        // One Bundle is passed to all four fragments that follow. Each putString writes the same
        // teacher_id under the same key again.
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", user_id);
        coursefragment = (CourseFragment) Fragment.instantiate(mContext, CourseFragment.class.getName(), bundle);
        fragments.add(coursefragment);

        bundle.putString("teacher_id", user_id);
        worksfragment = (WorksFragment) Fragment.instantiate(mContext, WorksFragment.class.getName(), bundle);
        fragments.add(worksfragment);
        bundle.putString("teacher_id", user_id);
        eevaluatefragment = (EevaluateFragment) Fragment.instantiate(mContext, EevaluateFragment.class.getName(), bundle);
        fragments.add(eevaluatefragment);
        bundle.putString("teacher_id", user_id);
        dynamicfragment = (DynamicFragment) Fragment.instantiate(mContext, DynamicFragment.class.getName(), bundle);
        fragments.add(dynamicfragment);

        // The adapter gets the support fragment manager and the six fragments in tab order.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vpPager.setAdapter(viewPageAdapter);
        // The pager and the tab bar are set to the same index. When type is 0, the first tab is
        // already selected, so select() counts as a reselection, whose handler changes nothing,
        // and the screen stays open.
        vpPager.setCurrentItem(type);
        tbyHome.getTabAt(type).select();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
