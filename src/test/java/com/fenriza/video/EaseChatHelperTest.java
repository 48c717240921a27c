package com.fenriza.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logged-in rule: isLoggedIn holds from a successful chat login until logout, also across an app
 * restart; a failed login (empty name) leaves it false.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EaseChatHelperTest {

    private final StringBuilder mResults = new StringBuilder();
    private final EMCallBack mCallBack = new EMCallBack() {
        @Override
        public void onSuccess() {
            mResults.append("ok;");
        }

        @Override
        public void onError(int code, String error) {
            mResults.append("error;");
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    @Before
    public void setUp() {
        startApp();
    }

    private void startApp() {
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
    }

    @Test
    public void loggedInFromLoginUntilLogout() {
        assertFalse(EaseChatHelper.getInstance().isLoggedIn());

        EMClient.getInstance().login("msd25", "pwd", mCallBack);
        assertTrue(EaseChatHelper.getInstance().isLoggedIn());

        startApp();
        assertTrue(EaseChatHelper.getInstance().isLoggedIn());

        EMClient.getInstance().logout(true, mCallBack);
        assertFalse(EaseChatHelper.getInstance().isLoggedIn());
        startApp();
        assertFalse(EaseChatHelper.getInstance().isLoggedIn());
        assertEquals("ok;ok;", mResults.toString());
    }

    @Test
    public void failedLoginIsNotLoggedIn() {
        EMClient.getInstance().login("", "pwd", mCallBack);

        assertEquals("error;", mResults.toString());
        assertFalse(EaseChatHelper.getInstance().isLoggedIn());
    }
}
