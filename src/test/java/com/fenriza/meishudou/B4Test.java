/*
 * Checks the city picker. Picking a province and then its first city returns RESULT_OK, sets the
 * home location text, stores the province in preferences and cuts the home banners from four to
 * three. A hot-city label then sets the location to 北京, and the banners go back to four. The first
 * result is delivered by hand through the main activity's shadow, so the launching intent is saved
 * before the picker is opened.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.home.activity.HomeSeletCityActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B4: choosing a province and city, or a hot city, on the city picker names it on the home tab, whose banners follow the province. */
@RunWith(RobolectricTestRunner.class)
public class B4Test {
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
    public void pickedCityShowsOnHomeAndFiltersItsBanners() {
        MainActivity main = HomeSupport.home("13800000001");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());

        HomeSupport.tap(main.findViewById(R.id.tv_home_location));
        // The launching intent is kept here because receiveResult needs it below as the request
        // being answered.
        Intent request = JobSupport.peekStarted();
        HomeSeletCityActivity picker = JobSupport.open(HomeSeletCityActivity.class);
        // Row 12 of the province list is the one whose first city is 杭州市; the province stored
        // afterwards is 浙江省.
        HomeSupport.tap(JobSupport.row(picker.findViewById(R.id.rlv_left_select), 12));
        assertEquals("杭州市", ((TextView) JobSupport.row(picker.findViewById(R.id.rec_all), 0).findViewById(R.id.tv_city)).getText().toString());
        HomeSupport.tap(JobSupport.row(picker.findViewById(R.id.rec_all), 0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result intent to main as the answer to request, which runs main's
        // result handling.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.tv_home_location)).getText().toString());
        assertEquals("浙江省", MyApplication.mPreferenceProvider.getProvince());
        // The banners reload for the stored province, and three of them match 浙江省.
        JobSupport.waitFor(() -> ((ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount() == 3);
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());

        // a hot city's label keeps its province's short name (北京), which the banners of 北京市 match
        HomeSupport.tap(main.findViewById(R.id.tv_home_location));
        // No receiveResult follows this pick, yet the waits below expect the location text and
        // banners to update.
        G1Test.tapLabel(JobSupport.open(HomeSeletCityActivity.class).findViewById(R.id.labels_jingxuan_city), "北京");
        JobSupport.waitFor(() -> ((ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount() == 4);
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_home_location)).getText().toString());
        assertEquals(4, ((ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());
    }
}
