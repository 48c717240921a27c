// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

public class EMGroupManager {
    /** This stand-in has one-to-one chats only: there are no groups to load. */
    public void loadAllGroups() {
    }
}
