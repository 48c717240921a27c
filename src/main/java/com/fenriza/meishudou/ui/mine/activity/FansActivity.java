/*
 * Shows the signed-in user's follow list or fan list in a paged, pull-to-refresh RecyclerView,
 * chosen by the integer "type" extra (1 for follows, 2 for fans). initData sets up the adapter,
 * the refresh and load-more listeners and a debounced search box. Each of these ends in
 * getFansOrFocus, which posts the shared page, identity and type fields plus an optional keyword.
 * It replaces the adapter rows when page is 1 and appends them otherwise. The screen popup changes
 * identity, clears the adapter and starts a refresh, and an EventBus message of type 519 reloads
 * page 1.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.FansScreenPupo;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.mine.adapter.FansAdapter;
import com.fenriza.meishudou.ui.mine.bean.FansOrFcous;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class FansActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.rey_fans)
    RecyclerView reyFans;
    /**
     * Read from the intent in initData, compared with FCOUS and FANS, and sent as the "type"
     * request parameter.
     */
    private int type;//关注列表还是粉丝列表
    public static final int FCOUS = 1;
    public static final int FANS = 2;
    /**
     * Filter chosen in the popup. Values 1 and 2 go to the fans/focus endpoint as "identity", and
     * 3 selects the institutions endpoint. It is also passed to the adapter through setType.
     */
    private int identity = 1;
    /**
     * One-based page number shared by every request. It is reset to 1 on refresh, search, event
     * and filter change, and raised before a load-more. finishAfterError lowers it again when a
     * later page fails.
     */
    private int page = 1;
    @BindView(R.id.ll_view)
    LinearLayout llView;//粉丝数和关注数此布局选择筛选的隐藏显示
    private boolean isShpwPupo = false;
    @BindView(R.id.include_null)
    LinearLayout include_null;//为空默认布局
    @BindView(R.id.edit_search)
    EditText editSearch;//关注输入框搜索
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;

    private FansScreenPupo fansScreenPupo;
    private FansAdapter fansAdapter;
    /**
     * Cleared when a first page arrives and extended on load-more. The adapter receives the same
     * rows separately through refreshList and appendToList.
     */
    private List<FansOrFcous.DataBean> data = new ArrayList<>();//我的粉丝/关注

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initData() {


        //判断进入该界面的类型 是关注还是粉丝
        initTitle("我的关注");
        // getExtras() must not be null, so callers have to start this screen with a "type" extra.
        // Any value other than FANS keeps the follow title and the filter bar.
        type = getIntent().getExtras().getInt("type");
        if (type == FANS) {
            initTitle("我的粉丝");
            llView.setVisibility(View.GONE);
        }
        reyFans.setLayoutManager(new LinearLayoutManager(mContext));
        fansAdapter = new FansAdapter(mContext);
        // The adapter type starts at identity 1 and is updated in showPuppo at the same moment
        // identity changes.
        fansAdapter.setType(identity);
        reyFans.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FansOrFcous.DataBean>() {
            @Override
            public void onItemClick(View view, int position, FansOrFcous.DataBean data) {
                Bundle bundle = new Bundle();
                // The adapter reports which inner view was tapped through its id. Only the person
                // block and the studio block open another screen, and other ids do nothing.
                switch (view.getId()) {
                    case R.id.cl_student_techer:
                        //跳转个人主页：粉丝列表用粉丝id，关注列表用用户id
                        if (type == FANS) {
                            bundle.clear();
                            // A fan row opens the fan's own page through fans_id, while a follow
                            // row uses user_id.
                            bundle.putInt("user_id", data.getFans_id());
                            MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                        } else {
                            bundle.clear();
                            bundle.putInt("user_id", data.getUser_id());
                            MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                        }
                        break;
                    case R.id.cl_studio:
                        //跳转机构主页
                        bundle.clear();
                        // The org id is sent as a String, unlike user_id, which is an int.
                        bundle.putString("org_id", data.getId() + "");
                        MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, FansOrFcous.DataBean data) {

            }
        });
        // First load with no keyword. Page is still 1 here, so the result replaces the list.
        getFansOrFocus(null);
        addSerchKey();
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 but keeps the current search text, so pulling
                // down on filtered results keeps the filter.
                page = 1;
                getFansOrFocus(editSearch.getText().toString());
            }
        });

        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, finishAfterError
                // steps it back.
                page++;
                getFansOrFocus(editSearch.getText().toString());
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.getType()) {
            // Reloads from the first page with no search keyword.
            case 519:
                page = 1;
                getFansOrFocus(null);
                break;
            default:
                break;
        }
    }

    //关注输入框搜索
    private void addSerchKey() {
        editSearch.addTextChangedListener(new TextWatcher() {
            // Pending search timer owned by this watcher; each edit replaces it.
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the previous Timer and starts a new one that fires 500 ms later
                // on the timer's own thread. It reads the field's text at that moment.
                Timer previous = timer;
                if (previous != null) {
                    previous.cancel();
                }
                final Timer current = new Timer();
                timer = current;
                current.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Each timer runs once, so it cancels itself, and the field is cleared
                        // only if no newer edit has already replaced it. For example, typing "ab"
                        // cancels the "a" timer, so one request goes out 500 ms after "b".
                        current.cancel();
                        if (timer == current) {
                            timer = null;
                        }
                        // Search results start over from page 1.
                        page = 1;
                        String keyword = editSearch.getText().toString();
                        getFansOrFocus(keyword);

                    }
                }, 500);

            }
        });
    }

    /**
     * 获取我的关注粉丝
     */
    private void getFansOrFocus(String keyword) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        //获取关注的明师机构列表
        if (identity == 3) {
            builder.url(NetUrlUtils.GET_FCOUS_INSTITUTIONS);
        } else {
            builder.url(NetUrlUtils.MY_FANS_FOCUS)
                    .addParam("identity", identity)//1 学生，，，2 老师
                    .addParam("type", type);//1 关注  2 粉丝
        }
        builder
                .addParam("page", page);
        // Null or empty keywords send no "search" parameter. Refresh and load more pass the
        // current search text.
        if (!StringUtils.isEmpty(keyword)) {
            builder.addParam("search", keyword);
        }
        builder
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {

                        Log.e("TAG", "我的关注粉丝" + s);
                        // When the parsed bean is null, the code shows the empty view and stops
                        // the refresh indicator or the load-more indicator, depending on the
                        // current page.
                        FansOrFcous fansOrFocus = JSONUtils.jsonString2Bean(s, FansOrFcous.class);

                        if (null == fansOrFocus) {
                            include_null.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        } else {
                            include_null.setVisibility(View.GONE);
                        }

                        // Page 1 replaces the adapter contents, and later pages append. An empty
                        // later page is reported as the end of the data.
                        if (1 == page) {
                            //刷新
                            data.clear();
                            if (fansOrFocus == null) {
                                return;
                            }
                            // An empty first page leaves the empty view showing over the cleared
                            // list.
                            if (fansOrFocus.getData().size() <= 0) {
                                include_null.setVisibility(View.VISIBLE);
                            }
                            fansAdapter.refreshList(fansOrFocus.getData());
                            srlRefreshe.finishRefresh();
                        } else {
                            //加载更多
                            if (fansOrFocus.getData().size() <= 0) {
                                // Puts the refresh layout in its no-more-data state for the
                                // load-more footer.
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                if (fansOrFocus == null) {
                                    return;
                                }
                                data.addAll(fansOrFocus.getData());
                                fansAdapter.appendToList(fansOrFocus.getData());
                            }
                            srlRefreshe.finishLoadMore();
                        }


                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        toast(message);
                        include_null.setVisibility(View.VISIBLE);
                        // Both error paths show the empty view and go through finishAfterError, so
                        // the page count stays in step with what was loaded.
                        finishAfterError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        include_null.setVisibility(View.VISIBLE);
                        finishAfterError();
                    }
                });
    }


    /**
     * For example, if a load-more on page 3 fails, page drops back to 2, so the next pull-up asks
     * for page 3 again. A failure on page 1 only stops the refresh.
     */
    private void finishAfterError() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @OnClick({R.id.img_back, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_screen:
                // Swaps the arrow icon on the right of the label while the popup is open, and
                // onDismiss swaps it back. setBounds is needed because setCompoundDrawables draws
                // with the drawable's own bounds.
                Drawable dr = mContext.getDrawable(R.mipmap.ic_triangle);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                tvScreen.setCompoundDrawables(null, null, dr, null);
                showPuppo();


                break;
            default:
                break;
        }
    }

    public void showPuppo() {
        tvScreen.setCompoundDrawablePadding(18);
        // A new popup is built on every click. Each option sets identity, empties the adapter,
        // updates the label and calls autoRefresh, which runs onRefresh, so page resets to 1 and
        // the current search text is reused.
        fansScreenPupo = new FansScreenPupo(FansActivity.this, new FansScreenPupo.OnWornCallback() {
            @Override
            public void submit(TextView view, String string) {
                switch (view.getId()) {
                    case R.id.ic_frent:
                        identity = 1;
                        tvScreen.setText(string);
                        fansAdapter.clear();
                        fansAdapter.setType(identity);
                        srlRefreshe.autoRefresh();
                        break;
                    case R.id.tv_famous_teacher:
                        identity = 2;
                        fansAdapter.clear();
                        fansAdapter.setType(identity);
                        tvScreen.setText(string);
                        srlRefreshe.autoRefresh();
                        break;
                    case R.id.tv_studio:
                        identity = 3;
                        fansAdapter.clear();
                        fansAdapter.setType(identity);
                        tvScreen.setText(string);
                        srlRefreshe.autoRefresh();
                        break;

                    default:
                        break;
                }

                // The popup closes after any option, including ids that no case handles.
                fansScreenPupo.dismiss();
            }

            @Override
            public void cancel() {
                fansScreenPupo.dismiss();
            }
        });
        fansScreenPupo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改样式
                Drawable dr = mContext.getDrawable(R.mipmap.ic_triangle_buttom);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                tvScreen.setCompoundDrawables(null, null, dr, null);
                tvScreen.setCompoundDrawablePadding(18);

            }
        });
        fansScreenPupo.showAtLocation(tvScreen, Gravity.LEFT, 0, 0);
    }
}
