// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private Context mContext;
    private String mCurrentUser;
    private boolean mDebugMode;
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMContactManager mContactManager = new EMContactManager();

    public static EMClient getInstance() {
        return instance;
    }

    /** A new app process starts with empty conversations and the saved login when autoLogin is on. */
    public synchronized void init(Context context, EMOptions options) {
        mContext = context.getApplicationContext();
        mChatManager.clear();
        mCurrentUser = options.autoLogin ? prefs().getString("user", null) : null;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    /**
     * The password is ignored here, and the callback runs on the caller's thread before login
     * returns. The real SDK checks the credentials with its server and calls back later from its
     * own thread.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            callback.onError(101, "invalid user name");
            return;
        }
        synchronized (this) {
            mCurrentUser = userName;
            if (mContext != null) {
                prefs().edit().putString("user", userName).apply();
            }
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            mCurrentUser = null;
            if (mContext != null) {
                prefs().edit().remove("user").apply();
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return mCurrentUser != null;
    }

    public synchronized String getCurrentUser() {
        return mCurrentUser;
    }

    public Context getContext() {
        return mContext;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMContactManager contactManager() {
        return mContactManager;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences("hyphenate_chat", Context.MODE_PRIVATE);
    }
}
