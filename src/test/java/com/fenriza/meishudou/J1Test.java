/*
 * Opens about us, the user agreement and the FAQ from a logged-in user's settings screen, against
 * a fresh test server. The two text pages are checked through the HTML last handed to their
 * WebView with loadDataWithBaseURL. That HTML is waited for because it comes with the server's
 * reply. The FAQ list must reach three rows and show its first question in row 0.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.ui.mine.activity.TheProblemActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: from the settings screen, about us and the user agreement show the server's texts, and the FAQ its questions. */
@RunWith(RobolectricTestRunner.class)
public class J1Test {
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
    public void aboutUsAgreementAndFaqShowTheServersTexts() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_about_us);
        FuWenBenWebViewActivity about = JobSupport.open(FuWenBenWebViewActivity.class);
        WebView page = about.findViewById(R.id.webView);
        JobSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(JobSupport.shows(about, "关于我们"));
        // The page must contain the about_us field of the first row in the server's agreement
        // table, so editing that row changes what the test expects.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(server.db.t("agreement").get(0).getAsJsonObject().get("about_us").getAsString()));

        // The settings activity stays built after the about screen opens, so its other entries can
        // still be clicked.
        JobSupport.click(settings, R.id.tv_user_agreement);
        FuWenBenWebViewActivity agreement = JobSupport.open(FuWenBenWebViewActivity.class);
        WebView text = agreement.findViewById(R.id.webView);
        JobSupport.waitFor(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(JobSupport.shows(agreement, "用户协议"));
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("用户协议：请遵守社区规范"));

        JobSupport.click(settings, R.id.tv_problem);
        TheProblemActivity faq = JobSupport.open(TheProblemActivity.class);
        RecyclerView list = faq.findViewById(R.id.rlv_the_proble);
        // The wait ends once the list holds three rows, the number of questions this test expects
        // from the server.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(JobSupport.shows(JobSupport.row(list, 0), "如何修改密码？"));
    }
}
