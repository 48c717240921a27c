package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;

/** B1: the home tab shows the server's banners, notice ticker, the entry grid and the diaries ranked by likes, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class B1Test {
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
    public void homeShowsBannerNoticesGridAndRankedDiaries() {
        MainActivity main = HomeSupport.home("13800000001");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(server.db.all("banners", b -> "3".equals(b.get("typeid").getAsString())).size(), banner.getAdapter().getCount());
        assertTrue(JobSupport.shows(main, "本周热门日记评选结果"));
        assertTrue(JobSupport.shows(main, "轻兜日记"));
        assertTrue(JobSupport.shows(main, "热门活动"));

        JobSupport.click(main, R.id.ll_week_rank);
        JobSupport.settle();
        RecyclerView list = main.findViewById(R.id.rlv_home_recomment);
        assertEquals(6, list.getAdapter().getItemCount());
        JsonObject top = server.db.all("diaries", d -> true).stream().max(Comparator.comparingInt(d -> d.get("praise_num").getAsInt())).get();
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), top.get("diary_title").getAsString()));
    }
}
