/*
 * Robolectric tests of login against a backend started fresh for each test. Password login must
 * store the user id, nickname and token and log in to chat, and code login uses the code the
 * server recorded. The login button rejects malformed numbers locally, and a valid number with a
 * wrong password brings back the server's error.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.utils.UserUtils;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A2: log in with a password or an SMS code against the backend; a wrong password shows the server's message, a malformed number the app's. */
@RunWith(RobolectricTestRunner.class)
public class A2Test {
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
    public void passwordLoginSavesTheUserAndOpensMain() {
        JobSupport.logIn("13800000002", "123456");
        assertTrue(UserUtils.isLogin());
        assertEquals("2", MyApplication.mPreferenceProvider.getUId());
        assertEquals("王老师", UserUtils.getNickName());
        // The saved token must equal the one the backend stored for user 2.
        assertEquals(server.db.find("users", "id", "2").get("user_token").getAsString(), MyApplication.mPreferenceProvider.getToken());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void codeLoginUsesTheCodeTheServerSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to code login before a code is requested.
        JobSupport.click(login, R.id.tv_login_type);
        JobSupport.type(login, R.id.edt_login_account, "13800000003");
        JobSupport.click(login, R.id.tv_code);
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for this number.
        JobSupport.waitFor(() -> TestServer.code("13800000003") != null);
        JobSupport.type(login, R.id.edt_login_verify_code, TestServer.code("13800000003"));
        JobSupport.click(login, R.id.btn_login);
        JobSupport.waitFor(() -> JobSupport.started(MainActivity.class));
        assertTrue(JobSupport.started(MainActivity.class));
        assertEquals("3", MyApplication.mPreferenceProvider.getUId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        JobSupport.type(login, R.id.edt_login_password, "wrong-password");
        // These are a ten-digit number, one starting with 12, and one containing a letter; each
        // fails the app's own check.
        for (String malformed : new String[]{"1380000000", "12800000001", "1380000000a"}) {
            JobSupport.type(login, R.id.edt_login_account, malformed);
            JobSupport.click(login, R.id.btn_login);
            // This is checked straight after the click with no wait, so the message comes from
            // local validation, not from a request.
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }
        JobSupport.type(login, R.id.edt_login_account, "13800000001");
        JobSupport.click(login, R.id.btn_login);
        // The server's reply arrives asynchronously, so the test waits for the toast.
        JobSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login leaves no user saved and no main screen started.
        assertFalse(UserUtils.isLogin());
        assertFalse(JobSupport.started(MainActivity.class));
    }
}
