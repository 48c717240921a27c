/*
 * Drives the 全国画室 screen against a local test server that setUp starts and tearDown stops for each
 * test. nationalStudios logs in, opens the screen from the home grid and waits for its lists;
 * C2Test and C3Test reuse it as their starting point. The test switches category tabs and opens
 * one hot activity. It then follows the all-studios summary through an area filter to one studio's
 * page.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.NationaStudioSummaryActivity;
import com.fenriza.meishudou.ui.home.activity.NationalStudioActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C1: 全国画室 from the home grid: category tabs with their hot activities (one opened), all studios, and the studio summary filtered by area. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C1Test {
    /**
     * Each test starts its own server in setUp and stops it in tearDown, so no instance is shared
     * between tests.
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

    /** Logs in, opens 全国画室 from the home tab's grid and lets its lists arrive. */
    static NationalStudioActivity nationalStudios() {
        // Building MainActivity from the login intent and running setup() brings it to resumed.
        // settle then lets the home grid fill before row 6, the 全国画室 entry, is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.settle();
        JobSupport.clickRow(main.findViewById(R.id.rlv_catogry), 6);
        NationalStudioActivity studios = JobSupport.open(NationalStudioActivity.class);
        // Waiting here for the screen's own requests lets every caller assert on its tabs and
        // lists straight away.
        JobSupport.settle();
        return studios;
    }

    @Test
    public void categoryTabsSwitchHotActivitiesAndTheSummaryFiltersByArea() {
        NationalStudioActivity studios = nationalStudios();
        assertTrue(JobSupport.shows(studios, "暑期集训"));
        assertTrue(JobSupport.shows(studios, "北京暑期色彩集训营"));
        assertTrue(JobSupport.shows(studios, "青藤画室"));
        assertTrue(JobSupport.shows(studios, "钱塘美术"));

        ((TabLayout) studios.findViewById(R.id.tby_top)).getTabAt(1).select();
        // Selecting the second tab reloads the hot activities for that category. Settling first
        // keeps the checks from reading the previous category's rows, such as 北京暑期色彩集训营.
        JobSupport.settle();
        assertTrue(JobSupport.shows(studios, "寒假素描强化班"));
        assertFalse(JobSupport.shows(studios, "北京暑期色彩集训营"));
        JobSupport.clickRow(studios.findViewById(R.id.rlv_hot_active), 0);
        FuWenBenWebViewActivity activity = JobSupport.open(FuWenBenWebViewActivity.class);
        // The web page screen takes the activity's name as its title, which ties the opened row to
        // the 寒假素描强化班 entry.
        assertEquals("寒假素描强化班", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());

        JobSupport.click(studios, R.id.tv_all_huashi);
        NationaStudioSummaryActivity summary = JobSupport.open(NationaStudioSummaryActivity.class);
        JobSupport.settle();
        RecyclerView list = summary.findViewById(R.id.rlv_studio);
        // The summary starts with three studios and leaves out 青藤画室, even though the 全国画室 screen
        // itself shows that studio.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(summary, "岭南画室"));
        assertFalse(JobSupport.shows(summary, "青藤画室"));

        JobSupport.clickRow(summary.findViewById(R.id.rlv_city), 2);
        JobSupport.settle();
        // The third area keeps the count at three but changes the rows: 西湖美术 and 钱塘美术 come in and
        // 燕园画室 goes. This shows the list was refiltered, not left as it was.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(summary, "西湖美术"));
        assertTrue(JobSupport.shows(summary, "钱塘美术"));
        assertFalse(JobSupport.shows(summary, "燕园画室"));

        JobSupport.clickRow(list, 0);
        // The first studio of the filtered list reaches its page as the string extra org_id "2",
        // not as a number.
        assertEquals("2", JobSupport.open(StudioHomeHageNewActivity.class).getIntent().getStringExtra("org_id"));
    }
}
