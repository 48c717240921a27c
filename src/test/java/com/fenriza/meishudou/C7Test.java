package com.fenriza.meishudou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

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
        // Scrolled to the end and pushed up for more (there is no more), then a city: its list starts at its first page.
        meet.findViewById(R.id.sv_view).scrollTo(0, 100000);
        long t = SystemClock.uptimeMillis();
        float[] ys = {300, 290, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) meet.findViewById(R.id.refresh_layout).dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
        JobSupport.settle();
        // Ten cities visited before, 浙江省 among them: picking it again moves it to the front and keeps the other nine.
        String[] visited = {"浙江省", "北京市", "上海市", "广东省", "江苏省", "四川省", "湖北省", "湖南省", "山东省", "河南省"};
        MyApplication.mPreferenceProvider.setRecentCityFamous(new Gson().toJson(visited));
        JobSupport.click(meet, R.id.tv_all_city);
        PopupWindow cities = shadowOf(meet.getApplication()).getLatestPopupWindow();
        clickInRow(cities.getContentView().findViewById(R.id.rlv_meet_province), "浙江省", 0);
        JobSupport.waitFor(() -> !JobSupport.shows(meet, "刘老师"));
        assertTrue(JobSupport.shows(meet, "钱老师"));
        assertTrue(JobSupport.shows(meet, "浙江省"));
        assertFalse(JobSupport.shows(meet, "王老师"));
        assertArrayEquals(visited, new Gson().fromJson(MyApplication.mPreferenceProvider.getRecentCityFamous(), String[].class));

        // 热门城市 goes back to all cities and is no city to remember.
        JobSupport.click(meet, R.id.tv_all_city);
        cities = shadowOf(meet.getApplication()).getLatestPopupWindow();
        clickInRow(cities.getContentView().findViewById(R.id.rlv_meet_province), "热门城市", 0);
        JobSupport.waitFor(() -> JobSupport.shows(meet, "刘老师"));
        assertTrue(JobSupport.shows(meet, "刘老师"));
        assertArrayEquals(visited, new Gson().fromJson(MyApplication.mPreferenceProvider.getRecentCityFamous(), String[].class));
    }
}
