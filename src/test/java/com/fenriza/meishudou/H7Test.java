/*
 * Drives the blacklist screen end to end against a test server. A logged-in user reaches it
 * through the mine tab and settings, then removes the first listed entry. The test then checks
 * three things in turn: the server's blacklist rows, the toast and the list.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.BackListActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H7: settings → 黑名单 lists the users I blocked; 移除 unblocks one, and the list drops it. */
@RunWith(RobolectricTestRunner.class)
public class H7Test {
    /**
     * Started before each test and stopped after it.
     */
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
    public void unblockAUser() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.img_setting);
        SocialSupport.view(mine, R.id.img_setting).performClick();
        JobSupport.click(JobSupport.open(SettingActivity.class), R.id.tv_black_list);
        BackListActivity blocked = JobSupport.open(BackListActivity.class);
        RecyclerView list = blocked.findViewById(R.id.rlyt_mine_back);
        // The list fills from the server after the screen opens, so the test waits for the row
        // before tapping the delete button in row 0.
        JobSupport.waitFor(() -> JobSupport.shows(list, "周同学"));

        JobSupport.clickInRow(list, 0, R.id.btn_delete);
        // The server side is checked first: no blacklist row with user_id 1 may remain for the
        // user logged in above.
        JobSupport.waitFor(() -> server.db.all("blacklists", b -> b.get("user_id").getAsInt() == 1).isEmpty());
        // The toast is awaited before its text is compared, so a toast that shows late does not
        // fail the equality.
        JobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已取消拉黑", ShadowToast.getTextOfLatestToast());
        JobSupport.waitFor(() -> !JobSupport.shows(list, "周同学"));
        assertFalse(JobSupport.shows(list, "周同学"));
    }
}
