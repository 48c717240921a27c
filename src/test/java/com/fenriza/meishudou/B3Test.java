/*
 * Checks two lists of diaries. The home tab's 关注 page must show diaries of followed users and hide
 * others. On the 轻兜日记 screen, the tab count is two plus one per diary type; tab 1 lists liked
 * diaries and tab 2 the first category. Tapping tv_all_sort widens the current tab to all diaries,
 * and a back press on the liked tab narrows it again. Pages are reached through the pager
 * adapter's getItem view, after their tab is selected.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.home.activity.LightPocketDiaryActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B3: the home tab's 关注 page lists the diaries of the people I follow; 轻兜日记's 喜欢 tab the diaries I like, its category tabs each category's diaries, and 全部 all of them. */
@RunWith(RobolectricTestRunner.class)
public class B3Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page a pager shows at a position. */
    private static View page(ViewPager pager, int position) {
        // The result is null unless the fragment from getItem has already been created with a
        // view, so callers select the tab first.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void followedPeoplesDiariesAndCategoryTabs() {
        MainActivity main = HomeSupport.home("13800000001");
        ((TabLayout) main.findViewById(R.id.tby_home)).getTabAt(1).select();
        View follow = page(main.findViewById(R.id.vp_pager), 1);
        // Waiting for one followed diary shows the page has loaded; only then are the other
        // presence and absence checks meaningful.
        JobSupport.waitFor(() -> JobSupport.shows(follow, "石膏像结构讲解"));
        assertTrue(JobSupport.shows(follow, "联考速写每日一练"));
        assertFalse(JobSupport.shows(follow, "素描静物练习第一天"));

        HomeSupport.tap(JobSupport.row(main.findViewById(R.id.rlv_catogry), 0));
        LightPocketDiaryActivity diaries = JobSupport.open(LightPocketDiaryActivity.class);
        TabLayout tabs = diaries.findViewById(R.id.tby_home);
        JobSupport.waitFor(() -> tabs.getTabCount() > 1);
        // Two fixed tabs plus one tab per row of the server's diary_types table.
        assertEquals(2 + server.db.t("diary_types").size(), tabs.getTabCount());
        // the second tab lists the diaries I like; 全部 then back leaves it so
        tabs.getTabAt(1).select();
        View liked = page(diaries.findViewById(R.id.vp_pager), 1);
        JobSupport.waitFor(() -> JobSupport.shows(liked, "水彩静物小练习"));
        assertFalse(JobSupport.shows(liked, "石膏像结构讲解"));
        // After 全部, the liked tab also lists a diary that is not liked.
        JobSupport.click(diaries, R.id.tv_all_sort);
        JobSupport.waitFor(() -> JobSupport.shows(liked, "石膏像结构讲解"));
        // The back press restores the liked-only list instead of leaving the screen, as the wait
        // and assert after it expect.
        diaries.onBackPressed();
        JobSupport.waitFor(() -> !JobSupport.shows(liked, "石膏像结构讲解"));
        assertTrue(JobSupport.shows(liked, "水彩静物小练习"));

        // Tab 2's custom view reads 联考, so it is the first category tab.
        assertTrue(JobSupport.shows(tabs.getTabAt(2).getCustomView(), "联考"));
        tabs.getTabAt(2).select();
        View category = page(diaries.findViewById(R.id.vp_pager), 2);
        JobSupport.waitFor(() -> JobSupport.shows(category, "联考速写每日一练"));
        assertTrue(JobSupport.shows(category, "王老师的联考色彩示范"));
        assertFalse(JobSupport.shows(category, "石膏像结构讲解"));

        // On a category tab too, 全部 brings in diaries of other categories while keeping this
        // category's diaries.
        JobSupport.click(diaries, R.id.tv_all_sort);
        JobSupport.waitFor(() -> JobSupport.shows(category, "石膏像结构讲解"));
        assertTrue(JobSupport.shows(category, "联考速写每日一练"));
    }
}
