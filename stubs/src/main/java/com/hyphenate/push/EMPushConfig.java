// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    public static class Builder {
        private final Context mContext;
        private boolean mHwPush;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder enableHWPush() {
            mHwPush = true;
            return this;
        }
    }
}
