/*
 * Shows one user's diary entries in a two-column staggered grid, paged from the HOMNE_PAGE_DIARY
 * endpoint with "type" and "user_id" from the fragment arguments. It reuses the dynamic list's
 * layout, including its list and refresh ids. Refresh and load-more share one page field: page 1
 * replaces the grid, later pages append, and failures undo a load-more step. Tapping an entry
 * opens its detail screen, and the pin and delete requests reload the grid when they succeed.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.HomeInfMenuPop;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.adapter.LightPocketDiaryPersonAdapter;
import com.fenriza.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.bean.UserInfoHomePageDiaryBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.ui.square.VideoDetailActivity;

import java.io.IOException;

import okhttp3.Call;

public class UserInfoHomeDiaryFragment extends LazyBaseFragments {
    private static final String TAG = "UserInfoHomeDiary";
    @BindView(R.id.rlv_user_info_list)
    RecyclerView rlvUserInfoList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    /**
     * 1-based page number sent to the diary endpoint. It is raised before a load-more request and
     * lowered again by every failure path.
     */
    private int page = 1;
    private String user_id, type;
    private LightPocketDiaryPersonAdapter pageDiaryAdapter;
    /**
     * Reused for each item-tap launch and cleared first, so only the current entry's keys are
     * sent.
     */
    private Bundle bundle = new Bundle();


    /**
     * The arguments are expected to carry "user_id" and "type" as strings, as read in initView.
     */
    public static UserInfoHomeDiaryFragment newInstance(Bundle bundle) {
        UserInfoHomeDiaryFragment fragment = new UserInfoHomeDiaryFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Same layout file as the dynamic fragment, so the bound ids rlv_user_info_list and
        // srl_refreshe resolve here too.
        return inflater.inflate(R.layout.fragment_user_info_home_daynamic, null);
    }

    @Override
    public void initView() {
        Log.e(TAG, "日记");
        Bundle arguments = getArguments();
        user_id = arguments.getString("user_id");
        type = arguments.getString("type");
        // Two vertical columns whose items keep their own heights instead of lining up in rows.
        StaggeredGridLayoutManager gridLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvUserInfoList.setLayoutManager(gridLayout);
        pageDiaryAdapter = new LightPocketDiaryPersonAdapter(mContext);
        // A null user_id reaches the adapter as the text "null".
        pageDiaryAdapter.setUserId(String.valueOf(user_id));
        rlvUserInfoList.setAdapter(pageDiaryAdapter);
        pageDiaryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<UserInfoHomePageDiaryBean.DataBean>() {
            @Override
            public void onItemClick(View itemView, int position, UserInfoHomePageDiaryBean.DataBean itemData) {
                // The entry id goes out as the int "topick_id", together with is_to_user false.
                bundle.clear();
                bundle.putInt("topick_id",itemData.getId());
                bundle.putBoolean("is_to_user",false);
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class,bundle);
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(View itemView, int position, UserInfoHomePageDiaryBean.DataBean itemData) {

            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the reply replace the grid contents.
                page = 1;
                onPageDiary();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                onPageDiary();
            }
        });
    }


    @Override
    public void initData() {
        // First load with page at its initial value of 1.
        onPageDiary();
    }

    private void showShareDialog(int id, ImageView imageView) {
        HomeInfMenuPop.getInstance(mContext).initMenuPop();
        HomeInfMenuPop.getInstance(mContext).setOnMenuPopClickListener(new HomeInfMenuPop.OnMenuPopClickListener() {
            @Override
            public void onZhiding() {
                setIstop(id);
            }

            @Override
            public void onDelete() {
                delete(id);
            }
        });
        HomeInfMenuPop.getInstance(mContext).showMenuPop(imageView);
    }

    UserInfoHomeAdapter.onClickListener onClickListener = new UserInfoHomeAdapter.onClickListener() {

        @Override
        public void onClickView(UserInfoHomePageDyNamicBean.DataBean bean, View v, int position) {
            switch (v.getId()) {
                case R.id.riv_header:
                    if (!"1".equals(type)) {
                        if (bundle == null) {
                            bundle = new Bundle();
                        } else {
                            bundle.clear();
                        }
                        bundle.putInt("user_id", bean.getUser_id());
                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    }
                    break;
                case R.id.ll_item:
                    startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", bean.getId() + ""));
                    break;
                case R.id.riv_img:
                    if (bean.getIs_video() == 1) {
                        startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", bean.getId() + ""));
                    }
                    break;
            }
        }
    };

    /**
     * Unlike the pin and delete calls, this request shows no loading dialog. It posts type,
     * user_id and page, and each callback stops the indicator that matches the current page.
     */
    private void onPageDiary() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOMNE_PAGE_DIARY)
                .addParam("type", type)
                .addParam("user_id", user_id)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_*********", "onPageDiary result = " + result + " msg = " + msg);
                        UserInfoHomePageDiaryBean userInfoHomePageDiaryBean = JSONUtils.jsonString2Bean(result, UserInfoHomePageDiaryBean.class);
                        // An unparsable reply on a later page also undoes the increment. For
                        // example, page 3 goes back to 2, so the next load-more retries 3.
                        if (userInfoHomePageDiaryBean == null) {
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                page--;
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }

                        if (page == 1) {
                            pageDiaryAdapter.refreshList(userInfoHomePageDiaryBean.getData());
                            srlRefreshe.finishRefresh();
                        } else {
                            // An empty later page marks the layout as out of data and leaves the
                            // grid as it is.
                            if (userInfoHomePageDiaryBean.getData().size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                pageDiaryAdapter.appendToList(userInfoHomePageDiaryBean.getData());
                                srlRefreshe.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server error on load-more rolls page back by one so the same page is
                        // asked for again.
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page--;
                            srlRefreshe.finishLoadMore();
                        }

                        LogUtils.e("zhefu_*********", "onPageDiary code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Connection failure gets the same rollback as onError.
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page--;
                            srlRefreshe.finishLoadMore();
                        }
                        LogUtils.e("zhefu_*********", "onPageDiary 连接服务器失败");

                    }
                });


    }

    /**
     * Always calls the pin endpoint with type 2, the owner's user_id and the entry id.
     */
    private void setIstop(int id) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SETTING_TOP)
                .addParam("type", 2)
                .addParam("user_id", user_id)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reloads without resetting page. With page at 1 the grid is replaced;
                        // with page at 3 the reply goes down the append path.
                        onPageDiary();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shows the server's message and leaves the grid unchanged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });


    }

    private void delete(int id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends only the entry id to the same deletion endpoint the dynamic list uses.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id",id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Reloads with the current page value, as the pin success path does.
                        onPageDiary();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shows the server's message. No reload happens on error.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });


    }

}
