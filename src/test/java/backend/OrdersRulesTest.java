package backend;

import static org.junit.Assert.assertEquals;

import com.fenriza.meishudou.api.NetUrlUtils;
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

/** The order endpoints' rules: order states and deadlines, after-sale, reviews and addresses. */
public class OrdersRulesTest {
    private ApiServer server;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        me = call(NetUrlUtils.PASS_LOGIN, "mobile", "13800000001", "password", "123456")
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject order(String sn) {
        return server.db.find("orders", "order_sn", sn);
    }

    private String msg(String url, String... kv) throws IOException {
        return call(url, kv).get("msg").getAsString();
    }

    @Test
    public void eachStateAllowsOnlyItsOwnStep() throws IOException {
        assertEquals("只能取消待付款的订单", msg(NetUrlUtils.CANCEL_ORDER, "order_sn", "20240304090000602", "return_id", "601"));
        assertEquals("订单未发货，不能确认收货", msg(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT, "order_sn", "20240304090000602"));
        assertEquals("该订单还未完成，不能删除", msg(NetUrlUtils.ORDER_DELETE, "order_sn", "20240301150000603"));
        assertEquals("订单还未发货，暂无物流信息", msg(NetUrlUtils.ORDER_LOGISTICS_INFORMATION, "order_sn", "20240304090000602"));
        assertEquals("订单已支付", msg(NetUrlUtils.PAY_BY_ALI, "order_sn", "20240304090000602"));
        server.db.find("users", "id", "2").addProperty("user_token", "t2");
        assertEquals("订单不存在", call(NetUrlUtils.GET_ORDER_DETAILS, "order_sn", "20240304090000602", "token", "t2").get("msg").getAsString());

        // an unpaid order past its payment deadline is cancelled, and can no longer be paid
        order("20240305100000601").addProperty("cancel_time", String.valueOf(Common.now() - 1));
        assertEquals("订单已取消", msg(NetUrlUtils.PAY_BY_WECHAT, "order_sn", "20240305100000601", "ismini", "0"));
        assertEquals(-1, call(NetUrlUtils.MY_ORDER_LIS, "type", "all", "order_type", "3,6").getAsJsonObject("data")
                .getAsJsonArray("list").get(4).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, call(NetUrlUtils.MY_ORDER_LIS, "type", "0", "order_type", "3,6").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void oneOpenAfterSalePerGoodsAndOnlyAnOpenOneIsCancelled() throws IOException {
        String[] apply = {"order_sn", "20240220110000604", "refund_type", "2", "refund_reason", "602", "refund_content", "不合适",
                "goods_id", "505", "sku_id", "0", "goods_money", "88.00", "num", "1"};
        assertEquals("申请已提交，请等待审核", msg(NetUrlUtils.REFUND_APPLICATION, apply));
        assertEquals("该商品已在售后中", msg(NetUrlUtils.REFUND_APPLICATION, apply));
        JsonObject refund = server.db.find("refunds", "order_sn", "20240220110000604");
        assertEquals(1, order("20240220110000604").get("is_refund").getAsInt());
        call(NetUrlUtils.CANNCLE_REFUND_APPLICATION, "id", refund.get("id").getAsString(), "order_type", "3");
        assertEquals(0, order("20240220110000604").get("is_refund").getAsInt());
        assertEquals("申请已提交，请等待审核", msg(NetUrlUtils.REFUND_APPLICATION, apply));

        server.db.find("refunds", "id", "601").addProperty("status", 1);
        assertEquals("该申请已处理，不能取消", msg(NetUrlUtils.CANNCLE_REFUND_APPLICATION, "id", "601", "order_type", "3"));
        assertEquals("该订单不能申请售后", msg(NetUrlUtils.REFUND_APPLICATION, "order_sn", "20240305100000601", "goods_id", "501"));
    }

    @Test
    public void anOrderIsEvaluatedOnceAllItsGoodsAre() throws IOException {
        call(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT, "order_sn", "20240301150000603");
        String review = "{\"goods_id\":%d,\"sku_id\":0,\"star\":\"1\",\"content\":\"好用\"}";
        call(NetUrlUtils.ORDER_PRODUCT_EVALUATION, "order_sn", "20240301150000603", "goods_comment", String.format(review, 503));
        assertEquals(3, order("20240301150000603").get("status").getAsInt());
        assertEquals("该商品已经评价过了", msg(NetUrlUtils.ORDER_PRODUCT_EVALUATION, "order_sn", "20240301150000603",
                "goods_comment", String.format(review, 503)));
        call(NetUrlUtils.ORDER_PRODUCT_EVALUATION, "order_sn", "20240301150000603", "goods_comment", String.format(review, 504));
        assertEquals(4, order("20240301150000603").get("status").getAsInt());
        assertEquals("4", server.db.find("comments", "item_id", "504").get("star").getAsString());
    }

    @Test
    public void oneDefaultAddressAtMostAndTheDefaultOneFirst() throws IOException {
        assertEquals("请输入正确的手机号", msg(NetUrlUtils.ADD_SHIPPING_ADDRESS, "name", "王", "mobile", "1380000", "province", "北京市",
                "city", "北京市", "address", "1号"));
        call(NetUrlUtils.MINE_ADDRESS_DEFAULT, "address_id", "602");
        assertEquals(0, server.db.find("addresses", "id", "601").get("is_default").getAsInt());
        assertEquals("李妈妈", call(NetUrlUtils.GET_DEFAULT_ADDRESS).getAsJsonObject("data").get("name").getAsString());
        assertEquals("已取消默认地址", msg(NetUrlUtils.MINE_ADDRESS_DEFAULT, "address_id", "602"));
        call(NetUrlUtils.ADD_SHIPPING_ADDRESS, "name", "王小明", "mobile", "13700000009", "province", "北京市", "city", "北京市",
                "address", "人民路9号", "is_default", "0");
        assertEquals("王小明", call(NetUrlUtils.GET_DEFAULT_ADDRESS).getAsJsonObject("data").get("name").getAsString());
        server.db.find("addresses", "id", "602").addProperty("user_id", 2);
        assertEquals("地址不存在", msg(NetUrlUtils.DELETE_SHIPPING_ADDRESS, "address_ids", "602"));
    }

    /** Posts a form to the endpoint through the proxy setting, as the app does, with my token unless one is given. */
    private JsonObject call(String url, String... kv) throws IOException {
        StringBuilder form = new StringBuilder(me == null ? "" : "token=" + me);
        for (int i = 0; i < kv.length; i += 2) form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(url.trim()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(ApiServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
