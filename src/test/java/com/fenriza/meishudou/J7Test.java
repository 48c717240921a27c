/*
 * Logs user 1 out from settings after a confirmation dialog, against a fresh test server. The
 * user's device_token must be something other than 0 beforehand. Tapping the dialog's positive
 * button must at once clear the local login and the chat client's login and start the login
 * screen. The server's device_token turns to 0 only once that request is answered, hence the wait.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.utils.UserUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: logging out after the confirmation unbinds the device's push, clears the login and the chat login and goes to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class J7Test {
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
    public void confirmedLogoutClearsTheLoginAndShowsLogin() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JsonObject user = server.db.find("users", "id", "1");
        // Checked first, so that the final 0 shows a change the logout made.
        assertNotEquals("0", user.get("device_token").getAsString());
        JobSupport.click(settings, R.id.tv_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The login state and the started screen are read right after this tap, with no wait.
        HomeSupport.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(UserUtils.isLogin());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(JobSupport.started(LoginActivity.class));
        JobSupport.waitFor(() -> "0".equals(user.get("device_token").getAsString()));
        assertEquals("0", user.get("device_token").getAsString());
    }
}
