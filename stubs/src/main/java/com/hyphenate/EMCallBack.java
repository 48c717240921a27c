// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
