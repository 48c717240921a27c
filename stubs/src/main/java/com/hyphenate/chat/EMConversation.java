// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String mId;
    private final List<EMMessage> mMessages = new ArrayList<>();
    private int mUnread;

    EMConversation(String id) {
        mId = id;
    }

    synchronized void add(EMMessage message, boolean unread) {
        mMessages.add(message);
        if (unread) {
            mUnread++;
        }
    }

    synchronized void clear() {
        mMessages.clear();
        mUnread = 0;
    }

    public String conversationId() {
        return mId;
    }

    /**
     * This stub always gives Chat, so isGroup is always false. The real conversation reports its
     * own type, including GroupChat and ChatRoom.
     */
    public EMConversationType getType() {
        return EMConversationType.Chat;
    }

    public boolean isGroup() {
        return getType() == EMConversationType.GroupChat;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        return mUnread;
    }

    public synchronized void markAllMessagesAsRead() {
        mUnread = 0;
    }
}
