/*
 * Checks the app's own validation on the password change and phone verification forms, and two
 * push branches handled inside the app. The form test walks from settings into the update form and
 * on to phone verification, expecting toasts, no reset screen and an unchanged password on the
 * server. The push test hands messages straight to the push SDK's handler and reads back the
 * toasts and the posted notifications. A new test server runs for each test.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.ui.mine.activity.ToResetYourPasswordActivity;
import com.fenriza.meishudou.ui.mine.activity.UpdatePassword;
import com.fenriza.meishudou.ui.mine.activity.VerifyThePhoneNumberActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import backend.ApiServer;
import backend.TestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's own checks on the password forms, and its push handlers' custom branches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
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
    public void passwordFormMistakesShowTheAppsMessagesAndSendNothing() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_update_password);
        UpdatePassword change = JobSupport.open(UpdatePassword.class);
        // The new password "abc12" has five characters, below the 6–12 range the form enforces, so
        // commit stops at the length toast.
        JobSupport.type(change, R.id.edt_login_account, "123456");
        JobSupport.type(change, R.id.edt_new_pwd, "abc12");
        JobSupport.click(change, R.id.tv_commit);
        assertEquals("请输入新密码（6-12位）", ShadowToast.getTextOfLatestToast());
        // With a six-character password, a confirmation differing in its last character trips the
        // match check instead.
        JobSupport.type(change, R.id.edt_new_pwd, "abc123");
        JobSupport.type(change, R.id.edt_new_pwd_two, "abc124");
        JobSupport.click(change, R.id.tv_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // The right title leads to phone verification, the route towards resetting the password.
        JobSupport.click(change, R.id.right_title);
        VerifyThePhoneNumberActivity verify = JobSupport.open(VerifyThePhoneNumberActivity.class);
        JobSupport.type(verify, R.id.edt_phone, "13800000001");
        JobSupport.click(verify, R.id.tv_code);
        // Asking for a code makes the test server record one for the number. The test waits for it
        // to exist before typing.
        JobSupport.waitFor(() -> TestServer.code("13800000001") != null);
        // Types a code that cannot match the one issued. If the server issued 000000 the test
        // types 111111, and otherwise it types 000000.
        JobSupport.type(verify, R.id.edt_code, "000000".equals(TestServer.code("13800000001")) ? "111111" : "000000");
        JobSupport.click(verify, R.id.tv_commit);
        assertEquals("输入的验证码有误", ShadowToast.getTextOfLatestToast());
        // A wrong code must neither open the reset screen nor change the stored password, which
        // stays 123456.
        assertFalse(JobSupport.started(ToResetYourPasswordActivity.class));
        assertEquals("123456", server.db.find("users", "id", "1").get("password").getAsString());
    }

    @Test
    public void pushCustomActionAndCustomMessageShowTheirText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the work already queued on the main looper, so that it has finished before the
        // messages are handled.
        shadowOf(Looper.getMainLooper()).idle();
        // A notification with after_open go_custom: tapping it should toast the custom field's
        // text and must not open GuidePagesActivity.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_custom\",\"title\":\"活动提醒\",\"text\":\"今晚八点\",\"custom\":\"讲座马上开始\"}}")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the content intent acts as the tap, and idling lets the handler's reaction run
        // on the main looper.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("讲座马上开始", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(GuidePagesActivity.class));

        // A message with display type custom carries no notification, and its custom text goes
        // straight to a toast.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"display_type\":\"custom\",\"body\":{\"custom\":\"新的评论\"}}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新的评论", ShadowToast.getTextOfLatestToast());
        // The count stays at 1, the notification from the first message, so the custom message
        // posted none.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
