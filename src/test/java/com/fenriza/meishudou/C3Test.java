/*
 * Exercises a studio's page reached from the first row of 全国画室's studio list. The header figures
 * are compared with counts taken straight from the server's tables before the page opens, so the
 * checks follow the seeded data. setUp removes any follow of studio 1 by user 1, which lets both
 * tests check the follow button from a known state. The page's tabs are then stepped through by
 * index: teachers, courses, works, diaries, reviews and sign-ups. The second test replaces the
 * studio's reviews with three known ones to check the derived rating figures.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.NationalStudioActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.home.activity.WorksDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C3: a studio's page from 全国画室: its header, its tabs (home, teachers, courses, works with one group opened, diaries, reviews, sign-ups), and following it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C3Test {
    /**
     * Started fresh for each test; setUp also edits its org_follows table before any screen loads.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // 小美 (user 1) does not follow 青藤画室 (studio 1) yet
        server.db.all("org_follows", f -> f.get("user_id").getAsInt() == 1 && f.get("org_id").getAsInt() == 1).forEach(server.db.t("org_follows")::remove);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page of the first studio of 全国画室 (青藤画室), with its header and home tab in. */
    static StudioHomeHageNewActivity studioPage() {
        // Row 0 of rlv_all_huashi is 青藤画室, studio 1, which every count and follow check in this
        // class assumes.
        NationalStudioActivity studios = C1Test.nationalStudios();
        JobSupport.clickRow(studios.findViewById(R.id.rlv_all_huashi), 0);
        StudioHomeHageNewActivity page = JobSupport.open(StudioHomeHageNewActivity.class);
        JobSupport.settle();
        return page;
    }

    /**
     * Reads a header field as plain text for assertEquals.
     */
    private static String text(StudioHomeHageNewActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Selects a tab by index and settles, so the tab's own request has filled its list before the
     * caller asserts.
     */
    private static void tab(StudioHomeHageNewActivity page, int i) {
        ((TabLayout) page.findViewById(R.id.tby_home)).getTabAt(i).select();
        JobSupport.settle();
    }

    @Test
    public void pageShowsTheStudiosRecordsAndFollowingCountsAFan() {
        // the newest sign-up for the studio's course, as the shop's SIGN_UP keeps it
        server.db.insert("registrations", Db.obj("goods_id", 500, "org_id", 1, "teacher_id", 2, "user_id", 3,
                "shop_price", "500.00", "order_sn", "", "create_time", 1800000000));
        // and a later one by a user who has since cancelled the account: the home tab lists it without a name
        server.db.insert("registrations", Db.obj("goods_id", 500, "org_id", 1, "teacher_id", 2, "user_id", 99,
                "shop_price", "800.00", "order_sn", "", "create_time", 1800000100));
        // The counts are taken after the two inserts and before the page loads. signUps therefore
        // includes both new registrations.
        int signUps = server.db.all("registrations", g -> g.get("org_id").getAsInt() == 1).size();
        int diaries = server.db.all("diaries", d -> "1".equals(d.get("org_id").getAsString())).size();
        int fans = server.db.all("org_follows", f -> f.get("org_id").getAsInt() == 1).size();
        int teachers = server.db.all("teachers", t -> t.get("org_id").getAsInt() == 1).size();
        // Setting share_url on the studio record before the page loads lets the share button be
        // checked against a known link through G6Test.sharedUrl.
        server.db.find("studios", "id", "1").addProperty("share_url", "http://share.art-app.example/org/1");
        StudioHomeHageNewActivity page = studioPage();
        assertEquals("青藤画室", text(page, R.id.tv_jigou_name));
        JobSupport.click(page, R.id.iv_share);
        assertEquals("http://share.art-app.example/org/1", G6Test.sharedUrl());
        assertEquals("美术豆认证画室", text(page, R.id.tv_jigou_renzhneg));
        assertEquals("北京北京海淀区学院路1号", text(page, R.id.tv_adress));
        assertEquals(String.valueOf(diaries), text(page, R.id.tv_jiaoxue_jingyan));
        assertEquals(String.valueOf(fans), text(page, R.id.tv_fenshi));
        assertEquals(String.valueOf(signUps), text(page, R.id.tv_baoming_num));
        assertTrue(JobSupport.shows(page, "共" + teachers + "个名师"));
        assertTrue(JobSupport.shows(page, "石膏像结构讲解"));
        // "￥ 800.00" is the later registration by user 99, whose row the home tab lists without a
        // name.
        assertTrue(JobSupport.shows(page, "￥ 800.00"));

        JobSupport.click(page, R.id.tv_forfus);
        // Following goes through the server, so the label is polled until it reads 已关注 before the
        // fan count is checked.
        JobSupport.waitFor(() -> "已关注".equals(text(page, R.id.tv_forfus)));
        assertEquals("已关注", text(page, R.id.tv_forfus));
        assertEquals(String.valueOf(fans + 1), text(page, R.id.tv_fenshi));
        // setUp removed user 1's follow of studio 1, so exactly one row here proves that a single
        // follow was stored.
        assertEquals(1, server.db.all("org_follows", f -> f.get("user_id").getAsInt() == 1 && f.get("org_id").getAsInt() == 1).size());

        tab(page, 2);
        for (JsonObject t : server.db.all("teachers", t -> t.get("org_id").getAsInt() == 1))
            assertTrue(JobSupport.shows(page, server.db.find("users", "id", t.get("user_id").getAsString()).get("user_nickname").getAsString()));
        tab(page, 3);
        // g.has guards the lookup because not every goods record carries an org_id, and get on a
        // missing key would yield null.
        for (JsonObject g : server.db.all("goods", g -> "course".equals(g.get("kind").getAsString()) && g.has("org_id") && "1".equals(g.get("org_id").getAsString())))
            assertTrue(JobSupport.shows(page, g.get("name").getAsString()));
        tab(page, 4);
        assertTrue(JobSupport.shows(page, "色彩静物"));
        assertTrue(JobSupport.shows(page, "3张"));
        RecyclerView works = page.findViewById(R.id.rlv_work);
        // The click goes to rl_works inside the first row, not to the row view itself.
        works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_works).performClick();
        WorksDetailActivity detail = JobSupport.open(WorksDetailActivity.class);
        // The detail screen loads its images on its own; waiting for three items matches the
        // group's "3张" label.
        JobSupport.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rlv_works)).getAdapter().getItemCount() == 3);
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rlv_works)).getAdapter().getItemCount());
        assertTrue(JobSupport.shows(detail, "色彩静物"));
        tab(page, 5);
        assertTrue(JobSupport.shows(page, "素描静物练习第一天"));
        tab(page, 6);
        // Only top-level reviews, with pid 0, are expected on the tab; replies are left out of the
        // check.
        for (JsonObject c : server.db.all("comments", c -> "org".equals(c.get("kind").getAsString()) && c.get("item_id").getAsInt() == 1 && c.get("pid").getAsInt() == 0))
            assertTrue(JobSupport.shows(page, c.get("content").getAsString()));
        tab(page, 7);
        assertTrue(JobSupport.shows(page, "陈**"));
        // The sign-ups tab lists the 500.00 registration with a name shown as 陈**.
        assertTrue(JobSupport.shows(page, "￥ 500.00"));
    }

    @Test
    public void headerFiguresComeFromReviewsAndRequestsAndASecondTapUnfollows() {
        // the studio's reviews are these three alone
        server.db.all("comments", c -> "org".equals(c.get("kind").getAsString()) && c.get("item_id").getAsInt() == 1).forEach(server.db.t("comments")::remove);
        // Two of the three ratings are 4 stars or more, so the rate is 2 / 3 = 66.7%, shown as
        // 67%. The average is (5 + 4 + 2) / 3 ≈ 3.7.
        int[] stars = {5, 4, 2};
        for (int i = 0; i < stars.length; i++)
            server.db.insert("comments", Db.obj("kind", "org", "item_id", 1, "user_id", i + 1, "pid", 0, "star", stars[i],
                    "content", "评价" + i, "create_time", 1764600000 + i));
        // One price request for studio 1 makes the 咨询 figure tv_peixun_num read 1.
        server.db.insert("price_requests", Db.obj("org_id", 1, "user_id", 1, "real_name", "李小美", "mobile", "13800000001", "create_time", 1764600000));
        StudioHomeHageNewActivity page = studioPage();
        assertTrue(JobSupport.shows(page, "好评率67%"));
        assertEquals("1", text(page, R.id.tv_peixun_num));
        // an average of 3.7 stars lights three of the five
        assertEquals(R.mipmap.star_true, shadowOf(((ImageView) page.findViewById(R.id.iv_star_three)).getDrawable()).getCreatedFromResId());
        assertNull(((ImageView) page.findViewById(R.id.iv_star_foure)).getDrawable());

        JobSupport.click(page, R.id.tv_forfus);
        JobSupport.waitFor(() -> "已关注".equals(text(page, R.id.tv_forfus)));
        // The second tap is sent only after the first has come back as 已关注, so it unfollows rather
        // than racing the follow.
        JobSupport.click(page, R.id.tv_forfus);
        JobSupport.waitFor(() -> "关注".equals(text(page, R.id.tv_forfus)));
        assertEquals("关注", text(page, R.id.tv_forfus));
        // After follow and unfollow, the fan figure matches the table again, and user 1 keeps no
        // follow rows at all.
        assertEquals(String.valueOf(server.db.all("org_follows", f -> f.get("org_id").getAsInt() == 1).size()), text(page, R.id.tv_fenshi));
        assertTrue(server.db.all("org_follows", f -> f.get("user_id").getAsInt() == 1).isEmpty());
    }
}
