/*
 * Signs in as different seeded users and checks three rules on the social screens against a fresh
 * test server. A user that has been blocked is refused a chat. Unblocking removes the blacklist
 * rows, and a remark is seen only by the user who wrote it. The comments screen keeps course
 * comments out of another tab. The page helper loads a user's page and returns it once its header
 * has filled in.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.chat.activity.ChatSettingActivity;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.activity.NumberOfCommentsActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the social screens rest on: blocking both ways, remarks only their writer sees, my comments split by kind. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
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
    public void aBlockedUserCannotStartAChat() {
        // Signed in with the 803 number and opening user 1's page, the chat button must be refused
        // with a toast, because user 1 has this user blocked.
        SocialSupport.mainAs("13800000803");
        UserInfoHomePageActivity page = page(1);
        assertTrue(JobSupport.shows(page, "小美"));
        JobSupport.click(page, R.id.tv_to_chat);
        // The refusal comes after a server reply, so the test waits for any toast before reading
        // it.
        JobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("对方已将你拉黑，无法发起聊天", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(HXChatActivity.class));
    }

    @Test
    public void unblockThenNameTheUserByARemarkOnlyIWrote() {
        SocialSupport.mainAs("13800000001");
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, new Intent().putExtra("user_id", "803")).setup().get();
        // User 1 starts with 803 blocked, so the button first reads as unblock. Tapping it must
        // remove every blacklist row with block_id 803 and flip the label back.
        JobSupport.waitFor(() -> JobSupport.shows(settings, "取消拉黑"));
        JobSupport.click(settings, R.id.tv_lahei);
        JobSupport.waitFor(() -> JobSupport.shows(settings, "拉黑") && !JobSupport.shows(settings, "取消拉黑"));
        assertTrue(server.db.all("blacklists", b -> b.get("block_id").getAsInt() == 803).isEmpty());

        JobSupport.click(settings, R.id.tv_setting_remark);
        shadowOf(Looper.getMainLooper()).idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming an empty remark is stopped with a toast before anything is sent.
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_content)).setText("小周");
        pop.findViewById(R.id.tv_sure).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(settings, "小周"));
        // User 1 now sees the remark on 803's own page as well.
        assertTrue(JobSupport.shows(page(803), "小周"));

        // Signed in as another user, 803's page shows the user's own name and not user 1's remark.
        SocialSupport.mainAs("13800000802");
        UserInfoHomePageActivity asOther = page(803);
        assertTrue(JobSupport.shows(asOther, "周同学"));
        assertFalse(JobSupport.shows(asOther, "小周"));
    }

    /** A user's page, once its header has loaded. */
    private static UserInfoHomePageActivity page(int userId) {
        // Setup only starts the load. The page counts as ready once the fans label shows and the
        // default line has been replaced.
        UserInfoHomePageActivity page = Robolectric.buildActivity(UserInfoHomePageActivity.class, new Intent().putExtra("user_id", userId)).setup().get();
        JobSupport.waitFor(() -> JobSupport.shows(page, "粉丝") && !JobSupport.shows(page, "这个人很懒"));
        return page;
    }

    @Test
    public void myCourseCommentsAreNotMyGoodsComments() {
        SocialSupport.mainAs("13800000001");
        NumberOfCommentsActivity comments = Robolectric.buildActivity(NumberOfCommentsActivity.class).setup().get();
        TabLayout tabs = comments.findViewById(R.id.tab_layout);
        ViewPager pager = comments.findViewById(R.id.view_pager);
        // Selecting tab 3 brings up the course comments, which must include the course comment
        // text.
        tabs.getTabAt(3).select();
        View courses = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        JobSupport.waitFor(() -> JobSupport.shows(courses, "零基础也能跟上"));
        // After tab 2 is selected and its load has settled, it must not show that same course
        // comment.
        tabs.getTabAt(2).select();
        JobSupport.settle();
        assertFalse(JobSupport.shows(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView(), "零基础也能跟上"));
    }
}
