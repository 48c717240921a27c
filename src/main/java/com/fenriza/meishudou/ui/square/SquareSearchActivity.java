/*
 * Presents a search screen with a saved list of past queries and a list of hot topics fetched from
 * the server, and opens SearchTalkActivity for whichever one the user picks. initData wires both
 * RecyclerViews, loads saved history into historyList, starts the hot-topic request and listens
 * for the keyboard's search action. onViewClicked handles back, cancel, clearing history and the
 * search icon. historyList is the one in-memory copy shared by the keyboard, icon, delete and
 * history-click paths; each change to it is written back through spSaveListUtils and handed to
 * mTextAdapter.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.Constant;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.SearchListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.SearchHotAdapter;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.utils.SpSaveListUtils;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索
 */
public class SquareSearchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rec_search_history)
    RecyclerView recSearchHistory;
    @BindView(R.id.rec_search_hot)
    RecyclerView recSearchHot;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Click positions from this adapter are resolved with historyList.get, so it must be given
     * historyList again after every change, as each path below does.
     */
    private SquareTextAdapter mTextAdapter;
    private SearchHotAdapter mHotAdapter;
    /**
     * Reads and writes the history under Constant.SEARCH_HISTORY_LIST, with the list itself stored
     * under Constant.SEARCH_HISTORY_TAG.
     */
    private SpSaveListUtils spSaveListUtils;
    /**
     * In-memory history in insertion order, with no repeated entries; empty until initData copies
     * in the saved list.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Search category from the launching intent; stays -1 when the intent has no "type" extra. It
     * is passed to the history adapter and to searches started from the search icon.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        spSaveListUtils = new SpSaveListUtils(mContext, Constant.SEARCH_HISTORY_LIST);
        recSearchHistory.setLayoutManager(new FlowLayoutManager());
        mTextAdapter = new SquareTextAdapter(mContext, 1);
        mTextAdapter.setType(type);
        recSearchHistory.setAdapter(mTextAdapter);
        recSearchHot.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new SearchHotAdapter(mContext);
        // A hot topic opens the topic search with its name, its id turned into a string and its
        // subheading, but without the isContent flag that query searches set.
        mHotAdapter.setOnClickListener(new SearchHotAdapter.onClickListener() {
            @Override
            public void onClick(SearchListBean.DataBean bean) {
                Intent intent = new Intent(mContext, SearchTalkActivity.class);
                intent.putExtra("search", bean.getTopic_name());
                intent.putExtra("topicId", bean.getId() + "");
                intent.putExtra("subheading", bean.getSubheading());
                startActivity(intent);
            }
        });
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            public void onClike(View v, int position, int id) {
                if (historyList == null && historyList.size() < 0) {
                    return;
                }
                // A history entry is searched as plain content text, using the query stored at the
                // clicked position.
                Intent intent = new Intent(mContext, SearchTalkActivity.class);
                intent.putExtra("search", historyList.get(position));
                intent.putExtra("isContent", true);
                startActivity(intent);
            }
        });
        recSearchHot.setAdapter(mHotAdapter);
        // The hot-topic request runs asynchronously, so the saved history below is shown before
        // the hot topics arrive.
        getHotList();
        // Saved history is copied in only when storage returns a non-empty list; otherwise
        // historyList stays empty and the adapter is not given a list here.
        if (spSaveListUtils.getDataList(Constant.SEARCH_HISTORY_TAG) != null && spSaveListUtils.getDataList(Constant.SEARCH_HISTORY_TAG).size() > 0) {
            historyList.addAll(spSaveListUtils.getDataList(Constant.SEARCH_HISTORY_TAG));
            mTextAdapter.setmList(historyList);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled; other editor actions pass through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field still hides the keyboard but starts no search. This path does
                    // not trim, so whitespace-only text passes, "cat " and "cat" become separate
                    // history entries, and type is not forwarded.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        if (!historyList.contains(etSearch.getText().toString())) {
                            historyList.add(etSearch.getText().toString());
                            // The whole list is rewritten to storage each time a new query is
                            // appended.
                            spSaveListUtils.setDataList(Constant.SEARCH_HISTORY_TAG, historyList);
                            mTextAdapter.setmList(historyList);
                        }
                        Intent intent = new Intent(mContext, SearchTalkActivity.class);
                        intent.putExtra("search", etSearch.getText().toString());
                        intent.putExtra("isContent", true);
                        startActivity(intent);
                    }
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.img_delete, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_cancel:
                finish();
                break;
            // Clears storage, then the in-memory list, then gives the adapter the now-empty list,
            // so all three agree.
            case R.id.img_delete:
                spSaveListUtils.clearList(Constant.SEARCH_HISTORY_TAG);
                historyList.clear();
                mTextAdapter.setmList(historyList);
                break;
            case R.id.img_search:
                // Whitespace-only input is rejected with a toast; the trimmed text is what goes
                // into history.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    toast("请输入搜索内容");
                    return;
                }
                if (!historyList.contains(etSearch.getText().toString().trim())) {
                    historyList.add(etSearch.getText().toString().trim());
                    spSaveListUtils.setDataList(Constant.SEARCH_HISTORY_TAG, historyList);
                    mTextAdapter.setmList(historyList);
                }

                // The query sent on is the untrimmed text, so "cat " is stored in history as "cat"
                // but searched as "cat ".
                String search = etSearch.getText().toString();
                Intent intent = new Intent(mContext, SearchTalkActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("type", type);
                intent.putExtra("isContent", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_search;
    }


    private void getHotList() {
        // The loading dialog opened here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        // Requests hot topics with type fixed at 1, whatever the type field holds.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEARCH_LIST)
                .addParam("type", 1)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                SearchListBean searchListBean = JSONUtils.jsonString2Bean(result, SearchListBean.class);
                // An unparsable response leaves the hot list as it was; the dialog is already
                // dismissed.
                if (searchListBean == null) return;
                mHotAdapter.setList(searchListBean.getData());
                LogUtils.e("dev_TAG********", "markPerson result = " + result + " msg = " + msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_*********", "markPerson code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure only closes the dialog and logs; no message is shown to the
                // user.
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_*********", "markPerson 连接服务器失败");
            }
        });
    }


    @Override
    protected void setStatusBar() {
        // White status bar with dark icons, so the icons stay visible against it.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

}
