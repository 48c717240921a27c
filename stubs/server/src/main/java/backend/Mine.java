/* Part of the backend stand-in (see ApiServer): identity choice, teacher certification and my centre (jobs A4, A5, I1–I6). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

class Mine {

    static void register(ApiServer s) {
        Db db = s.db;

        // A5: the certification form as the caller last sent it, for editing after a rejection.
        s.on(NetUrlUtils.GET_AUTHENTICATION_DATA, r -> {
            JsonObject a = application(db, r.me());
            if (a == null) a = new JsonObject();
            JsonObject studio = db.find("studios", "id", str(a, "org_id"));
            return obj("role", "1".equals(str(a, "is_org")) ? 2 : a.has("is_org") ? 1 : 0,
                    "org_id", a.has("org_id") ? a.get("org_id").getAsInt() : 0, "org_name", studio == null ? "" : str(studio, "name"),
                    "name", str(a, "name"), "schoole", str(a, "graduate"), "province", str(a, "province"),
                    "real_head", obj("path", str(a, "real_head")), "teacher_certification", obj("path", str(a, "teacher_certification")),
                    "employees_card", obj("path", str(a, "employees_card")));
        });
        // A5: files or refiles the caller's application; it waits for review (status 0).
        s.on(NetUrlUtils.TO_BECOME_A_TEACHER, r -> {
            JsonObject me = r.me();
            JsonObject a = application(db, me);
            boolean isOrg = "1".equals(r.s("is_org"));
            String name = r.need("name", "你的名字");
            if (isOrg && db.find("studios", "id", r.s("org_id")) == null) throw new ApiServer.Fail("请选择你的画室机构");
            String[][] photos = {{"real_head", "头像"}, {"teacher_certification", "教师资格证"}, {"employees_card", "教师工作证"}};
            for (String[] p : photos) {
                if (r.s(p[0]).isEmpty() && (a == null || str(a, p[0]).isEmpty())) throw new ApiServer.Fail("请上传你的" + p[1]);
            }
            String province = r.need("province", "你的省份");
            String graduate = r.need("graduate", "你的毕业院校");
            if (a == null) a = db.insert("applications", obj("user_id", me.get("id").getAsInt()));
            for (String[] p : photos) if (!r.s(p[0]).isEmpty()) a.addProperty(p[0], r.s(p[0]));
            a.addProperty("is_org", isOrg ? 1 : 0);
            a.addProperty("org_id", isOrg ? r.i("org_id", 0) : 0);
            a.addProperty("name", name);
            a.addProperty("province", province);
            a.addProperty("graduate", graduate);
            a.addProperty("status", 0);
            a.addProperty("msg", "");
            a.addProperty("create_time", System.currentTimeMillis() / 1000);
            r.msg = "提交成功，请等待审核";
            return null;
        });

        // I2: the profile form; graduate is the school the profile shows.
        s.on(NetUrlUtils.UPLOADE_MINE_INFOMATION, r -> {
            JsonObject me = r.me();
            if (r.p.containsKey("user_nickname")) me.addProperty("user_nickname", r.need("user_nickname", "昵称"));
            for (String k : new String[]{"background_url", "head_img", "sex", "autograph", "class_grade"}) {
                if (r.p.containsKey(k)) me.addProperty(k, r.s(k));
            }
            if (!r.s("graduate").isEmpty()) {
                me.addProperty("graduate", r.s("graduate"));
                me.addProperty("school", r.s("graduate"));
            }
            if (r.p.containsKey("mobile")) {
                Account.checkCode(r);
                if (db.find("users", "mobile", r.s("mobile")) != null) throw new ApiServer.Fail("该手机号已注册");
                me.addProperty("mobile", r.s("mobile"));
            }
            r.msg = "修改成功";
            return null;
        });

        // I3: the teacher's page: cover image, intro video, record and works.
        s.on(NetUrlUtils.GET_PERFECT_INFORMATION, r -> {
            JsonObject page = db.find("teacher_pages", "user_id", r.me().get("id").getAsString());
            if (page == null) return obj("home_image", obj("path", ""), "video_introduce", "", "works", new JsonArray());
            JsonObject o = pick(page, "video_introduce", "record", "works");
            o.add("home_image", obj("path", str(page, "home_image")));
            return o;
        });
        s.on(NetUrlUtils.SET_PERFECT_INFORMATION, r -> {
            JsonObject me = r.me();
            if (me.get("role").getAsInt() != 1 && me.get("role").getAsInt() != 2) throw new ApiServer.Fail("仅认证名师可完善资料");
            JsonArray works = new JsonArray();
            if (!r.s("works").isEmpty()) {
                for (JsonElement e : JsonParser.parseString(r.s("works")).getAsJsonArray()) {
                    JsonArray images = new JsonArray();
                    for (String img : str(e.getAsJsonObject(), "image").split(",")) {
                        if (img.trim().isEmpty()) continue;
                        // An upload id (UPLOADE_PHTOE) or the image's URL.
                        JsonObject f = img.trim().matches("\\d+") ? db.find("files", "id", img.trim()) : null;
                        images.add(f != null ? obj("id", str(f, "id"), "path", str(f, "path")) : obj("id", "", "path", img.trim()));
                    }
                    works.add(obj("title", str(e.getAsJsonObject(), "title"), "image", images));
                }
            }
            JsonObject page = db.find("teacher_pages", "user_id", me.get("id").getAsString());
            if (page == null) page = db.insert("teacher_pages", obj("user_id", me.get("id").getAsInt()));
            page.addProperty("home_image", r.s("home_image"));
            page.addProperty("video_introduce", r.s("video_introduce"));
            page.addProperty("record", r.s("record"));
            page.add("works", works);
            r.msg = "保存成功";
            return null;
        });

        // I4: the course sign-ups of the caller's courses (its studio's, or its own as teacher).
        s.on(NetUrlUtils.STUDENT_INFORMATION, r -> {
            String official = "1".equals(r.s("is_official")) ? "1" : "0";
            List<JsonObject> found = students(db, r.me());
            found.removeIf(g -> !official.equals("1".equals(str(g, "is_official")) ? "1" : "0")
                    || !(str(g, "real_name") + str(g, "phone")).contains(r.s("search")));
            found.sort(Comparator.comparingLong(g -> -g.get("create_time").getAsLong()));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : found) {
                JsonObject u = db.find("users", "id", str(g, "user_id"));
                JsonObject course = db.find("goods", "id", str(g, "goods_id"));
                JsonObject o = pick(g, "id", "real_name", "phone", "sex", "school");
                o.addProperty("mobile", str(g, "phone"));
                o.addProperty("name", course == null ? "" : str(course, "name"));
                o.addProperty("course_time", course == null ? "" : str(course, "explain"));
                o.addProperty("create_time", "报名时间：" + date(g, "yyyy-MM-dd HH:mm"));
                o.addProperty("head_img", u == null ? "" : str(u, "head_img"));
                o.addProperty("class_grade", u == null ? "" : str(u, "class_grade"));
                o.addProperty("role", u == null ? 0 : u.get("role").getAsInt());
                o.addProperty("intention", intention(g));
                list.add(o);
            }
            return ApiServer.page(r, list, 10).get("data");
        });
        s.on(NetUrlUtils.STUDENT_DETAILS, r -> {
            JsonObject g = student(db, r);
            JsonObject u = db.find("users", "id", str(g, "user_id"));
            JsonObject course = db.find("goods", "id", str(g, "goods_id"));
            JsonObject o = pick(g, "real_name", "phone", "qq", "wx", "school", "province", "coures_info", "academic_info", "shop_price");
            o.addProperty("sex", "1".equals(str(g, "sex")) || "男".equals(str(g, "sex")) ? 1 : 2);
            o.addProperty("name", course == null ? "" : str(course, "name"));
            o.addProperty("thumb", course == null ? "" : str(course, "thumb"));
            if (str(g, "shop_price").isEmpty()) o.addProperty("shop_price", course == null ? "" : str(course, "shop_price"));
            o.addProperty("class_grade", u == null ? "" : str(u, "class_grade"));
            o.addProperty("role", u == null ? 0 : u.get("role").getAsInt());
            o.addProperty("remark", str(g, "remark"));
            o.addProperty("is_official", "1".equals(str(g, "is_official")) ? 1 : 0);
            o.addProperty("status", str(g, "status").isEmpty() ? 0 : g.get("status").getAsInt());
            return o;
        });
        s.on(NetUrlUtils.MODIFY_LEARNING_STATUS, r -> {
            student(db, r).addProperty("remark", r.s("remark"));
            r.msg = "保存成功";
            return null;
        });
        s.on(NetUrlUtils.IDENTITY_CONVERSION, r -> {
            if (!"1".equals(r.s("type")) && !"2".equals(r.s("type"))) throw new ApiServer.Fail("转换类型错误");
            JsonObject g = student(db, r);
            g.addProperty("is_official", "1".equals(r.s("type")) ? 1 : 0);
            r.msg = "1".equals(r.s("type")) ? "已转为正式学员" : "已转为意向学员";
            return null;
        });
        s.on(NetUrlUtils.TO_BE_DETERMINED_UNINTENTIONAL_SWITCH, r -> {
            if (!"1".equals(r.s("status")) && !"2".equals(r.s("status"))) throw new ApiServer.Fail("状态错误");
            student(db, r).addProperty("status", r.i("status", 0));
            r.msg = "修改成功";
            return null;
        });
        s.on(NetUrlUtils.DELETE_STUDENT, r -> {
            List<JsonObject> mine = students(db, r.me());
            List<String> ids = new ArrayList<>();
            for (String id : r.need("id", "要删除的学员").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            List<JsonObject> gone = new ArrayList<>();
            for (JsonObject g : mine) if (ids.contains(str(g, "id"))) gone.add(g);
            if (gone.size() < ids.size()) throw new ApiServer.Fail("学员不存在");
            gone.forEach(g -> db.t("registrations").remove(g));
            r.msg = "删除成功";
            return null;
        });

        // I5: the users the caller (or, for VIEW_SUBORDINATES, one of its invitees) brought in, and its commission.
        s.on(NetUrlUtils.PROMOTION_RECORD, r -> promotion(db, r, r.me()));
        s.on(NetUrlUtils.VIEW_SUBORDINATES, r -> {
            r.me();
            if (!r.s("pageNo").isEmpty()) r.p.put("page", r.s("pageNo"));
            JsonObject u = db.find("users", "id", r.s("user_id"));
            if (u == null) throw new ApiServer.Fail("用户不存在");
            return promotion(db, r, u);
        });
        s.on(NetUrlUtils.PROMOTION_RANKING, r -> {
            r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : db.all("users", u -> true)) {
                int n = invitees(db, u).size();
                if (n > 0 || u.get("role").getAsInt() == 3) {
                    double money = 0;
                    for (JsonObject m : db.all("commissions", m -> Account.same(m, "user_id", u))) money += m.get("money").getAsDouble();
                    list.add(obj("user_name", name(u), "name", str(u, "user_nickname"), "thumb", str(u, "head_img"),
                            "shop_price", String.format("%.2f", money), "sales_sum", n));
                }
            }
            list.sort(Comparator.comparingInt(o -> -o.get("sales_sum").getAsInt()));
            return list;
        });
        s.on(NetUrlUtils.COUURSE_RANKING, r -> {
            r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.all("goods", g -> "course".equals(str(g, "kind")))) {
                JsonObject teacher = db.find("users", "id", str(c, "teacher_id"));
                JsonObject studio = db.find("studios", "id", str(c, "org_id"));
                list.add(obj("user_name", studio != null ? str(studio, "name") : teacher != null ? name(teacher) : "", "name", str(c, "name"),
                        "thumb", str(c, "thumb"), "shop_price", str(c, "shop_price"),
                        "sales_sum", db.all("registrations", g -> str(g, "goods_id").equals(str(c, "id"))).size()));
            }
            list.sort(Comparator.comparingInt(o -> -o.get("sales_sum").getAsInt()));
            return list;
        });

        // I6: everyone registered, as students or as teachers (today=1: today only).
        s.on(NetUrlUtils.STATISTICS_OF_REGISTERED_STUDENTS, r -> registered(db, r, false));
        s.on(NetUrlUtils.TECHER_OF_REGISTERED_STUDENTS, r -> registered(db, r, true));
    }

    /** The user's teacher application, or null. */
    static JsonObject application(Db db, JsonObject user) {
        List<JsonObject> a = db.all("applications", x -> Account.same(x, "user_id", user));
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }

    /** Sign-ups for the teacher's own courses or for the courses of the studio the teacher runs. */
    static List<JsonObject> students(Db db, JsonObject teacher) {
        String id = teacher.get("id").getAsString();
        return db.all("registrations", g -> id.equals(str(g, "teacher_id"))
                || db.all("studios", st -> str(st, "id").equals(str(g, "org_id")) && id.equals(str(st, "user_id"))).size() > 0);
    }

    private static JsonObject student(Db db, ApiServer.Req r) {
        String id = r.need("id", "学员");
        for (JsonObject g : students(db, r.me())) if (str(g, "id").equals(id)) return g;
        throw new ApiServer.Fail("学员不存在");
    }

    private static String intention(JsonObject g) {
        if ("1".equals(str(g, "is_official"))) return "正式学员";
        return "1".equals(str(g, "status")) ? "待定" : "2".equals(str(g, "status")) ? "无意向" : "意向学员";
    }

    /** Users who signed up with the user's invite code (their id). */
    static List<JsonObject> invitees(Db db, JsonObject user) {
        return db.all("users", u -> str(u, "invite_code").equals(user.get("id").getAsString()));
    }

    static boolean today(JsonObject o) {
        if (str(o, "create_time").isEmpty()) return false;
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        return day.format(new Date(o.get("create_time").getAsLong() * 1000)).equals(day.format(new Date()));
    }

    private static String date(JsonObject o, String pattern) {
        return str(o, "create_time").isEmpty() ? "" : new SimpleDateFormat(pattern).format(new Date(o.get("create_time").getAsLong() * 1000));
    }

    private static String name(JsonObject u) {
        return str(u, "user_name").isEmpty() ? str(u, "user_nickname") : str(u, "user_name");
    }

    /** A registered user as the promotion and registration lists show one. */
    private static JsonObject person(JsonObject u) {
        JsonObject o = pick(u, "id", "mobile", "sex", "school", "class_grade");
        o.addProperty("user_name", name(u));
        o.addProperty("age", str(u, "age"));
        o.addProperty("address", str(u, "province"));
        o.addProperty("person_introduce", str(u, "autograph"));
        return o;
    }

    private static JsonObject promotion(Db db, ApiServer.Req r, JsonObject promoter) {
        List<JsonObject> people = invitees(db, promoter);
        people.sort(Comparator.comparingLong(u -> str(u, "create_time").isEmpty() ? 0 : -u.get("create_time").getAsLong()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : people) {
            JsonObject o = person(u);
            // 4: an invitee who brought in users of their own; the list opens their subordinates.
            o.addProperty("role", invitees(db, u).isEmpty() ? u.get("role").getAsInt() : 4);
            rows.add(o);
        }
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyyMM").format(c.getTime());
        double total = 0, thisMonth = 0, lastMonth = 0;
        for (JsonObject m : db.all("commissions", m -> Account.same(m, "user_id", promoter))) {
            double v = m.get("money").getAsDouble();
            String when = date(m, "yyyyMM");
            total += v;
            if (when.equals(month)) thisMonth += v;
            if (when.equals(last)) lastMonth += v;
        }
        JsonObject o = obj("user_money_total", String.format("%.2f", total), "user_money_month", String.format("%.2f", thisMonth),
                "user_money_last_month", String.format("%.2f", lastMonth), "register", people.size(),
                "register_today", (int) people.stream().filter(Mine::today).count());
        o.add("student_list", ApiServer.page(r, rows, 10).get("data"));
        return o;
    }

    private static JsonObject registered(Db db, ApiServer.Req r, boolean teachers) {
        r.me();
        List<Integer> roles = teachers ? Arrays.asList(1, 2) : Arrays.asList(0);
        List<JsonObject> all = db.all("users", u -> roles.contains(u.get("role").getAsInt()));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject u : all) {
            if ("1".equals(r.s("today")) && !today(u)) continue;
            if (!(name(u) + str(u, "user_nickname") + str(u, "mobile")).contains(r.s("search"))) continue;
            JsonObject o = person(u);
            if (teachers) {
                JsonObject a = application(db, u);
                JsonObject page = db.find("teacher_pages", "user_id", str(u, "id"));
                JsonObject t = db.find("teachers", "user_id", str(u, "id"));
                String org = a != null ? str(a, "org_id") : t != null ? str(t, "org_id") : "";
                JsonObject studio = u.get("role").getAsInt() == 2 ? db.find("studios", "id", org) : null;
                o.addProperty("graduate", str(u, "graduate"));
                o.addProperty("record", page == null ? "" : str(page, "record"));
                if (studio != null) o.add("org_info", obj("name", str(studio, "name")));
            }
            shown.add(o);
        }
        shown.sort(Comparator.comparingLong(o -> {
            JsonObject u = db.find("users", "id", str(o, "id"));
            return str(u, "create_time").isEmpty() ? 0 : -u.get("create_time").getAsLong();
        }));
        JsonObject o = obj("register", all.size(), "register_today", (int) all.stream().filter(Mine::today).count());
        o.add(teachers ? "teacher_list" : "student_list", ApiServer.page(r, shown, 10).get("data"));
        return o;
    }
}
