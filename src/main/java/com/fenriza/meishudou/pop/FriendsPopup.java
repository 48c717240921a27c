/*
 * Shows a friend picker popup with a search box, a list and an empty-state label, and hands the
 * checked friends to a listener. The constructor connects the list to a FriendsAdapter and fetches
 * once. After that, every text change in the search field fetches again through getFriendList,
 * which posts to the friends-list endpoint and fills the adapter on success. A response whose
 * query no longer matches the field is dropped, so only the newest search updates the list.
 * Pressing finish collects the entries whose check flag is 1 and passes them to the listener given
 * to setOnClickListener, then dismisses.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.FriendsListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.FriendsAdapter;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 好友搜索的pop
 */

public class FriendsPopup extends BasePopup {
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.edt_friends)
    EditText edtFriends;
    @BindView(R.id.rec_friends)
    MaxHeightRecyclerView recFriends;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private Activity mActivity;
    private FriendsAdapter mAdapter;
    private onClickListener mOnClickListener;
    /**
     * Makes sure only the first fetch shows the loading dialog; searches triggered later by typing
     * run without it.
     */
    boolean isFirst = true;
    public FriendsPopup(Activity mActivity) {
        super(mActivity, 1);
        this.mActivity = mActivity;
        recFriends.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FriendsAdapter(this.mActivity);
        recFriends.setAdapter(mAdapter);
        // Each edit, down to a single typed character, starts a new request, so several can be in
        // flight at once; the query check in onSuccess discards the outdated ones.
        edtFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检索请求接口
                getFriendList();
            }
        });
        // The first load uses whatever text the field holds at construction time.
        getFriendList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_friends;
    }

    @OnClick({R.id.tv_finish})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_finish:
                // The selection is read from the adapter's data rather than from row views, so
                // checked rows that are scrolled off screen still count.
                List<FriendsListBean.FriendBean> datas = new ArrayList<>();
                for (int i = 0; i < mAdapter.getListData().size(); i++) {
                    if (1 == mAdapter.getListData().get(i).getCheck())
                        datas.add(mAdapter.getListData().get(i));
                }
                // With nothing checked, the popup stays open and only a toast is shown, so the
                // listener never receives an empty list.
                if (datas.size() == 0) {
                    ToastUtils.show(mActivity,"请先选择好友");
                    return;
                }
                // setOnClickListener must have been called before finish is pressed.
                mOnClickListener.onClick(datas);
                dismiss();
                break;
        }

    }
    public void getFriendList() {
        if (isFirst) {
            isFirst = false;
            StyledDialogUtils.getInstance().loading(mActivity);
        }
        // Captured so that onSuccess can tell whether the field has changed since this request was
        // sent.
        final String query = edtFriends.getText().toString();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_FRIENDS_LIST);
        // Blank or whitespace-only text counts as no search, and the request goes out with json()
        // and no search parameter. Other text is sent untrimmed: "  ann " is sent as is, while "
        // " is not sent at all.
        if(!TextUtils.isEmpty(edtFriends.getText().toString().trim())){
            builder.addParam("search",edtFriends.getText().toString());
        }else{
            builder.json();
        }
        builder.post()
                .build().enqueue(mActivity, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                // Runs on every outcome, including fetches that never showed the dialog.
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_TAG_********", "getFriendList result = " + result + " msg = " + msg);
                // Example: typing "a" and then "ab" sends two requests. If the "a" response
                // arrives while the field reads "ab", it is ignored. The dialog has already been
                // dismissed by then.
                if (!query.equals(edtFriends.getText().toString())) {
                    return;
                }
                FriendsListBean lists = JSONUtils.jsonString2Bean(result, FriendsListBean.class);
                // A null parse, null data or an empty list all show the empty label and hide the
                // list; the adapter keeps its previous data.
                if (null == lists || null == lists.getData() || lists.getData().size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recFriends.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    recFriends.setVisibility(View.VISIBLE);
                    mAdapter.setListData(lists.getData());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server's message is shown and the list is left as it was.
                ToastUtils.show(mActivity, msg);
                LogUtils.e("dev_TAG_********", "getFriendList onError = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException ex) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mActivity, "网络请求失败");
                LogUtils.e("dev_TAG_********", "getFriendList 网络请求失败");
            }
        });
    }
    public void setOnClickListener (onClickListener Listener) {
        mOnClickListener = Listener;
    }
    /**
     * Receives only the checked friends, and always at least one.
     */
    public interface onClickListener {
        void onClick(List<FriendsListBean.FriendBean> lists);
    }
}
