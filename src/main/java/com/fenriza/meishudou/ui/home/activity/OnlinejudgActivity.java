/*
 * Shows a horizontal list of evaluation products and opens a product's detail screen on tap.
 * initData reads the intent's user_id, sets the title and back button, and then calls
 * initRecycleview. initRecycleview connects the RecyclerView to an OnlineJudbAdapter and posts a
 * request for the first page of the gift list. The parsed data list is handed to the adapter's
 * refreshList, and server errors are shown as a toast.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.OnlineJudbAdapter;
import com.fenriza.meishudou.ui.home.bean.OnlinejudgBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @describe:在线评测
 */
public class OnlinejudgActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    private List<String> strings = new ArrayList<>();
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlinejudg;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the launching intent did not put this extra.
        user_id = getIntent().getStringExtra("user_id");
        initTitle("在线评测");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, so the title and back handler are in place before the list and its network
        // request start.
        initRecycleview();
    }

    private OnlineJudbAdapter onlineJudbAdapter;

    /**
     * 评测商品
     */
    private void initRecycleview() {
        // Horizontal and not reversed, so the first item of the data list sits at the left edge.
        rlvProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        onlineJudbAdapter = new OnlineJudbAdapter(mContext);
        rlvProduct.setAdapter(onlineJudbAdapter);

        // Each tap starts FreeGoodsActivity with the tapped bean's id as the "id" extra, while
        // long taps do nothing.
        onlineJudbAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OnlinejudgBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, OnlinejudgBean.DataBean value) {
                startActivity(new Intent(mContext, FreeGoodsActivity.class).putExtra("id", value.getId()));
            }

            @Override
            public void onItemLongClick(View view, int position, OnlinejudgBean.DataBean value) {

            }
        });

        // Only page 1 with at most 10 items is requested and nothing here loads further pages. The
        // user_id param is the stored id, or 0 when the stored id is the empty string; for
        // example, "" is sent as 0 and "57" is sent as "57".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GIFT_LIST)
                .addParam("page", 1)
                .addParam("page_size", 10)
                .addParam("user_id", "".equals(MyApplication.mPreferenceProvider.getUId()) ? 0 : MyApplication.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:", result);
                        // If parsing gives null, refreshList is not called and the adapter keeps
                        // whatever it showed before.
                        OnlinejudgBean onlinejudgBean = JSONUtils.jsonString2Bean(result, OnlinejudgBean.class);
                        if (onlinejudgBean != null)
                            onlineJudbAdapter.refreshList(onlinejudgBean.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the server's message is shown, and the code is ignored.
                        OnlinejudgActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
