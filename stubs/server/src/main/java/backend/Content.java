/* Part of the backend stand-in (see ApiServer): banners, notices, config, diary and dynamic feeds. */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.Db.obj;
import static backend.Db.pick;

class Content {

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.GET_LUNBO, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : db.all("banners", b -> b.get("typeid").getAsString().equals(r.s("typeid"))
                    && (r.s("province").isEmpty() || !b.has("province") || b.get("province").getAsString().startsWith(r.s("province")))))
                out.add(b);
            return out;
        });
        s.on(NetUrlUtils.GONGGAO_JIEKOU, r -> {
            List<JsonObject> list = db.all("notices", n -> n.get("type").getAsString().equals(r.s("type")));
            list.sort(Comparator.comparing((JsonObject n) -> str(n, "add_time")).reversed());
            return ApiServer.page(r, list, 10);
        });
        s.on(NetUrlUtils.CONFIG_INFO, r -> obj("issue", db.t("config").get(0)));
        s.on(NetUrlUtils.DIALORY_LIST, r -> {
            int days = "1".equals(r.s("time_type")) ? 1 : "2".equals(r.s("time_type")) ? 7 : "3".equals(r.s("time_type")) ? 30 : 0; // 日, 周, 月
            List<JsonObject> list = db.all("diaries", d -> !"1".equals(str(d, "is_draft")) && (r.s("type_id").isEmpty() || "hot".equals(r.s("type_id"))
                    || "all".equals(r.s("type_id")) || d.get("type_id").getAsString().equals(r.s("type_id"))
                    || "like".equals(r.s("type_id")) && liked(db, r, "diary", d) == 1)
                    && (days == 0 || Common.now() - d.get("create_time").getAsLong() < days * 86400L)
                    && d.get("diary_title").getAsString().contains(r.s("search"))
                    && (r.s("org_id").isEmpty() || r.s("org_id").equals(str(d, "org_id")))
                    && (r.s("teacher_id").isEmpty() || r.s("teacher_id").equals(str(d, "teacher_id"))));
            if ("hot".equals(r.s("type_id"))) list.sort(Comparator.comparingInt(d -> -d.get("praise_num").getAsInt()));
            return ApiServer.page(r, diaryCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.GET_FOUCUS_LIST, r -> {
            String me = r.me().get("id").getAsString();
            List<JsonObject> list = db.all("diaries", d -> !"1".equals(str(d, "is_draft")) && d.get("diary_title").getAsString().contains(r.s("search"))
                    && !db.all("follows", f -> f.get("user_id").getAsString().equals(me) && str(f, "follow_id").equals(str(d, "user_id"))).isEmpty());
            list.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            return ApiServer.page(r, diaryCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.GET_ACTIVITY_LIST, r -> {
            List<JsonObject> list = db.all("dynamics", d -> d.get("content").getAsString().contains(r.s("search"))
                    && (r.s("user_id").isEmpty() || r.s("user_id").equals(str(d, "user_id")))
                    && (r.s("to_pic_id").isEmpty() || ("," + str(d, "to_pic_id") + ",").contains("," + r.s("to_pic_id") + ","))
                    && (!"2".equals(r.s("type")) || r.user != null && !db.all("follows", f -> Account.same(f, "user_id", r.user)
                    && f.get("follow_id").getAsString().equals(str(d, "user_id"))).isEmpty()));
            list.sort(Comparator.comparingLong(d -> "0".equals(r.s("type")) ? -d.get("praise_num").getAsLong() : -d.get("create_time").getAsLong()));
            return ApiServer.page(r, dynamicCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.NUMBER_OF_REGISTRATIONS, r -> {
            r.me();
            return obj("course_registration", db.t("registrations").size(), "today_course_registration", db.all("registrations", Mine::today).size(),
                    "register", db.t("users").size(), "register_today", db.all("users", Mine::today).size());
        });
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject author(Db db, JsonObject item) {
        JsonObject u = db.find("users", "id", str(item, "user_id"));
        return u == null ? new JsonObject() : pick(u, "id", "head_img", "user_nickname", "user_name", "role", "im_id");
    }

    /** Diaries as the lists show them: with their author and whether the caller likes them. */
    static List<JsonObject> diaryCards(Db db, ApiServer.Req r, List<JsonObject> diaries) {
        List<JsonObject> cards = new java.util.ArrayList<>();
        for (JsonObject d : diaries) {
            JsonObject c = d.deepCopy();
            c.add("user", author(db, d));
            c.addProperty("is_like", liked(db, r, "diary", d));
            cards.add(c);
        }
        return cards;
    }

    /** Dynamics as the lists show them: with their author's fields, the caller's like and follow, and the comment count. */
    static List<JsonObject> dynamicCards(Db db, ApiServer.Req r, List<JsonObject> dynamics) {
        List<JsonObject> cards = new java.util.ArrayList<>();
        for (JsonObject d : dynamics) {
            JsonObject c = d.deepCopy();
            JsonObject u = author(db, d);
            for (String k : new String[]{"user_name", "user_nickname", "head_img", "im_id"}) c.add(k, u.get(k));
            c.add("user", u);
            c.addProperty("is_like", liked(db, r, "dynamic", d));
            c.addProperty("is_follow", r.user != null && !db.all("follows", f -> Account.same(f, "user_id", r.user)
                    && f.get("follow_id").getAsString().equals(str(d, "user_id"))).isEmpty() ? 1 : 0);
            c.addProperty("comment_num", db.all("comments", m -> "dynamic".equals(str(m, "kind")) && str(m, "item_id").equals(str(d, "id"))).size());
            c.addProperty("remark", Social.remark(db, r.user, str(d, "user_id")));
            c.addProperty("share_url", "http://share.art-app.example/dynamic/" + str(d, "id"));
            cards.add(c);
        }
        return cards;
    }

    static int liked(Db db, ApiServer.Req r, String kind, JsonObject item) {
        return r.user != null && !db.all("likes", l -> kind.equals(str(l, "kind")) && str(l, "item_id").equals(str(item, "id"))
                && Account.same(l, "user_id", r.user)).isEmpty() ? 1 : 0;
    }

    static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> l = new java.util.ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
}
