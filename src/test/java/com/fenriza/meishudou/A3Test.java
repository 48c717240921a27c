/*
 * A Robolectric test of registration against a backend started fresh for each test. A shared
 * helper fills the register form with a code sent by the server and waits for the identity screen.
 * The test then checks the new user row, the saved user id, and that the identity choice leads to
 * the ordinary-user screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenriza.meishudou.ui.login.OrdinaryUsersActivity;
import com.fenriza.meishudou.ui.login.RegisterActivity;
import com.fenriza.meishudou.ui.login.RegistrationAndCertificationActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3: register with phone, SMS code and password, then choose the identity. */
@RunWith(RobolectricTestRunner.class)
public class A3Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers on the register screen with a code from the server and an invite code (or none), up to the identity choice. */
    static void register(String mobile, String inviteCode) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        JobSupport.type(register, R.id.edt_login_account, mobile);
        JobSupport.click(register, R.id.tv_code);
        // The code is read back from the server only after its asynchronous request has recorded
        // one.
        JobSupport.waitFor(() -> TestServer.code(mobile) != null);
        JobSupport.type(register, R.id.edt_login_verify_code, TestServer.code(mobile));
        JobSupport.type(register, R.id.edt_login_password, "abc123");
        // An empty invite code is still typed, so the field is explicitly blank.
        JobSupport.type(register, R.id.edt_login_invite_code, inviteCode);
        JobSupport.click(register, R.id.btn_login);
        // Returns once the identity screen has been started; callers check the rest.
        JobSupport.waitFor(() -> JobSupport.started(RegistrationAndCertificationActivity.class));
    }

    @Test
    public void registerThenChooseStudent() {
        register("13912345678", "");

        JsonObject user = server.db.find("users", "mobile", "13912345678");
        assertNotNull(user);
        // The new user's id is already saved locally, so registration stores the user id before
        // any identity is chosen.
        assertEquals(user.get("id").getAsString(), MyApplication.mPreferenceProvider.getUId());
        // Taken from the application's shadow because the register screen exists only inside the
        // helper.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegistrationAndCertificationActivity.class.getName(), next.getComponent().getClassName());

        RegistrationAndCertificationActivity identity = Robolectric.buildActivity(RegistrationAndCertificationActivity.class, next).setup().get();
        JobSupport.click(identity, R.id.rl_comment_account);
        assertTrue(JobSupport.started(OrdinaryUsersActivity.class));
    }
}
