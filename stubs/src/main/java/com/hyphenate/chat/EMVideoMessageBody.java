// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
    private final String mLocalUrl;
    private final String mLocalThumb;
    private final int mDuration;

    EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        mLocalUrl = videoPath;
        mLocalThumb = thumbPath;
        mDuration = duration;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public String getLocalThumb() {
        return mLocalThumb;
    }

    public int getDuration() {
        return mDuration;
    }
}
