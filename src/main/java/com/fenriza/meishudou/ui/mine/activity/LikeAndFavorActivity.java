/*
 * Builds a screen with two ViewPagers: one holds a single dynamic-list fragment, and the other
 * holds two diary-list fragments for type 2 and type 3. initData sets the title and builds both
 * pagers once. After that, onViewClicked uses the two top tabs to choose which pager is visible,
 * and the collect and dianzan sub-tabs to choose which page is shown. Each sub-tab highlight
 * starts with clearstate, which resets both sub-tabs to 14sp, #999999 and a hidden indicator, so
 * each branch restyles only the one it picks. The fields sort and type carry the chosen top tab
 * and sub-tab across clicks and page changes.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageBean;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.fragment.UserInfoHomeDaynamicFragment;
import com.fenriza.meishudou.ui.home.fragment.UserInfoHomeDiaryFragment;

import java.util.ArrayList;
import java.util.List;

public class LikeAndFavorActivity extends BaseActivity {

    @BindView(R.id.tv_dynamick)
    TextView tvDynamick;
    @BindView(R.id.tv_diary)
    TextView tvDiary;
    @BindView(R.id.linearLayout13)
    LinearLayout linearLayout13;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.vp_user_info)
    ViewPager vpUserInfo;
    @BindView(R.id.vp_user_info_diary)
    ViewPager vpUserInfoDiary;
    private int user_id;
    private SharePopop sharePopop;
    private UserInfoHomePageBean userInfoHomePageBean;
    private int type = 1;//1是动态、2是收藏、3是点赞
    private int sort = 1; //1是动态、2是日记
    private int homePage = 1;
    private int userInfoHomePage = 1;
    private List<String> strings = new ArrayList<>();
    private boolean isMinePage = false;
    private Bundle bundle = new Bundle();
    /**
     * fragments backs vpUserInfo with one page. diaryFragments backs vpUserInfoDiary with page 0
     * as the type-2 list and page 1 as the type-3 list, an order that setDiaryBar and the
     * ll_dianzan branch rely on.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private List<LazyBaseFragments> diaryFragments = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    private ViewPageAdapter viewDiaryPageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_and_favor;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.wite;
    }

    @Override
    protected void initData() {
        initTitle("赞与收藏");
        iniViewPage();

    }

    /**
     * Must run after the views are bound, since it sets adapters on both pagers. It only appends
     * to the field lists, so a second call would add duplicate pages. The user id is read from
     * stored preferences and made a string by concatenating it with an empty string.
     */
    private void iniViewPage() {
        Bundle bundle = new Bundle(); //创建Bundle
        bundle.putString("type", "2");
        bundle.putString("user_id", MyApplication.mPreferenceProvider.getUId() + "");
        // The only page of vpUserInfo: a dynamic list with type "2".
        fragments.add(UserInfoHomeDaynamicFragment.newInstance(bundle));
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vpUserInfo.setAdapter(viewPageAdapter);

        Bundle collectBundle = new Bundle(); //创建Bundle
        collectBundle.putString("type", "2");
        collectBundle.putString("user_id", MyApplication.mPreferenceProvider.getUId() + "");
        // Added first, so it becomes page 0 of vpUserInfoDiary, which setDiaryBar maps to the
        // collect sub-tab and type 2.
        diaryFragments.add(UserInfoHomeDiaryFragment.newInstance(collectBundle));

        Bundle dianzanBundle = new Bundle(); //创建Bundle
        dianzanBundle.putString("type", "3");
        dianzanBundle.putString("user_id", MyApplication.mPreferenceProvider.getUId() + "");
        // Page 1 of vpUserInfoDiary, matched to the dianzan sub-tab and type 3.
        diaryFragments.add(UserInfoHomeDiaryFragment.newInstance(dianzanBundle));


        viewDiaryPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), diaryFragments);
        vpUserInfoDiary.setAdapter(viewDiaryPageAdapter);
        // With one page in vpUserInfo, onPageSelected here can only see position 0.
        vpUserInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpUserInfo.setCurrentItem(0);
        // Swiping the diary pager keeps the sub-tab highlight and type in step with the page
        // shown.
        vpUserInfoDiary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setDiaryBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Page 0 highlights collect and sets type 2; page 1 highlights dianzan and sets type 3. Any
     * other position changes nothing, and with a two-page adapter no other position occurs.
     */
    private void setDiaryBar(int position) {
        switch (position) {
            case 0:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16f);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                break;
            case 1:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16f);
                ivDianzan.setVisibility(View.VISIBLE);
                type = 3;
                break;
        }

    }

    /**
     * Ignores position: it always clears collect and highlights dianzan at 16sp with its indicator
     * shown.
     */
    private void setBar(int position) {
        //设置日记和动态状态
        clearstate();
        tvDianzan.setTextColor(Color.parseColor("#383053"));
        tvDianzan.setTextSize(16f);
        ivDianzan.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves the two top tabs, the two sub-tabs and the back button; the binding class
     * wires each of these views to it.
     */
    @OnClick({R.id.tv_dynamick, R.id.tv_diary, R.id.ll_collect, R.id.ll_dianzan, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dynamick:
                // Dynamic tab: sort 1 shows vpUserInfo and hides both the diary pager and the
                // collect sub-tab.
                sort = 1;
                clearTxt();
                tvDynamick.setTextColor(Color.parseColor("#0DD1C9"));
                clearstate();

                type = 1;
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16f);
                ivDianzan.setVisibility(View.VISIBLE);
                // Hands the click to llDianzan's listener, which the binding routes back into this
                // method's ll_dianzan branch, with sort already 1 at that point.
                llDianzan.callOnClick();
                llCollect.setVisibility(View.GONE);
                vpUserInfo.setAdapter(viewPageAdapter);
                vpUserInfo.setVisibility(View.VISIBLE);
                vpUserInfoDiary.setVisibility(View.GONE);

                break;
            case R.id.tv_diary:
                // Diary tab: sort 2 shows vpUserInfoDiary and the collect sub-tab, then moves to
                // page 0 so the visible page matches the collect highlight.
                sort = 2;
                clearTxt();
                clearstate();
                tvDiary.setTextColor(Color.parseColor("#0DD1C9"));

                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16f);
                ivCollect.setVisibility(View.VISIBLE);
                type = 1;
                llCollect.setVisibility(View.VISIBLE);
                vpUserInfo.setVisibility(View.GONE);
                vpUserInfoDiary.setVisibility(View.VISIBLE);
                vpUserInfoDiary.setCurrentItem(0);
                break;
            case R.id.ll_collect:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16f);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                // With sort 1, only the highlight and type change, because vpUserInfo has no
                // collect page.
                if (sort != 1) {
                    // the collect page is the first page of the diary pager
                    vpUserInfoDiary.setCurrentItem(0);
                }

                break;
            case R.id.ll_dianzan:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16f);
                ivDianzan.setVisibility(View.VISIBLE);
                // sort decides which pager moves: with sort 1, the dynamic pager's only page and
                // type 2; otherwise, the diary pager's page 1 and type 3.
                if (sort == 1) {
                    type = 2;
                    vpUserInfo.setCurrentItem(0);
                } else {
                    type = 3;
                    vpUserInfoDiary.setCurrentItem(1);
                }

                break;

            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Greys both top tabs; callers then recolor the chosen one.
     */
    private void clearTxt() {
        tvDiary.setTextColor(Color.parseColor("#999999"));
        tvDynamick.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * The sizes are in sp, the unit setTextSize(float) uses.
     */
    private void clearstate() {
        tvCollect.setTextColor(Color.parseColor("#999999"));
        tvCollect.setTextSize(14f);
        ivCollect.setVisibility(View.INVISIBLE);
        tvDianzan.setTextColor(Color.parseColor("#999999"));
        tvDianzan.setTextSize(14f);
        ivDianzan.setVisibility(View.INVISIBLE);
    }
}
