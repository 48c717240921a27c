/*
 * Shows the chat settings screen for one other user, whose id arrives as the "user_id" intent
 * extra, and lets the viewer set a remark, toggle following, toggle blocking and report that user.
 * initData fires independent requests whose callbacks fill the name, avatar, identity icon and the
 * follow and block labels; nothing orders them, so each label keeps its layout text until its
 * response lands. The field num, filled by onInidata, is the only server state the click handler
 * reads, and it chooses between an immediate unblock and a confirmation dialog. Each write action
 * that succeeds re-runs the matching fetch to refresh its label, except reporting, which closes
 * the screen.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.MessageDialog;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.InputRemarkPop;
import com.fenriza.meishudou.pop.ReportPicPopup;
import com.fenriza.meishudou.ui.chat.bean.NewsChatBean;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天设置界面
 */
public class ChatSettingActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.riv_header)
    CircleImageView rivHeader;
    @BindView(R.id.tv_setting_remark)
    TextView tvSettingRemark;
    @BindView(R.id.tv_foucus)
    TextView tvFoucus;
    @BindView(R.id.tv_lahei)
    TextView tvLahei;
    @BindView(R.id.tv_jubao)
    TextView tvJubao;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Id of the other user, read from the intent in initData and sent with every request; the
     * friend-info request prefixes it with "msd" to form im_id, the same key used when the remark
     * is saved locally.
     */
    private String user_id = "";
    /**
     * Parsed friend-info list; only its first entry is ever shown.
     */
    private List<NewsChatBean> newsChatBeans;
    /**
     * Block state from the last onInidata response; -2 means the label reads "取消拉黑" and a tap
     * unblocks at once. It stays 0 until that response arrives, so an early tap takes the
     * confirm-then-block path.
     */
    private int num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_setting;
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
     * user_id is read before any request so every request carries it. The three calls run in
     * parallel, and both onInitDta and getForcus write tvFoucus, so its text comes from whichever
     * follow response lands last.
     */
    @Override
    protected void initData() {
        user_id = getIntent().getStringExtra("user_id");
        initTitle("聊天设置");
        onInitDta();
        onInidata();
        getForcus();
    }

    /**
     * Fetches the block state for user_id, stores the integer "num" field in num and sets the
     * block label. A response that is not JSON or lacks "num" is only printed, leaving num and the
     * label as they were. It is re-run after each block or unblock so the label and num stay in
     * step.
     */
    private void onInidata() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PANDUAN_SHIFOUSANGE)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        Log.e("测试的数据:", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            num = obj.getInt("num");
                            if (num == -2) {
                                tvLahei.setText("取消拉黑");
                            } else {
                                tvLahei.setText("拉黑");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Reached only when num is -2. On success it toasts the server message and re-reads the block
     * state, which updates num and the label; on error it only logs, so num stays -2 and another
     * tap retries the same request.
     */
    private void removeBlackFreids(String user_id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_FRIENDS)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        toast(message);
                        onInidata();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Sends two requests at once: friend info keyed by the "msd"-prefixed im_id, and the profile
     * page keyed by user_id. Only the second runs behind the loading dialog, and each of its three
     * callbacks dismisses it.
     */
    private void onInitDta() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_FRIENDS_INFO)
                .addParam("im_id", "msd" + user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        newsChatBeans = JSONUtils.jsonString2Beans(response, NewsChatBean.class);
                        // An empty list leaves the name, avatar and identity icon at their layout
                        // defaults.
                        if (newsChatBeans.size() <= 0) return;
                        tvName.setText(newsChatBeans.get(0).getRemark());
                        ImageUtils.getPic(newsChatBeans.get(0).getHead_img(),
                                rivHeader,
                                mContext,
                                R.mipmap.ic_default_header);
                        newsChatBeans.get(0).setIdentyImg(ivIdentity);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GEREN_ZHUYE_PAGE)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("个人主页的数据:", response);
                        UserInfoHomePageBean userInfoHomePageBean = JSONUtils
                                .jsonString2Bean(response, UserInfoHomePageBean.class);
                        // A null bean leaves the follow label untouched; is_follow 1 shows "取消关注",
                        // any other value "关注".
                        if (userInfoHomePageBean != null) {
                            if (userInfoHomePageBean.getIs_follow() == 1) {
                                tvFoucus.setText("取消关注");
                            } else {
                                tvFoucus.setText("关注");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Reads "is_follow" for user_id: 1 shows "已关注", any other value "关注". Called once at start and
     * again after each successful setFoucus; a malformed response only prints and leaves the label
     * as it was.
     */
    private void getForcus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IS_FOUFOUS)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {

                        try {
                            JSONObject object = new JSONObject(response);
                            int is_follow = object.getInt("is_follow");
                            if (is_follow == 1) {
                                tvFoucus.setText("已关注");
                            } else {
                                tvFoucus.setText("关注");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_TAG********", "getDataList onError = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_TAG********", "getDataList onFailure ");
                    }
                });
    }

    /**
     * One handler for the five clickable views, dispatched by view id. The remark case nests its
     * request inside the popup callback, so nothing is sent until the user submits text.
     */
    @OnClick({R.id.img_back, R.id.tv_setting_remark, R.id.tv_foucus, R.id.tv_lahei, R.id.tv_jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_setting_remark:
                InputRemarkPop pop = new InputRemarkPop(mContext);
                pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                pop.setOnMyListner(new InputRemarkPop.OnMyListner() {
                    @Override
                    public void changeRemark(String remark) {
                        BaseOkHttpClient.newBuilder()
                                .url(NetUrlUtils.SETTING_REMARK)
                                .addParam("user_id", user_id)
                                .addParam("remark", remark)
                                .post()
                                .build()
                                .enqueue(mContext, new BaseCallBack<String>() {
                                    @Override
                                    public void onSuccess(String response, String message) {
                                        // Saves the remark locally under the same "msd"-prefixed
                                        // id used as im_id and shows it at once, then re-runs
                                        // onInitDta, so name, avatar and follow label are fetched
                                        // again behind the loading dialog.
                                        MyApplication.mPreferenceProvider.setRemrkName("msd" + user_id, remark);
                                        tvName.setText(remark);
                                        onInitDta();
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        LogUtils.e("appdev_TAG********", "getDataList onError = " + code + " msg = " + message);
                                        toast(message);
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        LogUtils.e("appdev_TAG********", "getDataList onFailure ");
                                    }
                                });

                    }
                });
                break;
            case R.id.tv_foucus:
                setFoucus();
                break;
            case R.id.tv_lahei:
                // -2 means currently blocked, so unblock without asking; any other value,
                // including the initial 0, asks for confirmation before blocking.
                if (num == -2) {
                    removeBlackFreids(user_id);
                } else {
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "确定要将对方拉黑吗？",
                            "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                        laheiFreids();
                        return false;
                    }).show();
                }

                break;
            case R.id.tv_jubao:
                juBao();
                break;
        }
    }

    /**
     * Two steps: a confirmation dialog, then on OK a bottom popup of report reasons whose chosen
     * code is passed to setReport.
     */
    private void juBao() {
        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "确定要举报对方吗？",
                "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            ReportPicPopup popup = new ReportPicPopup(mContext);
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popup.setOnClickListener(new ReportPicPopup.onClickListener() {
                @Override
                public void onRepot(String code) {
                    setReport(code);
                }
            });
            return false;
        }).show();
    }

    /**
     * Sends the chosen reason code with user_id as report_user_id. Success closes the screen;
     * errors are only logged and leave it open.
     */
    final void setReport(String code) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_USERS)
                .addParam("report", code)
                .addParam("report_user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Called only from the block confirmation dialog. On success it re-reads the block state so
     * num and the label update; on error it only logs and nothing changes on screen.
     */
    private void laheiFreids() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_FRIENDS)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        onInidata();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * The request carries no follow or unfollow flag, so the server decides the new state; the
     * label is then refreshed through getForcus rather than flipped locally.
     */
    private void setFoucus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        getForcus();
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("appdev_*********", "markPerson code = " + code + " msg = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("appdev_*********", "markPerson 连接服务器失败");
                    }
                });
    }
}
