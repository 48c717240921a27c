/* Part of the backend stand-in (see ApiServer): courses, the shop, cart and checkout (jobs D1–D5, E1–E6). */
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

class Shop {

    static void register(ApiServer s) {
        Db db = s.db;

        // Courses: lists, detail, sign-up, publishing.
        s.on(NetUrlUtils.COURSE_LIST, r -> {
            String teacher = "1".equals(r.s("is_me")) ? r.me().get("id").getAsString() : r.s("teacher_id");
            List<JsonObject> list = db.all("goods", g -> "course".equals(str(g, "kind")) && str(g, "name").contains(r.s("search"))
                    && (r.s("org_id").isEmpty() || r.s("org_id").equals(str(g, "org_id")))
                    && (teacher.isEmpty() || teacher.equals(str(g, "teacher_id"))));
            sort(list, r);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : list) {
                JsonObject card = pick(c, "id", "name", "thumb", "explain", "shop_price", "market_price", "member_price", "is_full",
                        "is_hot", "sales_sum", "org_id", "teacher_id");
                card.addProperty("is_shipping", 0);
                card.addProperty("is_spec", 0);
                JsonObject t = db.find("users", "id", str(c, "teacher_id"));
                if (t != null) card.add("teacher_info", obj("is_org", c.get("org_id").getAsInt() > 0 ? 1 : 0, "user_id", t.get("id"),
                        "name", str(t, "user_name")));
                JsonObject org = db.find("studios", "id", str(c, "org_id"));
                if (org != null) card.add("org", obj("name", str(org, "name"), "create_time", 0));
                cards.add(card);
            }
            return ApiServer.page(r, cards, 10);
        });
        s.on(NetUrlUtils.COURSE_DETAILS, r -> {
            JsonObject c = goods(db, r.s("goods_id"), "course");
            JsonObject d = pick(c, "id", "name", "description", "body", "images", "shop_price", "market_price", "org_id", "is_full",
                    "share_url", "lat", "lng");
            String id = str(c, "id");
            JsonObject org = db.find("studios", "id", str(c, "org_id"));
            if (org != null) d.add("org_info", obj("id", org.get("id"), "name", str(org, "name"),
                    "lat", str(org, "lat").isEmpty() ? str(c, "lat") : str(org, "lat"), "lng", str(org, "lng").isEmpty() ? str(c, "lng") : str(org, "lng")));
            JsonObject t = db.find("users", "id", str(c, "teacher_id"));
            if (t != null) d.add("teacher_info", obj("name", str(t, "user_name")));
            String me = r.user == null ? "" : r.user.get("id").getAsString();
            d.addProperty("is_buy", db.all("orders", o -> me.equals(str(o, "user_id")) && "12".equals(str(o, "order_type"))
                    && o.get("pay_status").getAsInt() == 1 && has(o, id)).isEmpty() ? 0 : 1);
            d.addProperty("is_registration", db.all("registrations", g -> me.equals(str(g, "user_id")) && id.equals(str(g, "goods_id"))).isEmpty() ? 0 : 1);
            d.addProperty("is_collect", collect(db, me, "2", id) == null ? 0 : 1);
            reviews(db, r, d, id, 2);
            List<JsonObject> coupons = db.all("coupons", cp -> cp.get("is_course").getAsInt() == 1 && cp.get("method").getAsInt() == 2
                    && valid(cp) && ("0".equals(str(cp, "goods_id")) || id.equals(str(cp, "goods_id"))));
            coupons.sort(Comparator.comparing(cp -> "0".equals(str(cp, "goods_id"))));
            for (JsonObject cp : coupons) {
                JsonObject coupon = pick(cp, "money", "min_order_money", "end_time");
                coupon.add("cid", cp.get("id"));
                coupon.addProperty("is_receive", received(db, me, cp) ? "1" : "0");
                d.add("coupon", coupon);
                break;
            }
            return d;
        });
        s.on(NetUrlUtils.SIGN_UP, r -> {
            JsonObject u = r.me();
            JsonObject c = goods(db, r.s("goods_id"), "course");
            String name = r.need("real_name", "真实姓名");
            if (!r.s("phone").matches("1\\d{10}")) throw new ApiServer.Fail("手机号格式不正确");
            JsonObject g = null;
            for (JsonObject e : db.all("registrations", e -> Account.same(e, "user_id", u) && str(e, "goods_id").equals(str(c, "id")))) g = e;
            if (g == null) g = db.insert("registrations", obj("goods_id", c.get("id"), "org_id", c.get("org_id"), "teacher_id", c.get("teacher_id"),
                    "user_id", u.get("id"), "shop_price", str(c, "shop_price"), "order_sn", "", "create_time", Common.now()));
            g.addProperty("real_name", name);
            for (String k : new String[]{"sex", "school", "phone", "qq", "wx", "coures_info", "academic_info", "province", "postscript"})
                g.addProperty(k, r.s(k));
            r.msg = "报名成功";
            return null;
        });
        s.on(NetUrlUtils.POST_A_COURSE, r -> {
            JsonObject u = r.me();
            int role = u.get("role").getAsInt();
            if (role != 1 && role != 2) throw new ApiServer.Fail("认证名师才能开设课程");
            String price = r.need("shop_price", "课程价格");
            if (!price.matches("\\d+(\\.\\d{1,2})?")) throw new ApiServer.Fail("请输入正确的课程价格");
            List<JsonObject> own = db.all("studios", o -> Account.same(o, "user_id", u));
            JsonObject c = db.insert("goods", obj("kind", "course", "name", r.need("name", "课程名称"), "thumb", r.s("thumb"),
                    "explain", r.s("explain"), "shop_price", money(Double.parseDouble(price)), "market_price", money(Double.parseDouble(price)),
                    "member_price", money(Double.parseDouble(price)), "sales_sum", 0, "is_hot", 0, "share_url", "", "create_time", Common.now(),
                    "org_id", own.isEmpty() ? 0 : own.get(0).get("id").getAsInt(), "teacher_id", u.get("id"), "description", "",
                    "is_full", 0, "body", "", "lat", "", "lng", ""));
            JsonArray images = new JsonArray();
            images.add(r.s("thumb"));
            c.add("images", images);
            r.msg = "发布成功";
            return null;
        });

