/*
 * Shows a list of fans with a search box, loads it from the fans/focus endpoint, and lets a row
 * open that user's home page or start a chat. initData wires the search box, sets up the list and
 * fires the first load. Each load posts the current search text. On success it replaces the whole
 * list and re-attaches the row click handler. The search field is the only state the text
 * listeners share with the request, and clearing the box resets it to empty and reloads the
 * unfiltered list.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.bean.FcousInstitutionsBean;

import java.io.IOException;

import okhttp3.Call;

public class MineFansActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView     imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView      centerTitle;
    @BindView(R.id.right_title)
    TextView      rightTitle;
    @BindView(R.id.view_line)
    View          viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout  llTobar;
    @BindView(R.id.et_search)
    EditText      etSearch;
    @BindView(R.id.rlv_follow)
    RecyclerView  rlvFollow;
    private MineFansAdapter fansAdapter;
    /**
     * Filter sent with every load, where empty means no filter. Only the two search-box listeners
     * write it.
     */
    private String          search = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_fans;
    }

    @Override
    protected void initData() {
        onInitTitle();
        // Search key: an empty box shows a prompt toast and sends nothing; otherwise the text
        // becomes the filter and the list reloads. Returning true marks the search action as
        // handled, and any other action is passed back to the editor with false.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String string = etSearch.getText().toString();
                    if (StringUtils.isEmpty(string)) {
                        toast("请输入搜索内容");
                    } else {
                        search = string;
                        onInitData();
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
                // Reloads only when the box becomes empty, for example after deleting the last
                // character. Typing alone never sends a request, and a new non-empty filter needs
                // the search key.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    search = "";
                    onInitData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        rlvFollow.setLayoutManager(new LinearLayoutManager(mContext));
        fansAdapter = new MineFansAdapter();
        rlvFollow.setAdapter(fansAdapter);
        // First load, sent with an empty filter because search starts as empty.
        onInitData();
    }

    private void onInitTitle() {
        centerTitle.setText("我的粉丝");
    }

    /**
     * Posts the filter together with fixed type and identity values. Rows change only in
     * onSuccess; an error or a connection failure just logs and leaves the current rows in place.
     */
    private void onInitData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_FANS_FOCUS)
                .addParam("type", 2)
                .addParam("search", search)
                .addParam("identity", 1)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String body, String respose) {
                        FcousInstitutionsBean bean = JSONUtils.jsonString2Bean(body, FcousInstitutionsBean.class);
                        // A response without a data list leaves the old rows and the old click
                        // handler as they were.
                        if (bean.getData() != null) {
                            // setNewInstance swaps in the new list whole instead of appending, so
                            // each search shows only its own matches.
                            fansAdapter.setNewInstance(bean.getData());
                            // The handler is set again on every successful load, and each call
                            // replaces the previous handler, so only one is active.
                            fansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The row is read back from the adapter by position, so it
                                    // matches the list currently shown.
                                    FcousInstitutionsBean.DataBean dataBean = (FcousInstitutionsBean.DataBean) adapter.getData().get(position);
                                    switch (view.getId()) {
                                        case R.id.riv_header:
                                            //查看用户信息
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("user_id", dataBean.getUser_id());
                                            MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                                            break;
                                        case R.id.rl_chat_layout:
                                            //去聊天
                                            Intent intent = new Intent(mContext, HXChatActivity.class);
                                            intent.putExtra("userId", dataBean.getIm_id());
                                            // Nickname and avatar are stored under the same IM id
                                            // that is passed to the chat screen as userId.
                                            MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), dataBean.getUser_nickname());
                                            MyApplication.mPreferenceProvider.setOthersHeader(dataBean.getIm_id(), dataBean.getHead_img());
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Only the back image is routed here, and it closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Dark status-bar text pairs with the white bar colour returned above.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Rows use the follow-item layout. Only the avatar and the chat area report child clicks,
     * which are the two ids the activity's handler switches on.
     */
    class MineFansAdapter extends BaseQuickAdapter<FcousInstitutionsBean.DataBean, BaseViewHolder> {
        public MineFansAdapter() {
            super(R.layout.item_follow_recv);
            addChildClickViewIds(R.id.riv_header, R.id.rl_chat_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, FcousInstitutionsBean.DataBean item) {
            // The avatar is drawn as a circle from head_img, the title shows the nickname, and the
            // data item sets the identity icon itself.
            ImageUtils.getCircularPic(item.getHead_img(), holder.getView(R.id.riv_header), getContext(), 0, 0);
            holder.setText(R.id.tv_title, item.getUser_nickname());
            item.setIdentyImg(holder.getView(R.id.iv_identity));
        }
    }
}
