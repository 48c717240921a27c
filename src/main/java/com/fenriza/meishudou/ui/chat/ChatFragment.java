/*
 * Chat tab: a fixed top row showing the newest announcement, above a list of one-to-one
 * conversations from the EMClient chat SDK. loadConversationList picks conversations that have
 * messages, orders them newest first and sends their ids, comma-joined, to getFriendsInfo. That
 * request fetches each user's profile, rebuilds newsChatBeans in the same order, pairs each row
 * with its conversation and caches name, header and remark in preferences. Tapping a row opens
 * HXChatActivity, directly or after a server check; deleting a row clears its SDK conversation and
 * local invite messages. The search box narrows newsChatBeans in place, and clearing it reloads
 * from the SDK.
 */
package com.fenriza.meishudou.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.activity.ChatfollowActivity;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.chat.activity.MeSuDouOfficialActivity;
import com.fenriza.meishudou.ui.chat.activity.RecommendFriendsActivity;
import com.fenriza.meishudou.ui.chat.adapter.NewsChatAdapter;
import com.fenriza.meishudou.ui.chat.bean.NewsChatBean;
import com.fenriza.meishudou.ui.home.bean.HomeLunboBean;
import com.fenriza.video.db.InviteMessgeDao;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends LazyBaseFragments {
    private static final String TAG = "ServiceFragment";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.left_title)
    TextView leftTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_vip_log)
    ImageView ivVipLog;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rlv_news_list)
    RecyclerView rlvNewsList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.tv_frenids_status)
    TextView tvFrenidsStatus;
    /**
     * Empty-state view, shown when the profile response parses to null or to an empty list.
     */
    @BindView(R.id.inclide_null)
    ConstraintLayout inclideNull;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_chat_message_num)
    TextView tvChatMessageNum;
    /**
     * tvTimes and tvOfficial show the time and title of the first announcement record, filled by
     * onInitChat.
     */
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.rl_chat_layout)
    RelativeLayout rlChatLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Replaced by initData and refreshList; a new adapter has no item child listener until a later
     * getFriendsInfo success sets one.
     */
    private NewsChatAdapter newsChatAdapter;
    /**
     * Rows on screen: rebuilt by getFriendsInfo, narrowed by search, cleared when the search text
     * becomes empty.
     */
    private List<NewsChatBean> newsChatBeans = new ArrayList<>();


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_service, null);
        return mRootView;
    }

    /**
     * The refresh indicator started here is stopped only by onInitChat's callbacks, which call
     * finishRefresh on success, error and failure.
     */
    @Override
    public void refrasehDataToTop() {
        srlRefreshe.autoRefresh();
        rlvNewsList.scrollToPosition(0);
        initData();
        loadConversationList();
    }

    @Override
    public void initView() {
        // Nothing here is paged (the announcement request always asks for page "1"), so load-more
        // is turned off.
        srlRefreshe.setEnableLoadMore(false);
        leftTitle.setText("添加好友");
        leftTitle.setVisibility(View.VISIBLE);
        leftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext,RecommendFriendsActivity.class);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Removes in place every row whose remark is not exactly the query; j--
                    // re-checks the index the next row slid into. Example: remarks [A, B, A] with
                    // query A removes index 1, then re-checks index 1, which now holds A, leaving
                    // [A, A].
                    for (int j = 0; j < newsChatBeans.size(); j++) {
                        if (!newsChatBeans.get(j).getRemark().equals(etSearch.getText().toString())) {
                            newsChatBeans.remove(j);
                            j--;
                            newsChatAdapter.notifyDataSetChanged();
                        }
                    }
                    // Hides the keyboard; peekDecorView returns null when the window has no decor
                    // view yet, hence the check.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = mContext.getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = etSearch.getText().toString();
                if (StringUtils.isEmpty(str)) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = mContext.getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    if (StringUtils.isEmpty(str)){
                        newsChatBeans.clear();
                        loadConversationList();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @Override
    public void initData() {
        // Each call builds a fresh adapter and sets up the title, then requests the announcement.
        rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        newsChatAdapter = new NewsChatAdapter();
        rlvNewsList.setAdapter(newsChatAdapter);
        initTitlte();
        onInitChat();
    }

    /**
     * Requests page 1, type 1 of the announcement list and shows only the first record.
     */
    private void onInitChat(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page","1")
                .addParam("type","1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e("zhefu_msg_time","result = "+data+" msg = "+msg);
                        srlRefreshe.finishRefresh();
                       // The result is null when the data does not parse, and then nothing is
                       // updated.
                       HomeLunboBean homeLunboBean = JSONUtils.jsonString2Bean(data,HomeLunboBean.class);
                        if (homeLunboBean!=null && homeLunboBean.getData().size()>0){
                            tvOfficial.setText(homeLunboBean.getData().get(0).getTitle());
                            try {
                                LogUtils.e("zhefu_msg_time","time = "+ DateUtils.dateToStamp(homeLunboBean.getData().get(0).getAdd_time()));
                                // The stamp from dateToStamp is divided by 1000 before formatting.
                                // A ParseException leaves the previous time text in place.
                                String time =DateUtils.getShortTimeNew(Long.parseLong(DateUtils.dateToStamp(homeLunboBean.getData().get(0).getAdd_time()))/1000);
                                tvTimes.setText(time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        srlRefreshe.finishRefresh();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlRefreshe.finishRefresh();
                    }
                });
    }
    /**
     * Sets the header: back icon hidden, right title opening ChatfollowActivity.
     */
    private void initTitlte() {
        centerTitle.setText("聊天");
        rightTitle.setTextSize(14);
        rightTitle.setText("我的关注");
        imgBack.setVisibility(View.GONE);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, ChatfollowActivity.class);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume reorders the list after messages arrive while another screen is
        // shown.
        loadConversationList();
    }
    private void loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> emConversationList = new ArrayList<>();
        // Iterates while holding the map's own lock, so writers that also lock on it cannot change
        // it mid-loop.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Chat rooms, conversations with no messages and group conversations are skipped.
                // Each kept one is paired with its last message's time for sorting.
                if (conversation.getType() != EMConversation.EMConversationType.ChatRoom && conversation.getAllMessages().size() != 0) {
                        if (!conversation.isGroup()){
                        emConversationList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                    }
                }
            }
        }
        try {
            sortConversationByLastChatTime(emConversationList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> strings = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : emConversationList){
            strings.add(sortItem.second.conversationId());
        }

        // With no conversations no request is made, and the existing rows and empty-state view
        // stay as they were.
        if (strings.size() == 0){
            return;
        }
        // Joins the trimmed ids with commas and drops the final comma; e.g. ids u1 and u2 give
        // "u1,u2," and then "u1,u2".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < strings.size(); i++){
            buffer.append(strings.get(i).toString().trim()+",");
        }
        String stringEmid = buffer.substring(0,buffer.length()-1).toString();

        getFriendsInfo(stringEmid,emConversationList);
    }



    /**
     * im_id is the comma-joined, newest-first id string, and emConversationList holds the sorted
     * pairs it came from. The server may return profiles in any order; this method restores the
     * order from the ids.
     */
    private void getFriendsInfo(String im_id,List<Pair<Long, EMConversation>> emConversationList){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_FRIENDS_INFO)
                .addParam("im_id",im_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e("zhefu_msg_list*************","list = "+data);
                        List<NewsChatBean> newsChatBeans1 = JSONUtils.jsonString2Beans(data, NewsChatBean.class);
                        // A null parse shows the empty-state view and returns without clearing the
                        // current rows.
                        if (newsChatBeans1==null){
                            inclideNull.setVisibility(View.VISIBLE);
                            return;

                        }
                       // Splitting the same string sent to the server recovers the newest-first
                       // order.
                       String[] ids =  im_id.split(",");
                        newsChatBeans.clear();
                        if (newsChatBeans1.size()>0){
                            inclideNull.setVisibility(View.GONE);
                        }else{
                            inclideNull.setVisibility(View.VISIBLE);
                        }
                        // The outer loop over ids keeps the newest-first order. Only the first
                        // record matching each id is added.
                        for (int i=0;i<ids.length;i++){
                            for (int j=0;j<newsChatBeans1.size();j++){
                                if (newsChatBeans1.get(j).getIm_id()!=null&&newsChatBeans1.get(j).getIm_id().equals(ids[i])){
                                    newsChatBeans.add(newsChatBeans1.get(j));
                                    break;
                                }
                            }
                        }
                        // Each record is paired with the conversation whose id matches it; the
                        // conversation and the cached name, header and remark are then set.
                        for (int k = 0; k < newsChatBeans.size(); k++) {
                            for (Pair<Long, EMConversation> pair : emConversationList) {
                                // getIm_id is non-null here, since the loop above added only beans
                                // with a non-null id.
                                if (newsChatBeans.get(k).getIm_id().equals(pair.second.conversationId())){
                                    newsChatBeans.get(k).setConversation(pair.second);
                                    MyApplication.mPreferenceProvider.setOthersUserName(newsChatBeans.get(k).getIm_id(),newsChatBeans.get(k).getUser_name());
                                    MyApplication.mPreferenceProvider.setOthersHeader(newsChatBeans.get(k).getIm_id(),newsChatBeans.get(k).getHead_img());
                                    MyApplication.mPreferenceProvider.setRemrkName(newsChatBeans.get(k).getIm_id(),newsChatBeans.get(k).getRemark());
                                    break;
                                }
                            }
                        }
                        // The adapter gets the rebuilt list; the click listener below is set again
                        // on every successful response.
                        newsChatAdapter.setNewInstance(newsChatBeans);
                        newsChatAdapter.notifyDataSetChanged();
                        newsChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position comes from the click, so it indexes the adapter's
                                // current data.
                                NewsChatBean newsChatBean = (NewsChatBean) adapter.getData().get(position);
                                switch (view.getId()){
                                    case R.id.rl_chat_layout:
                                        onInidata(newsChatBean);
                                        break;
                                    case R.id.tv_delete_info:
                                        // Nothing is deleted unless the user confirms in the
                                        // dialog.
                                        MessageDialog.show((AppCompatActivity) mContext,"温馨提示", "删除后,将清空该聊天的消息记录", "删除", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                                            EMClient.getInstance().chatManager().deleteConversation(newsChatBean.getConversation().conversationId(), true);//删除消息记录
                                            InviteMessgeDao dao = new InviteMessgeDao(getActivity());
                                            dao.deleteMessage(newsChatBean.getConversation().conversationId());//删除提醒通知
                                            // Removes the row at the position captured when the
                                            // delete was tapped.
                                            newsChatAdapter.getData().remove(position);
                                            newsChatAdapter.notifyDataSetChanged();
                                            // Other subscribers are told through the event bus,
                                            // using message code 278.
                                            EventBusUtils.post(new EventMessage<>(278));
                                            return false;
                                        }).show();
                                        break;
                                }
                            }
                        });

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
     * Handles the fixed top row bound by ButterKnife, opening MeSuDouOfficialActivity.
     */
    @OnClick(R.id.rl_chat_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chat_layout:
                MyApplication.openActivity(mContext, MeSuDouOfficialActivity.class);
                break;
        }
    }
    /**
     * Three paths lead to HXChatActivity with userId and role extras: friends (is_friend 1), ids
     * containing "service", and others only after a server check. Each path first stores the
     * remark as the display name, together with the header.
     */
    private void onInidata(NewsChatBean newsChatBean){
        if (newsChatBean.getIs_friend()==1){
            MyApplication.mPreferenceProvider.setOthersUserName(newsChatBean.getIm_id(),newsChatBean.getRemark());
            MyApplication.mPreferenceProvider.setOthersHeader(newsChatBean.getIm_id(),newsChatBean.getHead_img());
            Intent intent = new Intent(getActivity(), HXChatActivity.class);
            intent.putExtra("userId", newsChatBean.getIm_id());
            intent.putExtra("role", newsChatBean.getRole());
            startActivity(intent);
        }else{
            if (newsChatBean.getIm_id().contains("service")){
                MyApplication.mPreferenceProvider.setOthersUserName(newsChatBean.getIm_id(),newsChatBean.getRemark());
                MyApplication.mPreferenceProvider.setOthersHeader(newsChatBean.getIm_id(),newsChatBean.getHead_img());
                Intent intent = new Intent(getActivity(), HXChatActivity.class);
                intent.putExtra("userId", newsChatBean.getIm_id());
                intent.putExtra("role", newsChatBean.getRole());
                startActivity(intent);
            }else{
                // Drops the first three characters of the id to get the user_id; e.g. a
                // 10-character id sends its last 7. An id shorter than 3 characters throws
                // StringIndexOutOfBoundsException.
                String id = newsChatBean.getIm_id().substring(3,newsChatBean.getIm_id().length());
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.PANDUAN_SHIFOUSANGE)
                        .addParam("user_id",id)
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                Log.e("测试的数据:",data);
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // A missing "num" throws JSONException, which is printed, and
                                    // no chat opens. num -1 shows the server message instead of
                                    // opening the chat.
                                    int num = jsonObject.getInt("num");
                                    if (num!=-1){
                                        MyApplication.mPreferenceProvider.setOthersUserName(newsChatBean.getIm_id(),newsChatBean.getRemark());
                                        MyApplication.mPreferenceProvider.setOthersHeader(newsChatBean.getIm_id(),newsChatBean.getHead_img());
                                        Intent intent = new Intent(getActivity(), HXChatActivity.class);
                                        intent.putExtra("userId", newsChatBean.getIm_id());
                                        intent.putExtra("role", newsChatBean.getRole());
                                        startActivity(intent);
                                    }else{
                                        toast(msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                            }
                        });
            }
        }
    }

    /**
     * Posts the given user_id to the delete-friends endpoint and toasts the server message on
     * success.
     */
    private void removeBlackFreids(String id){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_FRIENDS)
                .addParam("user_id",id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Sorts by last message time, newest first; e.g. times 100, 300, 200 become 300, 200, 100.
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // equals is used because == on boxed Long values compares references, not values.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
    @OnClick(R.id.left_title)
    public void onViewClicked() {
    }

    /**
     * Does nothing before views are bound (rlvNewsList null). Otherwise it installs a new adapter
     * and reloads the conversations.
     */
    public void refreshList() {
        if (rlvNewsList != null) {
            rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
            newsChatAdapter = new NewsChatAdapter();
            rlvNewsList.setAdapter(newsChatAdapter);
            loadConversationList();
        }
    }

}
