// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String mLocalUrl;

    EMImageMessageBody(File imageFile) {
        mLocalUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }
}
