/*
 * Drives the app from the home grid to one teacher's detail page, using a fresh test server for
 * each test. It then checks the profile text, follows the teacher and opens a works group.
 * openTeacher is static and returns the loaded page so C9Test can start from the same screen. The
 * server from setUp must already be running when openTeacher is called, because the page only
 * counts as open once the seeded comment text appears. The follow is checked both on screen and in
 * the server's follows table.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.WorksDetailActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C8: a teacher's home page shows the server's profile, reviews, works and posts; 关注 follows the teacher; a works group opens its pictures. */
@RunWith(RobolectricTestRunner.class)
public class C8Test {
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
     * Opens home-grid cell 1 and waits for the list to show the teacher before clicking that row's
     * root view. It then waits for a comment line, so callers get a page whose data has already
     * loaded rather than an empty shell.
     */
    static NationalFamousTeachersDetailActivity openTeacher() {
        MeetAfamousTeacherActivity meet = C7Test.openFromHomeGrid(1, MeetAfamousTeacherActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(meet, "刘老师"));
        C7Test.clickInRow(meet.findViewById(R.id.rlv_meet_afamous), "刘老师", R.id.rl_rootview);
        NationalFamousTeachersDetailActivity page = JobSupport.open(NationalFamousTeachersDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(page, "刘老师讲课很细致"));
        return page;
    }

    @Test
    public void showsTheTeacherAndFollows() {
        NationalFamousTeachersDetailActivity page = openTeacher();
        assertTrue(JobSupport.shows(page, "刘海涛"));
        assertTrue(JobSupport.shows(page, "好评率100%"));
        assertTrue(JobSupport.shows(page, "2条评论"));
        assertTrue(JobSupport.shows(page, "石膏像写生"));
        assertTrue(JobSupport.shows(page, "素描头像精讲"));
        assertTrue(JobSupport.shows(page, "今天给同学们示范了石膏像结构"));
        assertTrue(JobSupport.shows(page, "关注"));

        JobSupport.click(page, R.id.tv_forfus);
        JobSupport.waitFor(() -> JobSupport.shows(page, "已关注"));
        assertTrue(JobSupport.shows(page, "已关注"));
        // Exactly one follows row may pair user 1 with 401, so a duplicate follow request would
        // fail here as surely as a missing one.
        assertEquals(1, server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 401).size());

        C7Test.clickInRow(page.findViewById(R.id.rlv_zhuopin), "石膏像写生", R.id.riv_picture);
        WorksDetailActivity works = JobSupport.open(WorksDetailActivity.class);
        RecyclerView pictures = works.findViewById(R.id.rlv_works);
        // The group's pictures arrive after the screen opens, so the count of 3 is awaited before
        // it is asserted; reading it at once could see an empty adapter.
        JobSupport.waitFor(() -> pictures.getAdapter().getItemCount() == 3);
        assertEquals(3, pictures.getAdapter().getItemCount());
    }
}
