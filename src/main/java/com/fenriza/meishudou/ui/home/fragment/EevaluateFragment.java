/*
 * Shows reviews of one teacher, filtered by label tabs, with an empty-state view. onInitView sets
 * up the list and adapter, then stores teacher_id. It requests the tab labels and counts through
 * initLabels and loads reviews with type "1" through getInitComment. Tapping a tab reloads reviews
 * with that tab's filter. Tapping a review photo opens a full-screen preview. Long-pressing one's
 * own review asks for confirmation, deletes it, then reloads the list. teacher_id and the noData
 * view are shared by all these requests.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.previewlibrary.GPreviewBuilder;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.adapter.EevaluateFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.EevaluateTabsBean;
import com.fenriza.meishudou.ui.home.bean.FamouseTeacherBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EevaluateFragment extends LazyBaseFragments{

    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.no_data)
    LinearLayout noData;
    private List<String> pingjiaStrings = new ArrayList<>();
    private EevaluateFragmentAdapter eevaluateFragmentAdapter;
    private String teacher_id;
    /**
     * The Bundle is never attached, so this fragment has no arguments. onInitView reads teacher_id
     * from getArguments(), so arguments must be set before the fragment is shown.
     */
    public static EevaluateFragment newInstance() {
        EevaluateFragment fragment = new EevaluateFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_eevaluate,null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        eevaluateFragmentAdapter = new EevaluateFragmentAdapter(mContext);
        rlvPingjiaList.setAdapter(eevaluateFragmentAdapter);
        teacher_id = getArguments().getString("teacher_id");
        initLabels(teacher_id);
        // The first load uses type "1", the same value deleteComment reloads with.
        getInitComment(teacher_id,"1");
       eevaluateFragmentAdapter.setPhotoAndVideoOnClicke(new EevaluateFragmentAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(FamouseTeacherBean.DataBean model, int position, List<View> rectinfo) {
                ArrayList<UserViewInfo> userViewInfos = new ArrayList<>();
                // rectinfo must hold at least as many views as the review has images, since it is
                // indexed with the same i.
                for (int i = 0; i < model.getImages().size(); i++) {
                    Rect rect = new Rect();
                    UserViewInfo userViewInfo = new UserViewInfo(model.getImages().get(i));
                    // Each image's on-screen bounds are stored with it and passed to the preview
                    // along with the image list.
                    rectinfo.get(i).getGlobalVisibleRect(rect);
                    userViewInfo.setBounds(rect);
                    userViewInfos.add(userViewInfo);
                }
                // Opens the preview at the tapped image, with a numeric page indicator and drag
                // enabled.
                GPreviewBuilder.from(mContext)
                        .setData(userViewInfos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }

            @Override
            public void videoOnClicke(FamouseTeacherBean.DataBean model) {

            }
        });
        eevaluateFragmentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FamouseTeacherBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, final FamouseTeacherBean.DataBean model) {

            }
            @Override
            public void onItemLongClick(View v, int position, final FamouseTeacherBean.DataBean model) {
                // Deletion is offered only for a long-press on the row's root view. The current
                // user's id string must also equal the author's numeric id turned into text: uid
                // "42" matches author id 42.
                if(v.getId() == R.id.ll_rooot_view){
                    if(MyApplication.mPreferenceProvider.getUId().equals(model.getUser().getId()+"")){
                        PromptPop pop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
                            @Override
                            public void next() {
                                deleteComment(model.getId());
                            }
                        });
                        // The delete runs from the pop's next() callback, not directly from the
                        // long-press.
                        pop.setType(6).showAtLocation(llParent, Gravity.CENTER,0,0);
                    }
                }
            }
        });
    }
    /*删除评论*/
    private void deleteComment(int comment_id){
        // Sends the review id with type "teacher". On success it shows the server message and
        // reloads the list with type "1", whatever tab is selected.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", comment_id)
                .addParam("type","teacher")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        toast(message);
                        getInitComment(teacher_id,"1");
                    }
                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Connection failures are only logged; the list is not reloaded.
                        Log.e(mContext.getPackageName() +"TAG", "~连接服务器失败~" );
                    }
                });
    }

    /*加载评论数据*/
    private void getInitComment(String teacher_id,String label_id){
        // Always requests page 1; label_id is sent as the type filter, so each call replaces the
        // whole list.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TEACHER_REVIEW_LIST)
                .addParam("user_id",teacher_id)
                .addParam("type",label_id)
                .addParam("page",1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        Log.e("测试的数据:",json);
                        FamouseTeacherBean famouseTeacherBean = JSONUtils.jsonString2Bean(json,FamouseTeacherBean.class);
                        if (famouseTeacherBean != null){
                            // noData is shown when the list is empty. The adapter still receives
                            // the empty list, so previous rows are replaced.
                            if (famouseTeacherBean.getData().size() > 0){
                                noData.setVisibility(View.GONE);
                            }else{
                                noData.setVisibility(View.VISIBLE);
                            }
                            eevaluateFragmentAdapter.refreshList(famouseTeacherBean.getData());
                        }else{
                            // When parsing fails, the empty view is shown but the adapter keeps
                            // its previous rows.
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() +"TAG", "~连接服务器失败~" );
                        // On a network failure the empty view is shown; the adapter is not
                        // touched.
                        noData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /*创建几个标签*/
    private void initLabels(final String teacher_id){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETCOMMENT_TAB_NUM)
                .addParam("teacher_id",teacher_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        // Declared final so the label click listener can read the same labels
                        // later.
                        final EevaluateTabsBean eevaluateTabsBean = JSONUtils.jsonString2Bean(json,EevaluateTabsBean.class);
                        if (eevaluateTabsBean != null){
                            ArrayList<String> tabnames = new ArrayList<>();
                            for (int i = 0; i < eevaluateTabsBean.getLabel().size(); i++) {
                                // Each tab's text is the label value followed directly by its
                                // count: value "A" with num 12 becomes "A12". Tabs keep the
                                // server's order, so a tab's position matches its label index.
                                tabnames.add(eevaluateTabsBean.getLabel().get(i).getValue()+eevaluateTabsBean.getLabel().get(i).getNum());
                            }
                            labelsView.setLabels(tabnames);
                            // Marks the first tab as selected, matching the initial type "1" load
                            // only if the server puts that label first.
                            labelsView.setSelects(0);//设置默认选中项
                            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                @Override
                                public void onLabelClick(TextView label, Object data, int position) {
                                    // The first two tabs filter by the label's id, and later tabs
                                    // by its value text. Tab 0 with id 1 sends "1"; tab 3 with
                                    // value "X" sends "X".
                                    if (position < 2){
                                        getInitComment(teacher_id,eevaluateTabsBean.getLabel().get(position).getId()+"");
                                    }else{
                                        getInitComment(teacher_id,eevaluateTabsBean.getLabel().get(position).getValue()+"");
                                    }
                                }
                            });
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
    @Override
    public void initData() {

    }
}
