/*
 * Browses the brand mall as the user signed in with a given phone: hot goods, categories and a
 * category's goods, then filtering by a brand picked in a popup and searching all goods by typing.
 * The second test removes the top-level categories from the server's data before opening the
 * store, then checks that picking a brand leaves the store open.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenriza.meishudou.ui.home.activity.AllGoodsActivity;
import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E1: the brand mall shows hot goods, categories and their goods, filters a category by brand, and searches all goods. */
@RunWith(RobolectricTestRunner.class)
public class E1Test {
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
    public void browseFilterByBrandAndSearch() {
        ShopSupport.tap(ShopSupport.home("13800000001"), "品牌商城");
        MyStoreActivity store = JobSupport.open(MyStoreActivity.class);
        View hot = store.findViewById(R.id.rec_hot);
        View category = store.findViewById(R.id.vp_store);
        // Category content loads asynchronously. Once it shows, the hot list and the category tabs
        // are checked without waiting.
        JobSupport.waitFor(() -> JobSupport.shows(category, "温莎牛顿水彩笔套装"));
        assertTrue(JobSupport.shows(hot, "马利水粉颜料"));
        assertTrue(JobSupport.shows(store, "纸本"));
        assertTrue(JobSupport.shows(category, "樱花素描铅笔12支"));

        JobSupport.click(store, R.id.tv_select);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "樱花"));
        ShopSupport.tap(ShopSupport.popup(), "樱花");
        // Picking 樱花 must drop goods of other brands from the category view while keeping 樱花's
        // pencils.
        JobSupport.waitFor(() -> !JobSupport.shows(category, "温莎牛顿水彩笔套装"));
        assertFalse(JobSupport.shows(category, "温莎牛顿水彩笔套装"));
        assertTrue(JobSupport.shows(category, "樱花素描铅笔12支"));

        JobSupport.click(store, R.id.ll_search);
        AllGoodsActivity all = JobSupport.open(AllGoodsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(all, "马利水粉颜料"));
        JobSupport.type(all, R.id.et_search, "素描纸");
        // Typing in the search box alone narrows the list, with no submit click.
        JobSupport.waitFor(() -> !JobSupport.shows(all, "马利水粉颜料"));
        assertTrue(JobSupport.shows(all, "八开素描纸100张"));
        assertFalse(JobSupport.shows(all, "马利水粉颜料"));
    }

    @Test
    public void aBrandPickedWhileTheStoreHasNoCategoriesLeavesTheStoreOpen() {
        // Removes every goods_types row whose pid is "0", so the store opens with no top-level
        // categories.
        server.db.all("goods_types", t -> "0".equals(t.get("pid").getAsString())).forEach(server.db.t("goods_types")::remove);
        ShopSupport.tap(ShopSupport.home("13800000001"), "品牌商城");
        MyStoreActivity store = JobSupport.open(MyStoreActivity.class);
        JobSupport.settle();
        JobSupport.click(store, R.id.tv_select);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "樱花"));
        ShopSupport.tap(ShopSupport.popup(), "樱花");
        assertFalse(store.isFinishing());
    }
}
