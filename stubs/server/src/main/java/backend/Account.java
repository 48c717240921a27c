/* Part of the backend stand-in (see ApiServer): codes, registration, login, password and profile. */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Db.obj;
import static backend.Db.pick;

class Account {
    /** The last SMS code sent to each mobile. */
    static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.GET_CODE, r -> {
            String mobile = r.need("mobile", "手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            r.msg = "验证码已发送";
            return obj("code", code);
        });
        s.on(NetUrlUtils.REGISTER, r -> {
            String mobile = r.need("mobile", "手机号");
            checkCode(r);
            if (r.s("password").length() < 6) throw new ApiServer.Fail("密码不能少于6位");
            if (db.find("users", "mobile", mobile) != null) throw new ApiServer.Fail("该手机号已注册");
            JsonObject u = db.insert("users", obj("mobile", mobile, "password", r.s("password"), "role", 0,
                    "user_nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "user_name", "", "head_img", "",
                    "school", "", "class_grade", "", "invite_code", r.s("invite_code"), "create_time", System.currentTimeMillis() / 1000));
            u.addProperty("im_id", "msd" + u.get("id").getAsInt());
            r.msg = "注册成功";
            return login(u);
        });
        s.on(NetUrlUtils.PASS_LOGIN, r -> {
            JsonObject u = db.find("users", "mobile", r.need("mobile", "手机号"));
            if (u == null || !u.get("password").getAsString().equals(r.s("password"))) throw new ApiServer.Fail("账号或密码错误");
            r.msg = "登录成功";
            return login(u);
        });
        s.on(NetUrlUtils.CODE_LOGIN, r -> {
            checkCode(r);
            JsonObject u = db.find("users", "mobile", r.s("mobile"));
            if (u == null) throw new ApiServer.Fail("该手机号未注册");
            r.msg = "登录成功";
            return login(u);
        });
        ApiServer.Handler reset = r -> {
            if (r.p.containsKey("old_password")) return change(r);
            checkCode(r);
            JsonObject u = db.find("users", "mobile", r.s("mobile"));
            if (u == null) throw new ApiServer.Fail("该手机号未注册");
            if (r.s("password").length() < 6) throw new ApiServer.Fail("密码不能少于6位");
            u.addProperty("password", r.s("password"));
            r.msg = "密码重置成功";
            return null;
        };
        s.on(NetUrlUtils.FORGOT_PASSWORD, reset);
        s.on(NetUrlUtils.TO_RESET_YOUR_PASSWORD, reset);
        s.on(NetUrlUtils.REGISTER_STUDENTS, r -> {
            JsonObject u = r.me();
            u.addProperty("role", 0);
            for (String k : new String[]{"user_nickname", "graduate", "class_grade"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            if (!r.s("graduate").isEmpty()) u.addProperty("school", r.s("graduate"));
            return null;
        });
        s.on(NetUrlUtils.GET_CLASS, r -> db.t("grades"));
        s.on(NetUrlUtils.MESSAGE_CENTER_NUM, r -> {
            String me = r.me().get("id").getAsString();
            int[] n = new int[3];
            for (JsonObject m : db.all("messages", m -> m.get("user_id").getAsString().equals(me) && m.get("is_read").getAsInt() == 0)) {
                String t = m.get("msgtype").getAsString();
                n["4".equals(t) ? 0 : "5".equals(t) ? 1 : 2]++;
            }
            return obj("sys_num", n[0], "all_me", n[1], "comment_num", n[2]);
        });
        s.on(NetUrlUtils.GET_USER_INFORMATION, r -> {
            JsonObject u = r.target(db);
            JsonObject o = u.deepCopy();
            o.remove("password");
            o.remove("user_token");
            return o;
        });
        s.on(NetUrlUtils.REGIST_UMENG, r -> {
            r.me().addProperty("device_token", r.s("device_token"));
            return null;
        });
        // Staff and teachers without an application pass by their role; an applicant shows as a teacher whose
        // application decides the status (0 pending, 1 passed, 2 rejected); a student has nothing under review.
        s.on(NetUrlUtils.AUTHEBTICATION_VALIAATION, r -> {
            int role = r.me().get("role").getAsInt();
            JsonObject a = Mine.application(db, r.user);
            if (role == 3) return obj("status", 1, "verify", 1, "title", "运营工作人员", "msg", "");
            if (a == null) return role == 0 ? obj("status", 0, "verify", 0, "title", "学生", "msg", "")
                    : obj("status", 1, "verify", 1, "title", "名师", "msg", "已通过名师认证");
            int status = a.get("status").getAsInt();
            String msg = !Content.str(a, "msg").isEmpty() ? Content.str(a, "msg")
                    : status == 0 ? "你的名师认证已提交，请耐心等待审核" : status == 1 ? "已通过名师认证" : "名师认证未通过，请修改后重新提交";
            return obj("status", status, "verify", status == 0 ? 0 : 1, "title", "名师", "msg", msg);
        });
        s.on(NetUrlUtils.GEREN_ZHUYE_PAGE, r -> {
            JsonObject u = r.target(db);
            String id = u.get("id").getAsString();
            JsonObject o = pick(u, "id", "im_id", "user_nickname", "user_name", "head_img", "autograph", "role");
            o.addProperty("user_id", u.get("id").getAsInt());
            o.addProperty("background_img", u.has("background_url") ? u.get("background_url").getAsString() : "");
            o.addProperty("is_follow", r.user != null && db.all("follows", f -> same(f, "user_id", r.user) && f.get("follow_id").getAsString().equals(id)).size() > 0 ? 1 : 0);
            o.addProperty("fans_count", db.all("follows", f -> f.get("follow_id").getAsString().equals(id)).size());
            o.addProperty("follow_count", db.all("follows", f -> f.get("user_id").getAsString().equals(id)).size());
            o.addProperty("dynamic_count", db.all("dynamics", d -> d.get("user_id").getAsString().equals(id)).size());
            int likes = 0;
            for (JsonObject d : db.all("diaries", d -> d.get("user_id").getAsString().equals(id))) {
                likes += d.get("praise_num").getAsInt() + db.all("diary_collects", c -> Content.str(c, "diary_id").equals(Content.str(d, "id"))).size();
            }
            o.addProperty("like_collection_count", likes);
            o.addProperty("comment_num", db.all("comments", c -> Content.str(c, "user_id").equals(id)).size());
            o.addProperty("train_num", Mine.students(db, u).size());
            o.addProperty("remark", Social.remark(db, r.user, id));
            o.addProperty("share_url", "http://share.art-app.example/user/" + id);
            return o;
        });
        s.on(NetUrlUtils.GET_FRIENDS_INFO, r -> {
            JsonArray out = new JsonArray();
            for (String im : r.s("im_id").split(",")) {
                JsonObject u = db.find("users", "im_id", im.trim());
                if (u == null) continue;
                JsonObject o = pick(u, "id", "user_name", "user_nickname", "role", "im_id", "head_img");
                String uid = u.get("id").getAsString();
                boolean friend = r.user != null && db.all("follows", f -> same(f, "user_id", r.user) && f.get("follow_id").getAsString().equals(uid)).size() > 0;
                String remark = Social.remark(db, r.user, uid);
                o.addProperty("remark", remark.isEmpty() ? Content.str(u, "user_nickname") : remark);
                o.addProperty("is_friend", friend ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.on(NetUrlUtils.USER_GET_OOS, r -> {
            r.me();
            return obj("domain", "http://oss.art-app.example", "bucket", "meishudou", "AccessKeyId", "local",
                    "AccessKeySecret", "local", "SecurityToken", UUID.randomUUID().toString());
        });
    }

    /** A logged-in user's change of password: the old one, then the new one. */
    private static Object change(ApiServer.Req r) {
        JsonObject u = r.me();
        if (!u.get("password").getAsString().equals(r.s("old_password"))) throw new ApiServer.Fail("原密码错误");
        if (r.s("password").length() < 6) throw new ApiServer.Fail("密码不能少于6位");
        u.addProperty("password", r.s("password"));
        r.msg = "密码修改成功";
        return null;
    }

    static boolean same(JsonObject rec, String key, JsonObject user) {
        return rec.get(key).getAsString().equals(user.get("id").getAsString());
    }

    static void checkCode(ApiServer.Req r) {
        String code = codes.get(r.s("mobile"));
        if (code == null || !code.equals(r.s("code"))) throw new ApiServer.Fail("验证码错误");
    }

    /** A new token for the user, and the reply UserUtils.saveData reads. */
    private static JsonObject login(JsonObject u) {
        u.addProperty("user_token", UUID.randomUUID().toString().replace("-", ""));
        return obj("userinfo", pick(u, "id", "user_token", "im_id", "head_img", "user_nickname", "user_name", "mobile", "role"));
    }
}
