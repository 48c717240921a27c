// Stand-in for the EaseUI chat UI module the app was built with (its own copy, not published; the
// served ease-im-kit needs the native chat SDK): only the members the app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    /** one-line summary of a message for lists */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case VOICE:
                return "[语音]";
            default:
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }
}
