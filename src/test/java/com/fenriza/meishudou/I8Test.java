/*
 * Opens the likes-and-favourites screen from the mine tab against a fresh test server and checks
 * the text each tab lists. The first tab must show one post and not another. 日记 shows the
 * collected diaries and ll_dianzan switches to the liked ones. Going to 动态 and back to 日记 must
 * reset the diary pager to its first page with iv_collect shown.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.mine.activity.LikeAndFavorActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I8: 赞与收藏 shows the posts I liked, the diaries I collected and the diaries I liked. */
@RunWith(RobolectricTestRunner.class)
public class I8Test {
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
    public void likedPostsAndCollectedAndLikedDiaries() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.ll_likes_and_favorites);
        SocialSupport.view(mine, R.id.ll_likes_and_favorites).performClick();
        LikeAndFavorActivity likes = JobSupport.open(LikeAndFavorActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(likes, "分享一张课堂示范"));
        // Read right after the wait, this checks that a post the first tab does not hold is absent
        // from the whole window.
        assertFalse(JobSupport.shows(likes, "今天的素描终于画完了"));

        JobSupport.click(likes, R.id.tv_diary);
        JobSupport.waitFor(() -> JobSupport.shows(likes, "速写本第一百页"));
        JobSupport.click(likes, R.id.ll_dianzan);
        JobSupport.waitFor(() -> JobSupport.shows(likes, "水彩静物小练习"));
        assertTrue(JobSupport.shows(likes, "水彩静物小练习"));

        // 动态, then 日记 again: 收藏 is highlighted over the collected list
        JobSupport.click(likes, R.id.tv_dynamick);
        JobSupport.click(likes, R.id.tv_diary);
        assertTrue(likes.findViewById(R.id.iv_collect).isShown());
        // Page 0 of vp_user_info_diary is the collected list, so returning to 日记 must not keep the
        // liked page chosen earlier.
        assertEquals(0, ((ViewPager) likes.findViewById(R.id.vp_user_info_diary)).getCurrentItem());
    }
}
