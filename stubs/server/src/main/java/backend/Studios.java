/* Part of the backend stand-in (see ApiServer): studios (jobs C1–C5). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Studios {
    /** The province filters that name no place: none, the summary's 推荐 tab, and the city picker's whole-country choices. */
    private static final List<String> ANY_PLACE = java.util.Arrays.asList("", "推荐", "全部", "全部城市", "全国");

    static void register(ApiServer s) {
        Db db = s.db;
        // C1: the studio lists, their area tabs, the training categories with their banners and hot activities
        s.on(NetUrlUtils.NATION_STUDIO_LIST, r -> {
            String area = place(r.s("province"));
            List<JsonObject> list = db.all("studios", o -> str(o, "name").contains(r.s("search"))
                    && (!"1".equals(r.s("is_recommend")) || "1".equals(str(o, "is_recommend")))
                    && (!"1".equals(r.s("top")) || "1".equals(str(o, "is_top")))
                    && (ANY_PLACE.contains(r.s("province")) || area.equals(place(str(o, "province"))) || area.equals(place(str(o, "city")))));
            JsonArray cards = new JsonArray();
            for (JsonObject o : list) {
                JsonObject c = pick(o, "id", "name", "address", "province", "city", "area");
                c.addProperty("pic", pic(o));
                c.addProperty("praise_rate", Teachers.praiseRate(Teachers.reviews(db, "org", str(o, "id"))));
                c.addProperty("register_num", count(db, "registrations", "org_id", o));
                c.addProperty("is_follow", follow(db, r, o) == null ? 0 : 1);
                cards.add(c);
            }
            return obj("org_list", ApiServer.page(r, Content.asList(cards), 10));
        });
        s.on(NetUrlUtils.STUDIO_CLASSIFICATION, r -> db.t("studio_areas"));
        s.on(NetUrlUtils.LIST_OF_TRAINING_CATEGORIES, r -> db.t("camp_categories"));
        s.on(NetUrlUtils.NATIONALSTUDIOACTIVITY, r -> obj("cam_list", camp(db, r.s("cam_cate_id"), "banner"),
                "hot_list", camp(db, r.s("cam_cate_id"), "hot")));
        // C2: the training places of a category, ten a page
        s.on(NetUrlUtils.TRAINING_LIST, r -> ApiServer.page(r, Content.asList(camp(db, r.s("cate_id"), "place")), 10).get("data"));

        // C3: a studio's page and its tabs
        s.on(NetUrlUtils.STUDIOHOMEHAGE, r -> {
            JsonObject o = studio(db, r.s("org_id"));
            JsonObject h = pick(o, "id", "name", "video", "phone", "province", "address", "lat", "lng", "remark", "share_url");
            for (String k : new String[]{"certification_body", "city", "area"}) h.addProperty(k, str(o, k));
            List<JsonObject> reviews = Teachers.reviews(db, "org", str(o, "id"));
            h.addProperty("pic", pic(o));
            h.add("thumb", o.has("images") ? o.get("images") : one(str(o, "thumb")));
            h.add("label", o.has("label") ? o.get("label") : new JsonArray());
            h.addProperty("star", star(reviews));
            h.addProperty("praise_rate", Teachers.praiseRate(reviews));
            h.addProperty("register_num", count(db, "registrations", "org_id", o));
            h.addProperty("fans", count(db, "org_follows", "org_id", o));
            h.addProperty("talk_num", count(db, "price_requests", "org_id", o));
            List<JsonObject> diaries = diaries(db, o);
            h.addProperty("diary", diaries.size());
            List<JsonObject> courses = db.all("goods", g -> "course".equals(str(g, "kind")) && str(g, "org_id").equals(str(o, "id")));
            int sales = 0;
            for (JsonObject g : courses) sales += num(g, "sales_sum");
            h.addProperty("sales", String.valueOf(sales));
            h.addProperty("is_follow", follow(db, r, o) == null ? 0 : 1);
            courses.sort(Comparator.comparingInt((JsonObject g) -> -num(g, "is_hot")).thenComparingInt(g -> -num(g, "sales_sum")));
            JsonArray hot = new JsonArray();
            for (JsonObject g : courses.subList(0, Math.min(3, courses.size())))
                hot.add(pick(g, "id", "name", "thumb", "shop_price", "explain", "is_hot", "is_recommend", "is_boutique", "is_new"));
            h.add("hot_course", hot);
            h.add("essence_diary", firsts(Content.diaryCards(db, r, diaries), 4));
            JsonArray team = new JsonArray();
            for (JsonObject t : db.all("teachers", t -> str(t, "org_id").equals(str(o, "id")))) {
                JsonObject u = db.find("users", "id", str(t, "user_id"));
                if (u == null) continue;
                JsonObject m = pick(u, "id", "head_img", "user_name", "user_nickname");
                m.addProperty("label", t.has("label") ? str(t, "label") : str(t, "title"));
                team.add(m);
            }
            h.add("teacher_team", team);
            h.add("recent_application", firsts(signUps(db, o), 3));
            return h;
        });
        s.on(NetUrlUtils.PAY_ATTENTION_TO_BODY, r -> {
            JsonObject o = studio(db, r.s("org_id"));
            r.me();
            JsonObject mine = follow(db, r, o);
            if (mine == null) {
                db.insert("org_follows", obj("user_id", r.me().get("id"), "org_id", o.get("id"), "create_time", Common.now()));
                r.msg = "关注成功";
            } else {
                db.t("org_follows").remove(mine);
                r.msg = "已取消关注";
            }
            return null;
        });
        s.on(NetUrlUtils.AGENCY_WORK, r -> {
            JsonObject o = studio(db, r.s("org_id"));
            JsonArray rows = new JsonArray();
            for (JsonObject w : db.all("org_works", w -> str(w, "org_id").equals(str(o, "id")))) {
                JsonArray images = w.getAsJsonArray("images");
                rows.add(obj("org_id", o.get("id"), "title", str(w, "title"),
                        "image", images.size() > 0 ? images.get(0).getAsString() : "", "total_num", images.size()));
            }
            return ApiServer.page(r, Content.asList(rows), 10).get("data");
        });
        s.on(NetUrlUtils.JIGOUWORK_DETAIL, r -> {
            for (JsonObject w : db.all("org_works", w -> str(w, "org_id").equals(r.s("org_id")) && str(w, "title").equals(r.s("cate"))))
                return w.get("images");
            throw new ApiServer.Fail("作品不存在");
        });
        s.on(NetUrlUtils.ALL_THE_BEST_DIARY, r -> ApiServer.page(r, Content.diaryCards(db, r, diaries(db, studio(db, r.s("org_id")))), 10));
        s.on(NetUrlUtils.RECENT_BAOMING, r -> ApiServer.page(r, signUps(db, studio(db, r.s("org_id"))), 10));

        // C5: a floor-price request, kept for the studio
        s.on(NetUrlUtils.TO_OBTAIN_A_FLOOR_PRICE, r -> {
            JsonObject o = studio(db, r.s("org_id"));
            JsonObject lead = obj("org_id", o.get("id"), "user_id", r.user == null ? 0 : r.user.get("id").getAsInt(),
                    "real_name", r.need("real_name", "真实姓名"), "city", r.need("city", "城市"), "grade", r.need("grade", "年级"),
                    "mobile", r.need("mobile", "手机号"), "major", r.need("major", "专业课水平"), "culture", r.need("culture", "文化课水平"),
                    "create_time", Common.now());
            if (!r.s("mobile").matches("1\\d{10}")) throw new ApiServer.Fail("请输入正确的手机号");
            db.insert("price_requests", lead);
            r.msg = "提交成功";
            return null;
        });
    }

    static JsonObject studio(Db db, String id) {
        JsonObject o = db.find("studios", "id", id);
        if (o == null) throw new ApiServer.Fail("画室不存在");
        return o;
    }

    /** A province or city as the pickers and the seed name it, without 省/市 ("北京市" and "北京" are one place). */
    private static String place(String name) {
        return name.replaceAll("[省市]$", "");
    }

    private static String pic(JsonObject o) {
        return str(o, "pic").isEmpty() ? str(o, "thumb") : str(o, "pic");
    }

    private static JsonArray one(String url) {
        JsonArray a = new JsonArray();
        if (!url.isEmpty()) a.add(url);
        return a;
    }

    private static JsonArray firsts(List<JsonObject> list, int n) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list.subList(0, Math.min(n, list.size()))) a.add(o);
        return a;
    }

    private static int num(JsonObject o, String k) {
        return str(o, k).isEmpty() ? 0 : o.get(k).getAsInt();
    }

    private static int count(Db db, String table, String key, JsonObject o) {
        return db.all(table, x -> str(x, key).equals(str(o, "id"))).size();
    }

    /** The caller's follow of a studio, or null (also when logged out). */
    private static JsonObject follow(Db db, ApiServer.Req r, JsonObject o) {
        if (r.user == null || o == null) return null;
        List<JsonObject> mine = db.all("org_follows", f -> Account.same(f, "user_id", r.user) && str(f, "org_id").equals(str(o, "id")));
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The average star to the half, as the header's stars read it ("4.5", "4"); "5" while there are none. */
    static String star(List<JsonObject> reviews) {
        if (reviews.isEmpty()) return "5";
        double sum = 0;
        for (JsonObject c : reviews) sum += c.get("star").getAsDouble();
        double half = Math.floor(sum / reviews.size() * 2) / 2;
        return half == Math.floor(half) ? String.valueOf((int) half) : String.valueOf(half);
    }

    /** The studio's published diaries, most liked first. */
    private static List<JsonObject> diaries(Db db, JsonObject o) {
        List<JsonObject> list = db.all("diaries", d -> str(d, "org_id").equals(str(o, "id")) && !"1".equals(str(d, "is_draft")));
        list.sort(Comparator.comparingInt(d -> -num(d, "praise_num")));
        return list;
    }

    /** The studio's course sign-ups, newest first, as the sign-up lists show them. */
    private static List<JsonObject> signUps(Db db, JsonObject o) {
        List<JsonObject> list = db.all("registrations", g -> str(g, "org_id").equals(str(o, "id")));
        list.sort(Comparator.comparingLong(g -> -g.get("create_time").getAsLong()));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject g : list) {
            JsonObject u = Content.author(db, g);
            rows.add(obj("head_img", str(u, "head_img"), "user_nickname", str(u, "user_nickname"), "role", str(u, "role"),
                    "shop_price", str(g, "shop_price"), "create_time", str(g, "create_time")));
        }
        return rows;
    }

    /** The items of a training category of one kind: "banner", "hot" or "place". */
    private static JsonArray camp(Db db, String cateId, String kind) {
        JsonArray a = new JsonArray();
        for (JsonElement e : db.all("camp_items", c -> str(c, "cate_id").equals(cateId) && kind.equals(str(c, "kind")))) a.add(e);
        return a;
    }
}
