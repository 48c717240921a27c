/*
 * Logs in and checks that the push token in the app's preferences reaches the user's row on the
 * server. It then feeds a notification message straight to the push SDK's handler, checks the
 * shown notification's title, and fires its tap intent to see the app open. A fresh test server is
 * started and stopped around each test.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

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

/** K2: the device's push token reaches the server at login; a push shows a notification whose tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class K2Test {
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
    public void pushedNotificationOpensTheApp() throws Exception {
        JobSupport.logIn("13800000001", "123456");
        String token = MyApplication.mPreferenceProvider.getUmengToken();
        // The token is uploaded asynchronously after login, so the test polls user 1's row until a
        // device_token field appears, then compares it with the local token.
        JobSupport.waitFor(() -> server.db.find("users", "id", "1").has("device_token"));
        assertTrue(!token.isEmpty());
        assertEquals(token, server.db.find("users", "id", "1").get("device_token").getAsString());

        Application app = RuntimeEnvironment.getApplication();
        // The message has display type notification and after_open go_app, and is handled locally
        // without any network delivery.
        UMessage push = new UMessage(new JSONObject("{\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_app\",\"title\":\"王老师评论了你的日记\",\"text\":\"暗部再压一压\"}}"));
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is checked. Its title must equal the body's title.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("王老师评论了你的日记", shadowOf(shown).getContentTitle().toString());

        // Sending the content intent acts as the user's tap. With go_app the app is expected to
        // reach GuidePagesActivity.
        shown.contentIntent.send();
        JobSupport.waitFor(() -> JobSupport.started(GuidePagesActivity.class));
        assertTrue(JobSupport.started(GuidePagesActivity.class));
    }
}
