/*
 * Lists one teacher's posts in a vertical list and lets the user share a post from its share
 * button. onInitView sets up the list and adapter and stores teacher_id from the arguments. It
 * registers the click listener, then calls onDongTai. onDongTai posts a single request for page 1
 * and replaces the adapter's contents with the parsed data. No refresh or paging is wired, so the
 * list loads once each time onInitView runs.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.adapter.DynamicFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.DynamicFragmentBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicFragment extends LazyBaseFragments {

    @BindView(R.id.rec_square)
    RecyclerView rlvDy;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    private List<String> strings = new ArrayList<>();

    @Override
    public void initView() {

    }

    /**
     * Kept as a field because onDongTai reads it while building the request. It must therefore be
     * assigned before onDongTai is called.
     */
    private String teacher_id;
    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rlvDy.setLayoutManager(new LinearLayoutManager(mContext));
        dynamicFragmentAdapter = new DynamicFragmentAdapter(mContext);
        rlvDy.setAdapter(dynamicFragmentAdapter);
        teacher_id = getArguments().getString("teacher_id");
        dynamicFragmentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DynamicFragmentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, DynamicFragmentBean.DataBean model) {
                // Only clicks on the share button react; other clicks on a row do nothing.
                if (v.getId() == R.id.tv_share){
                    SharePopop popop = new SharePopop(mContext);
                    // The share popup gets the post's URL, a title made of the author's name
                    // followed by "的动态" ("'s post"), and the post text as description. It is
                    // anchored at the bottom of the activity's decor view.
                    popop.initView(model.getShare_url())
                            .initTitle(model.getUser_name() + "的动态")
                            .initDescription(model.getContent())
                            .showAtLocations(getActivity().getWindow().getDecorView(), Gravity.BOTTOM,0,0);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, DynamicFragmentBean.DataBean model) {
            }
        });
        // Loading starts after the listener is registered, so rows are clickable as soon as they
        // appear.
        onDongTai();
    }

    private void onDongTai(){
        // search and to_pic_id are sent empty and type as 0, so only user_id varies between calls.
        // Only page 1 is ever requested.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DONGDAI_LIST)
                .addParam("search","")
                .addParam("type",0)
                .addParam("user_id",teacher_id)
                .addParam("to_pic_id","")
                .addParam("page",1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        Log.e("测试的数据:",json);
                        DynamicFragmentBean dynamicFragmentBean = JSONUtils.jsonString2Bean(json,DynamicFragmentBean.class);
                        // If parsing returns null, the adapter keeps whatever it showed before.
                        if (dynamicFragmentBean != null)
                        dynamicFragmentAdapter.refreshList(dynamicFragmentBean.getData());
                    }
                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }
                    // Network failures are ignored, leaving the list unchanged.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_dynamic,null);
        return mRootView;
    }

    @Override
    public void initData() {
    }

}
