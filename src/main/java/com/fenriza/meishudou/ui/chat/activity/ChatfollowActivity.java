/*
 * Hosts a three-page ViewPager of ChatfollowFragment instances with types 0, 1 and 2. Above it sit
 * a row of tabs showing counts and a search box. A page change, whether by swipe or by tapping a
 * tab, updates position and type and shows exactly one of the three indicator images. A search
 * submitted from the keyboard, or cleared by emptying the box, goes only to the fragment at the
 * current position. The three counts come from one POST to the statistics endpoint, made from
 * initData and again on each later resume.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.chat.ChatfollowFragment;
import com.fenriza.meishudou.ui.chat.adapter.FollowChatAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：关注页面
 *
 */
public class ChatfollowActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_friends_num)
    TextView tvFriendsNum;
    @BindView(R.id.tv_foufouses_num)
    TextView tvFoufousesNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.v_recommendss)
    ImageView v_recommendss;
    @BindView(R.id.v_recommends)
    ImageView v_recommends;
    @BindView(R.id.v_recommend)
    ImageView v_recommend;
    RecyclerView rlvFollow;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    private FollowChatAdapter followChatAdapter;
    private FollowChatAdapter fansChatAdapter;
    private FollowChatAdapter founsChatAdapter;
    /**
     * Written together with position in both page-change paths, so in the shown code it always
     * equals the current page index.
     */
    private int type = 0;//0朋友，1关注，2粉丝
    private int page = 1;
    /**
     * Index of the visible page. The search handlers use it to pick which fragment gets the text,
     * so it must stay in step with vpMain.
     */
    private int position = 0;
    private int fansPage = 1;
    private int founsPage = 1;
    @BindView(R.id.ll_fansi)
    LinearLayout llFansi;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Last submitted search text; reset to empty when the box is cleared.
     */
    private String search = "";
    private FragmentManager mFragmentManager;
    /**
     * Lets onResume skip the first resume, because initData has already requested the counts.
     */
    boolean isFirst = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatfollow;
    }


    @Override
    protected void initData() {
        mFragmentManager = getSupportFragmentManager();
        // Order matters: each fragment's list index equals its page index and its type argument,
        // which the search handlers rely on when they cast mFragments.get(position).
        ArrayList mFragments = new ArrayList<>();
        ChatfollowFragment chatfollowFragment = ChatfollowFragment.newInstance(0);
        ChatfollowFragment followFragment = ChatfollowFragment.newInstance(1);
        ChatfollowFragment fansFragment = ChatfollowFragment.newInstance(2);
        mFragments.add(chatfollowFragment);
        mFragments.add(followFragment);
        mFragments.add(fansFragment);
        vpMain.setAdapter(new MainViewPagerAdapter(mFragmentManager, mFragments));

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setColorFilter(ContextCompat.getColor(this, R.color.color_333333));
        onInitTitle();
        onInitNUmber();

        // Only the IME search action is handled. Returning true marks it as consumed, and any
        // other action returns false so default handling applies.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etSearch.getText().toString();
                    // Empty input is rejected with a toast and nothing is sent, so the fragment
                    // keeps its previous search.
                    if (StringUtils.isEmpty(search)) {
                        toast("请输入搜索内容");
                    } else {
                        // Only the current page gets the text: searching "abc" on page 1 and then
                        // swiping to page 2 leaves page 2 with whatever search it had before.
                        ChatfollowActivity.this.search = search;
                        ((ChatfollowFragment) mFragments.get(position)).setSearch(search);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts only when the box becomes empty, for example after deleting the last
                // character. The cleared search is pushed to the current fragment at once, while
                // non-empty edits wait for the search key.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    search = "";
                    ((ChatfollowFragment) mFragments.get(position)).setSearch(search);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs before the listener is added, so no onPageSelected fires; the defaults position 0
        // and type 0 already match page 0.
        vpMain.setCurrentItem(0);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Also reached when onViewClicked moves the pager to a different page, so both
                // paths end in the same state.
                position = i;
                switch (i) {
                    case 0:
                        type = 0;
                        // One indicator per page: v_recommend for 0, v_recommends for 1,
                        // v_recommendss for 2. INVISIBLE rather than GONE keeps each hidden
                        // image's space in the layout.
                        v_recommend.setVisibility(View.VISIBLE);
                        v_recommends.setVisibility(View.INVISIBLE);
                        v_recommendss.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        type = 1;
                        v_recommend.setVisibility(View.INVISIBLE);
                        v_recommends.setVisibility(View.VISIBLE);
                        v_recommendss.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        type = 2;
                        v_recommend.setVisibility(View.INVISIBLE);
                        v_recommends.setVisibility(View.INVISIBLE);
                        v_recommendss.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The first resume follows initData, which already started a count request; each later
        // resume fetches again so changed counts show up.
        if (isFirst) {
            isFirst = false;
        } else {
            onInitNUmber();
        }
    }

    /**
     * Posts to the statistics endpoint and writes friend_count, follow_count and fans_count into
     * the three tab labels.
     */
    private void onInitNUmber() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAGE_NUMBER_TONGJI)//统计接口
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String response) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // The response arrives asynchronously, and once the activity is
                            // destroyed its views must not be touched, so the result is dropped.
                            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                return;
                            }

                            // All three keys are read before any label is set. A missing or
                            // non-numeric key makes getInt throw, and all three labels stay as
                            // they were.
                            int friend_count = json.getInt("friend_count");
                            int follow_count = json.getInt("follow_count");
                            int fans_count = json.getInt("fans_count");
                            // Appending "" turns the int into a String; passing the bare int would
                            // call setText(int) and treat it as a string resource id.
                            tvFriendsNum.setText(friend_count + "");
                            tvFoufousesNum.setText(follow_count + "");
                            tvFansNum.setText(fans_count + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and connection failures only log, leaving the labels at their
                        // previous values.
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    private void onInitTitle() {
        centerTitle.setText("关注");
        // setTextSize(float) takes the size in sp units.
        rightTitle.setTextSize(14);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates ChatfollowActivity_ViewBinding by name and lets it fill the
        // @BindView fields and wire the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Tab taps set the same state as onPageSelected before moving the pager. This keeps the state
     * right even when the tapped page is already shown, because ViewPager fires no page-selected
     * event for an unchanged item.
     */
    @OnClick({R.id.ll_fcous, R.id.ll_frend, R.id.img_back, R.id.ll_fansi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //点击朋友
            case R.id.ll_frend:
                position = 0;
                type = 0;
                v_recommend.setVisibility(View.VISIBLE);
                v_recommends.setVisibility(View.INVISIBLE);
                v_recommendss.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(0);
                break;
            //点击关注
            case R.id.ll_fcous:
                position = 1;
                type = 1;
                v_recommend.setVisibility(View.INVISIBLE);
                v_recommends.setVisibility(View.VISIBLE);
                v_recommendss.setVisibility(View.INVISIBLE);
                vpMain.setCurrentItem(1);

                break;
            //点击粉丝
            case R.id.ll_fansi:
                position = 2;
                type = 2;
                v_recommend.setVisibility(View.INVISIBLE);
                v_recommends.setVisibility(View.INVISIBLE);
                v_recommendss.setVisibility(View.VISIBLE);
                vpMain.setCurrentItem(2);
                break;
        }
    }
}
