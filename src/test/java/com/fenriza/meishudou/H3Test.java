/*
 * Runs four actions in order from one chat's settings screen, each checked both in the UI and in
 * the server db. They are a remark set through a popup, a follow, a block confirmed in a dialog,
 * and a report whose reason is picked in a popup, after which the settings screen finishes. popup
 * and ok are helpers that flush the main looper so Robolectric's latest popup or dialog is current
 * when read, or has done its work after clicking.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.ChatSettingActivity;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** H3: from a chat, its settings set a remark, follow, block and report the other user. */
@RunWith(RobolectricTestRunner.class)
public class H3Test {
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
    public void remarkFollowBlockAndReport() {
        SocialSupport.messageFrom("msd802", "msd1", "同学你好");
        MainActivity main = SocialSupport.mainAs("13800000001");
        RecyclerView list = SocialSupport.conversations(main);
        JobSupport.clickInRow(list, 0, R.id.rl_chat_layout);
        JobSupport.click(JobSupport.open(HXChatActivity.class), R.id.right_title);
        ChatSettingActivity settings = JobSupport.open(ChatSettingActivity.class);
        // The settings screen loads the other user's name from the server, and the actions start
        // only after it shows.
        JobSupport.waitFor(() -> JobSupport.shows(settings, "赵老师"));

        JobSupport.click(settings, R.id.tv_setting_remark);
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.et_content)).setText("素描赵老师");
        pop.findViewById(R.id.tv_sure).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(settings, "素描赵老师"));
        assertTrue(JobSupport.shows(settings, "素描赵老师"));
        // Only checks that some remark targets 802, the user behind the msd802 conversation opened
        // here.
        assertTrue(!server.db.all("remarks", m -> m.get("target_id").getAsInt() == 802).isEmpty());

        JobSupport.click(settings, R.id.tv_foucus);
        JobSupport.waitFor(() -> JobSupport.shows(settings, "已关注"));
        assertEquals(1, server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 802).size());

        JobSupport.click(settings, R.id.tv_lahei);
        // Blocking asks for confirmation first; after that the button shows the unblock label.
        ok();
        JobSupport.waitFor(() -> JobSupport.shows(settings, "取消拉黑"));
        assertEquals(1, server.db.all("blacklists", b -> b.get("user_id").getAsInt() == 1 && b.get("block_id").getAsInt() == 802).size());

        JobSupport.click(settings, R.id.tv_jubao);
        // Reporting also confirms first, and the reason popup appears only after that, so popup()
        // is read after ok().
        ok();
        View report = popup().getContentView();
        RecyclerView reasons = report.findViewById(R.id.rlv_reason_view);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        // Picks the second reason row through its label view; the stored report text must equal
        // that reason.
        JobSupport.clickInRow(reasons, 1, R.id.tv_tabs);
        report.findViewById(R.id.btn_cansel).performClick();
        // Submitting the report closes the settings screen, so the wait ends once it is finishing.
        JobSupport.waitFor(settings::isFinishing);
        assertEquals("色情低俗", server.db.all("reports", r -> r.get("item_id").getAsInt() == 802).get(0).get("report").getAsString());
    }

    private static PopupWindow popup() {
        // Idling first lets a popup queued by the last click be shown before the latest one is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Flushes the work that the positive button's click starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
