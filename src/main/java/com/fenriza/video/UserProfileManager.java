/*
 * Holds no state; each call reads the chat SDK's current user and the app's stored profile afresh.
 */
package com.fenriza.video;

import com.hyphenate.chat.EMClient;
import com.fenriza.meishudou.PreferenceProvider;

/**
 * 当前聊天用户的资料
 */
public class UserProfileManager {

    /**
     * 把自己的昵称和头像按聊天 id 存进与好友相同的缓存（setOthersUserName/setOthersHeader），
     * 聊天页显示自己时同样按 id 取用。未登录聊天时不做事。
     */
    public void asyncGetCurrentUserInfo() {
        String imId = EMClient.getInstance().getCurrentUser();
        if (imId == null) {
            return;
        }
        // The name and photo come from the app's own stored profile, not from the chat server.
        PreferenceProvider provider = new PreferenceProvider(EMClient.getInstance().getContext());
        provider.setOthersUserName(imId, provider.getUserName());
        provider.setOthersHeader(imId, provider.getPhoto());
    }
}
