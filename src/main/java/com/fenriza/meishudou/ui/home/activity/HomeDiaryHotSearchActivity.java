/*
 * Search screen with three parts: a free-text search box, a history of past keywords kept in a
 * local LitePal table, and hot-search labels plus a two-column grid of recommended topics, both
 * loaded from one server request. initData reads the province extra, sets up the keyboard search
 * action, sends the hot-search request and builds the grid adapter. onResume reloads the history
 * rows into the label field through initLabels. The four search paths (keyboard action, search
 * button, history label, hot label) check that field to avoid saving a keyword twice, then open
 * HomeSearchResultActivity with the keyword and province. Tapping a topic card opens
 * SeaarchHotTopicsActivity instead.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.DeleteDialogPupo;
import com.fenriza.meishudou.ui.home.adapter.HomeDiaryHotSearchAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryHotSearchBean;
import com.fenriza.meishudou.ui.home.bean.SearcBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.litepal.LitePal;

public class HomeDiaryHotSearchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.labels_history_search)
    LabelsView labelsHistorySearch;
    @BindView(R.id.labels_hot_search)
    LabelsView labelsHotSearch;
    @BindView(R.id.rlv_topic_square)
    RecyclerView rlvTopicSquare;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    private HomeDiaryHotSearchAdapter homeDiaryHotSearchAdapter;
    private List<String> diaryHotStrings = new ArrayList<>();
    /**
     * Search keys of the saved history rows, in row order. initLabels rebuilds it on every
     * onResume and after the history is cleared. It stays null until the first onResume runs.
     */
    private ArrayList<String> label;
    /**
     * Value of the "provence" intent extra, which may be null. It is passed on unchanged under the
     * key "province".
     */
    private String provence;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_diary_hot_search;
    }

    @Override
    protected void initData() {
        provence = getIntent().getStringExtra("provence");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The listener returns false in every case, so
                // the event is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before any check, so it also closes when the box is
                    // empty.
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty box ends here, with nothing saved and no navigation.
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        return false;
                    }
                    String keyword = etSearch.getText().toString();
                    // A keyword is saved only if it is not already in the history. For example,
                    // with history ["cake"], searching "cake" just opens results, while "tea" adds
                    // a row. That row appears in the labels once onResume runs again.
                    if (!StringUtils.isEmpty(keyword) && !label.contains(keyword)) {
                        SearcBean searcBean = new SearcBean();
                        searcBean.setId(1);
                        searcBean.setSearch_key(keyword);
                        searcBean.save();
                    }
                    // All four search paths use the same two keys, "keyValue" and "province".
                    Bundle bundle = new Bundle();
                    bundle.putString("keyValue", keyword);
                    bundle.putString("province", provence);
                    MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
                }
                return false;
            }
        });
        initHotSearchTab();
        initDialry();

    }

    private void initHotSearchTab() {
        // One JSON POST returns both the hot-search words (all_search) and the recommended topics
        // (recommend_topic).
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECOMMENT_SEARCH)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onError(int code, String message) {
                // A server error is shown as a toast. A network failure is ignored, so the labels
                // and grid stay empty.
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String result, String message) {
                // If the response cannot be parsed into a bean, the screen is left unchanged.
                HomeDiaryHotSearchBean mHomeDiaryHotSearchBean = JSONUtils.jsonString2Bean(result, HomeDiaryHotSearchBean.class);
                if (mHomeDiaryHotSearchBean != null) {
                    ArrayList<String> searchArr = new ArrayList<>();
                    // Collects the value of each all_search entry, keeping the server's order, as
                    // the label texts.
                    for (int i = 0; i < mHomeDiaryHotSearchBean.getAll_search().size(); i++) {
                        searchArr.add(mHomeDiaryHotSearchBean.getAll_search().get(i).getValue());
                    }

                    // The response can arrive after the screen is closed, so views are not touched
                    // once the lifecycle is DESTROYED.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    labelsHotSearch.setLabels(searchArr);
                    // Replaces the grid's whole list with the recommended topics from this
                    // response.
                    homeDiaryHotSearchAdapter.setNewInstance(mHomeDiaryHotSearchBean.getRecommend_topic().getData());
                    labelsHotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // A hot label is saved to history only if the history has loaded and
                            // does not already hold that text.
                            if (HomeDiaryHotSearchActivity.this.label != null && !HomeDiaryHotSearchActivity.this.label.contains(data)) {
                                SearcBean searcBean = new SearcBean();
                                searcBean.setId(1);
                                searcBean.setSearch_key((String) data);
                                searcBean.save();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("keyValue", (String) data);
                            bundle.putString("province", provence);
                            MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
                        }
                    });
                }

            }
        });
    }


    /**
     * Rebuilds the label field from the given rows and shows the history section only when it is
     * non-empty. It then resets the labels and their click listener. An empty list hides both the
     * header row and the labels.
     */
    private void initLabels(List<SearcBean> list) {
        label = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            label.add(list.get(i).getSearch_key());
        }
        if (label.size() == 0) {
            llHistory.setVisibility(View.GONE);
            labelsHistorySearch.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            labelsHistorySearch.setVisibility(View.VISIBLE);
        }
        labelsHistorySearch.setLabels(label);
        labelsHistorySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The same duplicate check as the hot labels. Because the clicked text came from
                // the history, it is normally already present and is not saved again.
                if (HomeDiaryHotSearchActivity.this.label != null && !HomeDiaryHotSearchActivity.this.label.contains(data)) {
                    SearcBean searcBean = new SearcBean();
                    searcBean.setId(1);
                    searcBean.setSearch_key((String) data);
                    searcBean.save();
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyValue", (String) data);
                bundle.putString("province", provence);
                MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
            }
        });
    }

    private void initDialry() {
        // Two columns, staggered vertically, so cards of different heights pack together.
        rlvTopicSquare.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeDiaryHotSearchAdapter = new HomeDiaryHotSearchAdapter();
        rlvTopicSquare.setAdapter(homeDiaryHotSearchAdapter);
        homeDiaryHotSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a tap on the child ll_rooot_view navigates. It passes the tapped item's id
                // under "topick_id".
                HomeDiaryHotSearchBean.RecommendTopicBean.DataBean dataBean = (HomeDiaryHotSearchBean.RecommendTopicBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_rooot_view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("topick_id", dataBean.getId());
                    MyApplication.openActivity(mContext, SeaarchHotTopicsActivity.class, bundle);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // History is re-read each time the screen becomes visible. This way, keywords saved just
        // before opening the result screen show up on return.
        List<SearcBean> list = LitePal.findAll(SearcBean.class);
        if (list.size() == 0) {
            llHistory.setVisibility(View.GONE);
            labelsHistorySearch.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            labelsHistorySearch.setVisibility(View.VISIBLE);
        }
        initLabels(list);
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // The delete icon first shows a confirmation popup in the center of the window.
                // Confirming deletes every history row and rebuilds from the now-empty query,
                // which hides the history section.
                DeleteDialogPupo deleteDialogPupo = new DeleteDialogPupo(mContext);
                deleteDialogPupo.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                deleteDialogPupo.setOnClickListener(new DeleteDialogPupo.onClickListener() {
                    @Override
                    public void onClicks(View view) {
                        LitePal.deleteAll(SearcBean.class);
                        List<SearcBean> list = LitePal.findAll(SearcBean.class);
                        initLabels(list);
                    }
                });
                break;

            case R.id.tv_search:
                String keyword = etSearch.getText().toString();
                // Unlike the keyboard path, an empty box still opens the result screen, with an
                // empty keyValue. A keyword is saved only once the history has loaded.
                if (label != null && !StringUtils.isEmpty(keyword) && !label.contains(keyword)) {
                    SearcBean searcBean = new SearcBean();
                    searcBean.setId(1);
                    searcBean.setSearch_key(keyword);
                    searcBean.save();
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyValue", keyword);
                bundle.putString("province", provence);
                MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
                break;
        }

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
