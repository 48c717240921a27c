/*
 * Checks that each tappable home-tab entry opens its target. The notice opens its article; the
 * first banner page opens a web view loaded with the banner's HTML; the first advert page starts
 * the diary list; and the hot-activity grid entry opens a list whose rows open goods detail.
 * Before launch, the test inserts an external activity that also names goods, and the list must
 * then show four rows. Started screens are either opened through JobSupport.open or, when only the
 * intent matters, taken off the application's started-activity queue.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.HomeArcticalDetalActivity;
import com.fenriza.meishudou.ui.home.activity.HotActtivityActivity;
import com.fenriza.meishudou.ui.home.activity.LightPocketDiaryActivity;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B2: the home tab's notice opens its article, a banner its page, the advert its entry, a hot activity its goods. */
@RunWith(RobolectricTestRunner.class)
public class B2Test {
    /**
     * Set per test in setUp and stopped in tearDown; the insert below changes only this test's
     * server.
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

    @Test
    public void noticeBannerAdvertAndHotActivityOpenWhatTheyLinkTo() {
        // an external activity (skip_type 1) that also names its goods: it opens the goods, not its link
        server.db.insert("hot_activities", Db.obj("title", "水彩笔团购", "brevity_desc", "套装团购价", "thumb", "http://oss.art-app.example/seed/h203.png",
                "skip_type", 1, "link", "http://www.art-app.example/act/203", "content", "", "goods_id", 531, "adamantine", "", "is_new", 0, "end_time", "2027-01-31"));
        MainActivity main = HomeSupport.home("13800000001");
        HomeSupport.tap(main.findViewById(R.id.tv_banner));
        HomeArcticalDetalActivity article = JobSupport.open(HomeArcticalDetalActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(article, "画室开放日报名"));
        assertTrue(JobSupport.shows(article, "画室开放日报名"));

        HomeSupport.tap(HomeSupport.bannerPage(main.findViewById(R.id.home_banner), 0));
        NormalWebViewActivity web = JobSupport.open(NormalWebViewActivity.class);
        assertTrue(JobSupport.shows(web, "暑期集训营开营"));
        // The content is checked through the shadow's last loadDataWithBaseURL call, so the banner
        // page must load its HTML as data and not as a URL.
        assertTrue(shadowOf(findWebView(web.findViewById(R.id.web_view))).getLastLoadDataWithBaseURL().data.contains("暑期集训营七月开营"));

        HomeSupport.tap(HomeSupport.bannerPage(main.findViewById(R.id.img_adverty), 0));
        assertTrue(JobSupport.started(LightPocketDiaryActivity.class));
        // Takes the diary screen's intent off the started-activity queue, so the
        // getNextStartedActivity call below returns the goods intent instead.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // Grid entry 7 on rlv_catogry is the one that opens the hot-activity list.
        HomeSupport.tap(JobSupport.row(main.findViewById(R.id.rlv_catogry), 7));
        HotActtivityActivity hot = JobSupport.open(HotActtivityActivity.class);
        RecyclerView list = hot.findViewById(R.id.rlv_hot_active);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Row 2 must start goods detail for goods 530, and only its intent is checked. Row 3 is
        // the inserted activity with skip_type 1 and goods_id 531; its detail screen showing that
        // goods' name shows the goods id wins over the link.
        HomeSupport.tap(JobSupport.row(list, 2).findViewById(R.id.rl_item));
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("530", goods.getStringExtra("goodsID"));
        HomeSupport.tap(JobSupport.row(list, 3).findViewById(R.id.rl_item));
        GoodsDetailActivity detail = JobSupport.open(GoodsDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "温莎牛顿水彩笔套装"));
        assertTrue(JobSupport.shows(detail, "温莎牛顿水彩笔套装"));
    }

    /**
     * Depth-first search for the first WebView under v, returning null if there is none. The
     * web_view id can name a container, so the search starts there instead of casting.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
