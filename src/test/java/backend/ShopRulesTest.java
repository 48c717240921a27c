package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The shop's rules: coupons, the server's own reckoning of an order, the cart's stock, and the course and review lists. */
public class ShopRulesTest {
    private ApiServer server;
    private String token;
    private static String address;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        token = call(NetUrlUtils.PASS_LOGIN, "mobile", "13800000001", "password", "123456")
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        address = server.db.insert("addresses", Db.obj("user_id", 1, "name", "李小美", "mobile", "13800000001", "province", "北京市",
                "city", "北京市", "district", "海淀区", "address", "学院路1号", "is_default", 1)).get("id").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCouponAppliesOnlyWhereItsRulesHold() throws IOException {
        String[] one = {"goods_id", "530", "sku_id", "510", "number", "1", "coupon_id", "500", "use_not_coupon", "0"};
        assertEquals("该订单不满足优惠券使用条件", msg(NetUrlUtils.BAY_GOODS_NOW, one));
        JsonObject quote = data(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "530", "sku_id", "510", "number", "2", "coupon_id", "500", "use_not_coupon", "0");
        assertEquals(116.0, quote.get("payable_money").getAsDouble(), 0);
        assertEquals(1, data(NetUrlUtils.COUPOM_LIST, "money", "136", "type", "1", "goods_id", "530", "category_id", "501").getAsJsonArray("list").size());

        assertEquals("领取成功", msg(NetUrlUtils.RECEIVE_COUPON, "cid", "503"));
        assertEquals("您已领取过该优惠券", msg(NetUrlUtils.RECEIVE_COUPON, "cid", "503"));
        assertEquals("优惠券已过期", msg(NetUrlUtils.RECEIVE_COUPON, "cid", "504"));
        String course = server.db.find("user_coupons", "cid", "503").get("id").getAsString();
        assertEquals("该订单不满足优惠券使用条件", msg(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "530", "sku_id", "511", "number", "4",
                "coupon_id", course, "use_not_coupon", "0"));

        call(NetUrlUtils.PAY_ORDER, "order_type", "3", "coupon_id", "500", "order_info", info("530", "510", "2"));
        assertEquals("优惠券不可用", msg(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "530", "sku_id", "510", "number", "2", "coupon_id", "500", "use_not_coupon", "0"));
        assertEquals("画材满减券", first(data(NetUrlUtils.GET_COUPONS, "type", "2"), "coupon_name"));
        assertEquals("秋季颜料券", first(data(NetUrlUtils.GET_COUPONS, "type", "3"), "coupon_name"));
        assertEquals(1, data(NetUrlUtils.GET_COUPONS, "type", "1").get("num").getAsInt());
    }

    @Test
    public void theServerReckonsAnOrderFromItsOwnRecords() throws IOException {
        assertEquals("请填写报名信息", msg(NetUrlUtils.PAY_ORDER, "order_type", "12", "order_info", info("500", "", "1")));
        assertEquals("订单类型有误", msg(NetUrlUtils.PAY_ORDER, "order_type", "12", "order_info", info("530", "510", "1")));
        assertEquals("库存不足", msg(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "530", "sku_id", "511", "number", "31"));
        assertEquals("请选择地址", msg(NetUrlUtils.PAY_ORDER, "order_type", "3", "order_info", "{\"goods\":[{\"id\":\"530\",\"sku_id\":\"510\",\"number\":\"1\"}]}"));

        call(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "530", "sku_id", "510", "num", "2");
        String sn = data(NetUrlUtils.PAY_ORDER, "order_type", "3", "payable_money", "0.01", "order_info", info("530", "510", "2")).get("order_sn").getAsString();
        JsonObject order = server.db.find("orders", "order_sn", sn);
        assertEquals("136.00", order.get("payable_money").getAsString());
        assertEquals("24色", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("sku_name").getAsString());
        assertNull(server.db.find("carts", "goods_id", "530"));
        assertEquals("请选择支付方式", msg(NetUrlUtils.PAY_MONEY, "order_sn", sn));
        assertEquals(0, order.get("status").getAsInt());

        assertEquals(9.9, data(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "532", "sku_id", "514", "number", "3", "activity_id", "500")
                .get("payable_money").getAsDouble(), 0);
        assertEquals(128.0, data(NetUrlUtils.BAY_GOODS_NOW, "goods_id", "531", "sku_id", "512", "number", "1", "activity_id", "502")
                .get("payable_money").getAsDouble(), 0);
    }

