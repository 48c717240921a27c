/*
 * Checks the training-places screen reached from 全国画室's 更多 link. places() builds the whole path
 * through C1Test.nationalStudios before each test. One test switches the category tab and opens a
 * place's web page. The other pulls the list up past its last page and checks that the rows
 * survive.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.AGoodPlaceForTrainingActivity;
import com.fenriza.meishudou.ui.home.activity.NationalActivityWebDetail;
import com.fenriza.meishudou.ui.home.activity.NationalStudioActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C2: 集训好去处 from 全国画室: the training places of each category, and one opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C2Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the screen through tv_more and settles, so the first category's places are loaded
     * before any assertion.
     */
    private AGoodPlaceForTrainingActivity places() {
        NationalStudioActivity studios = C1Test.nationalStudios();
        JobSupport.click(studios, R.id.tv_more);
        AGoodPlaceForTrainingActivity places = JobSupport.open(AGoodPlaceForTrainingActivity.class);
        JobSupport.settle();
        return places;
    }

    @Test
    public void categoriesListTheirPlacesAndARowOpensItsPage() {
        AGoodPlaceForTrainingActivity places = places();
        assertTrue(JobSupport.shows(places, "燕园画室暑期班"));
        assertTrue(JobSupport.shows(places, "人均￥5200"));
        ((TabLayout) places.findViewById(R.id.tby_a_goods_place)).getTabAt(2).select();
        // Settling after the tab change lets the third category's places replace the first's, so
        // 燕园画室暑期班 must be gone.
        JobSupport.settle();
        assertTrue(JobSupport.shows(places, "岭南画室校考班"));
        assertFalse(JobSupport.shows(places, "燕园画室暑期班"));
        JobSupport.clickRow(places.findViewById(R.id.rlv_a_goods_place), 0);
        // The row hands its page link to the web detail screen as the urlString extra.
        assertEquals("http://www.art-app.example/camp/309",
                JobSupport.open(NationalActivityWebDetail.class).getIntent().getStringExtra("urlString"));
    }

    @Test
    public void loadingPastTheLastPlaceKeepsTheList() {
        AGoodPlaceForTrainingActivity places = places();
        pullUp(places.findViewById(R.id.srl_refreshe));
        JobSupport.settle();
        // The first category has two places and no further page. Asking for more leaves both rows
        // in place rather than swapping the list for the 暂无数据 placeholder.
        assertEquals(2, ((RecyclerView) places.findViewById(R.id.rlv_a_goods_place)).getAdapter().getItemCount());
        assertTrue(JobSupport.shows(places, "燕园画室暑期班"));
        assertFalse(JobSupport.shows(places, "暂无数据"));
    }

    /** Pushes the content of a refresh layout up by half the screen, as a finger asking for more. */
    private static void pullUp(View refresh) {
        // All four events share one down time and event time. Only the action and y change: 300,
        // 290 and then 100 with x fixed at 100, a 200-pixel upward drag ending in a lift at 100.
        long t = SystemClock.uptimeMillis();
        float[] ys = {300, 290, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
        // Idling the main looper runs whatever the refresh layout posted in answer to the gesture
        // before the caller settles.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
