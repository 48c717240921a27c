// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    /** conversations of each user on this device, keyed by user name, then by the other side's name */
    private final Map<String, Map<String, EMConversation>> mUsers = new HashMap<>();

    synchronized void clear() {
        mUsers.clear();
    }

    private synchronized Map<String, EMConversation> of(String user) {
        Map<String, EMConversation> map = mUsers.get(user);
        if (map == null) {
            map = new Hashtable<>();
            mUsers.put(user, map);
        }
        return map;
    }

    private EMConversation conversation(String user, String other) {
        Map<String, EMConversation> map = of(user);
        synchronized (map) {
            EMConversation conversation = map.get(other);
            if (conversation == null) {
                conversation = new EMConversation(other);
                map.put(other, conversation);
            }
            return conversation;
        }
    }

    /** The logged-in user's conversations (empty when nobody is logged in); lock the map to iterate. */
    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? new Hashtable<String, EMConversation>() : of(user);
    }

    /** Conversations live in memory for the process: nothing to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = getAllConversations().remove(username);
        if (conversation != null && deleteMessages) {
            conversation.clear();
        }
        return conversation != null;
    }

    /** Kept read in the sender's conversation and unread in the receiver's (who sees it on logging in here). */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            return;
        }
        message.from = me;
        conversation(me, message.to).add(message, false);
        if (!me.equals(message.to)) {
            conversation(message.to, me).add(message, true);
        }
    }
}
