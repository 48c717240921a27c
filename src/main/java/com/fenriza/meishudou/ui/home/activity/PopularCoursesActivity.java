/*
 * Shows courses in a two-column staggered grid, fetched page by page from GET_CLASS_LIST, with a
 * search box, a sort popup, pull-to-refresh and load-more. Every fetch goes through getClasss,
 * which reads the shared mPage, typeId and current search text to build the request. onSuccess
 * replaces the list on page 1, appends on later pages, and then advances mPage. Search, a sort
 * change and pull-to-refresh reset mPage to 1 before fetching, while load-more reuses the already
 * advanced page. The isDialogShow and isRefresh flags decide whether the loading dialog or the
 * refresh animations are closed when the response arrives.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.Const;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.ClassBeanData;
import com.fenriza.meishudou.bean.TypeStringBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.PopularCoursesAdapter;
import com.fenriza.meishudou.widget.DropPopWindowT;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import okhttp3.Call;

public class PopularCoursesActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.et_tv_location)
    EditText etSearch;
    @BindView(R.id.rlv_popular_couiser)
    RecyclerView rlvPopularCouiser;
    @BindView(R.id.ll_all_city)
    LinearLayout llAllCity;
    @BindView(R.id.tv_all_city)
    TextView tvAllCity;
    @BindView(R.id.iv_all_city)
    ImageView ivAllCity;
    @BindView(R.id.ll_all_intelligent)
    LinearLayout llAllIntelligent;
    @BindView(R.id.tv_all_intelligent)
    TextView tvAllIntelligent;
    @BindView(R.id.iv_all_intelligent)
    ImageView ivAllIntelligent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private PopularCoursesAdapter coursesAdapter;


    /**
     * Sort options shown in the popup, filled by setTypeData with ids "1" to "3". Nothing here
     * clears the list, so it stays filled after the first time the popup opens.
     */
    private List<TypeStringBean> typeBeans = new ArrayList<>();
    private String typeName = "";
    /**
     * Id of the chosen sort option. While it is empty, getClasss takes its default branch and
     * sends sort.
     */
    private String typeId = "";
    private DropPopWindowT dropPopWindowType;

    /**
     * Page to request next, starting at 1. onSuccess increments it after each parsed response;
     * search, a sort change and refresh reset it.
     */
    private int mPage = 1;

    /**
     * Last submitted search text, used only by the text watcher. The request itself reads the live
     * text of etSearch.
     */
    private String keywords = "";
    /**
     * Sort value sent only while no sort option has been chosen.
     */
    private String sort = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_popular_courses;
    }

    @Override
    protected void initData() {
        // Shows the city held in Const.city as the location label.
        tvLocation.setText(Const.city);
        rlvPopularCouiser.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvPopularCouiser.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes which column each item of the two-column grid belongs to whenever the
                // scroll state changes, so items can move between columns.
                gridLayoutManager.invalidateSpanAssignments();
            }
        });
        gridLayoutManager.setAutoMeasureEnabled(true);
        rlvPopularCouiser.setLayoutManager(gridLayoutManager);
        coursesAdapter = new PopularCoursesAdapter(mContext);
        rlvPopularCouiser.setAdapter(coursesAdapter);
        coursesAdapter.setOnClickListener(new PopularCoursesAdapter.onClickListener() {
            @Override
            public void onClick(ClassBeanData bean, int position) {
                // The course id is passed as a string extra named "course_id".
                startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("course_id", bean.getId() + ""));
            }

            @Override
            public void thumbDynamic(ClassBeanData bean, int position) {

            }
        });

        initRefreshLayout();
        // The first load shows the loading dialog and leaves the refresh layout alone, since no
        // pull animation is running.
        getClasss(true, false);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing text that differs from the last submitted keywords resets paging. A
                // load-more after such an edit therefore fetches page 1 for the new text and
                // replaces the list instead of appending.
                if (!s.toString().equals(keywords)) {
                    mPage = 1;
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Every branch returns false, so the
                // action is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        // An empty box keeps the current list and keywords unchanged.
                        toast("请输入搜索内容");
                        return false;
                    }
                    // Submitting stores the text, restarts at page 1 and reloads with the loading
                    // dialog.
                    keywords = etSearch.getText().toString();
                    mPage = 1;
                    getClasss(true, false);
                    return false;
                }
                return false;
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1 without the dialog. isRefresh true makes
        // setDialogDismiss finish the refresh animation.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getClasss(false, true);
        });
        // Load-more keeps mPage, which onSuccess already advanced, so it fetches the next page.
        // For example, after page 1 returned 10 items, mPage is 2.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getClasss(false, true));
    }

    /**
     * Shows the loading dialog only when asked; getClasss performs the same check inline.
     */
    private void setDialogShow(boolean isDialogShow) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
    }

    /**
     * mPage must still be the page that was requested when this runs. In onSuccess it is called
     * before mPage++, so page 1 finishes the refresh animation, and every call finishes a
     * running load-more.
     */
    private void setDialogDismiss(boolean isDialogShow, boolean isRefresh, boolean isNetError) {
        // Any exception thrown while closing the dialog or animations is printed and swallowed, so
        // the callback always returns normally.
        try {
            if (isDialogShow) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
            if (isRefresh) {
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                }
                mRefreshLayout.finishLoadMore();
            }
            // When page 1 fails, the no-data layout is shown. A failed later page leaves the list
            // already on screen.
            if (isNetError) {
                if (mPage == 1) {
                    if (mLlytNoData == null) {
                        return;
                    }
                    mLlytNoData.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the adapter's item count after the response was applied, so the empty view reflects the
     * whole list rather than only the last page.
     */
    private void setDataChange() {
        if (coursesAdapter.getItemCount() > 0) {
            mLlytNoData.setVisibility(View.GONE);
        } else {
            mLlytNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds and posts one page request. page_size is fixed at 10, and onSuccess uses the same 10
     * to detect the last page.
     */
    private void getClasss(final boolean isDialogShow, final boolean isRefresh) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CLASS_LIST)
                .addParam("page", mPage + "")
                .addParam("page_size", 10 + "");
        // map the chosen sort option to the request's order/sort params
        switch (typeId) {
            case "1":
                builder.addParam("order", "asc");
                builder.addParam("sort", 2);
                break;
            case "2":
                builder.addParam("order", "desc");
                builder.addParam("sort", 3);
                break;
            case "3":
                builder.addParam("order", "asc");
                builder.addParam("sort", 3);
                break;
            // Reached while typeId is still empty, sending order=asc with sort "1". For
            // comparison, typeId "2" sends order=desc with sort 3.
            default:
                builder.addParam("order", "asc");
                builder.addParam("sort", sort);
                break;
        }

        // The search parameter is read from the current box text, not from keywords, and is left
        // out when the box is empty.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            builder.addParam("search", etSearch.getText().toString());
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // Parses the response's "data" array into course beans. The null checks below skip
                // all list updates when no list comes back.
                List<ClassBeanData> beans = JSONUtils.parserArray(response, "data", ClassBeanData.class);
                // Called before mPage++ runs below, as setDialogDismiss requires.
                setDialogDismiss(isDialogShow, isRefresh, false);
                // For an empty first page, the image and text tell "no search results" apart from
                // "no data" by whether the box holds text. setDataChange then makes the layout
                // visible.
                if (mPage == 1 && (beans != null && beans.size() <= 0)) {
                    if (!StringUtils.isEmpty(etSearch.getText().toString())) {
                        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
                        mTvNoData.setText("没有找到你要的内容");
                    } else {
                        ivEmpty.setImageResource(R.mipmap.img_kongbai);
                        mTvNoData.setText("暂无数据");
                    }
                }
                // Fewer than 10 items marks the last page and stops further load-more. A full
                // first page clears an earlier end state. For example, if page 2 returns 4 items,
                // load-more is closed with no more data.
                if (beans != null && beans.size() < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (mPage == 1) {
                    mRefreshLayout.setNoMoreData(false);
                }

                // The size check holds for any non-null list, so even an empty page advances
                // mPage. Page 1 replaces the adapter contents; later pages append to them.
                if (beans != null && beans.size() >= 0) {
                    if (mPage == 1) {
                        coursesAdapter.reFresheList(beans);
                    } else {
                        coursesAdapter.addList(beans);
                    }
                    mPage++;
                }
                setDataChange();


            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(mContext, msg);
                // Server errors show the returned message, then close the dialog and animations.
                // isNetError true reveals the no-data layout when this was page 1.
                setDialogDismiss(isDialogShow, isRefresh, true);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures close the dialog and animations the same way, but show no
                // message.
                setDialogDismiss(isDialogShow, isRefresh, true);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.ll_all_city, R.id.ll_all_intelligent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_all_city:
                // The city tab only changes its highlight and sends no request.
                clearState();
                tvAllCity.setTextColor(Color.parseColor("#0DD1C9"));
                ivAllCity.setImageResource(R.drawable.tranagle_select);
                break;
            case R.id.ll_all_intelligent:
                // Only the first click builds the three sort options before showing the popup.
                // Later clicks dismiss the popup if it is showing, and otherwise build and show a
                // fresh one.
                if (dropPopWindowType == null || typeBeans.isEmpty()) {
                    setTypeData();
                    showDropType();
                } else {
                    if (dropPopWindowType.isShowing()) {
                        dropPopWindowType.dismiss();
                    } else {
                        showDropType();
                    }
                }
                break;
        }
    }

    private void showDropType() {
        // Each call creates a new popup with the arrow icon passed to the popup's constructor; it
        // is displayed below viewLine.
        dropPopWindowType = new DropPopWindowT(mContext, R.layout.pop_layout_area, ivAllIntelligent) {
            @Override
            public void afterInitView(View popView) {
                RecyclerView recyclerView = popView.findViewById(R.id.pop_container);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterOne = SlimAdapter.create()
                        .register(R.layout.item_type_mid, new SlimInjector<TypeStringBean>() {
                            @Override
                            public void onInject(final TypeStringBean data, IViewInjector injector) {
                                injector.text(R.id.tv_type, data.getName());
                                injector.clicked(R.id.tv_type, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the option that is already chosen leaves the
                                        // popup open and sends no request.
                                        if (data.isCheck()) {
                                            return;
                                        }
                                        // Keeps a single selection by clearing every check before
                                        // marking the tapped option.
                                        for (TypeStringBean bean : typeBeans) {
                                            bean.setCheck(false);
                                        }
                                        data.setCheck(true);
                                        adapterOne.notifyDataSetChanged();
                                        tvAllIntelligent.setText(data.getName());
                                        typeName = data.getName();
                                        typeId = data.getId();
                                        // The reload is posted 100 ms later on the decor view, so
                                        // it runs after dismiss() below has closed the popup. It
                                        // restarts from page 1 with the loading dialog.
                                        getWindow().getDecorView().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mPage = 1;
                                                getClasss(true, false);
                                            }
                                        }, 100);
                                        dismiss();
                                    }
                                });
                                injector.with(R.id.tv_type, new IViewInjector.Action<TextView>() {
                                    @Override
                                    public void action(TextView mView) {
                                        // The chosen option is drawn in the highlight color and
                                        // the others in dark gray.
                                        if (data.isCheck()) {
                                            mView.setTextColor(mContext.getResources().getColor(R.color.gray_0DD1C9));
                                        } else {
                                            mView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                        }
                                    }
                                });
                            }
                        })
                        .attachTo(recyclerView);
                // Binds the shared typeBeans list, so a check set in one popup is still shown when
                // a new popup is built.
                adapterOne.updateData(typeBeans).notifyDataSetChanged();
            }
        };
        dropPopWindowType.showAsDropDown(viewLine);
    }

    private SlimAdapter adapterOne = null;

    private void setTypeData() {
        // Appends the options with ids "1", "2" and "3", marking the first as checked.
        for (int i = 1; i < 4; i++) {
            TypeStringBean bean = new TypeStringBean();
            if (i == 1) {
                bean.setName("销量最多");
                bean.setId(i + "");
                bean.setCheck(true);
            } else if (i == 2) {
                bean.setName("价格最高");
                bean.setId(i + "");
            } else if (i == 3) {
                bean.setName("价格最低");
                bean.setId(i + "");
            }
            typeBeans.add(bean);
        }
    }

    /**
     * Resets both filter tabs to gray text and the unselected arrow.
     */
    public void clearState() {
        tvAllCity.setTextColor(Color.parseColor("#999999"));
        ivAllCity.setImageResource(R.drawable.tranagle_unselect);
        tvAllIntelligent.setTextColor(Color.parseColor("#999999"));
        ivAllIntelligent.setImageResource(R.drawable.tranagle_unselect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base onCreate has run.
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

}
