/* Part of the backend stand-in (see ApiServer): payment, orders, after-sale, reviews, addresses, invoices, evaluations and prizes (jobs E7–E13, K4, F1–F3). */
package backend;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.Content.str;
import static backend.Common.now;
import static backend.Db.obj;
import static backend.Db.pick;

class Orders {
    /** The WeChat app id the pay request names; the app declares the same one as its WX_APPID meta-data. */
    static final String WX_APPID = "wx5a1b2c3d4e5f6a7b";
    private static final String[] ADDRESS = {"name", "mobile", "province", "city", "district", "address"};

    static void register(ApiServer s) {
        Db db = s.db;
        s.on(NetUrlUtils.PAY_BY_ALI, r -> {
            JsonObject o = payable(db, r);
            // The order string has no sign or sign_type field, and its biz_content is not
            // URL-encoded. A real Alipay app-pay order string is URL-encoded and signed by the
            // merchant server with its private key before the app passes it to the Alipay SDK.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + obj("out_trade_no", str(o, "order_sn"), "total_amount", str(o, "payable_money"), "subject", subject(o));
        });
        s.on(NetUrlUtils.PAY_BY_WECHAT, r -> {
            JsonObject o = payable(db, r);
            // The prepayid is built from the order number, and the sign is a hash of the order
            // number and amount. In WeChat Pay, the prepayid comes from the unified order call,
            // and the app pay request is signed over its sorted fields with the merchant key,
            // using MD5 or HMAC-SHA256.
            return obj("appid", WX_APPID, "partnerid", "1600000000", "prepayid", "wx" + str(o, "order_sn"), "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())), "timestamp", String.valueOf(now()),
                    "sign", Integer.toHexString((str(o, "order_sn") + str(o, "payable_money")).hashCode()).toUpperCase());
        });
        s.on(NetUrlUtils.MY_ORDER_LIS, r -> {
            List<String> types = Arrays.asList(r.s("order_type").split(","));
            String state = r.s("type");
            for (JsonObject o : db.all("orders", o -> mine(o, r))) expire(o);
            List<JsonObject> list = db.all("orders", o -> mine(o, r) && o.get("is_delete").getAsInt() == 0
                    && types.contains(str(o, "order_type")) && (state.isEmpty() || "all".equals(state) || state.equals(str(o, "status"))));
            list.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
            JsonObject page = ApiServer.page(r, list, 10);
            JsonArray rows = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject row = pick(o, "order_sn", "status", "order_type", "payable_money", "real_money", "is_refund", "cancel_time", "create_time");
                row.add("goods", goods(db, o));
                rows.add(row);
            }
            return obj("total", page.get("total"), "list", rows);
        });
        s.on(NetUrlUtils.GET_ORDER_DETAILS, r -> {
            JsonObject o = db.find("orders", "order_sn", r.s("order_sn"));
            // a deleted order leaves the lists; the detail screen that deleted it reloads it once more
            if (o == null || !mine(o, r)) throw new ApiServer.Fail("订单不存在");
            expire(o);
            JsonObject d = pick(o, "id", "order_sn", "user_id", "order_type", "status", "pay_status", "pay_type", "order_money", "payable_money",
                    "real_money", "coupon_id", "coupon_money", "cost_price_total", "invoice", "is_make", "is_refund", "create_time", "pay_time",
                    "update_time", "cancel_time", "return_id", "is_delete");
            d.add("order_info", pick(o, "order_sn", "address_id", "receiver_name", "receiver_mobile", "receiver_address", "province", "city",
                    "district", "express_price", "remark"));
            JsonArray goods = goods(db, o);
            for (JsonElement g : goods) g.getAsJsonObject().add("is_comment", g.getAsJsonObject().get("is_evaluate"));
            d.add("order_goods_list", goods);
            return d;
        });
        s.on(NetUrlUtils.CANCELLATION_REASON_INFORMATION_LIST, r -> db.t("cancel_reasons"));
        s.on(NetUrlUtils.CANCEL_ORDER, r -> {
            JsonObject o = order(db, r);
            if (o.get("status").getAsInt() != 0) throw new ApiServer.Fail("只能取消待付款的订单");
            if (db.find("cancel_reasons", "aid", r.s("return_id")) == null) throw new ApiServer.Fail("请选择取消原因");
            o.addProperty("status", -1);
            o.addProperty("return_id", r.i("return_id", 0));
            o.addProperty("cancel_time", String.valueOf(now()));
            o.addProperty("update_time", time());
            r.msg = "订单已取消";
            return null;
        });
        s.on(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT, r -> {
            JsonObject o = order(db, r);
            if (o.get("status").getAsInt() != 2) throw new ApiServer.Fail("订单未发货，不能确认收货");
            o.addProperty("status", 3);
            o.addProperty("update_time", time());
            r.msg = "已确认收货";
            return null;
        });
        s.on(NetUrlUtils.ORDER_DELETE, r -> {
            JsonObject o = order(db, r);
            int st = o.get("status").getAsInt();
            if (st != -1 && st != 3 && st != 4 && st != 6) throw new ApiServer.Fail("该订单还未完成，不能删除");
            o.addProperty("is_delete", 1);
            r.msg = "订单已删除";
            return null;
        });
        s.on(NetUrlUtils.ORDER_LOGISTICS_INFORMATION, r -> {
            JsonObject o = order(db, r);
            if (str(o, "express_no").isEmpty()) throw new ApiServer.Fail("订单还未发货，暂无物流信息");
            JsonArray traces = o.has("traces") ? o.getAsJsonArray("traces") : new JsonArray();
            JsonObject l = pick(o, "id", "order_sn", "express_company", "express_no", "shipping_time");
            l.addProperty("express_name", str(o, "express_company"));
            l.addProperty("thumb", goodsOf(o).size() > 0 ? str(goodsOf(o).get(0).getAsJsonObject(), "goods_thumb") : "");
            l.add("memo", obj("State", o.get("status").getAsInt() >= 3 ? "3" : "2", "LogisticCode", str(o, "express_no"),
                    "Success", true, "Traces", traces));
            return l;
        });
        s.on(NetUrlUtils.ORDER_PRODUCT_EVALUATION, r -> {
            JsonObject o = order(db, r);
            int st = o.get("status").getAsInt();
            if (st != 3 && !(st == 1 && o.get("order_type").getAsInt() == 12)) throw new ApiServer.Fail("该订单还不能评价");
            JsonObject c = json(r.s("goods_comment")).getAsJsonObject();
            JsonObject g = null;
            for (JsonElement e : goodsOf(o)) {
                if (str(e.getAsJsonObject(), "goods_id").equals(str(c, "goods_id"))) g = e.getAsJsonObject();
            }
            if (g == null) throw new ApiServer.Fail("订单中没有该商品");
            if (g.get("is_evaluate").getAsInt() == 1) throw new ApiServer.Fail("该商品已经评价过了");
            if (str(c, "content").isEmpty()) throw new ApiServer.Fail("请输入评价内容");
            if (!str(c, "star").matches("[012]")) throw new ApiServer.Fail("请选择满意度");
            JsonArray images = new JsonArray();
            for (String u : str(c, "thumb").split(",")) if (!u.trim().isEmpty()) images.add(u.trim());
            db.insert("comments", obj("kind", "goods", "item_id", g.get("goods_id").getAsInt(), "user_id", r.me().get("id").getAsInt(),
                    "content", str(c, "content"), "pid", 0, "create_time", now(), "star", String.valueOf(5 - c.get("star").getAsInt()), "thumb", images,
                    "sku_id", g.get("sku_id").getAsInt(), "order_sn", str(o, "order_sn"), "praise_num", 0));
            g.addProperty("is_evaluate", 1);
            boolean all = true;
            for (JsonElement e : goodsOf(o)) all &= e.getAsJsonObject().get("is_evaluate").getAsInt() == 1;
            if (all) o.addProperty("status", 4);
            r.msg = "评价成功";
            return null;
        });
        s.on(NetUrlUtils.REFUND_APPLICATION, r -> {
            JsonObject o = order(db, r);
            int st = o.get("status").getAsInt();
            if (st < 1 || st > 3) throw new ApiServer.Fail("该订单不能申请售后");
            JsonObject g = null;
            for (JsonElement e : goodsOf(o)) {
                JsonObject x = e.getAsJsonObject();
                if (str(x, "goods_id").equals(r.s("goods_id")) && str(x, "sku_id").equals(r.s("sku_id").isEmpty() ? "0" : r.s("sku_id"))) g = x;
            }
            if (g == null) throw new ApiServer.Fail("订单中没有该商品");
            if (refundOf(db, o, g) != null && refundOf(db, o, g).get("status").getAsInt() >= 0) throw new ApiServer.Fail("该商品已在售后中");
            JsonObject reason = db.find("cancel_reasons", "aid", r.s("refund_reason"));
            if (reason == null) throw new ApiServer.Fail("请选择退款原因");
            db.insert("refunds", obj("order_sn", str(o, "order_sn"), "user_id", r.me().get("id").getAsInt(), "goods_id", g.get("goods_id").getAsInt(),
                    "sku_id", g.get("sku_id").getAsInt(), "num", g.get("num").getAsInt(), "goods_money", str(g, "goods_money"),
                    "refund_type", r.s("refund_type"), "refund_reason", str(reason, "reason"), "refund_content", r.need("refund_content", "问题描述"),
                    "refund_picture", r.s("refund_picture"), "refund_money", str(g, "goods_money"), "status", 0, "create_time", now()));
            o.addProperty("is_refund", 1);
            r.msg = "申请已提交，请等待审核";
            return null;
        });
        s.on(NetUrlUtils.CANNCLE_REFUND_APPLICATION, r -> {
            JsonObject f = db.find("refunds", "id", r.s("id"));
            if (f == null || !Account.same(f, "user_id", r.me())) throw new ApiServer.Fail("售后申请不存在");
            if (f.get("status").getAsInt() != 0) throw new ApiServer.Fail("该申请已处理，不能取消");
            f.addProperty("status", -2);
            JsonObject o = db.find("orders", "order_sn", str(f, "order_sn"));
            o.addProperty("is_refund", db.all("refunds", x -> str(x, "order_sn").equals(str(o, "order_sn")) && x.get("status").getAsInt() >= 0).isEmpty() ? 0 : 1);
            r.msg = "已取消售后申请";
            return null;
        });
        s.on(NetUrlUtils.REFUND_REQUEST_LIST, r -> {
            List<String> types = Arrays.asList(r.s("order_type").split(","));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject f : db.all("refunds", f -> Account.same(f, "user_id", r.me()))) {
                JsonObject o = db.find("orders", "order_sn", str(f, "order_sn"));
                if (o == null || !types.contains(str(o, "order_type"))) continue;
                JsonObject row = pick(f, "id", "order_sn", "num", "goods_money", "status");
                for (JsonElement e : goodsOf(o)) {
                    JsonObject g = e.getAsJsonObject();
                    if (str(g, "goods_id").equals(str(f, "goods_id")) && str(g, "sku_id").equals(str(f, "sku_id")))
                        for (String k : new String[]{"goods_name", "goods_thumb", "sku_name"}) row.add(k, g.get(k));
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt(f -> -f.get("id").getAsInt()));
            return obj("list", ApiServer.page(r, rows, 10).get("data"));
        });

