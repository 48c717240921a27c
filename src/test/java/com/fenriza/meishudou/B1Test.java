package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B1: the home tab shows the server's banners, notice ticker, the entry grid and the day's, week's and month's diaries ranked by likes. */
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
        // diaries 1, 3 and 4 were written today, three days ago and twenty days ago; the others earlier
        String[][] written = {{"1", "0"}, {"3", "3"}, {"4", "20"}};
        for (String[] w : written)
            server.db.find("diaries", "id", w[0]).addProperty("create_time", System.currentTimeMillis() / 1000 - Long.parseLong(w[1]) * 86400);
        MainActivity main = HomeSupport.home("13800000001");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(server.db.all("banners", b -> "3".equals(b.get("typeid").getAsString())).size(), banner.getAdapter().getCount());
        assertTrue(JobSupport.shows(main, "画室开放日报名")); // the ticker starts at the newest notice
        assertTrue(JobSupport.shows(main, "轻兜日记"));
        assertTrue(JobSupport.shows(main, "热门活动"));

        RecyclerView list = main.findViewById(R.id.rlv_home_recomment);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), "素描静物练习第一天"));
        JobSupport.click(main, R.id.ll_week_rank);
        JobSupport.settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), "石膏像结构讲解"));
        JobSupport.click(main, R.id.ll_mounth_rank);
        JobSupport.settle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(JobSupport.row(list, 1), "速写人物动态"));
    }
}
