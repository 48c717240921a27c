package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.utils.UserUtils;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: logging out after the confirmation clears the login and the chat login and goes to the login screen. */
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
        JobSupport.click(settings, R.id.tv_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        HomeSupport.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(UserUtils.isLogin());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(JobSupport.started(LoginActivity.class));
    }
}