        s.on(NetUrlUtils.DELIVERY_ADDRESS_LIST, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : addresses(db, r)) out.add(address(a));
            return out;
        });
        s.on(NetUrlUtils.GET_DEFAULT_ADDRESS, r -> {
            List<JsonObject> list = addresses(db, r);
            return list.isEmpty() ? JsonNull.INSTANCE : address(list.get(0));
        });
        s.on(NetUrlUtils.ADD_SHIPPING_ADDRESS, r -> {
            check(r);
            JsonObject a = db.insert("addresses", obj("user_id", r.me().get("id").getAsInt(), "is_default", 0));
            fill(db, r, a);
            r.msg = "添加成功";
            return address(a);
        });
        s.on(NetUrlUtils.EDIT_SHIPPING_ADDRESS, r -> {
            JsonObject a = myAddress(db, r, r.s("address_id"));
            check(r);
            fill(db, r, a);
            r.msg = "修改成功";
            return address(a);
        });
        s.on(NetUrlUtils.MINE_ADDRESS_DEFAULT, r -> {
            JsonObject a = myAddress(db, r, r.s("address_id"));
            boolean was = a.get("is_default").getAsInt() == 1;
            if (!was) for (JsonObject x : addresses(db, r)) x.addProperty("is_default", 0);
            a.addProperty("is_default", was ? 0 : 1);
            r.msg = was ? "已取消默认地址" : "已设为默认地址";
            return null;
        });
        s.on(NetUrlUtils.DELETE_SHIPPING_ADDRESS, r -> {
            for (String id : r.s("address_ids").split(",")) db.t("addresses").remove(myAddress(db, r, id.trim()));
            r.msg = "删除成功";
            return null;
        });

        s.on(NetUrlUtils.MY_INVOICE, r -> {
            JsonObject t = db.find("invoice_titles", "user_id", r.me().get("id").getAsString());
            JsonObject out = t == null ? new JsonObject() : t.deepCopy();
            List<JsonObject> orders = db.all("orders", o -> mine(o, r) && o.get("is_delete").getAsInt() == 0
                    && o.get("status").getAsInt() >= 1 && !invoice(o).entrySet().isEmpty());
            orders.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonElement e : ApiServer.page(r, orders, 10).getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                list.add(obj("order_sn", str(o, "order_sn"), "is_make", o.get("is_make").getAsInt(), "goods", goodsOf(o)));
            }
            out.add("list", list);
            return out;
        });
        s.on(NetUrlUtils.MODIFY_HEADER_MANAGEMENT, r -> {
            String me = r.me().get("id").getAsString();
            JsonObject t = db.find("invoice_titles", "user_id", me);
            if (t == null) t = db.insert("invoice_titles", obj("user_id", r.me().get("id").getAsInt(), "create_time", now()));
            t.addProperty("invoice_rise", r.need("invoice_rise", "发票抬头"));
            for (String k : new String[]{"identify_number", "email", "open_bank", "bank_number", "mobile"}) t.addProperty(k, r.s(k));
            r.msg = "保存成功";
            return t;
        });
        s.on(NetUrlUtils.BILLING_DETAILS, r -> {
            JsonObject o = order(db, r);
            JsonObject inv = invoice(o);
            if (inv.entrySet().isEmpty()) throw new ApiServer.Fail("该订单未申请发票");
            return obj("create_time", str(o, "create_time"), "invoice", obj("name", str(inv, "name"), "mobile", str(inv, "phone"),
                    "email", str(inv, "email"), "invoice", o.get("is_make").getAsInt() == 1 ? str(o, "invoice_img") : ""));
        });

        s.on(NetUrlUtils.CEPING_TI, r -> db.t("questions"));
        s.on(NetUrlUtils.COMMENT_CEPING, r -> {
            JsonArray body = json(r.s("body")).getAsJsonArray();
            for (JsonObject q : db.all("questions", q -> true)) {
                boolean answered = false;
                for (JsonElement a : body) answered |= str(a.getAsJsonObject(), "id").equals(str(q, "id")) && !str(a.getAsJsonObject(), "body").isEmpty();
                if (!answered) throw new ApiServer.Fail("请回答：" + str(q, "title"));
            }
            db.insert("answers", obj("user_id", r.me().get("id").getAsInt(), "body", body, "create_time", now()));
            r.msg = "提交成功";
            return null;
        });
        s.on(NetUrlUtils.GIFT_LIST, r -> {
            List<JsonObject> list = db.all("gifts", g -> true);
            JsonArray cards = new JsonArray();
            for (JsonElement e : ApiServer.page(r, list, 10).getAsJsonArray("data")) cards.add(pick(e.getAsJsonObject(), "id", "name", "thumb"));
            return obj("data", cards);
        });
        s.on(NetUrlUtils.GET_FREEGOOD_DETAIL, r -> {
            JsonObject g = gift(db, r);
            return pick(g, "id", "name", "description", "body", "images", "integral", "stock");
        });
        s.on(NetUrlUtils.GET_GIGT_ORDER_INFO, r -> {
            JsonObject g = gift(db, r);
            if (db.all("answers", a -> Account.same(a, "user_id", r.me())).isEmpty()) throw new ApiServer.Fail("请先完成产品测评");
            if (g.get("stock").getAsInt() < 1) throw new ApiServer.Fail("赠品已领完");
            if (!db.all("orders", o -> mine(o, r) && o.get("order_type").getAsInt() == 4 && o.get("status").getAsInt() >= 0
                    && str(goodsOf(o).get(0).getAsJsonObject(), "goods_id").equals(str(g, "id"))).isEmpty())
                throw new ApiServer.Fail("您已领取过该赠品");
            List<JsonObject> mine = addresses(db, r);
            JsonObject a = r.i("address_id", 0) == 0 ? (mine.isEmpty() ? null : mine.get(0)) : myAddress(db, r, r.s("address_id"));
            JsonObject gi = pick(g, "thumb", "name", "description", "stock");
            gi.addProperty("number", "1");
            return obj("address", a == null ? null : address(a), "order_type", 4, "total_integral", str(g, "integral"), "goods_integral", gi);
        });
        s.on(NetUrlUtils.GET_LIST_OF_REDEEMED_GIFTS, r -> {
            List<JsonObject> list = db.all("orders", o -> mine(o, r) && o.get("order_type").getAsInt() == 4 && o.get("is_delete").getAsInt() == 0);
            list.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonElement e : ApiServer.page(r, list, 10).getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject g = goodsOf(o).get(0).getAsJsonObject();
                JsonObject gift = db.find("gifts", "id", str(g, "goods_id"));
                rows.add(obj("order_sn", str(o, "order_sn"), "goods_name", str(g, "goods_name"), "goods_thumb", str(g, "goods_thumb"),
                        "goods_integral", gift == null ? "0" : str(gift, "integral"), "status", o.get("status").getAsInt()));
            }
            return obj("list", rows);
        });
    }

    static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonElement json(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            throw new ApiServer.Fail("参数格式错误");
        }
    }

    private static boolean mine(JsonObject o, ApiServer.Req r) {
        return Account.same(o, "user_id", r.me());
    }

    /** The caller's order the request names by order_sn. */
    private static JsonObject order(Db db, ApiServer.Req r) {
        JsonObject o = db.find("orders", "order_sn", r.s("order_sn"));
        if (o == null || !mine(o, r) || o.get("is_delete").getAsInt() == 1) throw new ApiServer.Fail("订单不存在");
        return expire(o);
    }

    /** An unpaid order past its payment deadline is cancelled. */
    private static JsonObject expire(JsonObject o) {
        if (o.get("status").getAsInt() == 0 && Long.parseLong(str(o, "cancel_time")) <= now()) o.addProperty("status", -1);
        return o;
    }

    private static JsonObject payable(Db db, ApiServer.Req r) {
        JsonObject o = order(db, r);
        if (o.get("status").getAsInt() != 0) throw new ApiServer.Fail(o.get("status").getAsInt() == -1 ? "订单已取消" : "订单已支付");
        return o;
    }

    private static String subject(JsonObject o) {
        JsonArray g = goodsOf(o);
        return g.size() == 0 ? "订单" + str(o, "order_sn") : str(g.get(0).getAsJsonObject(), "goods_name") + (g.size() > 1 ? "等" : "");
    }

    private static JsonArray goodsOf(JsonObject o) {
        return o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray();
    }

    private static JsonObject refundOf(Db db, JsonObject o, JsonObject g) {
        JsonObject last = null;
        for (JsonObject f : db.all("refunds", f -> str(f, "order_sn").equals(str(o, "order_sn")) && str(f, "goods_id").equals(str(g, "goods_id"))
                && str(f, "sku_id").equals(str(g, "sku_id")))) last = f;
        return last;
    }

    /** The order's goods rows as the order beans read them, each with its latest refund. */
    private static JsonArray goods(Db db, JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goodsOf(o)) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.add("order_sn", o.get("order_sn"));
            g.add("order_status", o.get("status"));
            g.addProperty("refund_can_money", str(g, "goods_money"));
            JsonObject f = refundOf(db, o, e.getAsJsonObject());
            if (f != null) {
                g.add("refund_info", f);
                g.add("refund_status", f.get("status"));
                g.add("refund_reason", f.get("refund_reason"));
            }
            out.add(g);
        }
        return out;
    }

    private static JsonObject invoice(JsonObject o) {
        String s = str(o, "invoice");
        if (s.isEmpty() || "null".equals(s)) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The caller's addresses, the default one first, then the newest. */
    private static List<JsonObject> addresses(Db db, ApiServer.Req r) {
        List<JsonObject> list = db.all("addresses", a -> Account.same(a, "user_id", r.me()));
        list.sort(Comparator.comparingInt((JsonObject a) -> -a.get("is_default").getAsInt()).thenComparingInt(a -> -a.get("id").getAsInt()));
        return list;
    }

    private static JsonObject myAddress(Db db, ApiServer.Req r, String id) {
        JsonObject a = db.find("addresses", "id", id);
        if (a == null || !Account.same(a, "user_id", r.me())) throw new ApiServer.Fail("地址不存在");
        return a;
    }

    private static JsonObject address(JsonObject a) {
        JsonObject o = pick(a, ADDRESS);
        o.add("address_id", a.get("id"));
        o.addProperty("is_default", str(a, "is_default"));
        return o;
    }

    /** The fields the address screen must fill in. */
    private static void check(ApiServer.Req r) {
        r.need("name", "收货人");
        r.need("mobile", "手机号");
        if (!r.s("mobile").matches("1\\d{10}")) throw new ApiServer.Fail("请输入正确的手机号");
        if (r.s("province").isEmpty() || r.s("city").isEmpty()) throw new ApiServer.Fail("请选择所在地区");
        r.need("address", "详细地址");
    }

    private static void fill(Db db, ApiServer.Req r, JsonObject a) {
        for (String k : ADDRESS) a.addProperty(k, r.s(k));
        boolean def = "1".equals(r.s("is_default"));
        if (def) for (JsonObject x : addresses(db, r)) x.addProperty("is_default", 0);
        a.addProperty("is_default", def ? 1 : 0);
    }

    private static JsonObject gift(Db db, ApiServer.Req r) {
        JsonObject g = db.find("gifts", "id", r.s("goods_id"));
        if (g == null) throw new ApiServer.Fail("赠品不存在");
        return g;
    }
}
