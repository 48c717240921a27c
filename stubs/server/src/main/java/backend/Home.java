/* Part of the backend stand-in (see ApiServer): the home tab, its search and the message centre (jobs B1–B6). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Home {

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.HOME_ARTICAL_DETAIL, r -> {
            JsonObject n = db.find("notices", "id", r.s("id"));
            if (n == null) throw new ApiServer.Fail("文章不存在");
            return pick(n, "id", "title", "body", "add_time");
        });
        // A plain list, paged by page when the screen sends one.
        s.on(NetUrlUtils.ACTIVE_LIST, r -> ApiServer.page(r,
                db.all("hot_activities", a -> str(a, "title").contains(r.s("search"))), 10).get("data"));
        s.on(NetUrlUtils.GET_HOME_TOP_TAB, r -> {
            JsonArray tabs = new JsonArray();
            tabs.add(obj("id", "hot", "type_name", "推荐"));
            tabs.add(obj("id", "like", "type_name", "喜欢"));
            for (JsonObject t : db.all("diary_types", t -> true)) tabs.add(obj("id", str(t, "id"), "type_name", str(t, "type_name")));
            return tabs;
        });
        s.on(NetUrlUtils.RECOMMENT_SEARCH, r -> {
            JsonArray words = new JsonArray();
            for (JsonObject w : db.all("hot_searches", w -> true)) words.add(pick(w, "value"));
            JsonArray topics = new JsonArray();
            for (JsonObject t : db.all("topics", t -> "1".equals(str(t, "is_hot")))) topics.add(topic(db, t));
            return obj("all_search", words, "recommend_topic", obj("data", topics));
        });
        s.on(NetUrlUtils.DIARY_TOPICK_DETAIL, r -> {
            JsonObject t = db.find("topics", "id", r.s("id"));
            if (t == null) throw new ApiServer.Fail("话题不存在");
            List<JsonObject> diaries = topicDiaries(db, t);
            diaries.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            JsonObject o = topic(db, t);
            o.addProperty("banner", str(t, "thumb"));
            o.addProperty("share_url", str(t, "share_url"));
            o.add("diary", ApiServer.page(r, Content.diaryCards(db, r, diaries), 10));
            return o;
        });
        // Tabs 4 system, 5 @me, anything else comments and replies (as MESSAGE_CENTER_NUM counts them);
        // the messages a page shows are read from then on.
        s.on(NetUrlUtils.MESSAGE_LIST, r -> {
            String me = str(r.me(), "id");
            String type = r.s("msgtype");
            List<JsonObject> list = db.all("messages", m -> str(m, "user_id").equals(me) && ("4".equals(type) || "5".equals(type)
                    ? type.equals(str(m, "msgtype")) : !"4".equals(str(m, "msgtype")) && !"5".equals(str(m, "msgtype"))));
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).reversed());
            JsonObject page = ApiServer.page(r, list, 10);
            JsonArray shown = new JsonArray();
            page.getAsJsonArray("data").forEach(e -> {
                e.getAsJsonObject().addProperty("is_read", 1);
                shown.add(pick(e.getAsJsonObject(), "id", "title", "content", "create_time", "is_diary", "from_id"));
            });
            page.add("data", shown);
            return page;
        });
    }

    static List<JsonObject> topicDiaries(Db db, JsonObject topic) {
        return db.all("diaries", d -> !"1".equals(str(d, "is_draft")) && ("," + str(d, "to_pic_id") + ",").contains("," + str(topic, "id") + ","));
    }

    /** A topic with its counts: the diaries that name it, and the square posts that discuss it. */
    static JsonObject topic(Db db, JsonObject t) {
        JsonObject o = pick(t, "id", "topic_name", "subheading", "thumb");
        o.addProperty("diary_num", topicDiaries(db, t).size());
        o.addProperty("discussion_num", db.all("dynamics", d -> ("," + str(d, "to_pic_id") + ",").contains("," + str(t, "id") + ",")).size());
        return o;
    }
}
