/*
 * Creates one new user and one sign-up timestamped now, then checks the staff mine tab's two today
 * counters. It also checks the today screen: its teacher tab is empty, and its student tab lists
 * the new user but not the older user who signed up.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenriza.meishudou.ui.mine.activity.RegisterTodayActivity;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I6: staff see today's registrations and course sign-ups on the Mine tab and open today's registered users. */
@RunWith(RobolectricTestRunner.class)
public class I6Test {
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
    public void staffSeesTodaysCountsAndTodaysNewStudent() {
        A4Test.register("13912340006");
        // create_time is in Unix seconds, so the inserted sign-up counts as today's; the other
        // fields tie it to an existing course, teacher and user.
        server.db.insert("registrations", Db.obj("goods_id", 100, "org_id", 1, "teacher_id", 2, "user_id", 1, "real_name", "李小美",
                "phone", "13800000001", "create_time", System.currentTimeMillis() / 1000));
        MainActivity main = I1Test.mine("13800000004");
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_register_today_num)).getText().toString());
        // Both counters read 1: one from the registration above and one from the inserted sign-up.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_sign_up_today)).getText().toString());

        main.findViewById(R.id.ll_register_today).performClick();
        RegisterTodayActivity today = JobSupport.open(RegisterTodayActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(today, "今日名师注册数：0"));
        assertTrue(JobSupport.shows(today, "暂无数据"));
        JobSupport.click(today, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(today, "用户0006"));
        assertTrue(JobSupport.shows(today, "今日学员注册数：1"));
        // The student tab lists users registered today, so the user behind the inserted sign-up,
        // who was registered earlier, is not shown.
        assertFalse(JobSupport.shows(today, "李小美"));
    }
}
