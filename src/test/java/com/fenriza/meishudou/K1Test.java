/*
 * Runs the app against a test backend, logs in, then changes the token stored for user 1 on the
 * server so the one the app saved no longer matches. The test checks that opening the main screen
 * drops the local login and starts a dialog screen whose confirm button leads to login. Each test
 * gets its own server, started in setUp and stopped in tearDown.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.utils.UserUtils;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K1: a reply of code -201 (the token is no longer valid) clears the stored login and offers to log in again. */
@RunWith(RobolectricTestRunner.class)
public class K1Test {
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
    public void staleTokenClearsTheLoginAndOffersToLogInAgain() {
        Intent main = JobSupport.logIn("13800000001", "123456");
        // Overwriting the token on the server after login leaves the app holding a stale one, so
        // the main screen's next request is refused.
        server.db.find("users", "id", "1").addProperty("user_token", "issued-later-elsewhere");

        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The rejection arrives asynchronously after setup, so the test waits for the dialog to
        // start before it checks the local login.
        JobSupport.waitFor(() -> JobSupport.started(DialogActivity.class));
        assertFalse(UserUtils.isLogin());
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), prompt.getComponent().getClassName());

        // The dialog is built from the intent the app fired, so it gets the same extras. Tapping
        // its confirm view must start the login screen.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt).setup().get();
        JobSupport.click(dialog, R.id.tv_determine);
        assertTrue(JobSupport.started(LoginActivity.class));
    }
}
