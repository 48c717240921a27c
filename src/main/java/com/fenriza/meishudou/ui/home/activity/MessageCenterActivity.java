package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.MessageCenterAdapter;
import com.fenriza.meishudou.ui.home.bean.MessageCenterBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  消息中心
 */
public class MessageCenterActivity extends BaseActivity {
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
    @BindView(R.id.tby_search)
    TabLayout tbySearch;
    @BindView(R.id.rlv_message_list)
    RecyclerView rlvMessageList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private MessageCenterAdapter centerAdapter;
    /**
     * Page numbers start at 1. Page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;
    /**
     * 消息类型  4系统通知  5@我  6评论与回复
     */
    private String msgtype = "4";
    /**
     * 消息数量
     */
    private int sysy_num;
    /**
     * mine_num is filled from "all_me" and comment_num from "comment_num" in the count response.
     */
    private int mine_num;
    private int comment_num;
    /**
     * Order matters: index 0, 1 and 2 map to the sysy_num, mine_num and comment_num badges and to
     * msgtype "4", "5" and "6".
     */
    private List<String>tabStrings= new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the list, its item and refresh listeners, then loads page 1 of system notices and
     * the unread counts.
     */
    @Override
    protected void initData() {
        initTitle("消息中心");

        rlvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        centerAdapter=new MessageCenterAdapter();
        rlvMessageList.setAdapter(centerAdapter);
        //点击事件
        centerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageCenterBean.DataBean dataBean=(MessageCenterBean.DataBean) adapter.getData().get(position);
                switch (view.getId()){
                    // Toggles the row's expanded flag. notifyItemChanged redraws only that row.
                    case R.id.tv_explain:
                        if(dataBean.isExplain()){
                            dataBean.setExplain(false);
                        }else {
                            dataBean.setExplain(true);
                        }
                        centerAdapter.notifyItemChanged(position);
                        break;
                    case R.id.ll_parent:
                        // Only "@me" and comment messages open a detail screen. Tapping a system
                        // notice does nothing.
                        if("5".equals(msgtype)||"6".equals(msgtype)){
                            // is_diary == 1 passes from_id as an int under "topick_id". Otherwise
                            // SquareDetailActivity receives it as a string under "id".
                            if(dataBean.getIs_diary()==1){
                                Bundle bundle=new Bundle();
                                bundle.putInt("topick_id",dataBean.getFrom_id());
                                MyApplication.openActivity(mContext,HomeRecomentDeatilActivity.class,bundle);
                            }else {
                                startActivity(new Intent(mContext, SquareDetailActivity.class)
                                        .putExtra("id",""+dataBean.getFrom_id()));
                            }
                        }
                        break;
                }
            }
        });

        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onGetData replace the list instead of appending.
                page = 1;
                onGetData(msgtype);
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so onGetData sees a value above 1 and appends
                // the results.
                page++;
                onGetData(msgtype);
            }
        });
        // "4" matches msgtype's initial value and the first tab.
        onGetData("4");
        // The tabs are built only from this request's success callback. If it fails or errors, no
        // tabs are added.
        onGetNum();
    }

    /**
     * 获取未读消息数量
     */
    private void onGetNum(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_CENTER_NUM)
                .json()
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String message) {
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // getInt throws if a key is missing or not numeric. The error is then
                            // only printed and the tabs are not built.
                            sysy_num=jsonObject.getInt("sys_num");
                            mine_num=jsonObject.getInt("all_me");
                            comment_num=jsonObject.getInt("comment_num");
                            initTablayout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
    /**
     * 获取数据
     */
    private void onGetData(String type){
        // The loading dialog shown here is closed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_LIST)
                .addParam("msgtype",type)
                .addParam("page",page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MessageCenterBean messageCenterBean= JSONUtils.jsonString2Bean(result,MessageCenterBean.class);
                        // A response that cannot be parsed leaves the list as it is.
                        if(messageCenterBean==null){
                            return;
                        }
                        // Page 1 replaces the adapter data. An empty first page hides the list and
                        // shows the no-data view instead.
                        if(page==1){
                            centerAdapter.setNewInstance(messageCenterBean.getData());
                            srlRefreshe.finishRefresh();
                            if(messageCenterBean.getData().size()==0){
                                llytNoData.setVisibility(View.VISIBLE);
                                srlRefreshe.setVisibility(View.GONE);
                            }else {
                                llytNoData.setVisibility(View.GONE);
                                srlRefreshe.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // An empty later page ends paging. A non-empty one is appended to the
                            // list.
                            if(messageCenterBean.getData().size()<=0){
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            }else {
                                centerAdapter.addData(messageCenterBean.getData());
                                srlRefreshe.finishLoadMore();
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }
                });

    }
    /**
     * 初始化tablayout
     */
    private void initTablayout(){
        // Called once, after the counts arrive. The order here must match the badge and msgtype
        // order described on tabStrings.
        tabStrings.add("系统通知");
        tabStrings.add("@我的");
        tabStrings.add("评论&回复");

        for (int i = 0; i < tabStrings.size(); i++) {
            TabLayout.Tab tab =tbySearch.newTab();
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_home_message, null);
            tab.setCustomView(tabView);
            tbySearch.addTab(tab);
            ((TextView) tabView.findViewById(R.id.tv_tab_name)).setText(tabStrings.get(i));
            // Adding the first tab to an empty TabLayout selects it before the listener below
            // exists. So the selected style (icon shown, bold, 16) is applied by hand here. The
            // other tabs get the unselected style (icon hidden, normal, 14).
            if(i==0){
                tabView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
            }else {
                tabView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
            if(i==0){
                // The badge is shown only for a count above zero. For example, 3 shows "3" and 0
                // hides it.
                if(sysy_num>0){
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.VISIBLE);
                    ((TextView) tabView.findViewById(R.id.tv_chat_message_num)).setText(""+sysy_num);
                }else {
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.GONE);
                }
            }else if(i==1){
                if(mine_num>0){
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.VISIBLE);
                    ((TextView) tabView.findViewById(R.id.tv_chat_message_num)).setText(""+mine_num);
                }else {
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.GONE);
                }
            }else {
                if(comment_num>0){
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.VISIBLE);
                    ((TextView) tabView.findViewById(R.id.tv_chat_message_num)).setText(""+comment_num);
                }else {
                    tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.GONE);
                }
            }
        }
        // Registered after the tabs are added, so it does not fire for the initial selection of
        // tab 0.
        tbySearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView=tab.getCustomView();
                int position=tab.getPosition();
                tabView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Tab position maps to msgtype: 0 → "4", 1 → "5", 2 → "6". Any other position
                // keeps the previous type.
                if(position==0){
                    msgtype="4";
                }else if(position==1){
                    msgtype="5";
                }else if(position==2){
                    msgtype="6";
                }
                tabView.findViewById(R.id.tv_chat_message_num).setVisibility(View.GONE);
                // Selecting a tab hides its badge and reloads its list from page 1.
                page = 1;
                onGetData(msgtype);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView=tab.getCustomView();
                tabView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing and does not reload.
                tab.getPosition();
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Wired up through MessageCenterActivity_ViewBinding, which also debounces the click.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
