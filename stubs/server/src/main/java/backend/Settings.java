/* Part of the backend stand-in (see ApiServer): settings, account and push (jobs J1–J7, K2). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonObject;


class Settings {

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.COMMON_PROBLM, r -> db.t("faqs"));
        // The account goes, with its follows both ways; its token no longer logs anyone in.
        s.on(NetUrlUtils.CANCELLATION_OF_THE_ACCOUNT, r -> {
            JsonObject me = r.me();
            db.t("users").remove(me);
            for (JsonObject f : db.all("follows", f -> Account.same(f, "user_id", me) || Account.same(f, "follow_id", me))) db.t("follows").remove(f);
            r.msg = "账号已注销";
            return null;
        });
        // J4: the text, and the comma-joined URLs of the pictures it went up with (UPLOADE_PHTOE).
        s.on(NetUrlUtils.FEEDBACK, r -> {
            db.insert("feedbacks", Db.obj("user_id", r.me().get("id"), "content", r.need("content", "反馈内容"),
                    "images", r.s("images"), "create_time", Common.now()));
            r.msg = "感谢你的反馈";
            return null;
        });
    }
}
