package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.ui.adapter.SquareAdapter;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** G1: the square's three tabs show the server's posts; a like on a row reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class G1Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as the seeded student and opens the square tab. */
    static MainActivity square() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.click(main, R.id.rb_main_square);
        JobSupport.waitFor(() -> JobSupport.shows(main, "集训好累"));
        return main;
    }

    /** The position of the first row of a list that shows the text. */
    static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (JobSupport.shows(JobSupport.row(list, i), text)) return i;
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the child of a popup's label column that shows the text. */
    static void tapLabel(android.view.ViewGroup labels, String text) {
        JobSupport.waitFor(() -> labels.getChildCount() > 0);
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (JobSupport.shows(labels.getChildAt(i), text)) {
                labels.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no label shows " + text);
    }

    @Test
    public void browseTabsAndLike() {
        server.db.insert("remarks", Db.obj("user_id", 1, "target_id", 3, "remark", "速写陈老师"));
        MainActivity main = square();
        // 实时: newest first, the anonymous post shown without its author, an author under my note on them, a selected post as such
        assertTrue(JobSupport.shows(main, "匿名用户"));
        RecyclerView list = main.findViewById(R.id.rec_square);
        assertTrue(JobSupport.shows(JobSupport.row(list, rowWith(list, "速写课作业点评")), "速写陈老师"));
        assertTrue(JobSupport.shows(JobSupport.row(list, rowWith(list, "分享一张课堂示范")), "精选内容"));
        JobSupport.click(main, R.id.ll_recommend);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && JobSupport.shows(JobSupport.row(list, 0), "示范视频"));
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), "热门推荐"));

        JobSupport.click(main, R.id.ll_mark);
        JobSupport.waitFor(() -> JobSupport.shows(main, "分享一张课堂示范"));
        assertFalse(JobSupport.shows(main, "第一次画色彩风景"));
        // the 马克 tab lists posts of followed users: user 1 follows 2 and 3; row 0 is user 3's newest
        int praise = server.db.find("dynamics", "id", "703").get("praise_num").getAsInt();
        JobSupport.clickInRow(list, 0, R.id.tv_like);
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "703").get("praise_num").getAsInt() == praise + 1);
        assertEquals(1, server.db.all("likes", l -> "dynamic".equals(l.get("kind").getAsString())
                && "703".equals(l.get("item_id").getAsString()) && "1".equals(l.get("user_id").getAsString())).size());
        JobSupport.waitFor(() -> JobSupport.shows(JobSupport.row(list, 0), String.valueOf(praise + 1)));
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), String.valueOf(praise + 1)));
    }

    @Test
    public void eachPostShowsOnceAfterSwitchingTabsAwayAndBack() {
        for (int i = 0; i < 10; i++) { // 实时 gets a second page
            JsonObject d = server.db.find("dynamics", "id", "3").deepCopy();
            d.addProperty("content", "每日速写第" + i + "张");
            d.addProperty("create_time", 1764500000 - i);
            server.db.insert("dynamics", d);
        }
        MainActivity main = square();
        RecyclerView list = main.findViewById(R.id.rec_square);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        ShopSupport.later(100);
        JobSupport.drag((View) list.getParent(), 300, 290, 100, 100); // a finger pushes the list's end up, asking for more
        int all = server.db.t("dynamics").size();
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == all);
        assertEquals(all, list.getAdapter().getItemCount());

        JobSupport.click(main, R.id.ll_recommend);
        JobSupport.waitFor(() -> JobSupport.shows(JobSupport.row(list, 0), "热门推荐"));
        JobSupport.click(main, R.id.ll_real_time);
        JobSupport.settle();
        List<ActivityListBean.DataBean> shown = ((SquareAdapter) list.getAdapter()).getBeanList();
        assertEquals(shown.size(), shown.stream().map(ActivityListBean.DataBean::getId).distinct().count());
    }

    @Test
    public void aLikeCountOverTenThousandShowsInTenThousands() {
        server.db.find("dynamics", "id", "703").addProperty("praise_num", 123456);
        MainActivity main = square();
        RecyclerView list = main.findViewById(R.id.rec_square);
        assertTrue(JobSupport.shows(JobSupport.row(list, rowWith(list, "集训好累")), "12.3w"));
    }
}
