// Stand-in for the EaseUI chat UI module the app was built with (its own copy, not published; the
// served ease-im-kit needs the native chat SDK): only the members the app calls.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();
    private Context appContext;

    public static EaseUI getInstance() {
        return instance;
    }

    /** EMClient is initialised by the caller; this keeps the context the UI works in. */
    public synchronized boolean init(Context context, EMOptions options) {
        appContext = context.getApplicationContext();
        return true;
    }
}
