/*
 * Hosts a two-page screen of fragments in a NoScrollViewPager, switched by two tab labels.
 * initData builds the page list, attaches the adapter and makes the title's right-hand text open
 * the draft box screen. onViewClicked restyles the tabs and moves the pager to the page that
 * matches the tapped label. The page order built in initData is what ties each tab to its page.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.mine.fragment.ADiaryFragment;
import com.fenriza.meishudou.ui.mine.fragment.DynamicFragment;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound view fields are filled by the matching binder when the screen is bound, so they are
 * usable from initData onward.
 */
public class ContentManagementActivity extends BaseActivity {
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.right_title)
    TextView rightTitle;
    private FragmentManager mFragmentManager;

    @BindView(R.id.tv_institutions)
    TextView tvInstitutions;
    @BindView(R.id.view_institutions)
    ImageView viewInstitutions;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    @BindView(R.id.view_students)
    ImageView viewStudents;

    private List<String> strings = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_management;
    }

    @Override
    protected void initData() {
        initTitle("创作中心");
        rightTitle.setText("草稿箱");
        mFragmentManager = getSupportFragmentManager();
        // The order of adds fixes the pager indices: DynamicFragment is item 0 and ADiaryFragment
        // is item 1, and onViewClicked relies on exactly these indices.
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        ADiaryFragment adiaryFragment = ADiaryFragment.newInstance();
        DynamicFragment dynamicFragment = DynamicFragment.newInstance();
        fragments.add(dynamicFragment);//动态
        fragments.add(adiaryFragment);
        // The adapter gets the activity's own fragment manager, so the pages live as long as this
        // activity.
        vpMain.setAdapter(new MainViewPagerAdapter(mFragmentManager, fragments));
        // The draft box link is set here by hand rather than through the bound click handler, so
        // it only works once initData has run.
        rightTitle.setOnClickListener(v -> {
            MyApplication.openActivity(mContext,DraftBoxActivity.class);
        });
    }

    @OnClick({R.id.tv_institutions, R.id.tv_students, R.id.view_institutions, R.id.view_students})
    public void onViewClicked(View view) {
        // Each tab case gives its own label 16sp dark text and a visible indicator, and gives the
        // other label 14sp grey text and an INVISIBLE indicator that still keeps its space in the
        // layout. It then shows the page at the matching index.
        switch (view.getId()) {
            case R.id.tv_institutions:
                tvInstitutions.setTextSize(16);
                tvInstitutions.setTextColor(Color.parseColor("#333333"));
                viewInstitutions.setVisibility(View.VISIBLE);
                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(0);

                break;
            case R.id.tv_students:
                tvStudents.setTextSize(16);
                tvStudents.setTextColor(Color.parseColor("#333333"));
                viewStudents.setVisibility(View.VISIBLE);
                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(1);

                break;
        }
    }

    /**
     * Runs after the base setup, so the white status bar and its dark icons override whatever
     * BaseActivity applied.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

}
