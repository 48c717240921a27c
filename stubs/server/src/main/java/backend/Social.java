/* Part of the backend stand-in (see ApiServer): chat, friends, follows, user pages and my lists (jobs H1–H7, K3, I7–I11). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.Common.follows;
import static backend.Common.now;
import static backend.Content.str;
import static backend.Db.obj;
import static backend.Db.pick;

/**
 * Registers request handlers on the given ApiServer for chat checks, remarks, reports, blocking,
 * friend and follow lists, user home pages, favourites, the caller's comments and an invitation QR
 * image; each handler reads and changes rows of the server's Db tables and returns a row, a list
 * or a page of ten or twenty. A friend is a user whom the caller follows and who follows the
 * caller back, as computed by friends, and blocking someone also deletes the follow rows in both
 * directions between the two users. person and identity filter list rows by search text and role
 * before paging. The QR image is produced by a local encoder that handles only byte mode, error
 * correction L, versions 1 to 5 and mask 0, and png draws the result with a four-module quiet
 * zone.
 */
class Social {

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.ARTICAL_DETAIL, r -> {
            JsonObject n = db.find("notices", "id", r.s("id"));
            if (n == null) throw new ApiServer.Fail("文章不存在");
            n.addProperty("look_num", (n.has("look_num") ? n.get("look_num").getAsInt() : 0) + 1);
            return n;
        });
        s.on(NetUrlUtils.SENSITIVE_WORD_DETEVTION, r -> {
            for (JsonObject w : db.all("sensitive_words", w -> true))
                if (r.s("content").contains(str(w, "word"))) throw new ApiServer.Fail("内容含有敏感词，请修改后再发送");
            return null;
        });
        s.on(NetUrlUtils.PANDUAN_SHIFOUSANGE, r -> {
            JsonObject me = r.me(), other = target(db, r);
            if (blocked(db, me, str(other, "id"))) return obj("num", -2);
            if (blocked(db, other, str(me, "id"))) {
                r.msg = "对方已将你拉黑，无法发起聊天";
                return obj("num", -1);
            }
            return obj("num", friends(db, me).size());
        });
        s.on(NetUrlUtils.SETTING_REMARK, r -> {
            JsonObject me = r.me(), other = target(db, r);
            String remark = r.need("remark", "备注");
            List<JsonObject> mine = db.all("remarks", m -> Account.same(m, "user_id", me) && str(m, "target_id").equals(str(other, "id")));
            if (mine.isEmpty()) db.insert("remarks", obj("user_id", me.get("id"), "target_id", other.get("id"), "remark", remark));
            else mine.get(0).addProperty("remark", remark);
            r.msg = "备注已保存";
            return null;
        });
        s.on(NetUrlUtils.REPORT_USERS, r -> {
            JsonObject me = r.me();
            JsonObject other = db.find("users", "id", r.s("report_user_id"));
            if (other == null) throw new ApiServer.Fail("用户不存在");
            db.insert("reports", obj("kind", "user", "item_id", other.get("id"), "user_id", me.get("id"),
                    "report", r.need("report", "举报原因"), "create_time", now()));
            r.msg = "举报成功";
            return null;
        });
        s.on(NetUrlUtils.DELETE_FRIENDS, r -> {
            JsonObject me = r.me(), other = target(db, r);
            String id = str(other, "id");
            if (id.equals(str(me, "id"))) throw new ApiServer.Fail("不能拉黑自己");
            List<JsonObject> mine = db.all("blacklists", b -> Account.same(b, "user_id", me) && str(b, "block_id").equals(id));
            if (!mine.isEmpty()) {
                db.t("blacklists").remove(mine.get(0));
                r.msg = "已取消拉黑";
                return null;
            }
            db.insert("blacklists", obj("user_id", me.get("id"), "block_id", other.get("id"), "create_time", now()));
            for (JsonObject f : db.all("follows", f -> Account.same(f, "user_id", me) && str(f, "follow_id").equals(id)
                    || Account.same(f, "follow_id", me) && str(f, "user_id").equals(id))) db.t("follows").remove(f);
            r.msg = "已拉黑";
            return null;
        });
        s.on(NetUrlUtils.REMOTE_BACKE_LISTE, r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : db.all("blacklists", b -> Account.same(b, "user_id", me))) {
                JsonObject u = db.find("users", "id", str(b, "block_id"));
                if (u != null) rows.add(obj("user_id", u.get("id"), "head_img", str(u, "head_img"), "user_nickname", str(u, "user_nickname")));
            }
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.RECOMMEND_FRIENDS, r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : db.all("users", u -> !Account.same(u, "id", me) && follows(db, me, str(u, "id")).isEmpty()
                    && str(u, "user_nickname").contains(r.s("search")))) {
                JsonObject c = pick(u, "id", "head_img", "user_nickname");
                c.addProperty("is_licke", 0);
                rows.add(c);
            }
            return rows;
        });
        s.on(NetUrlUtils.MY_FANS_FOCUS, r -> {
            JsonObject me = r.me();
            boolean fans = "2".equals(r.s("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : db.all("follows", f -> Account.same(f, fans ? "follow_id" : "user_id", me))) {
                JsonObject row = person(db, me, str(f, fans ? "user_id" : "follow_id"), r);
                if (row == null || !fans && !identity(r.s("identity"), row)) continue;
                row.add("id", f.get("id"));
                row.add("fans_id", f.get("user_id"));
                row.addProperty("create_time", f.has("create_time") ? f.get("create_time").getAsLong() : 0);
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong(o -> -o.get("create_time").getAsLong()));
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.MY_FREND, r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : friends(db, me)) {
                JsonObject row = person(db, me, id, r);
                if (row != null) rows.add(row);
            }
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.PAGE_NUMBER_TONGJI, r -> {
            JsonObject me = r.me();
            return obj("friend_count", friends(db, me).size(),
                    "follow_count", db.all("follows", f -> Account.same(f, "user_id", me)).size(),
                    "fans_count", db.all("follows", f -> Account.same(f, "follow_id", me)).size());
        });
        s.on(NetUrlUtils.GET_FCOUS_INSTITUTIONS, r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : db.all("org_follows", f -> Account.same(f, "user_id", me))) {
                JsonObject o = db.find("studios", "id", str(f, "org_id"));
                if (o == null || !str(o, "name").contains(r.s("search"))) continue;
                JsonObject row = pick(o, "id", "name", "province", "address");
                for (String k : new String[]{"certification_body", "city", "area"}) row.addProperty(k, str(o, k));
                row.addProperty("cate_id", str(o, "cate_id"));
                row.addProperty("pic", o.has("pic") ? str(o, "pic") : str(o, "thumb"));
                List<JsonObject> reviews = db.all("comments", c -> "org".equals(str(c, "kind")) && str(c, "item_id").equals(str(o, "id")) && "0".equals(str(c, "pid")));
                long good = reviews.stream().filter(c -> c.has("star") && c.get("star").getAsDouble() >= 4).count();
                row.addProperty("praise_rate", reviews.isEmpty() ? "100%" : good * 100 / reviews.size() + "%");
                row.addProperty("register_num", db.all("registrations", g -> str(g, "org_id").equals(str(o, "id"))).size());
                rows.add(row);
            }
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.TA_FANS_LIST, r -> {
            JsonObject user = r.target(db);
            boolean fans = "2".equals(r.s("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : db.all("follows", f -> Account.same(f, fans ? "follow_id" : "user_id", user))) {
                JsonObject u = db.find("users", "id", str(f, fans ? "user_id" : "follow_id"));
                if (u == null) continue;
                JsonObject row = pick(u, "head_img", "user_nickname", "role");
                row.add("user_id", u.get("id"));
                row.addProperty("is_follow", r.user != null && !follows(db, r.user, str(u, "id")).isEmpty() ? 1 : 0);
                rows.add(row);
            }
            return obj("data", s.gson.toJsonTree(rows));
        });
        s.on(NetUrlUtils.HOMNE_PAGE_DIARY, r -> {
            String uid = str(r.target(db), "id");
            Predicate<JsonObject> pick;
            if ("2".equals(r.s("type"))) pick = d -> !db.all("diary_collects", c -> str(c, "user_id").equals(uid) && str(c, "diary_id").equals(str(d, "id"))).isEmpty();
            else if ("3".equals(r.s("type"))) pick = d -> liked(db, uid, "diary", d);
            else pick = d -> str(d, "user_id").equals(uid);
            List<JsonObject> list = db.all("diaries", d -> !"1".equals(str(d, "is_draft")) && pick.test(d));
            list.sort(Comparator.comparingLong(d -> -d.get("create_time").getAsLong()));
            return ApiServer.page(r, Content.diaryCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.HOMNE_PAGE_DYNAMIC, r -> {
            String uid = str(r.target(db), "id");
            List<JsonObject> list = db.all("dynamics", d -> "2".equals(r.s("type")) ? liked(db, uid, "dynamic", d) : str(d, "user_id").equals(uid));
            list.sort(Comparator.comparing((JsonObject d) -> !"1".equals(str(d, "is_top"))).thenComparingLong(d -> -d.get("create_time").getAsLong()));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject d : list) {
                JsonObject c = d.deepCopy();
                JsonObject u = Content.author(db, d);
                for (String k : new String[]{"head_img", "user_name", "user_nickname", "role"}) if (u.has(k)) c.add(k, u.get(k));
                c.addProperty("is_like", Content.liked(db, r, "dynamic", d));
                c.addProperty("comment_num", db.all("comments", m -> "dynamic".equals(str(m, "kind")) && str(m, "item_id").equals(str(d, "id"))).size() + "");
                cards.add(c);
            }
            return ApiServer.page(r, cards, 10);
        });
        s.on(NetUrlUtils.GET_COLLECTOR, r -> {
            JsonObject me = r.me();
            String type = "2".equals(r.s("type")) ? "2" : "1";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.all("collects", c -> Account.same(c, "user_id", me) && type.equals(str(c, "type")))) {
                JsonObject g = db.find("goods", "id", str(c, "collect_id"));
                if (g == null) continue;
                rows.add(obj("aid", str(c, "id"), "collect_id", str(g, "id"), "name", str(g, "name"),
                        "collect_img", str(g, "thumb"), "collect_price", str(g, "shop_price")));
            }
            return ApiServer.page(r, rows, 10);
        });
        s.on(NetUrlUtils.UNFAVORITE, r -> {
            JsonObject me = r.me();
            int n = 0;
            for (String aid : r.need("aid", "要取消的收藏").split(",")) {
                JsonObject c = db.find("collects", "id", aid.trim());
                if (c != null && Account.same(c, "user_id", me) && db.t("collects").remove(c)) n++;
            }
            if (n == 0) throw new ApiServer.Fail("收藏不存在");
            r.msg = "已取消收藏";
            return null;
        });
        s.on(NetUrlUtils.GET_COLLECTOR_DIARY, r -> {
            JsonObject me = r.me();
            List<JsonObject> collects = db.all("diary_collects", c -> Account.same(c, "user_id", me));
            collects.sort(Comparator.comparingLong(c -> -(c.has("create_time") ? c.get("create_time").getAsLong() : 0)));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : collects) {
                JsonObject d = db.find("diaries", "id", str(c, "diary_id"));
                if (d != null) list.add(d);
            }
            return ApiServer.page(r, Content.diaryCards(db, r, list), 10);
        });
        s.on(NetUrlUtils.MY_COMMENT, r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            boolean shop = "goods".equals(type) || "course".equals(type);
            List<JsonObject> list = db.all("comments", c -> Account.same(c, "user_id", me) && str(c, "kind").equals(shop ? "goods" : type)
                    && (!shop || db.all("goods", g -> str(g, "id").equals(str(c, "item_id")) && type.equals(str(g, "kind"))).size() > 0));
            list.sort(Comparator.comparingLong(c -> -c.get("create_time").getAsLong()));
            JsonObject mine = Content.author(db, me);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : list) {
                JsonObject row = pick(c, "id", "content", "create_time", "user_id", "praise_num");
                if (!row.has("praise_num")) row.addProperty("praise_num", 0);
                String item = str(c, "item_id");
                row.addProperty("diary_id", "diary".equals(type) || "dynamic".equals(type) ? Integer.parseInt(item) : 0);
                row.addProperty("goods_id", shop ? item : "");
                row.addProperty("org_id", "org".equals(type) ? item : "");
                row.addProperty("teacher_id", "teacher".equals(type) ? item : "");
                row.addProperty("is_like", Content.liked(db, r, "comment", c));
                row.add("user", mine);
                JsonObject replied = db.find("comments", "id", str(c, "pid"));
                row.add("to_user", replied == null ? new JsonObject() : Content.author(db, replied));
                rows.add(row);
            }
            return ApiServer.page(r, rows, 20);
        });
        s.on(NetUrlUtils.BUSINESS_COOPERATION_PROMOTION_DESCRIPTION, r -> db.t("business").get(0));
        // The invitation QR image (a GET of OR_CODE?uid=…): the code holds the registration invitation with the user's id.
        s.on(NetUrlUtils.OR_CODE, r -> {
            JsonObject u = db.find("users", "id", r.s("uid"));
            if (u == null) throw new ApiServer.Fail("用户不存在");
            return png(qr("http://api.art-app.example/invite?invite_code=" + str(u, "id")), 8);
        });
    }

    /** A QR code (byte mode, error correction L, versions 1-5, mask 0) of a short text: true = dark module. */
    static boolean[][] qr(String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int[] total = {26, 44, 70, 100, 134}, ecc = {7, 10, 15, 20, 26};
        int v = 0;
        while (total[v] - ecc[v] < bytes.length + 2) if (++v == total.length) throw new ApiServer.Fail("内容过长");
        int dataLen = total[v] - ecc[v], size = 17 + 4 * (v + 1);
        byte[] data = new byte[dataLen];
        int bit = 0;
        long[] head = {4, 4, bytes.length, 8};
        for (int k = 0; k < head.length; k += 2)
            for (int i = (int) head[k + 1] - 1; i >= 0; i--, bit++) data[bit >> 3] |= ((head[k] >> i) & 1) << (7 - (bit & 7));
        for (byte b : bytes) for (int i = 7; i >= 0; i--, bit++) data[bit >> 3] |= ((b >> i) & 1) << (7 - (bit & 7));
        for (int i = (bit + 4 + 7) / 8, pad = 0xEC; i < dataLen; i++, pad ^= 0xEC ^ 0x11) data[i] = (byte) pad;
        byte[] gen = new byte[ecc[v]], rest = new byte[ecc[v]];
        gen[gen.length - 1] = 1;
        for (int i = 0, root = 1; i < gen.length; i++, root = mul(root, 2))
            for (int j = 0; j < gen.length; j++) gen[j] = (byte) (mul(gen[j] & 0xFF, root) ^ (j + 1 < gen.length ? gen[j + 1] : 0));
        for (byte b : data) {
            int factor = (b ^ rest[0]) & 0xFF;
            System.arraycopy(rest, 1, rest, 0, rest.length - 1);
            rest[rest.length - 1] = 0;
            for (int i = 0; i < rest.length; i++) rest[i] ^= mul(gen[i] & 0xFF, factor);
        }
        byte[] code = java.util.Arrays.copyOf(data, total[v]);
        System.arraycopy(rest, 0, code, dataLen, rest.length);

        boolean[][] dark = new boolean[size][size], fixed = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(dark, fixed, 6, i, i % 2 == 0);
            set(dark, fixed, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] f : finders)
            for (int dy = -4; dy <= 4; dy++)
                for (int dx = -4; dx <= 4; dx++) {
                    int d = Math.max(Math.abs(dx), Math.abs(dy)), x = f[0] + dx, y = f[1] + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) set(dark, fixed, x, y, d != 2 && d != 4);
                }
        if (v > 0)
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++) set(dark, fixed, size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        int rem = 8; // level L (01), mask 0
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int format = (8 << 10 | rem) ^ 0x5412;
        for (int i = 0; i < 15; i++) {
            boolean b = ((format >>> i) & 1) != 0;
            if (i < 6) set(dark, fixed, 8, i, b);
            else if (i < 8) set(dark, fixed, 8, i + 1, b);
            else if (i == 8) set(dark, fixed, 7, 8, b);
            else set(dark, fixed, 14 - i, 8, b);
            if (i < 8) set(dark, fixed, size - 1 - i, 8, b);
            else set(dark, fixed, 8, size - 15 + i, b);
        }
        set(dark, fixed, 8, size - 8, true);
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j, y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (fixed[y][x]) continue;
                    boolean b = i < code.length * 8 && ((code[i >> 3] >> (7 - (i & 7))) & 1) != 0;
                    dark[y][x] = b ^ ((x + y) % 2 == 0);
                    i++;
                }
        }
        return dark;
    }

    private static void set(boolean[][] dark, boolean[][] fixed, int x, int y, boolean b) {
        dark[y][x] = b;
        fixed[y][x] = true;
    }

    /** Multiplies in GF(256) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /** The modules as a black-on-white PNG, scale pixels a module, with a four-module quiet zone. */
    static byte[] png(boolean[][] modules, int scale) {
        int n = modules.length + 8;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(n * scale, n * scale, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < n * scale; y++)
            for (int x = 0; x < n * scale; x++) {
                int my = y / scale - 4, mx = x / scale - 4;
                boolean b = my >= 0 && mx >= 0 && my < modules.length && mx < modules.length && modules[my][mx];
                img.setRGB(x, y, b ? 0xFF000000 : 0xFFFFFFFF);
            }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The user named by user_id, who must not be the caller. */
    private static JsonObject target(Db db, ApiServer.Req r) {
        JsonObject u = db.find("users", "id", r.need("user_id", "用户"));
        if (u == null) throw new ApiServer.Fail("用户不存在");
        return u;
    }

    static boolean blocked(Db db, JsonObject by, String userId) {
        return !db.all("blacklists", b -> Account.same(b, "user_id", by) && str(b, "block_id").equals(userId)).isEmpty();
    }

    /** The ids of the users who follow me and whom I follow. */
    static List<String> friends(Db db, JsonObject me) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : db.all("follows", f -> Account.same(f, "user_id", me)))
            if (!db.all("follows", g -> Account.same(g, "follow_id", me) && str(g, "user_id").equals(str(f, "follow_id"))).isEmpty())
                ids.add(str(f, "follow_id"));
        return ids;
    }

    /** My note on a user, "" when I wrote none. */
    static String remark(Db db, JsonObject me, String userId) {
        if (me == null) return "";
        for (JsonObject m : db.all("remarks", m -> Account.same(m, "user_id", me) && str(m, "target_id").equals(userId))) return str(m, "remark");
        return "";
    }

    /** A user as the friend and follow lists show them, if the search (nickname or my note) matches. */
    private static JsonObject person(Db db, JsonObject me, String userId, ApiServer.Req r) {
        JsonObject u = db.find("users", "id", userId);
        if (u == null) return null;
        String remark = remark(db, me, userId);
        if (!(str(u, "user_nickname") + "\n" + remark).contains(r.s("search"))) return null;
        JsonObject row = pick(u, "im_id", "head_img", "user_name", "user_nickname", "autograph", "role");
        row.add("user_id", u.get("id"));
        row.addProperty("remark", remark.isEmpty() ? str(u, "user_nickname") : remark);
        boolean both = !follows(db, me, userId).isEmpty() && !follows(db, u, str(me, "id")).isEmpty();
        row.addProperty("is_follow", both ? 1 : 0);
        return row;
    }

    /** identity 1 keeps students, 2 teachers; none keeps everyone. */
    private static boolean identity(String identity, JsonObject row) {
        int role = row.get("role").getAsInt();
        return identity.isEmpty() || "1".equals(identity) && role == 0 || "2".equals(identity) && (role == 1 || role == 2);
    }

    private static boolean liked(Db db, String userId, String kind, JsonObject item) {
        return !db.all("likes", l -> kind.equals(str(l, "kind")) && str(l, "item_id").equals(str(item, "id")) && str(l, "user_id").equals(userId)).isEmpty();
    }
}
