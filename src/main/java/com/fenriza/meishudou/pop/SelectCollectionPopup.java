/*
 * Lists collections fetched from the server and lets the user either pick one or ask to create a
 * new one. The constructor sets up a vertical list with a CollectionAdapter and loads data at
 * once. reFreshList shows the popup again and reloads. A row tap reaches the outer listener as
 * onClick with the collection's id and name, and the create text triggers onClickCreat. An empty
 * or unparseable reply hides the list and shows the empty text instead.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.CollectionBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.CollectionAdapter;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

import java.io.IOException;

import okhttp3.Call;

public class SelectCollectionPopup extends BasePopup {
    @BindView(R.id.rec_collection)
    MaxHeightRecyclerView recCollection;
    @BindView(R.id.tv_create)
    TextView tvCreat;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int pageIndex = 1;
    private CollectionAdapter mAdapter;

    private onClickListener mOnClickListener;
    private Activity mActivity;

    public SelectCollectionPopup(Activity context) {
        super(context, 1);
        this.mActivity = context;
        recCollection.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CollectionAdapter(mActivity);
        // Row taps are forwarded unchanged, so the outer listener must be set before any row is
        // tapped.
        mAdapter.setOnClickListener(new CollectionAdapter.onClickListener() {
            @Override
            public void onClick(String collection_id,String collection_name) {
                mOnClickListener.onClick(collection_id,collection_name);
            }
        });
        recCollection.setAdapter(mAdapter);

        getList();
    }


    /**
     * Requests the whole collection list with no parameters; each successful reply replaces the
     * adapter contents rather than adding to them.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECTION_LIST)
                .post()
                .json()
                .build().enqueue(mActivity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("hale_TAG********", "getList result = " + result + " msg = " + msg);
                CollectionBean bean = JSONUtils.jsonString2Bean(result,CollectionBean.class);
                // Three cases count as empty: a null bean, null data, or zero items. For example,
                // a reply whose data is [] hides the list and shows tvEmpty.
                if(bean == null ||bean.getData() == null || bean.getData().size() == 0){
                    recCollection.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                // Both visibilities are reset here because an earlier empty reply may have hidden
                // the list.
                recCollection.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                mAdapter.setList(bean.getData());


            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("hale_getList*********", "code = " + code + " msg = " + msg);
                // Server errors show the server's message, and connection failures show a fixed
                // message; in both cases the list keeps its previous contents.
                ToastUtils.show(mActivity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("hale_*********_getList", "连接服务器失败");
                ToastUtils.show(mActivity, "连接服务器失败");
            }
        });
    }

    public void reFreshList(View view){
        // The popup is shown before the reload, so it first displays the old list until the new
        // reply arrives.
        showAtLocation(view,Gravity.BOTTOM, 0, 0);
        getList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_collection;
    }


    @OnClick(R.id.tv_create)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                // This calls the listener directly, so setOnClickListener must come first.
                mOnClickListener.onClickCreat();

                break;
        }
    }

    public void setOnClickListener(onClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }


    public interface onClickListener{
        void onClickCreat();
        void onClick(String collection_id,String collection_name);
    }




}
