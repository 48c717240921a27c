package backend;

import static org.junit.Assert.assertEquals;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The rules of the home and settings handlers: message tabs and reading, password change by the old one, account cancellation. */
public class HomeRulesTest {
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        Account.codes.clear();
        server = new ApiServer(0, new File("stubs/server/data")).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String url, String... kv) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v1/" + url.substring(url.lastIndexOf('/') + 1).trim()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(ApiServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String login(String mobile, String password) throws IOException {
        return call(NetUrlUtils.PASS_LOGIN, "mobile", mobile, "password", password).getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
    }

    @Test
    public void messagesListByTabOnlyTheCallersAndCountAsReadOnceShown() throws IOException {
        String token = login("13800000001", "123456");
        assertEquals(2, call(NetUrlUtils.MESSAGE_CENTER_NUM, "token", token).getAsJsonObject("data").get("comment_num").getAsInt());
        JsonObject comments = call(NetUrlUtils.MESSAGE_LIST, "token", token, "msgtype", "6", "page", "1").getAsJsonObject("data");
        assertEquals(2, comments.getAsJsonArray("data").size());
        assertEquals("王老师回复了你的评论", comments.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        JsonObject counts = call(NetUrlUtils.MESSAGE_CENTER_NUM, "token", token).getAsJsonObject("data");
        assertEquals(0, counts.get("comment_num").getAsInt());
        assertEquals(1, counts.get("all_me").getAsInt());
        assertEquals(0, call(NetUrlUtils.MESSAGE_LIST, "token", login("13800000002", "123456"), "msgtype", "6").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void passwordChangeNeedsTheRightOldOneWhileTheSmsResetStillWorks() throws IOException {
        String token = login("13800000001", "123456");
        assertEquals("原密码错误", call(NetUrlUtils.FORGOT_PASSWORD, "token", token, "old_password", "000000", "password", "abc123").get("msg").getAsString());
        assertEquals("密码不能少于6位", call(NetUrlUtils.FORGOT_PASSWORD, "token", token, "old_password", "123456", "password", "abc").get("msg").getAsString());
        assertEquals("请先登录", call(NetUrlUtils.FORGOT_PASSWORD, "old_password", "123456", "password", "abc123").get("msg").getAsString());
        assertEquals("123456", server.db.find("users", "id", "1").get("password").getAsString());

        call(NetUrlUtils.GET_CODE, "mobile", "13800000001", "type", "2");
        assertEquals("1", call(NetUrlUtils.FORGOT_PASSWORD, "mobile", "13800000001", "code", Account.codes.get("13800000001"), "password", "new456").get("code").getAsString());
        assertEquals("new456", server.db.find("users", "id", "1").get("password").getAsString());
    }

    @Test
    public void aCancelledAccountsTokenIsRefusedAndItsPhoneRegistersAgain() throws IOException {
        String token = login("13800000003", "123456");
        assertEquals("1", call(NetUrlUtils.CANCELLATION_OF_THE_ACCOUNT, "token", token).get("code").getAsString());
        assertEquals("-201", call(NetUrlUtils.MESSAGE_CENTER_NUM, "token", token).get("code").getAsString());
        assertEquals("账号或密码错误", call(NetUrlUtils.PASS_LOGIN, "mobile", "13800000003", "password", "123456").get("msg").getAsString());
        call(NetUrlUtils.GET_CODE, "mobile", "13800000003", "type", "1");
        assertEquals("1", call(NetUrlUtils.REGISTER, "mobile", "13800000003", "code", Account.codes.get("13800000003"), "password", "abc123").get("code").getAsString());
    }
}
