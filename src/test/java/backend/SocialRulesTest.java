package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonElement;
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

/** The social endpoints' rules: blocking, remarks, follow and fans lists, collections and my comments by kind. */
public class SocialRulesTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void blockingEndsTheFriendshipRefusesChatAndTogglesBack() throws IOException {
        String me = token("13800000001"), lin = token("13800000801");
        assertEquals("已拉黑", call(NetUrlUtils.DELETE_FRIENDS, me, "user_id", "801").get("msg").getAsString());
        assertTrue(server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 801
                || f.get("user_id").getAsInt() == 801 && f.get("follow_id").getAsInt() == 1).isEmpty());
        assertEquals(-2, data(call(NetUrlUtils.PANDUAN_SHIFOUSANGE, me, "user_id", "801")).get("num").getAsInt());
        JsonObject refused = call(NetUrlUtils.PANDUAN_SHIFOUSANGE, lin, "user_id", "1");
        assertEquals(-1, data(refused).get("num").getAsInt());
        assertEquals("对方已将你拉黑，无法发起聊天", refused.get("msg").getAsString());
        assertTrue(data(call(NetUrlUtils.REMOTE_BACKE_LISTE, me)).toString().contains("林同学"));
        assertEquals("不能拉黑自己", call(NetUrlUtils.DELETE_FRIENDS, me, "user_id", "1").get("msg").getAsString());

        assertEquals("已取消拉黑", call(NetUrlUtils.DELETE_FRIENDS, me, "user_id", "801").get("msg").getAsString());
        assertTrue(data(call(NetUrlUtils.PANDUAN_SHIFOUSANGE, lin, "user_id", "1")).get("num").getAsInt() >= 0);
    }

    @Test
    public void aRemarkIsMineAloneAndNamesTheUserInMyLists() throws IOException {
        String me = token("13800000001"), other = token("13800000002");
        assertEquals("请输入备注", call(NetUrlUtils.SETTING_REMARK, me, "user_id", "801", "remark", " ").get("msg").getAsString());
        call(NetUrlUtils.SETTING_REMARK, me, "user_id", "801", "remark", "小林");
        call(NetUrlUtils.SETTING_REMARK, me, "user_id", "801", "remark", "林晓同学");
        assertEquals(1, server.db.all("remarks", m -> true).size());
        assertEquals("林晓同学", data(call(NetUrlUtils.GEREN_ZHUYE_PAGE, me, "user_id", "801")).get("remark").getAsString());
        assertEquals("", data(call(NetUrlUtils.GEREN_ZHUYE_PAGE, other, "user_id", "801")).get("remark").getAsString());
        assertEquals("林同学", dataArray(call(NetUrlUtils.GET_FRIENDS_INFO, other, "im_id", "msd801")).get("remark").getAsString());
        JsonObject found = data(call(NetUrlUtils.MY_FREND, me, "search", "林晓同学")).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(801, found.get("user_id").getAsInt());
    }

    @Test
    public void fansRowsNameTheFanAndIdentityKeepsTeachersOnly() throws IOException {
        String me = token("13800000001");
        for (JsonElement e : data(call(NetUrlUtils.MY_FANS_FOCUS, me, "type", "2", "identity", "2")).getAsJsonArray("data")) {
            JsonObject fan = e.getAsJsonObject();
            assertTrue(fan.get("role").getAsInt() == 1 || fan.get("role").getAsInt() == 2);
            assertEquals(fan.get("user_id"), fan.get("fans_id"));
        }
        assertTrue(data(call(NetUrlUtils.MY_FANS_FOCUS, me, "type", "2", "identity", "2")).toString().contains("赵老师"));
        assertFalse(data(call(NetUrlUtils.MY_FANS_FOCUS, me, "type", "2", "identity", "1")).toString().contains("赵老师"));
    }

    @Test
    public void collectionsAndCommentsAreTheCallersByKind() throws IOException {
        String me = token("13800000001"), other = token("13800000002");
        assertEquals("收藏不存在", call(NetUrlUtils.UNFAVORITE, other, "aid", "801,").get("msg").getAsString());
        assertNotNull(server.db.find("collects", "id", "801"));
        server.db.insert("comments", Db.obj("kind", "goods", "item_id", 802, "user_id", 1, "content", "老师讲得细", "pid", 0, "create_time", 1764901400));
        String courses = data(call(NetUrlUtils.MY_COMMENT, me, "type", "course")).toString();
        assertTrue(courses.contains("老师讲得细"));
        assertFalse(data(call(NetUrlUtils.MY_COMMENT, me, "type", "goods")).toString().contains("老师讲得细"));
        assertFalse(data(call(NetUrlUtils.MY_COMMENT, other, "type", "course")).toString().contains("老师讲得细"));
    }

    private String token(String mobile) throws IOException {
        return data(call(NetUrlUtils.PASS_LOGIN, null, "mobile", mobile, "password", "123456")).getAsJsonObject("userinfo").get("user_token").getAsString();
    }

    private static JsonObject data(JsonObject reply) {
        return reply.getAsJsonObject("data");
    }

    private static JsonObject dataArray(JsonObject reply) {
        return reply.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Posts a form to the endpoint as the app does, with the caller's token, and returns the reply. */
    private JsonObject call(String url, String token, String... kv) throws IOException {
        StringBuilder form = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < kv.length; i += 2) form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v1/" + url.substring(url.lastIndexOf('/') + 1).trim()).openConnection(java.net.Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(ApiServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
