/*
 * Covers the password and phone screens under settings for user 1 against a fresh test server,
 * reading results straight from the server's users table. The first test has a wrong old password
 * refused and the right one accepted. It then resets the password through the SMS check and
 * expects the login screen. The second expects the SMS check to refuse a cleared or changed phone
 * number after a code was typed. The third changes the bound phone only once the right code is
 * typed. verifyWithCode leaves the check screen filled in but not submitted, so each test chooses
 * what to submit.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.ui.mine.activity.ToResetYourPasswordActivity;
import com.fenriza.meishudou.ui.mine.activity.UpdatePassword;
import com.fenriza.meishudou.ui.mine.activity.UpdatePhoneActivity;
import com.fenriza.meishudou.ui.mine.activity.VerifyThePhoneNumberActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: change the password with the old one (a wrong one is refused), or reset it after verifying the phone by SMS. */
@RunWith(RobolectricTestRunner.class)
public class J2Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String password() {
        // Reads user 1's stored password afresh on each call, so it reflects the server after each
        // request.
        return server.db.find("users", "id", "1").get("password").getAsString();
    }

    /** Opens the phone check from the password screen, asks for a code for 13800000001 and types it in. */
    private static VerifyThePhoneNumberActivity verifyWithCode(SettingActivity settings) {
        JobSupport.click(settings, R.id.tv_update_password);
        // right_title on the change-password screen leads to the phone check; the UpdatePassword
        // opened here is not kept.
        JobSupport.click(JobSupport.open(UpdatePassword.class), R.id.right_title);
        VerifyThePhoneNumberActivity verify = JobSupport.open(VerifyThePhoneNumberActivity.class);
        JobSupport.type(verify, R.id.edt_phone, "13800000001");
        JobSupport.click(verify, R.id.tv_code);
        // The server keeps the code it sends for each number; the wait ends once 13800000001 has
        // one, and that same code is typed next.
        JobSupport.waitFor(() -> TestServer.code("13800000001") != null);
        JobSupport.type(verify, R.id.edt_code, TestServer.code("13800000001"));
        return verify;
    }

    @Test
    public void changeWithTheOldPasswordOrResetBySms() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_update_password);
        UpdatePassword change = JobSupport.open(UpdatePassword.class);
        JobSupport.type(change, R.id.edt_login_account, "654321");
        JobSupport.type(change, R.id.edt_new_pwd, "abc123");
        JobSupport.type(change, R.id.edt_new_pwd_two, "abc123");
        JobSupport.click(change, R.id.tv_commit);
        // Waits for that exact toast; the stored password must still be 123456 after the refusal.
        JobSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", password());
        // Only the old password is retyped; both new-password fields still hold abc123 from above.
        JobSupport.type(change, R.id.edt_login_account, "123456");
        JobSupport.click(change, R.id.tv_commit);
        // The screen finishing marks the accepted change, after which the stored password is
        // abc123.
        JobSupport.waitFor(change::isFinishing);
        assertEquals("abc123", password());

        // The first UpdatePassword has finished, so verifyWithCode opens a new one from settings.
        VerifyThePhoneNumberActivity verify = verifyWithCode(settings);
        JobSupport.click(verify, R.id.tv_commit);
        ToResetYourPasswordActivity reset = JobSupport.open(ToResetYourPasswordActivity.class);
        JobSupport.type(reset, R.id.edt_new_pwd, "xyz789");
        JobSupport.type(reset, R.id.edt_new_pwd_two, "xyz789");
        JobSupport.click(reset, R.id.tv_commit);
        // A completed reset starts the login screen, and the stored password becomes xyz789.
        JobSupport.waitFor(() -> JobSupport.started(LoginActivity.class));
        assertTrue(JobSupport.started(LoginActivity.class));
        assertEquals("xyz789", password());
    }

    @Test
    public void aCodeIsRefusedOnceThePhoneIsClearedOrChanged() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        VerifyThePhoneNumberActivity verify = verifyWithCode(settings);
        JobSupport.type(verify, R.id.edt_phone, "");
        // No waitFor follows these submits: the toast and the missing start are read right after
        // the click's looper idle, so both refusals must come without waiting on a reply.
        JobSupport.click(verify, R.id.tv_commit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(ToResetYourPasswordActivity.class));

        // The typed code was issued for 13800000001, so submitting it with 13800000002 must be
        // refused as a wrong code.
        JobSupport.type(verify, R.id.edt_phone, "13800000002");
        JobSupport.click(verify, R.id.tv_commit);
        assertEquals("输入的验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(ToResetYourPasswordActivity.class));
    }

    @Test
    public void changeTheBoundPhoneBySms() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_update_phone);
        UpdatePhoneActivity phone = JobSupport.open(UpdatePhoneActivity.class);
        JobSupport.type(phone, R.id.edt_phone, "13900000009");
        JobSupport.click(phone, R.id.tv_code);
        JobSupport.waitFor(() -> TestServer.code("13900000009") != null);
        // Types a code that always differs from the issued one: 111111 if the server sent 000000,
        // otherwise 000000.
        JobSupport.type(phone, R.id.edt_verification_code, "000000".equals(TestServer.code("13900000009")) ? "111111" : "000000");
        JobSupport.click(phone, R.id.btn_submit);
        JobSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code, user 1's bound mobile must be unchanged.
        assertEquals("13800000001", server.db.find("users", "id", "1").get("mobile").getAsString());
        JobSupport.type(phone, R.id.edt_verification_code, TestServer.code("13900000009"));
        JobSupport.click(phone, R.id.btn_submit);
        JobSupport.waitFor(phone::isFinishing);
        assertEquals("13900000009", server.db.find("users", "id", "1").get("mobile").getAsString());
    }
}
