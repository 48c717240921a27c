/*
 * Shows the platform customer service account's avatar and nickname, fetched from the server when
 * the screen opens, and opens an IM chat with that account when the consult button is tapped. The
 * fetched bean is the one piece of state shared by the click handler and the request callback. A
 * tap that arrives while no bean is held starts a new fetch that opens the chat once it succeeds.
 * A tap with a bean opens the chat at once. Errors and network failures only show a toast.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 联系客服：平台客服的头像和昵称，在线咨询进入与客服的聊天
 */
public class ContactCustomerServiceActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Stays null until a fetch parses a bean, and each later fetch overwrites it, including with
     * null when parsing fails.
     */
    private CustomreBean mCustomreBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("联系客服");
        // This startup fetch only fills the header, because false means no chat opens after the
        // response.
        getCustomerService(false);
    }

    @OnClick(R.id.tv_kefu)
    public void onViewClicked() {
        // With no bean there is no IM id to chat with, so fetch again and let the callback open
        // the chat.
        if (mCustomreBean == null) {
            getCustomerService(true);
        } else {
            toChat();
        }
    }

    /**
     * Needs a non-null mCustomreBean. The nickname and avatar are stored under the IM id before
     * the chat starts, so the chat page can show them for that id, which is passed as "userId".
     */
    private void toChat() {
        //缓存客服的名字和头像，聊天页按 im_id 显示
        MyApplication.mPreferenceProvider.setRemrkName(mCustomreBean.getIm_id(), mCustomreBean.getNickname());
        MyApplication.mPreferenceProvider.setOthersHeader(mCustomreBean.getIm_id(), mCustomreBean.getAvatar());
        startActivity(new Intent(mContext, HXChatActivity.class).putExtra("userId", mCustomreBean.getIm_id()));
    }

    private void getCustomerService(boolean chat) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The shared field is overwritten even when parsing yields null, which
                        // makes the next tap fetch again instead of chatting.
                        mCustomreBean = JSONUtils.jsonString2Bean(data, CustomreBean.class);
                        if (mCustomreBean == null) {
                            return;
                        }
                        tvNickname.setText(mCustomreBean.getNickname());
                        ImageUtils.getPic(mCustomreBean.getAvatar(), ivHeader, mContext, R.mipmap.ic_default_header);
                        // Only a fetch that came from a tap opens the chat, and only after the
                        // header has been filled.
                        if (chat) {
                            toChat();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络连接失败");
                    }
                });
    }
}
