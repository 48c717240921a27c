/* Part of the backend stand-in (see ApiServer): square posts, diaries and collections (jobs G1–G11). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Common.now;
import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Posts {

    static void register(ApiServer s) {
        Db db = s.db;

        // Square posts (dynamics)
        s.on(NetUrlUtils.DYnamic_TIP_PUBLISH, r -> {
            JsonObject me = r.me();
            JsonArray path = new JsonArray();
            for (String p : r.s("path").split(",")) if (!p.trim().isEmpty()) path.add(p.trim());
            if (r.s("content").isEmpty() && path.size() == 0) throw new ApiServer.Fail("请输入有趣内容，让别人来种草...");
            JsonArray remind = new JsonArray();
            for (String id : r.s("remind_user").split(",")) {
                JsonObject u = db.find("users", "id", id.trim());
                if (u != null) remind.add(obj("id", u.get("id"), "user_name", name(u)));
            }
            JsonObject d = db.insert("dynamics", obj("user_id", me.get("id"), "content", r.s("content"), "path", path,
                    "is_video", r.i("is_video", 0), "video_cover", r.s("video_cover"), "time", r.s("time"),
                    "to_pic_id", r.s("to_pic_id"), "topic", topics(db, r.s("to_pic_id")), "address", r.s("address"),
                    "lat", r.s("lat"), "lng", r.s("lng"), "is_anonymity", r.i("is_anonymity", 0), "is_choiceness", 0, "is_top", 0,
                    "praise_num", 0, "create_time", now(), "share_url", "", "org_id", r.s("org_id"), "org", org(db, r.s("org_id")),
                    "teacher_id", r.s("teacher_id"), "teacher", teacher(db, r.s("teacher_id")), "remind_user", remind, "remark", ""));
            for (JsonElement u : remind) {
                message(db, u.getAsJsonObject().get("id").getAsString(), "5", name(me) + "在动态中提到了你", r.s("content"), 0, d, me);
            }
            r.msg = "发布成功";
            return null;
        });
        s.on(NetUrlUtils.ACTIVITY_DETAIL, r -> {
            JsonObject d = dynamic(db, r.s("id"));
            List<JsonObject> one = new ArrayList<>();
            one.add(d);
            JsonObject c = Content.dynamicCards(db, r, one).get(0);
            c.add("comment", comments(db, r, "dynamic", d));
            return c;
        });
        s.on(NetUrlUtils.DYNAMIC_THUMB_CANCEL, r -> {
            Common.like(db, r, "dynamic", dynamic(db, r.s("id")));
            return null;
        });
        s.on(NetUrlUtils.THUMB_DYNAMIC_COMMENT, r -> {
            Common.like(db, r, "comment", Common.comment(db, r.s("comment_id")));
            return null;
        });
        s.on(NetUrlUtils.DYNAMIC_REPLY_COMMENT, r -> comment(db, r, "dynamic", dynamic(db, r.s("id"))));
        s.on(NetUrlUtils.DYNAMIC_DELETION, r -> {
            JsonObject d = own(r, dynamic(db, r.s("id")), "动态");
            remove(db, "dynamic", d);
            db.t("dynamics").remove(d);
            r.msg = "删除成功";
            return null;
        });
        s.on(NetUrlUtils.REPORT_ACTIVITY, r -> report(db, r, "dynamic", dynamic(db, r.s("dynamic_id"))));
        s.on(NetUrlUtils.MY_ACTIVITY, r -> {
            List<JsonObject> list = db.all("dynamics", d -> Account.same(d, "user_id", r.me()));
            list.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            return ApiServer.page(r, Content.dynamicCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.SETTING_TOP, r -> pin(db, r, 1));
        s.on(NetUrlUtils.CANNCLE_SETTING_TOP, r -> pin(db, r, 0));

        // What a post links to: friends to @, followed studios and teachers, topics
        s.on(NetUrlUtils.GET_FRIENDS_LIST, r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject f : db.all("follows", f -> Account.same(f, "user_id", me))) {
                JsonObject u = db.find("users", "id", str(f, "follow_id"));
                if (u == null || Common.follows(db, u, str(me, "id")).isEmpty() || !name(u).contains(r.s("search"))) continue;
                JsonObject o = pick(u, "head_img", "user_name", "user_nickname");
                o.add("user_id", u.get("id"));
                out.add(o);
            }
            return obj("data", out);
        });
        s.on(NetUrlUtils.GET_SCHOOL_LIST, r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject f : db.all("org_follows", f -> Account.same(f, "user_id", me))) {
                JsonObject studio = db.find("studios", "id", str(f, "org_id"));
                if (studio != null) out.add(pick(studio, "id", "name", "thumb"));
            }
            return obj("data", out);
        });
        s.on(NetUrlUtils.GET_TEACHER_LIST, r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject t : db.all("teachers", t -> !Common.follows(db, me, str(t, "user_id")).isEmpty())) {
                JsonObject u = db.find("users", "id", str(t, "user_id"));
                out.add(obj("id", t.get("user_id"), "user_nickname", u == null ? str(t, "name") : name(u), "head_img", u == null ? "" : str(u, "head_img")));
            }
            return obj("data", out);
        });
        s.on(NetUrlUtils.GET_LABEL_LIST, r -> obj("data", hotTopics(db, false)));
        s.on(NetUrlUtils.SEARCH_LIST, r -> obj("data", hotTopics(db, true)));

        // Diaries
        s.on(NetUrlUtils.GET_PUBLISH_DIARY_TYPE, r -> db.t("diary_types"));
        s.on(NetUrlUtils.PUBLISH_DIARY, r -> {
            JsonObject me = r.me();
            String title = r.need("diary_title", "标题");
            if (r.s("thumb").isEmpty()) throw new ApiServer.Fail("请上传封面");
            JsonObject d = r.s("id").isEmpty() ? null : own(r, diary(db, r.s("id"), r), "日记");
            if (!r.s("focus_id").isEmpty()) own(r, album(db, r.s("focus_id")), "合辑");
            JsonArray images = new JsonArray();
            for (String p : r.s("images").split(",")) if (!p.trim().isEmpty()) images.add(p.trim());
            JsonObject fields = obj("type_id", r.s("type_id"), "address", r.s("address"), "diary_title", title,
                    "diary_content", r.s("diary_content"), "thumb", r.s("thumb"), "images", images, "to_pic_id", r.s("to_pic_id"),
                    "teacher_id", r.s("teacher_id"), "org_id", r.s("org_id"), "focus_id", r.s("focus_id"),
                    "is_draft", "1".equals(r.s("is_draft")) ? 1 : 0, "is_show_grade", "1".equals(r.s("is_show_grade")) ? 1 : 0,
                    "update_time", now());
            if (d == null) {
                d = db.insert("diaries", obj("user_id", me.get("id"), "praise_num", 0, "is_top", 0, "share_url", "", "create_time", now()));
            } else if ("1".equals(str(d, "is_draft")) && "0".equals(r.s("is_draft"))) {
                d.addProperty("create_time", now());
            }
            for (String k : fields.keySet()) d.add(k, fields.get(k));
            r.msg = "1".equals(r.s("is_draft")) ? "已保存到草稿箱" : "发布成功";
            return obj("id", d.get("id"));
        });
        s.on(NetUrlUtils.DIARY_DETAIL, r -> {
            JsonObject d = diary(db, r.s("id"), r);
            JsonObject o = d.deepCopy();
            JsonObject u = db.find("users", "id", str(d, "user_id"));
            o.add("user", u == null ? new JsonObject() : pick(u, "id", "head_img", "user_nickname", "user_name", "class_grade", "role", "im_id"));
            o.addProperty("is_like", Content.liked(db, r, "diary", d));
            o.addProperty("is_follow", r.user != null && !Common.follows(db, r.user, str(d, "user_id")).isEmpty() ? 1 : 0);
            o.addProperty("is_collection", r.user != null && !collects(db, r.user, str(d, "id")).isEmpty() ? 1 : 0);
            o.add("images", d.has("images") ? d.get("images") : new JsonArray());
            o.addProperty("diary_content", str(d, "diary_content"));
            o.addProperty("share_url", "http://share.art-app.example/diary/" + str(d, "id"));
            o.add("org", org(db, str(d, "org_id")));
            o.add("teacher", teacher(db, str(d, "teacher_id")));
            JsonObject focus = db.find("albums", "id", str(d, "focus_id"));
            o.addProperty("focus_id", focus == null ? 0 : focus.get("id").getAsInt());
            o.add("diary_focus", focus == null ? JsonNull.INSTANCE : pick(focus, "id", "focus_name"));
            o.add("topic", topics(db, str(d, "to_pic_id")));
            o.add("comment", comments(db, r, "diary", d));
            return o;
        });
        s.on(NetUrlUtils.DIARY_COMMENT, r -> comment(db, r, "diary", diary(db, r.s("id"), r)));
        s.on(NetUrlUtils.DIARY_ADD_COLLECT, r -> {
            JsonObject me = r.me();
            String ids = r.need("diary_id", "日记");
            if (ids.contains(",")) {
                for (String id : ids.split(",")) drop(db, "diary_collects", c -> Account.same(c, "user_id", me) && str(c, "diary_id").equals(id.trim()));
                r.msg = "已取消收藏";
                return null;
            }
            JsonObject d = diary(db, ids, r);
            List<JsonObject> mine = collects(db, me, str(d, "id"));
            if (mine.isEmpty()) {
                db.insert("diary_collects", obj("user_id", me.get("id"), "diary_id", d.get("id"), "create_time", now()));
                r.msg = "收藏成功";
            } else {
                db.t("diary_collects").remove(mine.get(0));
                r.msg = "已取消收藏";
            }
            return null;
        });
        s.on(NetUrlUtils.REPORT_JOURNAL, r -> report(db, r, "diary", diary(db, r.s("diary_id"), r)));
        s.on(NetUrlUtils.CHANGE_DIARY_DETAIL, r -> {
            JsonObject d = own(r, diary(db, r.s("id"), r), "日记");
            JsonObject o = pick(d, "id", "diary_title", "diary_content", "thumb", "address", "is_show_grade", "type_id", "focus_id");
            JsonArray images = new JsonArray();
            if (d.has("images")) for (JsonElement p : d.getAsJsonArray("images")) images.add(obj("id", "", "path", p));
            o.addProperty("thumb_id", "");
            o.add("images", images);
            o.add("org", org(db, str(d, "org_id")));
            o.add("teacher", teacher(db, str(d, "teacher_id")));
            o.add("topic", topics(db, str(d, "to_pic_id")));
            return o;
        });
        s.on(NetUrlUtils.DELETE_DIARY, r -> {
            JsonObject d = own(r, diary(db, r.s("id"), r), "日记");
            remove(db, "diary", d);
            drop(db, "diary_collects", c -> str(c, "diary_id").equals(str(d, "id")));
            db.t("diaries").remove(d);
            r.msg = "删除成功";
            return null;
        });
        s.on(NetUrlUtils.MY_DIARY, r -> {
            JsonObject me = r.me();
            List<JsonObject> list = db.all("diaries", d -> Account.same(d, "user_id", me) && !"1".equals(str(d, "is_draft")));
            list.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            JsonArray albums = new JsonArray();
            for (JsonObject a : myAlbums(db, me)) albums.add(pick(a, "id", "focus_name", "thumb"));
            return obj("diary_focus", albums, "diary", ApiServer.page(r, Content.diaryCards(db, r, list), 10));
        });
        s.on(NetUrlUtils.MY_DRAFT_BOX, r -> {
            JsonObject me = r.me();
            List<JsonObject> list = db.all("diaries", d -> Account.same(d, "user_id", me) && "1".equals(str(d, "is_draft")));
            list.sort(Comparator.comparingLong(d -> -d.get("update_time").getAsLong()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : list) {
                JsonObject o = pick(d, "id", "diary_title", "thumb");
                o.addProperty("update_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(d.get("update_time").getAsLong() * 1000)));
                rows.add(o);
            }
            return ApiServer.page(r, rows, 10);
        });

        // Diary collections (albums, 合辑)
        s.on(NetUrlUtils.GET_COLLECTION_LIST, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : myAlbums(db, r.me())) {
                JsonObject o = pick(a, "id", "focus_name", "thumb", "describe");
                o.addProperty("diary_num", inAlbum(db, a).size());
                rows.add(o);
            }
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.ADD_COLLECTION, r -> {
            JsonObject me = r.me();
            String name = r.need("focus_name", "合辑标题");
            JsonObject file = db.find("files", "id", r.s("thumb"));
            String thumb = file != null ? str(file, "path") : r.s("thumb");
            if (thumb.isEmpty()) throw new ApiServer.Fail("为你的合辑添加个封面");
            db.insert("albums", obj("user_id", me.get("id"), "focus_name", name, "thumb", thumb, "describe", "", "create_time", now()));
            r.msg = "创建成功";
            return null;
        });
        s.on(NetUrlUtils.EDIT_MIX, r -> {
            JsonObject a = own(r, album(db, r.s("id")), "合辑");
            a.addProperty("focus_name", r.need("focus_name", "合辑标题"));
            a.addProperty("describe", r.s("describe"));
            r.msg = "修改成功";
            return null;
        });
        s.on(NetUrlUtils.DELETE_DIARY_COLLECTION, r -> {
            JsonObject a = own(r, album(db, r.s("id")), "合辑");
            for (JsonObject d : inAlbum(db, a)) { // its diaries go with it, as the app warns
                remove(db, "diary", d);
                drop(db, "diary_collects", c -> str(c, "diary_id").equals(str(d, "id")));
                db.t("diaries").remove(d);
            }
            db.t("albums").remove(a);
            r.msg = "删除成功";
            return null;
        });
        s.on(NetUrlUtils.DIARYS_COLLECTION, r -> {
            JsonObject a = album(db, r.s("focus_id"));
            List<JsonObject> list = inAlbum(db, a);
            list.sort(Comparator.comparingLong(d -> "2".equals(r.s("sort")) ? -d.get("create_time").getAsLong() : d.get("create_time").getAsLong()));
            JsonObject o = pick(a, "id", "focus_name", "describe", "thumb");
            o.add("user", Content.author(db, a));
            o.add("list", ApiServer.page(r, Content.diaryCards(db, r, list), 10));
            return o;
        });
    }

    static String name(JsonObject u) {
        return str(u, "user_nickname").isEmpty() ? str(u, "user_name") : str(u, "user_nickname");
    }

    static JsonObject dynamic(Db db, String id) {
        JsonObject d = db.find("dynamics", "id", id);
        if (d == null) throw new ApiServer.Fail("动态不存在");
        return d;
    }

    /** A diary; someone else's draft is not to be had. */
    static JsonObject diary(Db db, String id, ApiServer.Req r) {
        JsonObject d = db.find("diaries", "id", id);
        if (d == null || "1".equals(str(d, "is_draft")) && (r.user == null || !Account.same(d, "user_id", r.user))) {
            throw new ApiServer.Fail("日记不存在");
        }
        return d;
    }

    static JsonObject album(Db db, String id) {
        JsonObject a = db.find("albums", "id", id);
        if (a == null) throw new ApiServer.Fail("合辑不存在");
        return a;
    }

    static JsonObject own(ApiServer.Req r, JsonObject rec, String what) {
        if (!Account.same(rec, "user_id", r.me())) throw new ApiServer.Fail("只能操作自己的" + what);
        return rec;
    }

    static List<JsonObject> myAlbums(Db db, JsonObject me) {
        List<JsonObject> list = db.all("albums", a -> Account.same(a, "user_id", me));
        list.sort(Comparator.comparingLong(a -> -a.get("create_time").getAsLong()));
        return list;
    }

    static List<JsonObject> inAlbum(Db db, JsonObject album) {
        return db.all("diaries", d -> str(d, "focus_id").equals(str(album, "id")) && !"1".equals(str(d, "is_draft")));
    }

    static List<JsonObject> collects(Db db, JsonObject me, String diaryId) {
        return db.all("diary_collects", c -> Account.same(c, "user_id", me) && str(c, "diary_id").equals(diaryId));
    }

    /** The topics named by a comma list of ids, as {id, topic_name}. */
    static JsonArray topics(Db db, String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject t = db.find("topics", "id", id.trim());
            if (t != null) out.add(pick(t, "id", "topic_name"));
        }
        return out;
    }

    /** All topics, hot ones first, or only the hot ones. */
    static JsonArray hotTopics(Db db, boolean hotOnly) {
        List<JsonObject> list = db.all("topics", t -> !hotOnly || "1".equals(str(t, "is_hot")));
        list.sort(Comparator.comparingInt(t -> "1".equals(str(t, "is_hot")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject t : list) out.add(pick(t, "id", "topic_name", "subheading", "thumb"));
        return out;
    }

    static JsonElement org(Db db, String id) {
        JsonObject studio = db.find("studios", "id", id);
        return studio == null ? JsonNull.INSTANCE : pick(studio, "id", "name");
    }

    /** A teacher, named by the teacher's users id, as {id, user_name}. */
    static JsonElement teacher(Db db, String userId) {
        JsonObject u = db.find("users", "id", userId);
        return u == null || userId.isEmpty() ? JsonNull.INSTANCE : obj("id", u.get("id"), "user_name", name(u));
    }

    /** The comments of a post or diary, newest first, as the detail screens show them. */
    static JsonArray comments(Db db, ApiServer.Req r, String kind, JsonObject item) {
        List<JsonObject> list = db.all("comments", c -> kind.equals(str(c, "kind")) && str(c, "item_id").equals(str(item, "id")));
        list.sort(Comparator.comparingInt(c -> -c.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = pick(c, "id", "user_id", "content", "create_time");
            o.add("comment_id", c.get("id"));
            o.add("diary".equals(kind) ? "diary_id" : "dynamic_id", item.get("id"));
            o.add("user", Content.author(db, c));
            o.addProperty("praise_num", c.has("praise_num") ? c.get("praise_num").getAsInt() : 0);
            o.addProperty("is_like", Content.liked(db, r, "comment", c));
            JsonObject to = db.find("comments", "id", str(c, "pid"));
            if (to != null) {
                JsonObject toUser = Content.author(db, to);
                toUser.add("content", to.get("content"));
                o.add("to_user_id", to.get("user_id"));
                o.add("to_user", toUser);
            } else {
                o.addProperty("to_user_id", "");
                o.add("to_user", JsonNull.INSTANCE);
            }
            out.add(o);
        }
        return out;
    }

    /** A comment (type 1) or a reply to comment_id (type 2) on a post or diary; its author and the one answered are told. */
    static Object comment(Db db, ApiServer.Req r, String kind, JsonObject item) {
        JsonObject me = r.me();
        String content = r.need("content", "评论内容");
        JsonObject to = "2".equals(r.s("type")) ? Common.comment(db, r.s("comment_id")) : null;
        JsonObject c = db.insert("comments", obj("kind", kind, "item_id", item.get("id"), "user_id", me.get("id"), "content", content,
                "pid", to == null ? 0 : to.get("id").getAsInt(), "create_time", now(), "praise_num", 0));
        String title = name(me) + ("diary".equals(kind) ? "评论了你的日记" : "评论了你的动态");
        if (!Account.same(item, "user_id", me)) message(db, str(item, "user_id"), "6", title, content, "diary".equals(kind) ? 1 : 0, item, me);
        if (to != null && !Account.same(to, "user_id", me) && !str(to, "user_id").equals(str(item, "user_id"))) {
            message(db, str(to, "user_id"), "6", name(me) + "回复了你的评论", content, "diary".equals(kind) ? 1 : 0, item, me);
        }
        r.msg = "评论成功";
        return c;
    }

    static Object report(Db db, ApiServer.Req r, String kind, JsonObject item) {
        JsonObject me = r.me();
        String reason = r.s("report");
        if (reason.isEmpty()) throw new ApiServer.Fail("请选择举报原因");
        db.insert("reports", obj("kind", kind, "item_id", item.get("id"), "user_id", me.get("id"), "report", reason, "create_time", now()));
        r.msg = "举报成功，我们会尽快处理";
        return null;
    }

    /** Pins (1) or unpins (0) one of the caller's diaries (type 1) or posts (type 2) on their page. */
    static Object pin(Db db, ApiServer.Req r, int top) {
        JsonObject item = "1".equals(r.s("type")) ? diary(db, r.s("id"), r) : dynamic(db, r.s("id"));
        own(r, item, "1".equals(r.s("type")) ? "日记" : "动态");
        item.addProperty("is_top", top);
        r.msg = top == 1 ? "置顶成功" : "已取消置顶";
        return null;
    }

    /** Drops the comments and likes of a post or diary that is deleted. */
    static void remove(Db db, String kind, JsonObject item) {
        for (JsonObject c : db.all("comments", c -> kind.equals(str(c, "kind")) && str(c, "item_id").equals(str(item, "id")))) {
            drop(db, "likes", l -> "comment".equals(str(l, "kind")) && str(l, "item_id").equals(str(c, "id")));
            db.t("comments").remove(c);
        }
        drop(db, "likes", l -> kind.equals(str(l, "kind")) && str(l, "item_id").equals(str(item, "id")));
    }

    static void drop(Db db, String table, java.util.function.Predicate<JsonObject> p) {
        for (JsonObject o : db.all(table, p)) db.t(table).remove(o);
    }

    /** A message-centre entry (home's messages table): msgtype "5" @me, "6" a comment; from_id names the post or diary. */
    static void message(Db db, String userId, String type, String title, String content, int isDiary, JsonObject item, JsonObject from) {
        db.insert("messages", obj("user_id", Integer.parseInt(userId), "msgtype", type, "title", title, "content", content,
                "create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                "explain", "", "is_diary", isDiary, "from_id", item.get("id"), "from_user_id", from.get("id"), "is_read", 0));
    }
}
