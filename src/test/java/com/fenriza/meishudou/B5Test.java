/*
 * Drives search from the home tab. The hot-search screen shows hot words and topics, and tapping
 * the same hot word on two visits must leave it in the history once. A typed keyword opens results
 * whose tabs show diaries, activities and users. Tapping 王老师's follow button leaves no follow from
 * user 1 to user 2. Searching again on the users tab, by button and by keyboard action, filters
 * that list. The first recommended topic opens with its diary count and diaries.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.ui.home.activity.HomeDiaryHotSearchActivity;
import com.fenriza.meishudou.ui.home.activity.HomeSearchResultActivity;
import com.fenriza.meishudou.ui.home.activity.SeaarchHotTopicsActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B5: a search from the home tab finds diaries, activities and users (following one), and a recommended topic opens with its diaries. */
@RunWith(RobolectricTestRunner.class)
public class B5Test {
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
    public void searchFindsDiariesActivitiesAndUsersAndATopicOpens() {
        MainActivity main = HomeSupport.home("13800000001");
        HomeSupport.tap(main.findViewById(R.id.tv_home_search));
        HomeDiaryHotSearchActivity search = JobSupport.open(HomeDiaryHotSearchActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(search, "联考冲刺"));
        assertTrue(JobSupport.shows(search, "色彩"));

        // a hot word tapped on two visits is kept once in the history
        HomeDiaryHotSearchActivity screen = search;
        // Each pass taps 素描, drops the results intent and opens a fresh search screen from home;
        // screen ends on the newest one, whose history is counted.
        for (int visit = 0; visit < 2; visit++) {
            assertTrue(A5Test.tap(screen.findViewById(R.id.labels_hot_search), "素描"));
            // Dropping the results intent means the next started screen taken from the queue is
            // the search screen opened just after.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // its results
            HomeSupport.tap(main.findViewById(R.id.tv_home_search));
            HomeDiaryHotSearchActivity next = JobSupport.open(HomeDiaryHotSearchActivity.class);
            JobSupport.waitFor(() -> JobSupport.shows(next, "联考冲刺"));
            screen = next;
        }
        LabelsView history = screen.findViewById(R.id.labels_history_search);
        int kept = 0;
        // Counting exact 素描 labels among the history children fails on a duplicate entry as well
        // as on a missing one.
        for (int i = 0; i < history.getChildCount(); i++) if ("素描".equals(((TextView) history.getChildAt(i)).getText().toString())) kept++;
        assertEquals(1, kept);

        // search is the first search screen, not the latest, and the topic tap at the end uses it
        // as well.
        JobSupport.type(search, R.id.et_search, "老师");
        JobSupport.click(search, R.id.tv_search);
        HomeSearchResultActivity result = JobSupport.open(HomeSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rlv_search_list);
        JobSupport.waitFor(() -> JobSupport.shows(result, "王老师的联考色彩示范"));
        // The results hold a diary whose title contains 老师 and leave out a diary whose title lacks
        // it.
        assertFalse(JobSupport.shows(result, "联考速写每日一练"));

        TabLayout tabs = result.findViewById(R.id.tby_search);
        tabs.getTabAt(1).select();
        JobSupport.waitFor(() -> JobSupport.shows(result, "王老师谈联考冲刺"));
        assertFalse(JobSupport.shows(result, "王老师的联考色彩示范"));

        // Tab 3 lists users, the tab the later searches stay on.
        tabs.getTabAt(3).select();
        JobSupport.waitFor(() -> JobSupport.shows(result, "陈老师"));
        int wang = 0;
        while (!JobSupport.shows(JobSupport.row(list, wang), "王老师")) wang++;
        HomeSupport.tap(JobSupport.row(list, wang).findViewById(R.id.tv_foufouse));
        // The tap must leave no follows row from user 1 to user 2 on the server.
        JobSupport.waitFor(() -> server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 2).isEmpty());
        assertTrue(server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 2).isEmpty());

        // 搜索 and the keyboard's search both search the selected 用户 tab
        JobSupport.type(result, R.id.et_searc_value, "陈");
        // tv_cancel is the 搜索 button on the results screen; typing 陈 then tapping it drops 王老师
        // from the user list.
        JobSupport.click(result, R.id.tv_cancel);
        JobSupport.waitFor(() -> !JobSupport.shows(list, "王老师"));
        assertTrue(JobSupport.shows(list, "陈老师"));
        EditText box = result.findViewById(R.id.et_searc_value);
        box.requestFocus();
        // Focus is set both on the view and in the activity's shadow before the editor action is
        // sent.
        shadowOf(result).setCurrentFocus(box);
        box.setText("王");
        // Sends the keyboard's search action to the box's editor-action listener, so 王 is searched
        // without the button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobSupport.waitFor(() -> !JobSupport.shows(list, "陈老师"));
        assertTrue(JobSupport.shows(list, "王老师"));

        // Taps the first topic on the original search screen, which stays open under the later
        // screens.
        HomeSupport.tap(JobSupport.row(search.findViewById(R.id.rlv_topic_square), 0).findViewById(R.id.ll_rooot_view));
        SeaarchHotTopicsActivity topic = JobSupport.open(SeaarchHotTopicsActivity.class);
        // 2篇日记 is the topic's diary count, and both the topic name and one of its diaries must
        // show with it.
        JobSupport.waitFor(() -> JobSupport.shows(topic, "2篇日记"));
        assertTrue(JobSupport.shows(topic, "联考冲刺"));
        assertTrue(JobSupport.shows(topic, "联考速写每日一练"));
    }
}