    @Test
    public void theCartMergesASkuAndKeepsToItsStock() throws IOException {
        assertEquals("请先选择规格", msg(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "530", "sku_id", "", "num", "1"));
        call(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "530", "sku_id", "511", "num", "2");
        call(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "530", "sku_id", "511", "num", "3");
        JsonObject row = server.db.find("carts", "goods_id", "530");
        assertEquals(5, row.get("num").getAsInt());
        assertEquals(1, server.db.t("carts").size());
        assertEquals("库存不足", msg(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "530", "sku_id", "511", "num", "26"));
        assertEquals("请选择购买数量", msg(NetUrlUtils.OPTION_CAT_NUMBER, "cart_id", row.get("id").getAsString(), "num", "0"));
        assertEquals("库存不足", msg(NetUrlUtils.ADD_SHOPPING_CAR, "goods_id", "534", "sku_id", "516", "num", "1"));

        server.db.find("users", "id", "2").addProperty("user_token", "t2");
        assertEquals("购物车商品不存在", call(NetUrlUtils.OPTION_CAT_NUMBER, "cart_id", row.get("id").getAsString(), "num", "1", "token", "t2").get("msg").getAsString());
        call(NetUrlUtils.DELETE_CAT_GOODS, "cart_ids", row.get("id").getAsString(), "token", "t2");
        assertEquals(1, server.db.t("carts").size());
    }

    @Test
    public void listsSortFilterAndCountFromTheRecords() throws IOException {
        assertEquals("素描基础班", first(data(NetUrlUtils.COURSE_LIST, "sort", "3", "order", "desc"), "name"));
        assertEquals("速写集训营", first(data(NetUrlUtils.COURSE_LIST, "sort", "2", "order", "asc"), "name"));
        assertEquals("王老师线上色彩课", first(data(NetUrlUtils.COURSE_LIST, "sort", "1", "order", "desc", "teacher_id", "2"), "name"));

        JsonObject reviews = data(NetUrlUtils.CLASS_COMMENT_LIST, "goods_id", "530", "type", "5");
        assertEquals("50%", reviews.get("praise_rate").getAsString());
        assertEquals("[2,1,1,0,1]", nums(reviews.getAsJsonArray("label")));
        assertEquals("包装有点破损", reviews.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, reviews.getAsJsonArray("list").size());
        assertEquals(2, data(NetUrlUtils.GET_SECKILL_LIST, "type", "1").getAsJsonArray("list").size());
    }

    private static String info(String goods, String sku, String number) {
        return "{\"address\":{\"address_id\":\"" + address + "\"},\"goods\":[{\"id\":\"" + goods + "\",\"sku_id\":\"" + sku + "\",\"number\":\"" + number + "\"}]}";
    }

    private static String first(JsonObject list, String key) {
        JsonArray rows = list.has("list") ? list.getAsJsonArray("list") : list.getAsJsonArray("data");
        return rows.get(0).getAsJsonObject().get(key).getAsString();
    }

    private static String nums(JsonArray labels) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) b.append(i == 0 ? "[" : ",").append(labels.get(i).getAsJsonObject().get("num").getAsInt());
        return b.append("]").toString();
    }

    private JsonObject data(String url, String... kv) throws IOException {
        JsonObject reply = call(url, kv);
        if (!"1".equals(reply.get("code").getAsString())) throw new AssertionError(reply.get("msg").getAsString());
        return reply.getAsJsonObject("data");
    }

    private String msg(String url, String... kv) throws IOException {
        return call(url, kv).get("msg").getAsString();
    }

    /** Posts a form as the app does (with the caller's token unless the params name one) and reads the reply. */
    private JsonObject call(String url, String... kv) throws IOException {
        StringBuilder form = new StringBuilder();
        boolean named = false;
        for (int i = 0; i < kv.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            named |= "token".equals(kv[i]);
        }
        if (!named && token != null) form.append("&token=").append(token);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v1/" + url.substring(url.lastIndexOf('/') + 1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(ApiServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
