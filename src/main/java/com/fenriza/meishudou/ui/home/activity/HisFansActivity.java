/*
 * Shows a list of users fetched from the server for the user and list kind passed in the intent.
 * Each row can either follow that user or open their home page. initData sets the title, attaches
 * the adapter and its child-click handler, then calls getList. Both network requests share
 * callBack, whose flag decides whether a reply fills the list or only reports and reloads it.
 * Server errors are shown as a toast, while transport failures are ignored.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.adapter.HisfansAdapter;
import com.fenriza.meishudou.ui.chat.bean.HisfansBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * A user's follows (extra type 1) or fans (type 2), the user named by the int extra user_id.
 */
public class HisFansActivity extends BaseActivity {
    private final HisfansAdapter mAdapter = new HisfansAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_fans;
    }

    @Override
    protected void initData() {
        // A missing type defaults to 1, so both the title and the request treat it as the follows
        // list.
        initTitle(getIntent().getIntExtra("type", 1) == 1 ? "关注" : "粉丝");
        RecyclerView rlvHisFans = findViewById(R.id.rlv_his_fans);
        rlvHisFans.setLayoutManager(new LinearLayoutManager(mContext));
        rlvHisFans.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's user is read before checking which child was tapped, so both branches act
            // on the same user id.
            int userId = mAdapter.getItem(position).getUser_id();
            if (view.getId() == R.id.tv_follow) {
                // A follow tap posts the row's user id. Its reply goes through callBack(false), so
                // the message is shown and the whole list is fetched again rather than the row
                // being patched.
                BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON).addParam("user_id", userId).post().build().enqueue(mContext, callBack(false));
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", userId);
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
            }
        });
        getList();
    }

    private void getList() {
        // Sends the intent's type and user_id on every load; user_id falls back to 0 when absent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TA_FANS_LIST)
                .addParam("type", getIntent().getIntExtra("type", 1))
                .addParam("user_id", getIntent().getIntExtra("user_id", 0))
                .post().build().enqueue(mContext, callBack(true));
    }

    /** The list's reply fills the adapter; a follow's reply reloads the list. */
    private BaseCallBack<String> callBack(boolean isList) {
        return new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (!isList) {
                    toast(msg);
                    getList();
                    return;
                }
                HisfansBean bean = JSONUtils.jsonString2Bean(data, HisfansBean.class);
                // A reply that doesn't parse leaves the current list unchanged; setNewInstance
                // replaces the adapter's data outright.
                if (bean != null) mAdapter.setNewInstance(bean.getData());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        };
    }
}
