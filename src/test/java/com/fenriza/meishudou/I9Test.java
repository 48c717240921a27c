/*
 * Checks the comment count in the mine tab's header against the server, then opens 我的评论. There a
 * row opens its diary, and both rows are deleted by long press. The expected count is the number
 * of stored comments with user_id 1, read before the wait. Each delete is a long press, then a
 * main-looper idle so the popup window shows, then a tap on its tv_docus_ok, then a wait until the
 * server no longer holds that comment.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.mine.activity.NumberOfCommentsActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** I9: the mine tab counts my comments; 我的评论 lists them by kind, a row opens the diary, a long press deletes. */
@RunWith(RobolectricTestRunner.class)
public class I9Test {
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
    public void listOpenAndDeleteMyComments() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.tab(main, R.id.rb_main_mine);
        // Taken from the server's table rather than fixed, so the header must show exactly how
        // many comments user 1 has, "2" for two rows.
        String mineCount = String.valueOf(server.db.all("comments", c -> c.get("user_id").getAsInt() == 1).size());
        TextView count = SocialSupport.view(mine, R.id.tv_comments_num);
        JobSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the header shows its counts 60 ms after the reply
            return mineCount.equals(count.getText().toString());
        });
        assertEquals(mineCount, count.getText().toString());

        SocialSupport.view(mine, R.id.ll_comment_num).performClick();
        NumberOfCommentsActivity comments = JobSupport.open(NumberOfCommentsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(comments, "线条好流畅"));
        RecyclerView list = comments.findViewById(R.id.rlv_home_list);
        JobSupport.clickInRow(list, 0, R.id.rl_parent);
        // Opening the started screen takes its intent off the started list; its topick_id extra
        // must be 801, the id of the comment row tapped.
        assertEquals(801, JobSupport.open(HomeRecomentDeatilActivity.class).getIntent().getExtras().getInt("topick_id"));

        // The list was already laid out by clickInRow above, so the holder for position 0 is found
        // without another layout.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_parent).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_docus_ok).performClick();
        JobSupport.waitFor(() -> server.db.find("comments", "id", "801") == null);
        assertNull(server.db.find("comments", "id", "801"));
        // the row that moved up deletes too
        JobSupport.row(list, 0).findViewById(R.id.rl_parent).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_docus_ok).performClick();
        JobSupport.waitFor(() -> server.db.find("comments", "id", "703") == null);
        assertNull(server.db.find("comments", "id", "703"));
        // No rows remain, so the list held exactly these two comments.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
