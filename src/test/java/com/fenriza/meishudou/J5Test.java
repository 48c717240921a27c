/*
 * Checks the cache size shown in settings and the clear-cache action, then the network diagnosis
 * screen with and without an active network. A 4096-byte file is written under the app's cache
 * directory before settings opens, so the label starts at a non-zero size. Confirming the clear
 * popup must delete the file and show Formatter's text for 0 bytes. The diagnosis screen is opened
 * twice, first with Robolectric's default active network and then with none.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.format.Formatter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriza.meishudou.ui.mine.activity.NetworkInTheDiagnosisOfActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J5: the network diagnosis tells how the device is connected; clearing the cache empties it and shows the new size. */
@RunWith(RobolectricTestRunner.class)
public class J5Test {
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
    public void diagnoseTheNetworkAndClearTheCache() throws IOException {
        // Written before settings is built, so the size read when the screen opens includes these
        // 4096 bytes.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/p1.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = HomeSupport.settings("13800000001");
        TextView size = settings.findViewById(R.id.tv_cache);
        // Formatter.formatFileSize for 0 gives the text expected for an empty cache, the same text
        // compared after the clear below.
        assertTrue(!Formatter.formatFileSize(settings, 0).equals(size.getText().toString()));

        JobSupport.click(settings, R.id.ll_clean_cache);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The cache is checked right after tv_ok is tapped, with no wait, so the delete and the
        // label update must happen on that tap.
        HomeSupport.tap(confirm.getContentView().findViewById(R.id.tv_ok));
        assertTrue(!cached.exists());
        assertEquals(Formatter.formatFileSize(settings, 0), size.getText().toString());

        JobSupport.click(settings, R.id.tv_network);
        NetworkInTheDiagnosisOfActivity network = JobSupport.open(NetworkInTheDiagnosisOfActivity.class);
        assertTrue(JobSupport.shows(network, "网络可用"));

        ConnectivityManager manager = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the newly opened diagnosis screen must report no
        // connection; the earlier screen is not checked again.
        shadowOf(manager).setActiveNetworkInfo(null);
        JobSupport.click(settings, R.id.tv_network);
        assertTrue(JobSupport.shows(JobSupport.open(NetworkInTheDiagnosisOfActivity.class), "没有连接网络"));
    }
}
