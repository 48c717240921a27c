/*
 * Checks the follow and fan screens against one fresh server. The chat tab's follow screen first
 * shows friends, and its fan count must equal the follows rows whose follow_id is 1. Choosing its
 * fans tab shows the other user. The mine tab's follows list is then filtered to teachers and to
 * studios, and its fans list is checked for every fan.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenriza.meishudou.ui.chat.activity.ChatfollowActivity;
import com.fenriza.meishudou.ui.mine.activity.FansActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H5: 我的关注 on the chat tab shows my friends, follows and fans with their counts; the mine tab's follows list filters by identity, its fans list holds every fan. */
@RunWith(RobolectricTestRunner.class)
public class H5Test {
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
    public void friendsFollowsAndFans() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        SocialSupport.view(SocialSupport.tab(main, R.id.rb_main_service), R.id.right_title).performClick();
        ChatfollowActivity lists = JobSupport.open(ChatfollowActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(lists, "林同学"));
        // This user is absent from the first list and appears only after the fans tab is chosen
        // below.
        assertFalse(JobSupport.shows(lists, "赵老师"));
        // Counted from the db instead of a fixed number, so the check follows whatever the seeded
        // follows hold.
        String fans = String.valueOf(server.db.all("follows", f -> f.get("follow_id").getAsInt() == 1).size());
        assertEquals(fans, ((TextView) lists.findViewById(R.id.tv_fans_num)).getText().toString());

        JobSupport.click(lists, R.id.ll_fansi);
        JobSupport.waitFor(() -> JobSupport.shows(lists, "赵老师"));

        // Switches to the mine tab; the same fragment is used again later for the fans entry.
        Fragment mine = SocialSupport.mine(main, R.id.ll_focus_on);
        SocialSupport.view(mine, R.id.ll_focus_on).performClick();
        FansActivity follows = JobSupport.open(FansActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(follows, "林同学"));
        assertTrue(JobSupport.shows(follows, "我的关注"));
        // The unfiltered follows list does not show this teacher; the teacher filter below does.
        assertFalse(JobSupport.shows(follows, "王老师"));
        // the teachers I follow, each with when I followed them
        JobSupport.click(follows, R.id.tv_screen);
        G3Test.tapPopup(R.id.tv_famous_teacher);
        JobSupport.waitFor(() -> JobSupport.shows(follows, "王老师"));
        // A follow time formatted from zero would show the epoch year, so its absence shows that
        // real times are set.
        assertFalse(JobSupport.shows(follows, "1970"));
        // the studios I follow, each with its whole address
        JobSupport.click(follows, R.id.tv_screen);
        G3Test.tapPopup(R.id.tv_studio);
        JobSupport.waitFor(() -> JobSupport.shows(follows, "青藤画室"));
        TextView address = follows.findViewById(R.id.tv_address);
        // The whole address text is compared exactly, prefix included.
        assertEquals("地址: 北京北京海淀区学院路1号", address.getText().toString());

        // 我的粉丝 lists every fan, students and teachers
        SocialSupport.view(mine, R.id.ll_fans).performClick();
        // A second FansActivity opens from the mine fragment held above, and the wait on one fan
        // shows that the list has loaded.
        FansActivity fansList = JobSupport.open(FansActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(fansList, "王老师"));
        assertTrue(JobSupport.shows(fansList, "林同学"));
        assertTrue(JobSupport.shows(fansList, "赵老师"));
    }
}
