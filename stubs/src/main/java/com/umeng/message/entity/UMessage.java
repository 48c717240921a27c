/*
 * Stand-in for UMeng push's message (see com.umeng.commonsdk.UMConfigure for why): the fields the app reads,
 * read from and written to the push message's JSON as the SDK carries it
 * ({"display_type", "body": {title, text, after_open, url, activity, custom, builder_id}, "extra": {…}}).
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String display_type;
    public String after_open;
    public String title;
    public String text;
    public String custom;
    public String url;
    public String activity;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();

    public UMessage() {
    }

    public UMessage(JSONObject json) throws JSONException {
        display_type = json.optString("display_type", "notification");
        JSONObject body = json.getJSONObject("body");
        after_open = body.optString("after_open", "go_app");
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        builder_id = body.optInt("builder_id");
        JSONObject more = json.optJSONObject("extra");
        if (more != null) {
            for (Iterator<String> keys = more.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, more.getString(key));
            }
        }
    }

    /**
     * getRaw rebuilds the JSON from the fields held here alone, so any other keys of the received
     * message are dropped; the UMeng SDK's getRaw returns the message's JSON as it was received.
     */
    public JSONObject getRaw() {
        try {
            JSONObject body = new JSONObject().put("after_open", after_open).put("title", title).put("text", text)
                    .put("custom", custom).put("url", url).put("activity", activity).put("builder_id", builder_id);
            return new JSONObject().put("display_type", display_type).put("body", body).put("extra", new JSONObject(extra));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "UMessage{title=" + title + ", text=" + text + ", custom=" + custom + ", extra=" + extra + "}";
    }
}
