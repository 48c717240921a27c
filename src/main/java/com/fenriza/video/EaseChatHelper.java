/*
 * Lazily creates one shared helper, and reports chat login through the SDK client's
 * isLoggedInBefore. It also lazily creates one UserProfileManager per helper; both getters are
 * synchronized, so concurrent first calls get the same instance.
 */
package com.fenriza.video;

import com.hyphenate.chat.EMClient;

/**
 * 聊天模块入口：聊天登录状态与当前用户资料
 */
public class EaseChatHelper {

    private static EaseChatHelper instance;
    private UserProfileManager userProManager;

    public synchronized static EaseChatHelper getInstance() {
        if (instance == null) {
            instance = new EaseChatHelper();
        }
        return instance;
    }

    /**
     * 聊天服务器是否已登录（登录后未退出，重启后仍算登录）
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }
}
