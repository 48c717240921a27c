/*
 * Checks the share sheet of a square post and of a diary against a test server started per test.
 * Each test opens the sheet and reads the address it will hand on with sharedUrl. shareToWechat
 * then taps the WeChat row and expects the 分享失败 toast.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.umeng.socialize.media.UMWeb;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** G6: the share sheet of a post and of a diary hands the content to the chosen app; with no such app installed it says so. */
@RunWith(RobolectricTestRunner.class)
public class G6Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The address the open share sheet hands on. */
    static String sharedUrl() {
        // The address sits in the popup's private field "web", so it is read by reflection.
        return ((UMWeb) ReflectionHelpers.getField(G3Test.popup(), "web")).url;
    }

    private static void shareToWechat() {
        G3Test.popup().getContentView().findViewById(R.id.tv_wechat).performClick();
        // Waits until any toast has been shown, then requires it to be the failure text.
        JobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharePost() {
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "分享一张课堂示范"), R.id.tv_share);
        assertEquals("http://share.art-app.example/dynamic/2", sharedUrl());
        shareToWechat();
    }

    @Test
    public void shareDiary() {
        HomeRecomentDeatilActivity diary = G7Test.openDiary("石膏像结构讲解");
        // Clears toasts left from opening the diary, so the wait in shareToWechat only passes on
        // the share's own toast.
        ShadowToast.reset();
        G7Test.menu(diary, R.id.tv_share);
        assertEquals("http://share.art-app.example/diary/3", sharedUrl());
        shareToWechat();
    }
}
