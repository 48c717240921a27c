/* Part of the backend stand-in (see ApiServer): follows, likes, comments, reports, uploads and other endpoints that several areas call. */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Common {

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.MARK_PERSON, r -> {
            JsonObject target = db.find("users", "id", r.need("user_id", "关注的用户"));
            if (target == null) throw new ApiServer.Fail("用户不存在");
            List<JsonObject> mine = follows(db, r.me(), str(target, "id"));
            if (mine.isEmpty()) {
                db.insert("follows", obj("user_id", r.me().get("id"), "follow_id", target.get("id"), "create_time", now()));
                r.msg = "关注成功";
            } else {
                db.t("follows").remove(mine.get(0));
                r.msg = "已取消关注";
            }
            return null;
        });
        s.on(NetUrlUtils.IS_FOUFOUS, r -> obj("is_follow", follows(db, r.me(), r.s("user_id")).isEmpty() ? 0 : 1));
        s.on(NetUrlUtils.DIARY_LIKES, r -> {
            JsonObject diary = db.find("diaries", "id", r.need("id", "日记"));
            if (diary == null) throw new ApiServer.Fail("日记不存在");
            like(db, r, "diary", diary);
            return null;
        });
        s.on(NetUrlUtils.LIKE_DIARY_CONNTE, r -> {
            like(db, r, "comment", comment(db, r.s("comment_id")));
            return null;
        });
        s.on(NetUrlUtils.LIKE_SETE, r -> {
            like(db, r, "comment", comment(db, r.s("comment_id")));
            return null;
        });
        s.on(NetUrlUtils.DELETE_COCMMET, r -> {
            JsonObject c = comment(db, r.s("id"));
            if (!str(c, "kind").equals("course".equals(r.s("type")) ? "goods" : r.s("type"))) throw new ApiServer.Fail("评论不存在"); // course reviews are kind goods
            if (!Account.same(c, "user_id", r.me())) throw new ApiServer.Fail("只能删除自己的评论");
            db.t("comments").remove(c);
            for (JsonObject reply : db.all("comments", m -> str(m, "pid").equals(str(c, "id")))) db.t("comments").remove(reply);
            r.msg = "删除成功";
            return null;
        });
        s.on(NetUrlUtils.USER_LIST, r -> {
            JsonObject me = r.user;
            List<JsonObject> users = db.all("users", u -> (me == null || !str(u, "id").equals(str(me, "id")))
                    && (str(u, "user_nickname").contains(r.s("search")) || str(u, "user_name").contains(r.s("search"))));
            JsonArray cards = new JsonArray();
            for (JsonObject u : users) {
                JsonObject c = pick(u, "id", "head_img", "user_name", "user_nickname", "role", "im_id");
                boolean follow = me != null && !follows(db, me, str(u, "id")).isEmpty();
                c.addProperty("remark", me == null ? "" : Social.remark(db, me, str(u, "id")));
                c.addProperty("is_follow", follow ? 1 : 0);
                c.addProperty("is_friend", follow && !follows(db, u, str(me, "id")).isEmpty() ? 1 : 0);
                cards.add(c);
            }
            return ApiServer.page(r, Content.asList(cards), 10);
        });
        s.on(NetUrlUtils.UPLOADE_PHTOE, r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (byte[] file : r.files.getOrDefault("file[]", java.util.Collections.emptyList())) {
                JsonObject f = db.insert("files", obj("user_id", me.get("id")));
                String path = "http://api.art-app.example/uploads/" + f.get("id").getAsInt();
                s.objects.put("api.art-app.example/uploads/" + f.get("id").getAsInt(), file);
                f.addProperty("path", path);
                f.addProperty("thumb", path);
                out.add(f);
            }
            if (out.size() == 0) throw new ApiServer.Fail("请选择图片");
            r.msg = "上传成功";
            return out;
        });
        s.on(NetUrlUtils.AGREEMENT, r -> db.t("agreement").get(0));
        s.on(NetUrlUtils.GET_CUSTOMER_SERVICE, r -> {
            JsonObject studio = db.find("studios", "id", r.s("org_id"));
            JsonObject owner = studio == null ? null : db.find("users", "id", str(studio, "user_id"));
            if (owner == null) return db.t("customer_service").get(0);
            return obj("im_id", str(owner, "im_id"), "nickname", str(studio, "name"), "avatar", str(owner, "head_img"));
        });
        s.on(NetUrlUtils.GET_REPORT_INFO, r -> db.t("report_reasons"));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The caller's follow of a user, as a list of none or one. */
    static List<JsonObject> follows(Db db, JsonObject me, String userId) {
        return db.all("follows", f -> Account.same(f, "user_id", me) && str(f, "follow_id").equals(userId));
    }

    static JsonObject comment(Db db, String id) {
        JsonObject c = db.find("comments", "id", id);
        if (c == null) throw new ApiServer.Fail("评论不存在");
        return c;
    }

    /** Likes (type 1) or unlikes (type 2) an item for the caller; its praise_num follows the change. */
    static void like(Db db, ApiServer.Req r, String kind, JsonObject item) {
        JsonObject me = r.me();
        List<JsonObject> mine = db.all("likes", l -> kind.equals(str(l, "kind")) && str(l, "item_id").equals(str(item, "id")) && Account.same(l, "user_id", me));
        int praise = item.has("praise_num") ? item.get("praise_num").getAsInt() : 0;
        if ("2".equals(r.s("type"))) {
            if (!mine.isEmpty()) {
                db.t("likes").remove(mine.get(0));
                item.addProperty("praise_num", praise - 1);
            }
            r.msg = "已取消点赞";
        } else {
            if (mine.isEmpty()) {
                db.insert("likes", obj("kind", kind, "item_id", item.get("id"), "user_id", me.get("id")));
                item.addProperty("praise_num", praise + 1);
            }
            r.msg = "点赞成功";
        }
    }
}
