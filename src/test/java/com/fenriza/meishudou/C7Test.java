package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C7: the home grid's 遇见名师 lists the server's teachers, by category tab and by the city picked. */
@RunWith(RobolectricTestRunner.class)
public class C7Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in, opens the home tab's grid entry at the given position and returns the screen it starts. */
    static <T extends android.app.Activity> T openFromHomeGrid(int position, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.settle();
        RecyclerView grid = main.findViewById(R.id.rlv_catogry);
        JobSupport.clickRow(grid, position);
        return JobSupport.open(screen);
    }

    /** The view with the given id (0: the row itself) in the first row of a list that shows the text. */
    static View inRow(RecyclerView list, String text, int id) {
        JobSupport.layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (JobSupport.shows(row, text)) return id == 0 ? row : row.findViewById(id);
        }
        throw new AssertionError("no row shows " + text);
    }

    static void clickInRow(RecyclerView list, String text, int id) {
        inRow(list, text, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTeachersByTabAndCity() {
        MeetAfamousTeacherActivity meet = openFromHomeGrid(1, MeetAfamousTeacherActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(meet, "钱老师"));
        assertTrue(JobSupport.shows(meet, "刘老师"));
        assertTrue(JobSupport.shows(meet, "青藤画室素描教研组长"));

        TabLayout tabs = meet.findViewById(R.id.tby_home);
        JobSupport.waitFor(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(2).view.performClick();   // 素描
        JobSupport.waitFor(() -> !JobSupport.shows(meet, "钱老师"));
        assertTrue(JobSupport.shows(meet, "刘老师"));

        tabs.getTabAt(0).view.performClick();   // 全部
        JobSupport.waitFor(() -> JobSupport.shows(meet, "钱老师"));
        JobSupport.click(meet, R.id.tv_all_city);
        PopupWindow cities = shadowOf(meet.getApplication()).getLatestPopupWindow();
        JobSupport.clickRow(cities.getContentView().findViewById(R.id.rlv_meet_province), 12);   // 浙江省
        JobSupport.waitFor(() -> !JobSupport.shows(meet, "刘老师"));
        assertTrue(JobSupport.shows(meet, "钱老师"));
        assertTrue(JobSupport.shows(meet, "浙江省"));
        assertFalse(JobSupport.shows(meet, "王老师"));
    }
}
