/*
 * Opens the signed-in user's own home page from the mine tab and checks its posts, the
 * liked-and-collected total, the share link and the collect list. It then goes to that page's fans
 * list, follows one fan, opens a fan's page, unfollows there and starts a chat. Follow state is
 * checked both in the server db and in the button text.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.chat.adapter.HisfansAdapter;
import com.fenriza.meishudou.ui.home.activity.HisFansActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H6: my page shows my posts and diaries; its fans list leads to a fan's page, where I follow and chat. */
@RunWith(RobolectricTestRunner.class)
public class H6Test {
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
    public void pagesFansFollowAndChat() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.iv_header);
        SocialSupport.view(mine, R.id.iv_header).performClick();
        UserInfoHomePageActivity page = JobSupport.open(UserInfoHomePageActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(page, "今天的素描终于画完了"));
        assertTrue(JobSupport.shows(page, "小美"));
        // 获赞和收藏: the likes of her diaries (58) and a collect of one of them
        assertEquals("59", ((TextView) page.findViewById(R.id.tv_like_collect)).getText().toString());
        JobSupport.click(page, R.id.img_share);
        // The share action must produce the fixed share address for user 1, read back through
        // G6Test.sharedUrl.
        assertEquals("http://share.art-app.example/user/1", G6Test.sharedUrl());
        JobSupport.click(page, R.id.tv_diary);
        // Switches to diaries and then to the collect list, whose collected item is awaited.
        JobSupport.click(page, R.id.ll_collect);
        JobSupport.waitFor(() -> JobSupport.shows(page, "速写本第一百页"));

        JobSupport.click(page, R.id.ll_other_fansi);
        HisFansActivity fans = JobSupport.open(HisFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.rlv_his_fans);
        JobSupport.waitFor(() -> JobSupport.shows(list, "赵老师"));
        HisfansAdapter adapter = (HisfansAdapter) list.getAdapter();
        int row = 0;
        while (adapter.getItem(row).getUser_id() != 802) row++;
        JobSupport.clickInRow(list, row, R.id.tv_follow);
        // Waits first for the follows row in the db, then for the button to flip to the unfollow
        // label.
        JobSupport.waitFor(() -> !server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 802).isEmpty());
        JobSupport.waitFor(() -> JobSupport.shows(list, "取消关注"));

        // Opens row 0's page, which need not be the row followed above; the last check compares
        // the chat target with row 0's user id.
        JobSupport.clickInRow(list, 0, R.id.rl_chat_layout);
        UserInfoHomePageActivity his = JobSupport.open(UserInfoHomePageActivity.class);
        // The page opens with the unfollow label, so this fan is already followed on arrival.
        JobSupport.waitFor(() -> JobSupport.shows(his, "取消关注"));
        JobSupport.click(his, R.id.tv_follow);
        // Both conditions are needed because the unfollow label contains the follow label as a
        // substring.
        JobSupport.waitFor(() -> JobSupport.shows(his, "关注") && !JobSupport.shows(his, "取消关注"));
        JobSupport.click(his, R.id.tv_to_chat);
        // The chat screen's userId extra is the user id prefixed with msd, the same form as the
        // conversation ids used with messageFrom.
        assertEquals("msd" + adapter.getItem(0).getUser_id(), JobSupport.open(HXChatActivity.class).getIntent().getStringExtra("userId"));
    }
}