        // Reviews of goods and courses, collecting, sharing.
        s.on(NetUrlUtils.CLASS_COMMENT_LIST, r -> {
            List<JsonObject> all = comments(db, r.s("goods_id"));
            String[] names = {"全部", "有图", "好评", "中评", "差评"};
            JsonArray labels = new JsonArray();
            List<JsonObject> chosen = all;
            for (int i = 0; i < names.length; i++) {
                int type = i + 1;
                List<JsonObject> of = new ArrayList<>();
                for (JsonObject m : all) if (label(m, type)) of.add(m);
                labels.add(obj("id", type, "value", names[i], "num", of.size()));
                if (String.valueOf(type).equals(r.s("type"))) chosen = of;
            }
            int good = 0;
            for (JsonObject m : all) if (label(m, 3)) good++;
            JsonObject page = ApiServer.page(r, chosen, 10);
            JsonArray rows = new JsonArray();
            for (JsonElement m : page.getAsJsonArray("data")) rows.add(comment(db, r, m.getAsJsonObject()));
            return obj("praise_rate", all.isEmpty() ? "100%" : good * 100 / all.size() + "%", "total", all.size(), "label", labels, "list", rows);
        });
        s.on(NetUrlUtils.COURSE_COMMENT_PRISE, r -> {
            JsonObject m = Common.comment(db, r.s("comment_id"));
            if (!"goods".equals(str(m, "kind"))) throw new ApiServer.Fail("评论不存在");
            r.p.put("type", Content.liked(db, r, "comment", m) == 1 ? "2" : "1");
            Common.like(db, r, "comment", m);
            return null;
        });
        s.on(NetUrlUtils.COLLECT_CLASS, r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            goods(db, r.s("collect_id"), "2".equals(type) ? "course" : "goods");
            JsonObject c = collect(db, me.get("id").getAsString(), type, r.s("collect_id"));
            if (c == null) {
                db.insert("collects", obj("user_id", me.get("id"), "type", Integer.parseInt(type), "collect_id", r.i("collect_id", 0), "create_time", Common.now()));
                r.msg = "收藏成功";
            } else {
                db.t("collects").remove(c);
                r.msg = "已取消收藏";
            }
            return null;
        });
        s.on(NetUrlUtils.COURSE_SHARE, r -> {
            db.insert("shares", obj("user_id", r.user == null ? 0 : r.user.get("id").getAsInt(), "goods_id", r.i("goods_id", 0),
                    "activity_id", r.i("activity_id", 0), "create_time", Common.now()));
            return null;
        });

        // Coupons.
        s.on(NetUrlUtils.RECEIVE_COUPON, r -> {
            JsonObject me = r.me();
            JsonObject cp = db.find("coupons", "id", r.s("cid"));
            if (cp == null) throw new ApiServer.Fail("优惠券不存在");
            if (!valid(cp)) throw new ApiServer.Fail("优惠券已过期");
            if (received(db, me.get("id").getAsString(), cp)) throw new ApiServer.Fail("您已领取过该优惠券");
            db.insert("user_coupons", obj("user_id", me.get("id"), "cid", cp.get("id"), "status", 0, "order_sn", "", "create_time", Common.now()));
            r.msg = "领取成功";
            return null;
        });
        s.on(NetUrlUtils.WHETHER_TO_RECEIVE, r -> {
            String me = r.user == null ? "" : r.user.get("id").getAsString();
            boolean open = !me.isEmpty() && !db.all("coupons", cp -> cp.get("method").getAsInt() == 1 && valid(cp) && !received(db, me, cp)).isEmpty();
            return obj("new_status", open ? 0 : 1);
        });
        s.on(NetUrlUtils.GET_DISCOUNT_LIST, r -> {
            String me = r.user != null ? r.user.get("id").getAsString() : r.s("user_id");
            JsonArray out = new JsonArray();
            for (JsonObject cp : db.all("coupons", cp -> str(cp, "method").equals(r.s("method")) && valid(cp))) {
                JsonObject o = pick(cp, "id", "coupon_name", "money", "min_order_money");
                o.addProperty("end_time", day(cp.get("end_time").getAsLong()));
                o.addProperty("is_receive", received(db, me, cp) ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.on(NetUrlUtils.GET_COUPONS, r -> {
            JsonObject me = r.me();
            List<JsonObject> list = new ArrayList<>();
            int unused = 0;
            for (JsonObject uc : db.all("user_coupons", uc -> Account.same(uc, "user_id", me))) {
                JsonObject cp = db.find("coupons", "id", str(uc, "cid"));
                int status = uc.get("status").getAsInt() == 1 ? 1 : valid(cp) ? 0 : 2;
                if (status == 0) unused++;
                if (status != r.i("type", 1) - 1) continue;
                JsonObject o = pick(cp, "coupon_name", "min_order_money", "is_course");
                o.add("id", uc.get("id"));
                o.add("discount", cp.get("money"));
                o.addProperty("end_time", "有效期至" + day(cp.get("end_time").getAsLong()));
                o.addProperty("status", status);
                o.addProperty("type", 1);
                list.add(o);
            }
            JsonObject page = ApiServer.page(r, list, 10);
            return obj("num", unused, "list", page.get("data"));
        });
        s.on(NetUrlUtils.COUPOM_LIST, r -> {
            JsonObject me = r.me();
            double amount = num(r.s("money"));
            List<String> goodsIds = Arrays.asList(r.s("goods_id").split(","));
            List<String> cids = Arrays.asList(r.s("category_id").split(","));
            int course = "2".equals(r.s("type")) ? 1 : 0;
            JsonArray out = new JsonArray();
            for (JsonObject uc : db.all("user_coupons", uc -> Account.same(uc, "user_id", me) && uc.get("status").getAsInt() == 0)) {
                JsonObject cp = db.find("coupons", "id", str(uc, "cid"));
                if (!valid(cp) || cp.get("is_course").getAsInt() != course || num(str(cp, "min_order_money")) > amount
                        || !"0".equals(str(cp, "goods_id")) && !goodsIds.contains(str(cp, "goods_id"))
                        || !"0".equals(str(cp, "category_id")) && !cids.contains(str(cp, "category_id"))) continue;
                out.add(obj("id", uc.get("id"), "name", str(cp, "coupon_name"), "money", str(cp, "money"),
                        "min_order_money", str(cp, "min_order_money"), "end_time", cp.get("end_time")));
            }
            return obj("list", out);
        });

        // The shop: categories, brands, lists, flash sale, detail, recent buyers.
        s.on(NetUrlUtils.GET_GOODS_TYPE, r -> {
            String pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
            JsonArray out = new JsonArray();
            for (JsonObject t : db.all("goods_types", t -> pid.equals(str(t, "pid")))) out.add(pick(t, "id", "name"));
            return out;
        });
        s.on(NetUrlUtils.GET_GOODS_BRAND, r -> db.t("goods_brands"));
        s.on(NetUrlUtils.GET_GOODS_LIST, r -> {
            List<JsonObject> list = db.all("goods", g -> "goods".equals(str(g, "kind")) && str(g, "name").contains(r.s("search"))
                    && (r.s("cid").isEmpty() || r.s("cid").equals(str(g, "cid")))
                    && (r.i("brand_id", 0) <= 0 || r.s("brand_id").equals(str(g, "brand_id"))));
            sort(list, r);
            return ApiServer.page(r, cards(list), 10);
        });
        s.on(NetUrlUtils.GET_MYSHOP_LIST, r -> {
            int type = r.i("type", 0);
            List<JsonObject> list = db.all("goods", g -> "goods".equals(str(g, "kind")) && str(g, "name").contains(r.s("search"))
                    && (type != 0 || g.get("is_best").getAsInt() == 1) && (type != 3 || g.get("is_self").getAsInt() == 1)
                    && (!"1".equals(r.s("hot")) || g.get("is_hot").getAsInt() == 1));
            if (type == 1) list.sort(Comparator.comparingLong(g -> -g.get("create_time").getAsLong()));
            if (type == 2 || "1".equals(r.s("hot"))) list.sort(Comparator.comparingInt(g -> -g.get("sales_sum").getAsInt()));
            return ApiServer.page(r, cards(list), 10);
        });
        s.on(NetUrlUtils.GET_SECKILL_LIST, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : db.all("flash_sales", Shop::onSale)) {
                JsonObject g = db.find("goods", "id", str(f, "goods_id"));
                JsonObject o = pick(g, "name", "thumb", "shop_price");
                o.add("id", f.get("id"));
                o.add("goods_id", g.get("id"));
                o.addProperty("activity_price", str(f, "activity_price"));
                o.addProperty("edate", str(f, "edate"));
                out.add(o);
            }
            return obj("list", out);
        });
        s.on(NetUrlUtils.GET_GOODS_DETAIL, r -> {
            JsonObject g = goods(db, r.s("goods_id"), "goods");
            String id = str(g, "id");
            JsonObject d = pick(g, "id", "name", "thumb", "images", "body", "adslogan", "attr", "safeguard", "shipping_text", "shop_price",
                    "market_price", "stock", "sales_sum", "share_url");
            d.add("spec_list", g.get("specs"));
            d.add("sku_list", g.get("skus"));
            String me = r.user == null ? "" : r.user.get("id").getAsString();
            d.addProperty("is_collect", collect(db, me, "1", id) == null ? 0 : 1);
            reviews(db, r, d, id, 1);
            List<JsonObject> buyers = buyers(db, id);
            d.addProperty("buy_order_count", buyers.size());
            d.add("near_buy_user", array(buyers.subList(0, Math.min(3, buyers.size()))));
            JsonObject f = r.i("activity_id", 0) > 0 ? db.find("flash_sales", "id", r.s("activity_id")) : null;
            if (f != null && onSale(f) && id.equals(str(f, "goods_id"))) {
                d.addProperty("activity_price", str(f, "activity_price"));
                d.add("activity_info", obj("edate", str(f, "edate")));
                d.add("activity_spec_list", g.get("specs"));
                JsonArray skus = g.getAsJsonArray("skus").deepCopy();
                for (JsonElement k : skus) k.getAsJsonObject().addProperty("shop_price", str(f, "activity_price"));
                d.add("activity_sku_list", skus);
            }
            return d;
        });
        s.on(NetUrlUtils.RECENT_BAY_ALL, r -> {
            goods(db, r.s("goods_id"), "goods");
            return ApiServer.page(r, buyers(db, r.s("goods_id")), 10).get("data");
        });

        // The cart.
        s.on(NetUrlUtils.ADD_SHOPPING_CAR, r -> {
            JsonObject me = r.me();
            JsonObject g = goods(db, r.s("goods_id"), "goods");
            int num = r.i("num", 0);
            if (num < 1) throw new ApiServer.Fail("请选择购买数量");
            JsonObject sku = sku(g, r.s("sku_id"));
            if (sku == null && g.getAsJsonArray("skus").size() > 0) throw new ApiServer.Fail("请先选择规格");
            String skuId = sku == null ? "0" : str(sku, "sku_id");
            JsonObject row = null;
            for (JsonObject c : db.all("carts", c -> Account.same(c, "user_id", me) && str(c, "goods_id").equals(str(g, "id")) && str(c, "sku_id").equals(skuId))) row = c;
            int total = num + (row == null ? 0 : row.get("num").getAsInt());
            if (total > stock(g, sku)) throw new ApiServer.Fail("库存不足");
            if (row == null) db.insert("carts", obj("user_id", me.get("id"), "goods_id", g.get("id"), "sku_id", Integer.parseInt(skuId),
                    "num", total, "is_choose", 1, "create_time", Common.now()));
            else row.addProperty("num", total);
            r.msg = "加入购物车成功";
            return null;
        });
        s.on(NetUrlUtils.GET_CAT_LIST, r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject c : db.all("carts", c -> Account.same(c, "user_id", me))) {
                JsonObject g = db.find("goods", "id", str(c, "goods_id"));
                JsonObject sku = sku(g, str(c, "sku_id"));
                JsonObject o = pick(c, "id", "goods_id", "sku_id", "num", "is_choose");
                o.addProperty("name", str(g, "name"));
                o.addProperty("thumb", str(g, "thumb"));
                o.addProperty("sku_name", sku == null ? "" : str(sku, "key_name"));
                o.addProperty("shop_price", sku == null ? str(g, "shop_price") : str(sku, "shop_price"));
                o.addProperty("stock", stock(g, sku));
                out.add(o);
            }
            return out;
        });
        s.on(NetUrlUtils.DELETE_CAT_GOODS, r -> {
            JsonObject me = r.me();
            List<String> ids = Arrays.asList(r.need("cart_ids", "要删除的商品").split(","));
            for (JsonObject c : db.all("carts", c -> Account.same(c, "user_id", me) && ids.contains(str(c, "id")))) db.t("carts").remove(c);
            r.msg = "删除成功";
            return null;
        });
        s.on(NetUrlUtils.OPTION_CAT_NUMBER, r -> {
            JsonObject me = r.me();
            JsonObject c = db.find("carts", "id", r.s("cart_id"));
            if (c == null || !Account.same(c, "user_id", me)) throw new ApiServer.Fail("购物车商品不存在");
            JsonObject g = db.find("goods", "id", str(c, "goods_id"));
            int num = r.i("num", 0);
            if (num < 1) throw new ApiServer.Fail("请选择购买数量");
            if (num > stock(g, sku(g, str(c, "sku_id")))) throw new ApiServer.Fail("库存不足");
            c.addProperty("num", num);
            return null;
        });

        // Checkout: the quote, the order, settling a zero-amount order.
        s.on(NetUrlUtils.BAY_GOODS_NOW, r -> {
            r.me();
            JsonObject g = db.find("goods", "id", r.s("goods_id"));
            if (g == null) throw new ApiServer.Fail("商品不存在");
            JsonArray items = new JsonArray();
            items.add(obj("id", str(g, "id"), "sku_id", r.s("sku_id"), "number", r.s("number").isEmpty() ? "1" : r.s("number")));
            return quote(db, r, lines(db, items, r.s("activity_id")));
        });
        s.on(NetUrlUtils.BAY_CAR_GOODS, r -> {
            JsonObject me = r.me();
            List<String> ids = Arrays.asList(r.need("cart_ids", "要结算的商品").split(","));
            JsonArray items = new JsonArray();
            for (JsonObject c : db.all("carts", c -> Account.same(c, "user_id", me) && ids.contains(str(c, "id"))))
                items.add(obj("id", str(c, "goods_id"), "sku_id", str(c, "sku_id"), "number", str(c, "num")));
            if (items.size() == 0) throw new ApiServer.Fail("请选择商品");
            return quote(db, r, lines(db, items, "0"));
        });
        s.on(NetUrlUtils.PAY_ORDER, r -> {
            JsonObject me = r.me();
            int type = r.i("order_type", 0);
            JsonObject info;
            try {
                info = JsonParser.parseString(r.need("order_info", "订单信息")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiServer.Fail("订单信息有误");
            }
            JsonArray items = info.has("goods") && info.get("goods").isJsonArray() ? info.getAsJsonArray("goods") : new JsonArray();
            if (items.size() == 0) throw new ApiServer.Fail("请选择商品");
            String activity = type == 6 ? str(info, "actvity_id") : "0";
            List<JsonObject> lines = type == 4 ? gifts(db, items) : lines(db, items, activity);
            for (JsonObject l : lines) {
                String kind = str(l, "kind");
                if (type == 12 ? !"course".equals(kind) : type == 4 ? !"gift".equals(kind) : !"goods".equals(kind))
                    throw new ApiServer.Fail("订单类型有误");
            }
            if (type == 12) for (JsonObject l : lines) {
                String cid = str(l, "goods_id");
                if (db.all("registrations", g -> Account.same(g, "user_id", me) && cid.equals(str(g, "goods_id"))).isEmpty())
                    throw new ApiServer.Fail("请填写报名信息");
            }
            r.p.put("use_not_coupon", r.s("coupon_id").isEmpty() ? "1" : "0");
            JsonObject q = quote(db, r, lines);
            JsonObject address = db.find("addresses", "id", info.has("address") && info.get("address").isJsonObject()
                    ? str(info.getAsJsonObject("address"), "address_id") : "");
            if (address != null && !Account.same(address, "user_id", me)) address = null;
            if (address == null && type != 12) throw new ApiServer.Fail("请选择地址");
            long now = Common.now();
            JsonObject o = order(db, me, type, str(q, "goods_price"), money(q.get("payable_money").getAsDouble()), now);
            String sn = str(o, "order_sn");
            o.addProperty("coupon_id", r.s("coupon_id").isEmpty() ? 0 : r.i("coupon_id", 0));
            o.addProperty("coupon_money", str(q, "coupon_money"));
            o.addProperty("invoice", r.s("invoice").equals("null") ? "" : r.s("invoice"));
            o.addProperty("remark", str(info, "remark"));
            o.addProperty("express_price", str(q, "express_price"));
            o.addProperty("address_id", address == null ? 0 : address.get("id").getAsInt());
            o.addProperty("receiver_name", address == null ? str(me, "user_name") : str(address, "name"));
            o.addProperty("receiver_mobile", address == null ? str(me, "mobile") : str(address, "mobile"));
            o.addProperty("receiver_address", address == null ? "" : str(address, "address"));
            for (String k : new String[]{"province", "city", "district"}) o.addProperty(k, address == null ? "" : str(address, k));
            JsonArray goods = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject row = pick(l, "goods_id", "sku_id", "goods_name", "sku_name", "goods_thumb", "shop_price", "num", "goods_money", "org_id");
                row.addProperty("is_evaluate", 0);
                goods.add(row);
                if (type == 3) for (JsonObject c : db.all("carts", c -> Account.same(c, "user_id", me)
                        && str(c, "goods_id").equals(str(l, "goods_id")) && str(c, "sku_id").equals(str(l, "sku_id")))) db.t("carts").remove(c);
                if (type == 12) for (JsonObject g : db.all("registrations", g -> Account.same(g, "user_id", me)
                        && str(g, "goods_id").equals(str(l, "goods_id")))) g.addProperty("order_sn", sn);
            }
            o.add("goods", goods);
            if (type == 4) {
                o.addProperty("status", 1);
                o.addProperty("pay_status", 1);
                o.addProperty("pay_time", time(now));
                for (JsonObject l : lines) {
                    JsonObject gift = db.find("gifts", "id", str(l, "goods_id"));
                    gift.addProperty("stock", Math.max(0, gift.get("stock").getAsInt() - 1));
                }
            }
            JsonObject uc = db.find("user_coupons", "id", r.s("coupon_id"));
            if (uc != null && q.has("coupon")) {
                uc.addProperty("status", 1);
                uc.addProperty("order_sn", sn);
            }
            r.msg = "下单成功";
            return obj("order_sn", sn);
        });
        s.on(NetUrlUtils.PAY_MONEY, r -> {
            JsonObject me = r.me();
            if (r.s("order_sn").isEmpty() && !r.s("money").isEmpty()) return recharge(db, me, r);
            JsonObject o = db.find("orders", "order_sn", r.need("order_sn", "订单号"));
            if (o == null || !Account.same(o, "user_id", me)) throw new ApiServer.Fail("订单不存在");
            if (o.get("status").getAsInt() != 0) throw new ApiServer.Fail("订单状态已变更");
            if (num(str(o, "payable_money")) > 0) throw new ApiServer.Fail("请选择支付方式");
            o.addProperty("status", 1);
            o.addProperty("pay_status", 1);
            o.addProperty("pay_time", time(Common.now()));
            o.addProperty("update_time", time(Common.now()));
            r.msg = "支付成功";
            return null;
        });
    }

    /** A recharge (RechargeActivity): an unpaid order of order_type 1 for the amount, to be paid with PAY_BY_*. */
    private static JsonObject recharge(Db db, JsonObject me, ApiServer.Req r) {
        double amount = num(r.s("money"));
        if (amount <= 0) throw new ApiServer.Fail("请输入充值金额");
        JsonObject o = order(db, me, 1, money(amount), money(amount), Common.now());
        o.addProperty("remark", "充值");
        return obj("order_sn", str(o, "order_sn"));
    }

    /** A new unpaid order in the orders area's shape, with its order_sn, no goods and no address yet. */
    private static JsonObject order(Db db, JsonObject me, int type, String orderMoney, String payable, long now) {
        JsonObject o = db.insert("orders", obj("user_id", me.get("id"), "order_type", type, "status", 0, "pay_status", 0, "pay_type", "",
                "order_money", orderMoney, "payable_money", payable, "real_money", "0.00", "coupon_id", 0, "coupon_money", "0.00",
                "cost_price_total", "0.00", "invoice", "", "is_make", 0, "is_refund", 0, "create_time", time(now), "pay_time", "",
                "update_time", time(now), "cancel_time", String.valueOf(now + 1800), "return_id", 0, "is_delete", 0, "remark", "",
                "address_id", 0, "express_price", "0.00", "express_company", "", "express_no", "", "shipping_time", 0,
                "traces", new JsonArray(), "goods", new JsonArray()));
        o.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now * 1000)) + o.get("id").getAsInt());
        return o;
    }

    /** A goods or course record by id, or the error the app shows. */
    private static JsonObject goods(Db db, String id, String kind) {
        JsonObject g = db.find("goods", "id", id);
        if (g == null || !kind.equals(str(g, "kind"))) throw new ApiServer.Fail("course".equals(kind) ? "课程不存在" : "商品不存在");
        return g;
    }

    /** sort 1: by id, order asc|desc; 2: most sold first; 3: by price, order asc|desc; none: newest first. */
    private static void sort(List<JsonObject> list, ApiServer.Req r) {
        boolean desc = "desc".equals(r.s("order"));
        Comparator<JsonObject> c = "2".equals(r.s("sort")) ? Comparator.comparingInt(g -> -g.get("sales_sum").getAsInt())
                : "3".equals(r.s("sort")) ? Comparator.comparingDouble(g -> num(str(g, "shop_price")) * (desc ? -1 : 1))
                : "1".equals(r.s("sort")) ? Comparator.comparingInt(g -> g.get("id").getAsInt() * (desc ? -1 : 1))
                : Comparator.comparingLong(g -> -g.get("create_time").getAsLong());
        list.sort(c);
    }

    private static List<JsonObject> cards(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(pick(g, "id", "name", "thumb", "shop_price", "market_price", "sales_sum", "is_hot"));
        return out;
    }

    /** The reviews of a goods or course, newest first. */
    private static List<JsonObject> comments(Db db, String id) {
        List<JsonObject> list = db.all("comments", m -> "goods".equals(str(m, "kind")) && id.equals(str(m, "item_id")) && "0".equals(str(m, "pid").isEmpty() ? "0" : str(m, "pid")));
        list.sort(Comparator.comparingLong(m -> -m.get("create_time").getAsLong()));
        return list;
    }

    /** A page's review count and its newest reviews (comment_total, comment). */
    private static void reviews(Db db, ApiServer.Req r, JsonObject page, String id, int shown) {
        List<JsonObject> comments = comments(db, id);
        page.addProperty("comment_total", comments.size());
        JsonArray rows = new JsonArray();
        for (JsonObject m : comments.subList(0, Math.min(shown, comments.size()))) rows.add(comment(db, r, m));
        page.add("comment", rows);
    }

    /** Label 1 all, 2 with pictures, 3 good (4-5 stars), 4 medium (3), 5 bad (1-2). */
    private static boolean label(JsonObject m, int type) {
        int star = (int) num(str(m, "star"));
        return type == 1 || type == 2 && m.has("thumb") && m.getAsJsonArray("thumb").size() > 0
                || type == 3 && star >= 4 || type == 4 && star == 3 || type == 5 && star <= 2;
    }

    /** A review as the course, goods and all-reviews screens read it. */
    private static JsonObject comment(Db db, ApiServer.Req r, JsonObject m) {
        JsonObject u = Content.author(db, m);
        JsonObject o = pick(m, "id", "user_id", "content", "star");
        o.add("thumb", m.has("thumb") ? m.get("thumb") : new JsonArray());
        o.addProperty("user_nickname", str(u, "user_nickname"));
        o.addProperty("user_name", str(u, "user_name"));
        o.addProperty("head_img", str(u, "head_img"));
        o.add("user", pick(u, "head_img", "user_name", "user_nickname"));
        o.addProperty("create_time", day(m.get("create_time").getAsLong()));
        o.addProperty("praise_num", m.has("praise_num") ? m.get("praise_num").getAsInt() : 0);
        o.addProperty("is_like", Content.liked(db, r, "comment", m));
        return o;
    }

    private static JsonObject collect(Db db, String user, String type, String id) {
        for (JsonObject c : db.all("collects", c -> user.equals(str(c, "user_id")) && type.equals(str(c, "type")) && id.equals(str(c, "collect_id")))) return c;
        return null;
    }

    private static boolean valid(JsonObject cp) {
        long now = Common.now();
        return cp != null && cp.get("start_time").getAsLong() <= now && now < cp.get("end_time").getAsLong();
    }

    private static boolean received(Db db, String user, JsonObject cp) {
        return !db.all("user_coupons", uc -> user.equals(str(uc, "user_id")) && str(uc, "cid").equals(str(cp, "id"))).isEmpty();
    }

    private static boolean onSale(JsonObject f) {
        long now = Common.now();
        return f.get("sdate").getAsLong() <= now && now < f.get("edate").getAsLong();
    }

    private static boolean has(JsonObject order, String goodsId) {
        for (JsonElement g : order.getAsJsonArray("goods")) if (goodsId.equals(str(g.getAsJsonObject(), "goods_id"))) return true;
        return false;
    }

    /** Who bought a goods, newest first, as RecentBayBean rows (orders paid, not cancelled). */
    private static List<JsonObject> buyers(Db db, String id) {
        List<JsonObject> orders = db.all("orders", o -> o.get("status").getAsInt() >= 1 && o.has("goods") && has(o, id));
        orders.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject u = Content.author(db, o);
            String name = "";
            for (JsonElement g : o.getAsJsonArray("goods")) if (id.equals(str(g.getAsJsonObject(), "goods_id"))) name = str(g.getAsJsonObject(), "goods_name");
            out.add(obj("head_img", str(u, "head_img"), "user_nickname", str(u, "user_nickname"),
                    "create_time", str(o, "create_time").length() >= 10 ? str(o, "create_time").substring(0, 10) : str(o, "create_time"), "goods_name", name));
        }
        return out;
    }

    private static JsonObject sku(JsonObject g, String skuId) {
        if (g == null || !g.has("skus")) return null;
        for (JsonElement k : g.getAsJsonArray("skus")) if (str(k.getAsJsonObject(), "sku_id").equals(skuId)) return k.getAsJsonObject();
        return null;
    }

    private static int stock(JsonObject g, JsonObject sku) {
        return sku != null ? sku.get("stock").getAsInt() : g.has("stock") ? g.get("stock").getAsInt() : Integer.MAX_VALUE;
    }

    /** Order lines from [{id, sku_id, number}]: the goods or course, the sku, the price (flash-sale price when on sale). */
    private static List<JsonObject> lines(Db db, JsonArray items, String activity) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = db.find("goods", "id", str(it, "id"));
            if (g == null) throw new ApiServer.Fail("商品不存在");
            int number;
            try {
                number = Integer.parseInt(str(it, "number"));
            } catch (NumberFormatException ex) {
                number = 0;
            }
            if (number < 1) throw new ApiServer.Fail("请选择购买数量");
            JsonObject sku = sku(g, str(it, "sku_id"));
            if (sku == null && g.has("skus") && g.getAsJsonArray("skus").size() > 0) throw new ApiServer.Fail("请先选择规格");
            boolean course = "course".equals(str(g, "kind"));
            if (course) number = 1;
            else if (number > stock(g, sku)) throw new ApiServer.Fail("库存不足");
            String price = sku == null ? str(g, "shop_price") : str(sku, "shop_price");
            JsonObject f = "0".equals(activity) || activity.isEmpty() ? null : db.find("flash_sales", "id", activity);
            if (f != null && onSale(f) && str(f, "goods_id").equals(str(g, "id"))) {
                price = str(f, "activity_price");
                number = 1;
            }
            out.add(obj("kind", str(g, "kind"), "goods_id", g.get("id"), "cid", course ? "" : str(g, "cid"), "sku_id", sku == null ? 0 : sku.get("sku_id").getAsInt(),
                    "goods_name", str(g, "name"), "sku_name", sku == null ? "" : str(sku, "key_name"), "goods_thumb", str(g, "thumb"),
                    "shop_price", price, "num", number, "goods_money", money(num(price) * number), "org_id", course ? g.get("org_id").getAsInt() : 0));
        }
        return out;
    }

    /** Gift order lines (F2): the orders area's gifts, free. */
    private static List<JsonObject> gifts(Db db, JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject g = db.find("gifts", "id", str(e.getAsJsonObject(), "id"));
            if (g == null) throw new ApiServer.Fail("商品不存在");
            out.add(obj("kind", "gift", "goods_id", g.get("id"), "cid", "", "sku_id", 0, "goods_name", str(g, "name"), "sku_name", "",
                    "goods_thumb", str(g, "thumb"), "shop_price", "0.00", "num", 1, "goods_money", "0.00", "org_id", 0));
        }
        return out;
    }

    /** The checkout quote (OrderBean) of order lines, with the caller's coupon when use_not_coupon is "0". */
    private static JsonObject quote(Db db, ApiServer.Req r, List<JsonObject> lines) {
        double total = 0;
        JsonArray goods = new JsonArray();
        List<String> ids = new ArrayList<>();
        List<String> cids = new ArrayList<>();
        boolean course = false;
        for (JsonObject l : lines) {
            total += num(str(l, "goods_money"));
            ids.add(str(l, "goods_id"));
            cids.add(str(l, "cid"));
            course |= "course".equals(str(l, "kind"));
            goods.add(obj("id", str(l, "goods_id"), "cid", str(l, "cid"), "sku_id", str(l, "sku_id"), "name", str(l, "goods_name"),
                    "thumb", str(l, "goods_thumb"), "sku_name", str(l, "sku_name"), "shop_price", str(l, "shop_price"), "number", str(l, "num")));
        }
        JsonObject q = obj("goods_price", money(total), "express_price", "0.00", "order_money", money(total), "goods", goods);
        double off = 0;
        if ("0".equals(r.s("use_not_coupon")) && !r.s("coupon_id").isEmpty()) {
            JsonObject uc = db.find("user_coupons", "id", r.s("coupon_id"));
            JsonObject cp = uc == null ? null : db.find("coupons", "id", str(uc, "cid"));
            if (cp == null || !Account.same(uc, "user_id", r.me()) || uc.get("status").getAsInt() != 0 || !valid(cp))
                throw new ApiServer.Fail("优惠券不可用");
            if (cp.get("is_course").getAsInt() != (course ? 1 : 0) || num(str(cp, "min_order_money")) > total
                    || !"0".equals(str(cp, "goods_id")) && !ids.contains(str(cp, "goods_id"))
                    || !"0".equals(str(cp, "category_id")) && !cids.contains(str(cp, "category_id")))
                throw new ApiServer.Fail("该订单不满足优惠券使用条件");
            off = Math.min(total, num(str(cp, "money")));
            q.add("coupon", obj("id", uc.get("id"), "name", str(cp, "coupon_name"), "money", str(cp, "money")));
        }
        q.addProperty("coupon_money", money(off));
        q.addProperty("payable_money", Math.round((total - off) * 100) / 100.0);
        return q;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
