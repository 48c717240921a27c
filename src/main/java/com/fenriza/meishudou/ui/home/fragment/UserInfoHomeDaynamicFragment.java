/*
 * Shows one user's posts as a vertical list with pull-to-refresh and load-more, fetched page by
 * page from the HOMNE_PAGE_DYNAMIC endpoint using the "type" and "user_id" strings from the
 * fragment arguments. initView reads the arguments and wires the adapter and refresh listeners,
 * and initData sends the first request. The shared page field drives every reply: page 1 replaces
 * the list, later pages append to it, and the error paths undo a load-more step. Each row's menu
 * can pin, unpin or delete a post, and each success jumps back to a page 1 reload. Tapping the
 * avatar, the item or the image opens another profile or a detail screen.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.HomeInfMenuPop;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.fenriza.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.ui.square.VideoDetailActivity;

import java.io.IOException;

import okhttp3.Call;

public class UserInfoHomeDaynamicFragment extends LazyBaseFragments {
    private final String TAG = "UserInfoHomeDaynamic";
    @BindView(R.id.rlv_user_info_list)
    RecyclerView rlvUserInfoList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    private UserInfoHomeAdapter homePageAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page number sent with each list request. Refresh sets it to 1, load-more raises it
     * before the request, and the error and failure callbacks lower it again.
     */
    private int page = 1;
    /**
     * Both are read from the arguments in initView and sent with every list request. user_id is
     * also compared with each post's owner to decide whether an avatar tap opens another profile.
     */
    private String user_id, type;
    /**
     * Reused for every profile launch from an avatar tap and cleared first, so keys from an
     * earlier launch are not carried over.
     */
    private Bundle bundle = new Bundle();
    private HomeInfMenuPop homeInfMenuPop;


    /**
     * The arguments are expected to carry "user_id" and "type" as strings, because initView reads
     * them with getString.
     */
    public static UserInfoHomeDaynamicFragment newInstance(Bundle bundle) {
        UserInfoHomeDaynamicFragment fragment = new UserInfoHomeDaynamicFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // With a null root, the layout_* attributes on the layout's root view are not applied to
        // any parent.
        return inflater.inflate(R.layout.fragment_user_info_home_daynamic, null);
    }

    @Override
    public void initView() {
        // This local shadows the bundle field, so reading the arguments leaves the navigation
        // bundle untouched.
        Bundle bundle = getArguments();
        user_id = bundle.getString("user_id");
        type = bundle.getString("type");
        // canScrollVertically is forced to true, which matches a default vertical
        // LinearLayoutManager. The manager is kept in a field so the pin callback can scroll it
        // back to the top.
        linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        rlvUserInfoList.setLayoutManager(linearLayoutManager);
        homePageAdapter = new UserInfoHomeAdapter(mContext);
        // String.valueOf on a null String gives the text "null", so the adapter always gets a
        // non-null id.
        homePageAdapter.setUserId(String.valueOf(user_id));
        rlvUserInfoList.setAdapter(homePageAdapter);
        // The listener is a field initializer, so it already exists by the time initView runs.
        homePageAdapter.setOnClickListener(onClickListener);
        homePageAdapter.setOnMyItemClickListener(new UserInfoHomeAdapter.OnMyItemClickListener() {
            @Override
            public void onItemoclisk(ImageView imageView, int id, int isTop) {
                // isTop is passed on as the post's pinned flag. setIstop uses it to choose
                // between pinning and unpinning.
                showShareDialog(id, imageView, isTop);
                // Rebinds every row after the menu is shown for the tapped post.
                homePageAdapter.notifyDataSetChanged();
            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success path replace the whole list instead of
                // appending.
                page = 1;
                onPagetDynamic();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request is sent. The error and failure callbacks
                // move it back.
                page = page + 1;
                onPagetDynamic();
            }
        });
    }

    @Override
    public void initData() {
        // First load uses the field's initial page value of 1.
        onPagetDynamic();
    }

    /**
     * Sets up the shared menu with the post's pinned flag and a listener that captures this post's
     * id and flag, so the pin or delete acts on the tapped post. The menu is then anchored to the
     * tapped image view.
     */
    private void showShareDialog(int id, ImageView imageView, int isTop) {
        homeInfMenuPop = HomeInfMenuPop.getInstance(mContext).initMenuPop().setisTop(isTop)
                .setOnMenuPopClickListener(new HomeInfMenuPop.OnMenuPopClickListener() {
            @Override
            public void onZhiding() {
                setIstop(id, isTop);
            }

            @Override
            public void onDelete() {
                delete(id);
            }
        });
        HomeInfMenuPop.getInstance(mContext).showMenuPop(imageView);
    }

    //点击事件
    UserInfoHomeAdapter.onClickListener onClickListener = new UserInfoHomeAdapter.onClickListener() {

        // Dispatches on the id of the view that was tapped inside a row. Ids not listed here are
        // ignored.
        @Override
        public void onClickView(UserInfoHomePageDyNamicBean.DataBean bean, View v, int position) {
            switch (v.getId()) {
                case R.id.riv_header:
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        // Drops the keys from the previous launch before adding the new user id.
                        bundle.clear();
                    }
                    String to_user_id = String.valueOf(bean.getUser_id());
                    // Opens a profile only when the post's owner differs from the user this page
                    // shows. For example, with user_id "7" and bean.getUser_id() 7, to_user_id is
                    // "7" and nothing opens. A null user_id also opens nothing.
                    if (user_id != null && !user_id.equals(to_user_id)) {
                        // The target user id goes out as an int, while this fragment reads its own
                        // "user_id" as a String.
                        bundle.putInt("user_id", bean.getUser_id());

                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    }
                    break;
                case R.id.ll_item:
                    // The post id is sent as a String by appending "".
                    startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", bean.getId() + "").putExtra("is_to_user", false));
                    break;
                case R.id.riv_img:
                    // The image opens the video detail screen only when is_video is 1; any other
                    // value does nothing.
                    if (bean.getIs_video() == 1) {
                        startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", bean.getId() + "").putExtra("is_to_user", false));
                    }
                    break;
            }
        }
    };

    /**
     * Shows the loading dialog and posts type, user_id and the current page. Every callback stops
     * the refresh layout's active indicator, picked by whether page is 1.
     */
    private void onPagetDynamic() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOMNE_PAGE_DYNAMIC)
                .addParam("type", type)
                .addParam("user_id", user_id)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("个人动态:", result);
                        UserInfoHomePageDyNamicBean userInfoHomePageDyNamicBean = JSONUtils.jsonString2Bean(result, UserInfoHomePageDyNamicBean.class);
                        // An unparsable reply stops the indicator and leaves both the list and
                        // page unchanged.
                        if (userInfoHomePageDyNamicBean == null) {
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }

                        if (page == 1) {
                            homePageAdapter.reFresheList(userInfoHomePageDyNamicBean.getData());
                            srlRefreshe.finishRefresh();
                        } else {
                            // An empty later page marks the layout as having no more data instead
                            // of appending.
                            if (userInfoHomePageDyNamicBean.getData().size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                homePageAdapter.appendToList(userInfoHomePageDyNamicBean.getData());
                                srlRefreshe.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error, a load-more step is undone. For example, a failed move from
                        // page 2 to 3 sets page back to 2, so the next load-more asks for 3 again.
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page = page - 1;
                            srlRefreshe.finishLoadMore();
                        }
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }


                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback as onError for a connection failure, so page always
                        // matches the last page that loaded.
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page = page - 1;
                            srlRefreshe.finishLoadMore();
                        }
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * isTop 0 calls the pin endpoint and any other value calls the unpin endpoint. The type is
     * always 2.
     */
    private void setIstop(int id, int isTop) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (isTop == 0)
            builder.url(NetUrlUtils.SETTING_TOP);
        else
            builder.url(NetUrlUtils.CANNCLE_SETTING_TOP);
        // Sends the owner's user_id and the post id along with the fixed type.
        builder.addParam("type", 2)
                .addParam("user_id", user_id)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Jumps to the top, then reloads from page 1.
                        linearLayoutManager.scrollToPosition(0);
                        page = 1;
                        onPagetDynamic();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shows the server's message. The list is left as it is.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });


    }

    //删除动态
    private void delete(int id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Only the post id is sent. The loading dialog shown above stays up through a successful
        // reload and is dismissed by the reload's own callbacks.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id",id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Reset to 1 so the reload replaces the list and the deleted post drops
                        // out.
                        page = 1;
                        onPagetDynamic();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });


    }


}
