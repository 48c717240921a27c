/*
 * Shows the user's own collections as a paged list and lets them create or delete one. initData
 * wires the list adapter, the pull-to-refresh and load-more handlers and the create popup, then
 * loads page 1 through getDiaryCollection. The shared page field decides whether a response
 * replaces or extends the list, and it is rolled back when a later page fails. Creating a
 * collection needs a title plus a cover picked through SELECT_PIC into mCreateList; the cover is
 * uploaded, then addCollection posts title and path and triggers a refresh. Deleting goes through
 * a more-menu popup and then a confirm popup, which calls deleteCollector with the stored
 * deletePosition.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.ImageBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.CreatCollectionPopup;
import com.fenriza.meishudou.pop.DeletePupo;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.activity.DiaryCollectionActivity;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.adapter.MyCollectionsAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyDiaryCollectionBean;
import com.fenriza.meishudou.utils.MyOOSUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.Call;

/**
 * 我的合辑
 */

public class MyCollectionsActivity extends BaseActivity {

    /**
     * Root view that the popups are anchored to: the create popup at the bottom and the delete
     * confirmation in the centre.
     */
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    /**
     * Title-bar action; initData relabels it and makes it open the create popup.
     */
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rec_diary)
    RecyclerView recDiary;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyCollectionsAdapter myCollectionsAdapter;
    /**
     * Page of the request in flight: refresh resets it to 1, load-more increments it, and
     * onCollectionLoadFailed steps it back when a later page fails.
     */
    private int page = 1;
    private CreatCollectionPopup creatCollectionPopup;
    private boolean isChange = false;
    private String firstImg = "";
    private List<String> listImg = new ArrayList<>();
    private List<String> listImgAll = new ArrayList<>();
    /**
     * Request code for the cover picker; onActivityResult reacts only to this code combined with
     * RESULT_OK.
     */
    public static final int SELECT_PIC = 200;
    private List<LocalMedia> mPageList = new ArrayList<>();
    /**
     * Cover picked for a new collection. The create button refuses to submit while it is empty,
     * and addCollection resets it after a successful create.
     */
    private List<LocalMedia> mCreateList = new ArrayList<>();
    private ImageBean imgNewCol;
    /**
     * Confirmation popup, built on the first delete tap and reused for every later one.
     */
    private PromptPop promptPop;
    /**
     * Row chosen for deletion. It is kept in a field because the reused confirmation callback
     * reads it at confirm time, rather than capturing the position of the first tap.
     */
    private int deletePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click through ButterKnife.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collections;
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Sets up the list, the create popup and all listeners before requesting page 1. The
        // refresh and load-more listeners only adjust page and then reuse getDiaryCollection.
        initTitle("我的合辑");
        recDiary.setLayoutManager(new LinearLayoutManager(mContext));
        myCollectionsAdapter = new MyCollectionsAdapter(mContext);
        recDiary.setAdapter(myCollectionsAdapter);
        rightTitle.setText("创建合辑");
        creatCollectionPopup = new CreatCollectionPopup(this);
        creatCollectionPopup.setOnClickListener(pupoOnClickListener);
        rightTitle.setOnClickListener(view -> {
            creatCollectionPopup.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
        });
        myCollectionsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyDiaryCollectionBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, MyDiaryCollectionBean.DataBean itemEntity) {
                Bundle bundle = new Bundle();
                // Both clickable row views arrive here. ll_more opens the delete menu anchored to
                // the tapped view; cl_item opens the collection detail, passing its id under the
                // key "id".
                switch (view.getId()) {
                    case R.id.ll_more:
                        showDeletePupo(view, position, itemEntity);
                        break;
                    case R.id.cl_item:
                        bundle.putInt("id", itemEntity.getIdX());
                        MyApplication.openActivity(mContext, DiaryCollectionActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MyDiaryCollectionBean.DataBean itemEntity) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDiaryCollection();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so getDiaryCollection sends the next page, e.g. 1 →
                // 2; a failure steps it back.
                page++;
                getDiaryCollection();
            }
        });
        getDiaryCollection();
    }


    /***
     * 初始化 阿里OOS
     * @param endpoint
     * @param ALY_BUCKETNAME
     * @param id
     * @param secret
     * @param token
     */
    private void initAliOOS(String endpoint, final String ALY_BUCKETNAME,
                            String id, String secret, String token) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(id, secret, token);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    mCreateList = mList;
                    creatCollectionPopup.setPic(mList.get(0).getCompressPath());
                    isChange = true;
                    break;
            }
        }
    }


    /**
     * 上传创建合辑 的 封面
     */
    private void uploadImg(String title) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE);
        for (int i = 0; i < mCreateList.size(); i++) {
            builder.addFile("file[]", "" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName());
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("TAG", "图片上传" + result);
                List<ImageBean> list = JSONUtils.jsonString2Beans(result, ImageBean.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                creatCollectionPopup.setPic(mCreateList.get(0).getCompressPath());
                imgNewCol = list.get(0);
                addCollection(title, imgNewCol.getPath());
            }

            @Override
            public void onError(int errorCode, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("TAG", "网络请求失败");
            }
        });
    }


    /**
     * 创建合辑
     */
    private void addCollection(String title, String pic) {
        // Posts the title as focus_name and the uploaded cover path as thumb.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("focus_name", title)
                .addParam("thumb", pic)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // On success this closes the popup and clears the picked cover, so the next
                // collection needs a new one. autoRefresh then re-runs the refresh listener, which
                // reloads page 1 so the new collection shows.
                creatCollectionPopup.dismiss();
                mCreateList = new ArrayList<>();
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                refreshLayout.autoRefresh();
                LogUtils.e("dev_TAG_********", "addCollection result = " + result + " msg = " + msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                LogUtils.e("dev_TAG_********", "onError = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_TAG_********", "网络请求失败");
            }
        });
    }


    /**
     * 获取日记合辑
     */
    private void getDiaryCollection() {
        // Requests the current page; the callback reads page to decide whether to replace or
        // append.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_COLLECTION)
                .addParam("page", page)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "获取日记合辑：" + result);
                MyDiaryCollectionBean collectionBean = null;
                collectionBean = JSONUtils.jsonString2Bean(result, MyDiaryCollectionBean.class);
                if (collectionBean == null) {
                    LogUtils.e(mContext.getPackageName() + "TAG", "获取日记合辑：" + collectionBean);
                    return;
                }
                LogUtils.e(mContext.getPackageName() + "TAG", "获取日记合辑：" + "有数据");
                // Page 1 replaces the whole list. Later pages append, and an empty later page
                // marks the end, so load-more stops being offered.
                if (page == 1) {
                    myCollectionsAdapter.refreshList(collectionBean.getData());
                    refreshLayout.finishRefresh();

                } else {
                    if (collectionBean.getData().size() <= 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        myCollectionsAdapter.appendToList(collectionBean.getData());
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            // A server error shows its message. Both error paths hand over to
            // onCollectionLoadFailed, which stops the spinner and rolls back page.
            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
                onCollectionLoadFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onCollectionLoadFailed();
            }
        });

    }

    /**
     * Ends whichever spinner the request started. For a later page it also steps page back, e.g. a
     * failed page 3 leaves page at 2, so the next load-more asks for 3 again; page 1 needs no
     * rollback.
     */
    private void onCollectionLoadFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * Shows a dropdown menu under the tapped row's more button. Its delete entry records the
     * position and opens the confirm popup as type 5, whose next() calls deleteCollector.
     */
    private void showDeletePupo(View view, int position, MyDiaryCollectionBean.DataBean dataBean) {
        DeletePupo deletePupo = new DeletePupo(mContext);
        deletePupo.setOnClickListener(new DeletePupo.onClickListener() {
            @Override
            public void onClicks(View view) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        if (promptPop == null) {
                            promptPop = new PromptPop(mContext,
                                    new PromptPop.OnWornCallback() {
                                        @Override
                                        public void next() {
                                            deleteCollector(deletePosition);
                                        }
                                    });
                        }
                        deletePosition = position;
                        promptPop.setType(5);
                        promptPop.showAtLocation(clParent, Gravity.CENTER, 0, 0);
                        break;
                }
            }
        });
        deletePupo.showAsDropDown(view);
    }

    /**
     * 删除合辑
     *
     * @param position
     */
    private void deleteCollector(int position) {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.DELETE_DIARY_COLLECTION)
                .addParam("id", myCollectionsAdapter.getList().get(position).getIdX())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "删除合辑：" + result);
                toast(msg);
                myCollectionsAdapter.getList().remove(position);
                myCollectionsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Handles the create popup. Submit checks the title first, then the cover, uploads the cover
     * through MyOOSUtils and creates the collection once the upload reports back.
     */
    CreatCollectionPopup.onClickListener pupoOnClickListener = new CreatCollectionPopup.onClickListener() {
        @Override
        public void onClick(String title) {
            if (StringUtils.isEmpty(title)) {
                toast("为你的合辑添加一个标题");
                return;
            }
            if (mCreateList.size() == 0) {
                toast("为你的合辑添加个封面");
                return;
            }
            // The upload reports asynchronously: update receives a List of PhotoBean, and only its
            // first entry is used as the cover path.
            MyOOSUtils.getInsTance(mContext, mCreateList).getOOSContent(true).addObserver(new Observer() {
                @Override
                public void update(Observable o, Object arg) {
                    List<PhotoBean> list = (List<PhotoBean>) arg;
                    Log.e("图片上传", list.toString());
                    addCollection(title, list.get(0).getPath());
                }
            });
        }

        @Override
        public void onChosePoc() {
            // Opens the single-picture picker with SELECT_PIC so the choice comes back through
            // onActivityResult.
            PhotoSelectSingleUtile.selectSinglePhoto(mContext, mCreateList, SELECT_PIC);
        }

        @Override
        public void onCancel() {
            creatCollectionPopup.dismiss();
        }
    };


    /**
     * Back button bound by ButterKnife; closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
