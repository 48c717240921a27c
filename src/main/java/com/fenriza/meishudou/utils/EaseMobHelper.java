/*
 * Wraps the Hyphenate chat SDK: it sets up the client and EaseUI with one set of options, logs the
 * current user in, opens a chat screen and looks up conversations. initHuanXin has to run before
 * the other methods, which all work through EMClient.getInstance(). login fills the in-memory
 * conversation list that getConversation reads, so a lookup made before a successful login can
 * find nothing.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushConfig;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.video.EaseChatHelper;

import java.util.Map;

/**
 * 封装方法
 */
public class EaseMobHelper {

    /**
     * Passed to the options in initHuanXin, so it must hold the real key before that call.
     */
    public static String APP_KEY = "YOUR_EASEMOB_APP_KEY";

    public static void initHuanXin(Context context) {
        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        builder.enableHWPush();
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // 设置是否自动传输消息附件
        options.setAutoTransferMessageAttachments(true);
        // 设置是否自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        options.setAppKey(APP_KEY);

        options.setAutoLogin(true);

        // The chat client is initialised first, and EaseUI is then given the same options and the
        // application context.
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(true);
        // 初始化EaseUI
        EaseUI.getInstance().init(context.getApplicationContext(), options);
    }

    /**
     * Starts the given activity with the extras userId, isShow set to true, and chatType set to 1.
     */
    public static void callChatIM(Activity activity, Class<?> cls, String username) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("userId", username);
        intent.putExtra("isShow", true);
        intent.putExtra("chatType", 1);
        activity.startActivity(intent);
    }


    /**
     * Same as the shorter overload, but also passes data_key and count_down.
     */
    public static void callChatIM(Activity activity, Class<?> cls, String mhxcode, String dataKey, long countDown) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("userId", mhxcode);
        intent.putExtra("isShow", true);
        intent.putExtra("data_key", dataKey);
        intent.putExtra("count_down", countDown);
        intent.putExtra("chatType", 1);
        activity.startActivity(intent);
    }

    /**
     * Does nothing when no user is logged in. The chat account name is "zx_" followed by the
     * stored user id.
     */
    public static void login() {
        if (LoginCheckUtils.checkUserIsLogin()) {
            EMClient.getInstance().login("zx_" + MyApplication.mPreferenceProvider.getUId(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {

                @Override
                public void onSuccess() {
                    // On success, groups and conversations are loaded into memory, which lets
                    // getConversation find them later.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EaseChatHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                    LogUtils.e("TAG", "登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.e("TAG", "登录聊天服务器失败！");
                }
            });
        }
    }

    /**
     * The map is keyed by conversation id; an unknown id returns null.
     */
    public static EMConversation getConversation(String mhxcode) {
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        if (map.containsKey(mhxcode)) {
            return map.get(mhxcode);
        }
        return null;
    }

}
