package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.home.HomeRecommendFragment;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B1: the home tab's recommendations: banner, notice ticker, entry grid and the ranked diaries. */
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
        Intent intent = JobSupport.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        JobSupport.settle();
        assertTrue(JobSupport.shows(main, "本周热门日记评选结果"));
        assertTrue(JobSupport.shows(main, "轻兜日记"));
        assertTrue(JobSupport.shows(main, "石膏像结构讲解"));
        RecyclerView list = main.findViewById(R.id.rlv_home_recomment);
        assertEquals(6, list.getAdapter().getItemCount());
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
    }
}
