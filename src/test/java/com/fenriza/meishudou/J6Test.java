/*
 * Cancels user 1's account from settings against a fresh test server. The notice page must receive
 * HTML containing the server's notice through its WebView's loadDataWithBaseURL. btn_confirm must
 * then start the login screen and clear the local login. The server must be left with no user
 * 13800000001 and no follows row where user 1 follows or is followed.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.utils.UserUtils;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: the cancel-account page shows the server's notice; confirming removes the account and logs out. */
@RunWith(RobolectricTestRunner.class)
public class J6Test {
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
    public void confirmingRemovesTheAccountAndLogsOut() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_cancel_account);
        FuWenBenWebViewActivity page = JobSupport.open(FuWenBenWebViewActivity.class);
        WebView notice = page.findViewById(R.id.webView);
        // The notice comes with the server's reply, so the HTML is checked only once the WebView
        // has been given it.
        JobSupport.waitFor(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("注销账户后"));

        JobSupport.click(page, R.id.btn_confirm);
        JobSupport.waitFor(() -> JobSupport.started(LoginActivity.class));
        assertTrue(JobSupport.started(LoginActivity.class));
        assertFalse(UserUtils.isLogin());
        assertNull(server.db.find("users", "mobile", "13800000001"));
        // Both directions are checked: rows with user_id 1 and rows with follow_id 1 must all be
        // gone.
        assertTrue(server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 || f.get("follow_id").getAsInt() == 1).isEmpty());
    }
}
