// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 loads native
// libraries Robolectric can't load. Local chat: login by user name, conversations kept in memory.
package com.hyphenate.chat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, VOICE }

    private final Type mType;
    private final EMMessageBody mBody;
    private final long mMsgTime = System.currentTimeMillis();
    private final Map<String, Object> mExt = new HashMap<>();
    String from;
    final String to;

    private EMMessage(Type type, EMMessageBody body, String to) {
        mType = type;
        mBody = body;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    /**
     * sendOriginalImage is ignored here. In the real SDK it decides whether the picture is sent at
     * full size rather than compressed.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return new EMMessage(Type.IMAGE, new EMImageMessageBody(new File(filePath)), username);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String username) {
        return new EMMessage(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength), username);
    }

    public Type getType() {
        return mType;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public Map<String, Object> ext() {
        return mExt;
    }
}
