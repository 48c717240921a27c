/*
 * Robolectric tests that start a fresh backend before each test and stop it afterwards. One taps
 * the guide's enter button while logged out and expects the login screen. The other logs in first,
 * follows the guide to the main screen, checks that each of four tab buttons shows its fragment,
 * and checks that the publish button opens a popup.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.chat.ChatFragment;
import com.fenriza.meishudou.ui.home.HomeFragment;
import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.fragment.MineFragment;
import com.fenriza.meishudou.ui.square.SquareFragment;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: start the app and pass the guide; logged out it leads to login, logged in to the five main tabs. */
@RunWith(RobolectricTestRunner.class)
public class A1Test {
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
    public void guideLeadsToLoginWhenLoggedOut() {
        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        JobSupport.click(guide, R.id.tv_enter);
        assertTrue(JobSupport.started(LoginActivity.class));
        // The guide must also finish itself, not just open login.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideLeadsToMainWithItsFiveTabsWhenLoggedIn() {
        // Login happens before the guide is built, so the guide sees a logged-in user.
        assertNotNull(JobSupport.logIn("13800000001", "123456"));
        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        JobSupport.click(guide, R.id.tv_enter);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the guide's own intent, so the main screen gets whatever extras the guide
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        int[] tabs = {R.id.rb_main_square, R.id.rb_main_service, R.id.rb_main_mine, R.id.rb_main_home};
        Class<?>[] shown = {SquareFragment.class, ChatFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            JobSupport.click(main, tabs[i]);
            JobSupport.settle();
            // getItem is asked for the pager's current page; isAdded passes only if it returns the
            // attached fragment rather than a new one.
            Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            assertEquals(shown[i], f.getClass());
            assertTrue(f.isAdded());
        }
        JobSupport.click(main, R.id.rb_main_publish);
        // Publish is checked by the popup it shows, not by a page.
        assertNotNull(shadowOf(main.getApplication()).getLatestPopupWindow());
    }
}
