/*
 * Fills the sign-up form reached from a course page and checks the registration row the server
 * stores. Sex and academic level are set by confirming each popup with tv_ok without choosing,
 * which is why the stored values are 1 and 差. The province comes from SelectCityActivity.
 * Robolectric does not pass results between activities, so the city screen's result code and
 * intent are handed back to the form by hand, together with the request intent.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenriza.meishudou.ui.home.activity.CompleteInfoActivity;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.SelectCityActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D3: sign up for a course from its page: personal and academic info, the province picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class D3Test {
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
    public void signUpForACourse() {
        CourseDetailsActivity course = ShopSupport.course("13800000001", "色彩冲刺班");
        JobSupport.waitFor(() -> JobSupport.shows(course, "王建国"));
        JobSupport.click(course, R.id.tv_baoming);
        CompleteInfoActivity info = JobSupport.open(CompleteInfoActivity.class);
        JobSupport.type(info, R.id.tv_name, "李小美");
        JobSupport.type(info, R.id.tv_school, "育才中学");
        JobSupport.type(info, R.id.tv_phone, "13900001111");
        JobSupport.type(info, R.id.tv_qq, "12345");
        JobSupport.type(info, R.id.tv_wx, "xiaomei");
        JobSupport.click(info, R.id.ll_sex);
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_ok));
        JobSupport.click(info, R.id.ll_culture);
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_ok));

        JobSupport.click(info, R.id.ll_province);
        // The request intent is kept so receiveResult can pair the result with the request that
        // opened the city screen.
        Intent pick = JobSupport.peekStarted();
        SelectCityActivity city = JobSupport.open(SelectCityActivity.class);
        ShopSupport.tap(city, "北京");
        // Stands in for the platform's return from the city screen; without it the province text
        // would never reach the form.
        shadowOf(info).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(JobSupport.shows(info, "北京"));

        JobSupport.click(info, R.id.tv_sure);
        // Finishing marks the end of the submit. The form also sets RESULT_OK, checked last, for
        // the screen that opened it.
        JobSupport.waitFor(info::isFinishing);
        JsonObject sign = server.db.find("registrations", "phone", "13900001111");
        assertNotNull(sign);
        // Ids are compared as strings, since getAsString gives the same text whether the table
        // holds them as numbers or strings.
        assertEquals("500", sign.get("goods_id").getAsString());
        assertEquals("1", sign.get("user_id").getAsString());
        assertEquals("1", sign.get("sex").getAsString());
        assertEquals("北京", sign.get("province").getAsString());
        assertEquals("差", sign.get("academic_info").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }
}
