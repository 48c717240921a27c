/*
 * Shows the user's delivery addresses and lets the user pick one to hand back to the caller, or
 * open the add/edit screen. initData builds the list and adapter, hooks pull to refresh, then
 * loads once. Every load goes through getAddressList, which empties the adapter, posts to the
 * address list endpoint and refills the list from the JSON array reply. Add and edit both open
 * AddAddressActivity under request code 101, and onActivityResult reloads when that screen returns
 * RESULT_OK. Picking a row finishes this screen with the chosen address as JSON.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.AddressAdapter;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rey_address)
    RecyclerView rlvAddress;
    @BindView(R.id.bt_add_address)
    Button btAddAddress;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;

    /**
     * Created in initData before the first load; every load and callback below relies on it being
     * set.
     */
    private AddressAdapter mAddressAdapter;
    /**
     * Replaced wholesale by each successful load, never appended to.
     */
    private List<AddressBean> mAddressBeans = new ArrayList<>();
    private boolean mType = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        initTitle("收货地址");

        rlvAddress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAddressAdapter = new AddressAdapter(mContext);
        rlvAddress.setAdapter(mAddressAdapter);
        //编辑和点击回调处理
        mAddressAdapter.setOnClickListener(new AddressAdapter.onClickListener() {
            // Editing carries the chosen bean in a sticky event tagged 320 instead of in the
            // Intent. It then opens the same screen under the same request code as the add button,
            // so a saved edit triggers the same reload.
            @Override
            public void onEditClick(AddressBean bean) {
                //带入数据并跳转
                EventBusUtils.postSticky(new EventMessage<AddressBean>(320, bean));
                //跳转
                MyApplication.openActivityForResult(mContext, AddAddressActivity.class, 101);
            }

            @Override
            public void onItemClick(AddressBean bean) {
                //选中地址并返回
                Intent intent = new Intent();
                // The caller receives the address as a JSON string under the extra key "bean" and
                // has to parse it back into an AddressBean.
                Gson gson = new Gson();
                intent.putExtra("bean", gson.toJson(bean));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressList();
            }
        });
        // Load more is turned off: requests carry no page parameter, and each reply replaces the
        // whole list.
        srlRefreshe.setEnableLoadMore(false);
        getAddressList();
    }

    //获取地址列表
    private void getAddressList() {
        // Clearing first means an error or failed request leaves the list empty rather than still
        // showing the previous addresses.
        mAddressAdapter.refreshList(new ArrayList<>());

        // The dialog opened here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELIVERY_ADDRESS_LIST)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取地址列表：" + data);
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Both states are ended because this runs for the first load, for pull to
                        // refresh and after adding or editing an address.
                        srlRefreshe.finishLoadMore();
                        srlRefreshe.finishRefresh();
                        // The reply data is parsed as a JSON array of AddressBean; an empty array
                        // shows an empty list.
                        mAddressBeans = JSONUtils.jsonString2Beans(data, AddressBean.class);
                        mAddressAdapter.refreshList(mAddressBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        srlRefreshe.finishLoadMore();
                        srlRefreshe.finishRefresh();
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    // Network failures are only logged and show no toast, unlike server errors in
                    // onError.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlRefreshe.finishLoadMore();
                        srlRefreshe.finishRefresh();
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    @OnClick({R.id.img_back, R.id.bt_add_address})
    public void onViewClicked(View view) {
        // Only the back icon and the add button are routed here; rightTitle is bound but gets no
        // click handler in this class.
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
            //添加地址
            case R.id.bt_add_address:

                MyApplication.openActivityForResult(mContext, AddAddressActivity.class, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add or edit screen reloads. Backing out leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 101) {
            //添加地址成功
            getAddressList();
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Pairs the white status bar with the light status bar flag set to true, to suit the white
        // background.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }
}
