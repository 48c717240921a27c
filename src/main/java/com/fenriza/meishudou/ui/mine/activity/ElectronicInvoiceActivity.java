/*
 * Shows the user's invoices as a paged list inside a pull-to-refresh layout, fetching pages of 10
 * from NetUrlUtils.MY_INVOICE. initData sets up the adapter, item clicks, a title-bar button and
 * the refresh and load-more listeners, then fetches the first page. Every fetch goes through
 * getData, which reads the shared page field to decide whether to replace or append the list and
 * which refresh indicator to close. Tapping an item that has been invoiced opens its details,
 * keyed by order number.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.ElectronicInvoiceAdapter;
import com.fenriza.meishudou.ui.mine.bean.ElectroniclInvoiceBean;

import java.io.IOException;

import okhttp3.Call;

public class ElectronicInvoiceActivity extends BaseActivity {
    @BindView(R.id.rey_fans)
    RecyclerView reyFans;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    private ElectronicInvoiceAdapter electronicInvoiceAdapter;
    /**
     * Current page, starting at 1. Refresh resets it to 1 and load-more increments it before
     * getData runs, so getData always requests the page stored here. A failed load-more steps it
     * back.
     */
    private int page = 1;
    @BindView(R.id.right_title)
    TextView rightTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_invoice;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        initTitle("我的发票");
        rightTitle.setText("抬头管理");
        rightTitle.setTextColor(Color.parseColor("#666666"));
        electronicInvoiceAdapter = new ElectronicInvoiceAdapter(mContext);
        reyFans.setLayoutManager(new LinearLayoutManager(mContext));
        reyFans.setAdapter(electronicInvoiceAdapter);
        electronicInvoiceAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ElectroniclInvoiceBean.ListBean>() {
            // One Bundle is created on the first click and reused; each click overwrites
            // "order_sn" before opening the details screen.
            Bundle bundle = null;

            @Override
            public void onItemClick(View view, int position, ElectroniclInvoiceBean.ListBean entity) {
                // Items whose is_make flag is 0 only show a toast; any other value is treated as
                // invoiced.
                if (entity.getIs_make() == 0) {
                    toast("该订单尚未开票");
                    return;
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("order_sn", entity.getOrder_sn());
                MyApplication.openActivity(mContext, DetailsOnTheInvoiceActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ElectroniclInvoiceBean.ListBean entity) {

            }
        });
        // The right-hand title text acts as a button that opens the title-management screen.
        rightTitle.setOnClickListener(view -> {
            MyApplication.openActivity(mContext, LookedUpAndManagementActivity.class);
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the response replaces the whole list
                // instead of being appended to it.
                page = 1;
                getData();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. On error or failure the callbacks
                // decrement it, so the same page is retried next time: for example, page 2 becomes
                // 3, the request fails, and page returns to 2.
                page++;
                getData();
            }
        });
        // Initial load of page 1, without waiting for a pull gesture.
        getData();
    }

    /**
     * Posts page and a fixed size of 10, and branches on page: 1 means refresh and any higher
     * value means load-more. Every branch ends the matching SmartRefreshLayout animation;
     * otherwise the spinner would keep running.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_INVOICE)
                .addParam("page", page)
                .addParam("size", 10)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                LogUtils.e(mContext.getPackageName() + "TAG", "我的奖品的礼品列表：" + response);
                ElectroniclInvoiceBean electroniclInvoiceBean = JSONUtils.jsonString2Bean(response, ElectroniclInvoiceBean.class);
                // A response that cannot be parsed leaves the list untouched and only stops the
                // active indicator.
                if (electroniclInvoiceBean == null) {
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        electronicInvoiceAdapter.refreshList(electroniclInvoiceBean.getList());
                        srlRefreshe.finishRefresh();
                    } else {
                        // An empty later page marks the end of the data, so load-more stops
                        // triggering and the list stays as it was.
                        if (electroniclInvoiceBean.getList().size() <= 0) {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        } else {
                            electronicInvoiceAdapter.appendToList(electroniclInvoiceBean.getList());
                            srlRefreshe.finishLoadMore();
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String message) {
                // Server-reported errors show their message to the user, while connection failures
                // below are only logged.
                toast(message);
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    page--;
                    srlRefreshe.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    page--;
                    srlRefreshe.finishLoadMore();
                }
            }
        });
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
