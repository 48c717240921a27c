/*
 * Checks the invitation share from the mine tab. The package manager is first told that WeChat
 * answers a plain-text send. The fifth row of the mine list then opens a share popup. Its WeChat
 * button must start an intent to that package whose text carries the app's name and the QR link
 * with the user's id. The resolver entry is registered before the main screen is built.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fenriza.meishudou.api.NetUrlUtils;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I10: 邀请好友 shares my invitation QR code (OR_CODE with my uid) to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class I10Test {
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
    public void shareMyQrCodeToWeChat() {
        // This is the intent the resolver entry answers: ACTION_SEND of text/plain, aimed at the
        // WeChat package.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, weChat);

        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.rlv_mine_daily);
        JobSupport.clickRow(SocialSupport.view(mine, R.id.rlv_mine_daily), 4);
        // Idles the main looper so the popup opened by the row tap exists before it is fetched as
        // the latest popup window.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wechat).performClick();
        Intent shared = JobSupport.peekStarted();
        assertEquals("com.tencent.mm", shared.getPackage());
        // The expected text is the app name, a newline, then the QR base URL with uid=1, which is
        // the id of the user logged in above.
        assertEquals("美术兜\n" + NetUrlUtils.OR_CODE + "?uid=1", shared.getStringExtra(Intent.EXTRA_TEXT));
        JobSupport.settle(); // the mine tab's own requests finish before the server stops
    }
}
