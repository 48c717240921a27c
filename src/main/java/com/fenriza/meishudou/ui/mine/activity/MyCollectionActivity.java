/*
 * Shows the user's collections in three pages of a pager and runs one shared edit bar (select-all
 * checkbox and delete button) over whichever page is shown. initData builds the pages in pager
 * order 0, 1, 2 and registers their select-all callbacks. Tab taps in onViewClicked set type to
 * that index and move the pager. Every checkbox, delete and edit-title action is dispatched by
 * type to the matching page, and showView applies the edit state to it. Each page has its own
 * edit-shown flag and all-selected flag, so switching tabs restores that page's bar and checkbox.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.mine.adapter.MyCollectionAdapter;
import com.fenriza.meishudou.ui.mine.fragment.CollectoRcourseFragment;
import com.fenriza.meishudou.ui.mine.fragment.CollectorADiaryFragment;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    /**
     * Views below are injected by the generated binding; tv_institutions, tv_students and tv_goods
     * are the three tab labels, and the view_ images are their indicators, made visible only under
     * the selected tab.
     */
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_institutions)
    TextView tvInstitutions;
    @BindView(R.id.view_institutions)
    ImageView viewInstitutions;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    @BindView(R.id.view_students)
    ImageView viewStudents;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.cl_view)
    ConstraintLayout clView;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.view_goods)
    ImageView viewGoods;
    /**
     * Holds the three pages; its current item is moved only from onViewClicked, always in step
     * with type.
     */
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    /**
     * Select-all checkbox in the edit bar; its checked state mirrors the current tab's
     * all-selected flag.
     */
    @BindView(R.id.rbt_view)
    CheckBox rbtView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Bottom edit bar holding the checkbox and delete button; showView makes it VISIBLE or GONE.
     */
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    // 美术日记
    private CollectorADiaryFragment aDiaryFragment;
    /**
     * Page 1 (type 1), made with argument 2; its select-all callback writes isAllBoookSelector.
     */
    private CollectoRcourseFragment collectoBoookragment;
    /**
     * Page 2 (type 2), made with argument 1. Each of the two course pages gets its own
     * select-all callback.
     */
    private CollectoRcourseFragment collectoRcourseFragment;
    /**
     * Passed to the pager adapter, which manages the three pages.
     */
    private FragmentManager mFragmentManager;
    // 测评收藏 适配器
    private MyCollectionAdapter theEvaluationListAdapter;
    private int page = 1;
    /**
     * Index of the tab shown: 0 is the diary page, 1 and 2 the course pages. It equals the pager
     * position and picks the page for every checkbox, delete and edit action; it starts at 0, the
     * pager's first page.
     */
    private int type = 0;
    // 是否显示
    private boolean isVisible = false;
    // 是否显示
    private boolean isRcourseVisible = false;
    // 是否显示
    private boolean isBoookVisible = false;

    // 是否全选
    private boolean isAllSelector = false;
    // 是否全选
    private boolean isAllRcourseSelector = false;
    // 是否全选
    private boolean isAllBoookSelector = false;

    /**
     * Creates the pages before setAdapter so the list order fixes their positions, then wires the
     * callbacks and listeners that route by type.
     */
    @Override
    protected void initData() {
        mFragmentManager = getSupportFragmentManager();
        ArrayList<LazyBaseFragments> mFragmentList = new ArrayList<>();
        aDiaryFragment = CollectorADiaryFragment.newInstance();
        collectoBoookragment = CollectoRcourseFragment.newInstance(2);
        collectoRcourseFragment = CollectoRcourseFragment.newInstance(1);

        mFragmentList.add(aDiaryFragment);
        mFragmentList.add(collectoBoookragment);
        mFragmentList.add(collectoRcourseFragment);

        // Position 0 is aDiaryFragment, 1 is collectoBoookragment and 2 is
        // collectoRcourseFragment, matching the case values used for type.
        vpMain.setAdapter(new MainViewPagerAdapter(mFragmentManager, mFragmentList));

        // 美术日记
        aDiaryFragment.setSelectorStatuse(isAllSelector -> {
            // The diary page reports whether all its items are now selected; the flag is saved so
            // the checkbox can be restored after a tab switch.
            this.isAllSelector = isAllSelector;
            rbtView.setChecked(isAllSelector);
        });
        // 课程收藏
        collectoBoookragment.setSelectorStatuse(isAllBoookSelector -> {
            this.isAllBoookSelector = isAllBoookSelector;
            rbtView.setChecked(isAllBoookSelector);
        });
        collectoRcourseFragment.setSelectorStatuse(isAllRcourseSelector -> {
            // The flag this listener stores is chosen by the tab now
            // shown. setChecked does not fire the click listener below, so this never loops back
            // into allSelector.
            if (type == 1) {
                this.isAllBoookSelector = isAllRcourseSelector;
                rbtView.setChecked(isAllRcourseSelector);
            } else if (type == 2) {
                this.isAllRcourseSelector = isAllRcourseSelector;
                rbtView.setChecked(isAllRcourseSelector);
            }
        });

        // Start in the non-edit state, matching the edit flags, which all start false.
        rightTitle.setText("编辑");

        initTitle("收藏");


        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new value; e.g. tapping an unchecked box on tab 2 stores true in isAllRcourseSelector
        // and asks that page to select all.
        rbtView.setOnClickListener(view -> {
            switch (type) {
                case 0:
                    isAllSelector = rbtView.isChecked();
                    aDiaryFragment.allSelector(rbtView.isChecked());
                    break;
                case 1:
                    isAllBoookSelector = rbtView.isChecked();
                    collectoBoookragment.allSelector(rbtView.isChecked());
                    break;
                case 2:
                    isAllRcourseSelector = rbtView.isChecked();
                    collectoRcourseFragment.allSelector(rbtView.isChecked());
                    break;
            }
        });

        // Forwards the delete to the page of the current tab.
        tvDelete.setOnClickListener(view -> {

            switch (type) {
                case 0:
                    aDiaryFragment.deleteColection();
                    break;
                case 1:
                    collectoBoookragment.deleteColection();
                    break;
                case 2:
                    collectoRcourseFragment.deleteColection();
                    break;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    /**
     * Back arrow; the binding routes img_back here.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Calls the base setup first so the white colour and light status bar set here are applied
     * last.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();

        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


    /**
     * Tab taps set type, restyle the labels (16 sp and #333333 with indicator for the chosen tab,
     * 14 sp and #999999 without for the others) and move the pager. The indicator images are bound
     * here too but match no case, so tapping them does nothing.
     */
    @OnClick({R.id.tv_institutions, R.id.view_institutions, R.id.tv_students, R.id.view_students, R.id.tv_goods, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_institutions:
                type = 1;
                tvInstitutions.setTextSize(16);
                tvInstitutions.setTextColor(Color.parseColor("#333333"));
                viewInstitutions.setVisibility(View.VISIBLE);
                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);
                tvGoods.setTextSize(14);
                tvGoods.setTextColor(Color.parseColor("#999999"));
                viewGoods.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(1);
                // Reapplies this tab's saved edit state; if it was off, showView(false) also
                // clears the page's selection and its all-selected flag.
                showView(isBoookVisible);

                break;
            case R.id.tv_students:
                type = 0;
                tvStudents.setTextSize(16);
                tvStudents.setTextColor(Color.parseColor("#333333"));
                viewStudents.setVisibility(View.VISIBLE);
                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);

                tvGoods.setTextSize(14);
                tvGoods.setTextColor(Color.parseColor("#999999"));
                viewGoods.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(0);
                showView(isVisible);
                break;
            case R.id.tv_goods:
                type = 2;
                tvGoods.setTextSize(16);
                tvGoods.setTextColor(Color.parseColor("#333333"));
                viewGoods.setVisibility(View.VISIBLE);

                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);

                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(2);
                showView(isRcourseVisible);
                break;
            // Toggles edit mode for the current tab: e.g. type 2 with isRcourseVisible false calls
            // showView(true), showing the bar with title 取消; tapping again closes it and clears
            // the selection.
            case R.id.right_title:
                switch (type) {
                    case 0:
                        rbtView.setChecked(isAllSelector);
                        showView(!isVisible);
                        break;
                    case 1:
                        rbtView.setChecked(isAllBoookSelector);
                        showView(!isBoookVisible);
                        break;
                    case 2:
                        rbtView.setChecked(isAllRcourseSelector);
                        showView(!isRcourseVisible);
                        break;
                }

                break;
        }
    }

    /**
     * Runs the title's click listener as if tapped, so from edit mode it returns to the 编辑 state
     * and clears the current tab's selection.
     */
    public void deleteOk() {
        rightTitle.callOnClick();
    }

    /**
     * editing true shows the bottom bar with the checkbox and delete button and sets the title to
     * 取消. editing false hides the bar and sets 编辑. In both cases editing is recorded as the edit
     * state of the tab named by type.
     */
    public void showView(boolean editing) {
        if (editing) {
            rightTitle.setText("取消");
            clItem.setVisibility(View.VISIBLE);
        } else {
            rightTitle.setText("编辑");
            clItem.setVisibility(View.GONE);
        }
        // Only the current tab's page and flags change; the other tabs keep their state until they
        // are shown again.
        switch (type) {
            case 0:
                aDiaryFragment.shwoHideSelectorView(editing);
                // Leaving edit mode resets the flag and clears the page's selection before the
                // checkbox is set, so the box shows unchecked.
                if (!editing) {
                    isAllSelector = false;
                    aDiaryFragment.cleanSelectorStatuse();
                }
                rbtView.setChecked(isAllSelector);
                // Stored after the page update; onViewClicked reads these flags to decide the next
                // toggle and what to restore on a tab switch.
                isVisible = editing;
                break;
            case 1:
                collectoBoookragment.shwoHideSelectorView(editing);

                if (!editing) {
                    isAllBoookSelector = false;
                    collectoBoookragment.cleanSelectorStatuse();
                }
                rbtView.setChecked(isAllBoookSelector);

                isBoookVisible = editing;
                break;
            case 2:
                collectoRcourseFragment.shwoHideSelectorView(editing);

                if (!editing) {
                    isAllRcourseSelector = false;
                    collectoRcourseFragment.cleanSelectorStatuse();
                }
                rbtView.setChecked(isAllRcourseSelector);
                isRcourseVisible = editing;
                break;
        }

    }
}
