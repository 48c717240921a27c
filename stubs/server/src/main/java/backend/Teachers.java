/* Part of the backend stand-in (see ApiServer): studio reviews, teachers and universities (jobs C6–C10). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Teachers {
    /** City picks that name no city: every teacher. */
    private static final List<String> ALL_CITIES = Arrays.asList("", "全部", "全部城市", "全国", "热门城市", "最近访问");

    static void register(ApiServer s) {
        Db db = s.db;

        // C6: studio reviews (comments kind "org", item_id = studio id)
        s.on(NetUrlUtils.AGENCY_EVALUATION_LABEL, r -> {
            JsonObject o = new JsonObject();
            o.add("label", labelValues(db, "org"));
            o.add("type", labelValues(db, "org_type"));
            return o;
        });
        s.on(NetUrlUtils.COMMNET_TAB_NUM, r -> obj("label", tabs(db, reviews(db, "org", r.s("org_id")), "org")));
        s.on(NetUrlUtils.INSTITUTIONAL_REVIEW, r -> {
            JsonObject me = r.me();
            if (db.find("studios", "id", r.s("org_id")) == null) throw new ApiServer.Fail("画室不存在");
            int star = r.i("star", 0);
            if (star < 1 || star > 5) throw new ApiServer.Fail("请选择满意度");
            String content = r.need("content", "评论的内容");
            JsonObject c = db.insert("comments", obj("kind", "org", "item_id", r.s("org_id"), "user_id", me.get("id"),
                    "content", content, "pid", 0, "create_time", Common.now(), "star", star, "label", r.s("label"),
                    "images", urls(r.s("thumb")), "type", r.s("type"), "view_num", 0, "praise_num", 0));
            r.msg = "评价成功";
            return obj("id", c.get("id"));
        });
        s.on(NetUrlUtils.INSTITUTIONAL_REVIEW_LIST, r -> ApiServer.page(r,
                cards(db, r, filter(reviews(db, "org", r.s("org_id")), r.s("type"), "org")), 10));
        s.on(NetUrlUtils.LIKE_SETE_SCHOOL, r -> {
            Common.like(db, r, "comment", review(db, r.s("comment_id"), "org"));
            return null;
        });
        s.on(NetUrlUtils.SCHOOL_EVALUATE_DETAIL, r -> detail(db, r, "org"));
        s.on(NetUrlUtils.REPLAY_COMMENT_SCHOOL, r -> reply(db, r, "org"));

        // C7, C8: famous teachers
        s.on(NetUrlUtils.FAMOUSE_SORT, r -> db.t("teacher_sorts"));
        s.on(NetUrlUtils.MASTERS_LIST, r -> {
            String city = r.s("address_name");
            List<JsonObject> list = db.all("teachers", t -> (r.s("cate_id").isEmpty() || r.s("cate_id").equals(str(t, "cate_id")))
                    && (r.s("org_id").isEmpty() || r.s("org_id").equals(str(t, "org_id")))
                    && (ALL_CITIES.contains(city) || !str(t, "address_name").isEmpty()
                    && (str(t, "address_name").startsWith(city) || city.startsWith(str(t, "address_name")))));
            list.sort(Comparator.comparingInt((JsonObject t) -> -fans(db, str(t, "user_id"))).thenComparingInt(t -> t.get("id").getAsInt()));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject t : list) {
                JsonObject u = db.find("users", "id", str(t, "user_id"));
                if (u == null) continue;
                JsonObject c = pick(t, "title", "chief_desc", "teaching_desc", "label");
                c.add("id", u.get("id"));
                c.add("head_img", u.get("head_img"));
                c.add("user_nickname", u.get("user_nickname"));
                c.addProperty("graduate", str(t, "graduate").isEmpty() ? str(u, "graduate") : str(t, "graduate"));
                c.addProperty("is_hidden", str(t, "is_hidden").isEmpty() ? 0 : t.get("is_hidden").getAsInt());
                cards.add(c);
            }
            return ApiServer.page(r, cards, 10).get("data");
        });
        s.on(NetUrlUtils.MASTERS_HOME_PAGE, r -> {
            JsonObject u = db.find("users", "id", r.need("user_id", "名师"));
            if (u == null) throw new ApiServer.Fail("名师不存在");
            String uid = str(u, "id");
            JsonObject t = db.find("teachers", "user_id", uid);
            t = t == null ? new JsonObject() : t;
            List<JsonObject> reviews = reviews(db, "teacher", uid);
            JsonObject teacher = pick(u, "id", "head_img", "user_name", "user_nickname");
            teacher.addProperty("sex", str(u, "sex").isEmpty() ? 0 : u.get("sex").getAsInt());
            JsonObject page = db.find("teacher_pages", "user_id", uid);
            JsonObject detail = new JsonObject();
            for (String k : new String[]{"address_name", "desc", "graduate", "label", "teaching_desc"}) detail.addProperty(k, str(t, k));
            for (String k : new String[]{"home_image", "record", "video_introduce"}) detail.addProperty(k, page == null ? "" : str(page, k));
            if (str(t, "graduate").isEmpty()) detail.addProperty("graduate", str(u, "graduate"));
            detail.addProperty("train_num", str(t, "train_num").isEmpty() ? 0 : t.get("train_num").getAsInt());
            detail.addProperty("teach_num", str(t, "teach_num").isEmpty() ? 0 : t.get("teach_num").getAsInt());
            detail.addProperty("bean_num", fans(db, uid));
            detail.addProperty("comment_num", reviews.size());
            JsonArray labels = new JsonArray();
            for (JsonElement l : tabs(db, reviews, "teacher"))
                if (l.getAsJsonObject().get("id").getAsInt() > 2) labels.add(str(l.getAsJsonObject(), "value") + "(" + str(l.getAsJsonObject(), "num") + ")");
            detail.add("comment_label", labels);
            JsonObject o = new JsonObject();
            o.add("teacher", teacher);
            o.add("teacher_detail", detail);
            o.addProperty("is_follow", r.user != null && !Common.follows(db, r.user, uid).isEmpty() ? 1 : 0);
            o.addProperty("praise_rate", praiseRate(reviews));
            o.addProperty("share_url", "http://share.art-app.example/teacher/" + uid);
            JsonArray courses = new JsonArray();
            for (JsonObject g : db.all("goods", g -> "course".equals(str(g, "kind")) && uid.equals(str(g, "teacher_id")))) {
                JsonObject c = pick(g, "id", "name", "thumb", "shop_price", "explain");
                c.addProperty("num", str(g, "sales_sum").isEmpty() ? 0 : g.get("sales_sum").getAsInt());
                courses.add(c);
            }
            o.add("teacher_course", courses);
            o.add("teacher_work", workCards(db, uid));
            List<JsonObject> dynamics = db.all("dynamics", d -> uid.equals(str(d, "user_id")));
            dynamics.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            JsonArray dyn = new JsonArray();
            for (JsonObject d : dynamics.subList(0, Math.min(3, dynamics.size()))) {
                JsonObject c = pick(d, "id", "content", "address", "is_video", "path", "praise_num");
                c.addProperty("create_time", date(d));
                c.addProperty("is_like", Content.liked(db, r, "dynamic", d));
                c.addProperty("comment_num", db.all("comments", m -> "dynamic".equals(str(m, "kind")) && str(m, "item_id").equals(str(d, "id"))).size());
                c.add("topic", d.has("topic") && d.get("topic").isJsonArray() ? d.get("topic") : new JsonArray());
                dyn.add(c);
            }
            o.add("teacher_dynamic", dyn);
            return o;
        });
        s.on(NetUrlUtils.TEACHER_REVIEW_WORK_LIST, r -> ApiServer.page(r, Content.asList(workCards(db, r.s("user_id"))), 10).get("data"));
        s.on(NetUrlUtils.WORK_DETAIL, r -> {
            for (JsonObject w : works(db, r.s("user_id"))) {
                if (!str(w, "title").equals(r.s("cate"))) continue;
                JsonArray paths = new JsonArray();
                for (JsonElement i : w.getAsJsonArray("image")) paths.add(str(i.getAsJsonObject(), "path"));
                return paths;
            }
            throw new ApiServer.Fail("作品不存在");
        });

        // C8, C9: teacher reviews (comments kind "teacher", item_id = the teacher's users id)
        s.on(NetUrlUtils.GETCOMMENT_TAB_NUM, r -> {
            List<JsonObject> reviews = reviews(db, "teacher", r.s("teacher_id"));
            int stars = 0;
            for (JsonObject c : reviews) stars += c.get("star").getAsInt();
            JsonObject o = obj("praise_star", reviews.isEmpty() ? 0 : Math.round((float) stars / reviews.size()));
            o.add("label", tabs(db, reviews, "teacher"));
            return o;
        });
        s.on(NetUrlUtils.TEACHER_REVIEW_LIST, r -> ApiServer.page(r,
                cards(db, r, filter(reviews(db, "teacher", r.s("user_id")), r.s("type"), "teacher")), 10));
        s.on(NetUrlUtils.TEACHER_REVIEW_COMMENT_TAB, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement v : labelValues(db, "teacher")) out.add(obj("value", v.getAsString()));
            return out;
        });
        s.on(NetUrlUtils.TEACHER_REVIEW_COMMENT, r -> {
            JsonObject me = r.me();
            JsonObject teacher = db.find("users", "id", r.s("teacher_id"));
            if (teacher == null || db.find("teachers", "user_id", r.s("teacher_id")) == null) throw new ApiServer.Fail("名师不存在");
            if (Account.same(teacher, "id", me)) throw new ApiServer.Fail("不能评价自己");
            int star = r.i("grade", 0);
            if (star < 1 || star > 5) throw new ApiServer.Fail("请选择满意度");
            String content = r.need("content", "评价内容");
            JsonObject c = db.insert("comments", obj("kind", "teacher", "item_id", teacher.get("id"), "user_id", me.get("id"),
                    "content", content, "pid", 0, "create_time", Common.now(), "star", star, "label", r.s("label"),
                    "images", urls(r.s("images")), "view_num", 0, "praise_num", 0));
            r.msg = "评价成功";
            return obj("id", c.get("id"));
        });
        s.on(NetUrlUtils.TEACHER_EVALUATE_DETAIL, r -> detail(db, r, "teacher"));
        s.on(NetUrlUtils.REPLAY_COMMENT, r -> reply(db, r, "teacher"));

        // C10: universities
        s.on(NetUrlUtils.UNIVERSITY_CLASSIFICATION, r -> db.t("university_areas"));
        s.on(NetUrlUtils.UNIVERSITY_SCHOOL_LIST, r -> {
            JsonObject area = db.find("university_areas", "id", r.s("area"));
            if (area == null && !r.s("area").isEmpty())
                for (JsonObject a : db.all("university_areas", a -> r.s("area").startsWith(str(a, "shortname")))) area = a;
            String areaId = area == null || "推荐".equals(str(area, "shortname")) ? "" : str(area, "id");
            List<JsonObject> list = db.all("universities", u -> (areaId.isEmpty() || areaId.equals(str(u, "area")))
                    && str(u, "title").contains(r.s("search")));
            list.sort(Comparator.comparingInt(u -> -u.get("popularity").getAsInt()));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : list) cards.add(pick(u, "id", "title", "logo", "popularity", "content", "link", "skip_type"));
            return ApiServer.page(r, cards, 10);
        });
        s.on(NetUrlUtils.UNIVERSITY_DETAIL, r -> {
            JsonObject u = db.find("universities", "id", r.s("id"));
            if (u == null) throw new ApiServer.Fail("院校不存在");
            if (r.i("page", 1) == 1) u.addProperty("popularity", u.get("popularity").getAsInt() + 1);
            JsonObject o = pick(u, "id", "title", "introduce", "image", "photos", "double_one", "emphasis", "feature", "a_plus", "major");
            List<JsonObject> comments = db.all("comments", c -> "university".equals(str(c, "kind")) && str(c, "item_id").equals(str(u, "id")));
            comments.sort(Comparator.comparingLong(c -> -c.get("create_time").getAsLong()));
            JsonObject area = db.find("university_areas", "id", str(u, "area"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments) {
                JsonObject a = Content.author(db, c);
                rows.add(obj("id", c.get("id"), "username", str(a, "user_name").isEmpty() ? str(a, "user_nickname") : str(a, "user_name"),
                        "head_img", str(a, "head_img"), "content", str(c, "content"), "create_time", date(c),
                        "shortname", area == null ? "" : str(area, "shortname")));
            }
            o.add("comment", ApiServer.page(r, rows, 10));
            return o;
        });
        s.on(NetUrlUtils.UNIVERSITY_COMMENT, r -> {
            JsonObject me = r.me();
            if (db.find("universities", "id", r.s("id")) == null) throw new ApiServer.Fail("院校不存在");
            String content = r.need("content", "评论内容");
            db.insert("comments", obj("kind", "university", "item_id", r.s("id"), "user_id", me.get("id"),
                    "content", content, "pid", 0, "create_time", Common.now()));
            r.msg = "评论成功";
            return null;
        });
    }

    static String date(JsonObject o) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("create_time").getAsLong() * 1000));
    }

    private static JsonArray urls(String comma) {
        JsonArray a = new JsonArray();
        for (String u : comma.split(",")) if (!u.trim().isEmpty()) a.add(u.trim());
        return a;
    }

    private static int fans(Db db, String userId) {
        return db.all("follows", f -> str(f, "follow_id").equals(userId)).size();
    }

    private static JsonArray labelValues(Db db, String scope) {
        JsonArray a = new JsonArray();
        for (JsonObject l : db.all("review_labels", l -> scope.equals(str(l, "scope")))) a.add(str(l, "value"));
        return a;
    }

    /** The reviews (not replies) of a studio ("org") or a teacher ("teacher"), newest first. */
    static List<JsonObject> reviews(Db db, String kind, String itemId) {
        List<JsonObject> list = db.all("comments", c -> kind.equals(str(c, "kind")) && "0".equals(str(c, "pid")) && itemId.equals(str(c, "item_id")));
        list.sort(Comparator.comparingLong((JsonObject c) -> -c.get("create_time").getAsLong()).thenComparingInt(c -> -c.get("id").getAsInt()));
        return list;
    }

    /** The share of reviews with four stars or more, as the pages show it ("96%"); 100% while there are none. */
    static String praiseRate(List<JsonObject> reviews) {
        if (reviews.isEmpty()) return "100%";
        int good = 0;
        for (JsonObject c : reviews) if (c.get("star").getAsInt() >= 4) good++;
        return Math.round(good * 100f / reviews.size()) + "%";
    }

    private static JsonObject review(Db db, String id, String kind) {
        JsonObject c = db.find("comments", "id", id);
        if (c == null || !kind.equals(str(c, "kind")) || !"0".equals(str(c, "pid")) || !c.has("star")) throw new ApiServer.Fail("评价不存在");
        return c;
    }

    /** Every reply under a review, at any depth, oldest first. */
    private static List<JsonObject> replies(Db db, JsonObject review) {
        Set<String> thread = new HashSet<>();
        thread.add(str(review, "id"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = db.all("comments", c -> str(c, "kind").equals(str(review, "kind")) && str(c, "item_id").equals(str(review, "item_id")));
        all.sort(Comparator.comparingInt(c -> c.get("id").getAsInt()));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : all) {
                if (!thread.contains(str(c, "id")) && thread.contains(str(c, "pid"))) {
                    thread.add(str(c, "id"));
                    out.add(c);
                    grew = true;
                }
            }
        }
        out.sort(Comparator.comparingInt(c -> c.get("id").getAsInt()));
        return out;
    }

    /** The filter tabs over a list of reviews: 1 全部, 2 有图, (studios) 3 好评, then each label its reviews carry, with counts. */
    private static JsonArray tabs(Db db, List<JsonObject> reviews, String kind) {
        JsonArray tabs = new JsonArray();
        String[] fixed = "org".equals(kind) ? new String[]{"全部", "有图", "好评"} : new String[]{"全部", "有图"};
        for (int i = 0; i < fixed.length; i++)
            tabs.add(obj("id", i + 1, "value", fixed[i], "num", filter(reviews, String.valueOf(i + 1), kind).size()));
        for (JsonObject l : db.all("review_labels", l -> kind.equals(str(l, "scope")))) {
            int n = filter(reviews, str(l, "value"), kind).size();
            if (n > 0) tabs.add(obj("id", l.get("id"), "value", str(l, "value"), "num", n));
        }
        return tabs;
    }

    /** Reviews that a tab shows: "1" (or none) all, "2" with pictures, "3" (studios) four stars or more, else a label's value. */
    private static List<JsonObject> filter(List<JsonObject> reviews, String type, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : reviews) {
            boolean keep;
            if (type.isEmpty() || "1".equals(type)) keep = true;
            else if ("2".equals(type)) keep = c.has("images") && c.getAsJsonArray("images").size() > 0;
            else if ("3".equals(type) && "org".equals(kind)) keep = c.get("star").getAsInt() >= 4;
            else keep = ("," + str(c, "label") + ",").contains("," + type + ",");
            if (keep) out.add(c);
        }
        return out;
    }

    /** Reviews as the lists show them (StudioHomePageCommentBean, FamouseTeacherBean). */
    private static List<JsonObject> cards(Db db, ApiServer.Req r, List<JsonObject> reviews) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : reviews) {
            JsonObject o = pick(c, "id", "user_id", "star", "content", "images", "type");
            JsonObject u = Content.author(db, c);
            o.add("user", u);
            o.addProperty("user_name", str(u, "user_name"));
            o.addProperty("head_img", str(u, "head_img"));
            o.addProperty("tag", str(c, "label"));
            o.addProperty("create_time", date(c));
            o.addProperty("is_like", Content.liked(db, r, "comment", c));
            o.addProperty("like_num", str(c, "praise_num").isEmpty() ? 0 : c.get("praise_num").getAsInt());
            o.addProperty("view_num", str(c, "view_num").isEmpty() ? 0 : c.get("view_num").getAsInt());
            o.addProperty("comment_num", replies(db, c).size());
            out.add(o);
        }
        return out;
    }

    /** One review with its replies (StudioCommentDetailBean); each look counts a view. */
    private static JsonObject detail(Db db, ApiServer.Req r, String kind) {
        JsonObject c = review(db, r.need("id", "评价"), kind);
        c.addProperty("view_num", (str(c, "view_num").isEmpty() ? 0 : c.get("view_num").getAsInt()) + 1);
        JsonObject o = pick(c, "id", "content", "star", "images", "view_num");
        o.add("user", Content.author(db, c));
        o.addProperty("label", str(c, "label"));
        o.addProperty("create_time", date(c));
        o.addProperty("is_like", Content.liked(db, r, "comment", c));
        o.addProperty("praise_num", str(c, "praise_num").isEmpty() ? 0 : c.get("praise_num").getAsInt());
        List<JsonObject> replies = replies(db, c);
        JsonArray rows = new JsonArray();
        for (JsonObject m : replies) {
            JsonObject row = pick(m, "id", "content");
            row.add("comment_id", m.get("pid"));
            row.add("user", Content.author(db, m));
            JsonObject to = str(m, "pid").equals(str(c, "id")) ? null : db.find("comments", "id", str(m, "pid"));
            if (to != null) row.add("to_user", pick(Content.author(db, to), "id", "user_name", "user_nickname"));
            row.addProperty("create_time", date(m));
            row.addProperty("is_like", Content.liked(db, r, "comment", m));
            row.addProperty("praise_num", str(m, "praise_num").isEmpty() ? 0 : m.get("praise_num").getAsInt());
            rows.add(row);
        }
        o.addProperty("comment_total", replies.size());
        o.add("comment", rows);
        return o;
    }

    /** A reply (type 1) to the review "id", or (type 2) to its reply "comment_id". */
    private static Object reply(Db db, ApiServer.Req r, String kind) {
        JsonObject me = r.me();
        JsonObject c = review(db, r.s("id"), kind);
        String content = r.need("content", "回复内容");
        JsonObject to = c;
        if ("2".equals(r.s("type"))) {
            to = null;
            for (JsonObject m : replies(db, c)) if (str(m, "id").equals(r.s("comment_id"))) to = m;
            if (to == null) throw new ApiServer.Fail("回复的评论不存在");
        }
        db.insert("comments", obj("kind", kind, "item_id", c.get("item_id"), "user_id", me.get("id"), "content", content,
                "pid", to.get("id"), "create_time", Common.now(), "praise_num", 0));
        r.msg = "回复成功";
        return null;
    }

    /** A teacher's works groups as the teacher saved them on their page (teacher_pages, mine's I3): [{title, image [{id, path}]}]. */
    private static List<JsonObject> works(Db db, String userId) {
        JsonObject page = db.find("teacher_pages", "user_id", userId);
        return page == null || !page.has("works") ? new ArrayList<>() : Content.asList(page.getAsJsonArray("works"));
    }

    /** The works groups as the lists show them (WorksFragmentBean and the home page's teacher_work). */
    private static JsonArray workCards(Db db, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject w : works(db, userId)) {
            JsonArray images = w.getAsJsonArray("image");
            String cover = images.size() > 0 ? str(images.get(0).getAsJsonObject(), "path") : "";
            out.add(obj("user_id", userId, "title", str(w, "title"), "image", cover, "thumb", cover,
                    "total_num", images.size(), "num", images.size()));
        }
        return out;
    }
}
