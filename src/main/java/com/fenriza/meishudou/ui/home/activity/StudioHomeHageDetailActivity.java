/*
 * Shows a studio's detail screen: values passed in the launching Intent fill the header texts and
 * the follow label, and `initTabLayout` builds eight custom tabs over a pager of seven fragments.
 * Tab 0 closes the screen, and tab n shows pager page n-1. Every fragment except the intro gets
 * `org_id` in its own Bundle. The intro gets `jianjie` instead. The follow button posts `org_id`,
 * flips its label when the request succeeds and posts an event with code 311.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.fragment.StudioBriefIntroductionFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioCourseFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioDiaryFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioEvaluateFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioSignUpFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioTeachersFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioWorksFragment;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioHomeHageDetailActivity extends BaseActivity {


    private StudioBriefIntroductionFragment studiobriefintroductionfragment;
    private StudioTeachersFragment studioteachersfragment;
    private StudioCourseFragment studiocoursefragment;
    private StudioWorksFragment studioworksfragment;
    private StudioDiaryFragment studiodiaryfragment;
    private StudioEvaluateFragment studioevaluatefragment;
    private StudioSignUpFragment studiosignupfragment;
    /**
     * Tab titles in tab order. There are eight, one more than `fragments`, because tab 0 has no
     * page.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Pager pages in order. Page i belongs to tab i+1, so the list is filled in the same order as
     * tabs 1 to 7.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    /**
     * Starting tab index from the `type` extra, defaulting to 0. It is used as both the pager item
     * and the tab to select.
     */
    private int type;
    private String org_id = "";
    private String jianjie;
    private String title;
    private String haoping;
    private String fansnumber;
    /**
     * The value "0" means not followed. Any other value shows the followed label.
     */
    private String isfolow = "";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll)
    LinearLayout ll;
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
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.vp_home_page_detail)
    NoScrollViewPager vpHomePageDetail;
    @BindView(R.id.tv_editor_commnet)
    TextView tvEditorCommnet;
    @BindView(R.id.tv_forfus)
    TextView tvForfus;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_get_dijia)
    TextView tvGetDijia;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_haopinglv)
    TextView tvHaopinglv;
    @BindView(R.id.tv_fensishu)
    TextView tvFensishu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_home_hage_detail;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        org_id = getIntent().getStringExtra("org_id");
        jianjie = getIntent().getStringExtra("jianjie");
        isfolow = getIntent().getStringExtra("isfolow");
        title = getIntent().getStringExtra("title");
        haoping = getIntent().getStringExtra("haoping");
        fansnumber = getIntent().getStringExtra("fansnumber");


        if (isfolow.equals("0")) {
            tvForfus.setText("关注");
        } else {
            tvForfus.setText("已关注");
        }

        tvTitle.setText(title);
        tvHaopinglv.setText("好评率" + haoping + " 　 | ");
        tvFensishu.setText("　粉丝数" + fansnumber);
        initTabLayout();
    }

    /**
     * Creates the tabs, their selection styling, the seven fragments and the adapter, then selects
     * the starting tab. It also wires the review button.
     */
    private void initTabLayout() {
        strings.add("首页");
        strings.add("简介");
        strings.add("师资");
        strings.add("课程");
        strings.add("作品");
        strings.add("日记");
        strings.add("评价");
        strings.add("报名");
        // Clears any tabs already in the layout, so the loop's eight custom tabs are the only ones
        // and tab positions match indexes into `strings`.
        tbyHome.removeAllTabs();
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tab = tbyHome.newTab();
            // Each tab gets its own inflated `item_home_tab` view. It starts in the unselected
            // style: indicator image hidden, normal 14 size, grey. `onTabUnselected` restores
            // exactly these values.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(view);
            tbyHome.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(strings.get(i));
            view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
        }
        // The listener is added after the tabs. The first tab, which TabLayout selects
        // automatically when it is added, therefore produces no callback here.
        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Selected style: indicator shown, bold, size 16, dark text. These are the
                // counterparts of the values set in the loop and in `onTabUnselected`.
                View customView = tab.getCustomView();
                customView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

                // The first tab closes this screen; the others map to pager pages shifted by one
                if (position == 0) {
                    finish();
                } else {
                    // For example, tapping tab 3 (课程) moves the pager to page 2, which holds
                    // `StudioCourseFragment`.
                    vpHomePageDetail.setCurrentItem(tab.getPosition() - 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Puts the tab back into the unselected style so only the current tab looks
                // highlighted.
                View customView = tab.getCustomView();
                customView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }

            // Tapping the current tab again does nothing. This includes tab 0 when it is already
            // selected, so `finish` is not called in that case.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each fragment gets a separate Bundle. Only the intro fragment receives the `jianjie`
        // text; it does not get `org_id`.
        Bundle bundle = new Bundle();
        bundle.putString("jianjie", jianjie);
        studiobriefintroductionfragment = (StudioBriefIntroductionFragment) Fragment.instantiate(mContext, StudioBriefIntroductionFragment.class.getName(), bundle);
        fragments.add(studiobriefintroductionfragment);
        Bundle bundle2 = new Bundle();
        bundle2.putString("org_id", org_id);
        studioteachersfragment = (StudioTeachersFragment) Fragment.instantiate(mContext, StudioTeachersFragment.class.getName(), bundle2);
        fragments.add(studioteachersfragment);
        Bundle bundle3 = new Bundle();
        bundle3.putString("org_id", org_id);
        studiocoursefragment = (StudioCourseFragment) Fragment.instantiate(mContext, StudioCourseFragment.class.getName(), bundle3);
        fragments.add(studiocoursefragment);
        Bundle bundle4 = new Bundle();
        bundle4.putString("org_id", org_id);
        studioworksfragment = (StudioWorksFragment) Fragment.instantiate(mContext, StudioWorksFragment.class.getName(), bundle4);
        fragments.add(studioworksfragment);
        Bundle bundle5 = new Bundle();
        bundle5.putString("org_id", org_id);
        studiodiaryfragment = (StudioDiaryFragment) Fragment.instantiate(mContext, StudioDiaryFragment.class.getName(), bundle5);
        fragments.add(studiodiaryfragment);
        Bundle bundle6 = new Bundle();
        bundle6.putString("org_id", org_id);
        studioevaluatefragment = (StudioEvaluateFragment) Fragment.instantiate(mContext, StudioEvaluateFragment.class.getName(), bundle6);
        fragments.add(studioevaluatefragment);
        Bundle bundle7 = new Bundle();
        bundle7.putString("org_id", org_id);
        studiosignupfragment = (StudioSignUpFragment) Fragment.instantiate(mContext, StudioSignUpFragment.class.getName(), bundle7);
        fragments.add(studiosignupfragment);
        // The adapter receives the seven fragments in the order 简介 to 报名, matching tabs 1 to 7.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vpHomePageDetail.setAdapter(viewPageAdapter);
        // The pager is set to `type` first, but selecting the tab below can move it again. For
        // example, `type` 3 fires `onTabSelected`, which moves the pager to page 2.
        vpHomePageDetail.setCurrentItem(type);
        // With `type` 0, tab 0 is already selected, so this only reports a reselection. The pager
        // stays on page 0, and tab 0 keeps its unselected style.
        tbyHome.getTabAt(type).select();

        // Opens `InstitutionalReviewActivity` for the same studio, passing only `org_id`.
        tvEditorCommnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle8 = new Bundle();
                bundle8.putString("org_id", org_id);
                MyApplication.openActivity(mContext, InstitutionalReviewActivity.class, bundle8);
            }
        });
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Handles the close icon and the follow text, which the binding class connects to this method.
     */
    @OnClick({R.id.iv_close, R.id.tv_forfus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_forfus:
                setForfous();
                break;
        }
    }

    /**
     * Sends the same request to follow and to unfollow; only `org_id` is posted. The new label is
     * chosen from the current label text, not from the response.
     */
    private void setForfous() {
        // The loading dialog is dismissed in onSuccess, onError and onFailure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_ATTENTION_TO_BODY)
                .addParam("org_id", org_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
                // Posts an event with code 311 through `EventBusUtils` so subscribers can react to
                // the change in follow state.
                EventBusUtils.post(new EventMessage<>(311));
                // Flips between the two labels. Any text other than "关注" becomes "关注".
                if (tvForfus.getText().toString().equals("关注")) {
                    tvForfus.setText("已关注");
                } else {
                    tvForfus.setText("关注");
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server-side error shows the returned message, and the label stays unchanged.
                toast(message);

            }

            @Override
            public void onFailure(Call call, IOException exception) {
                // A network failure only closes the loading dialog: there is no toast and no label
                // change.
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
