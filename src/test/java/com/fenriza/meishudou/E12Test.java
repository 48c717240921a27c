/*
 * Exercises the address list reached from the personal information screen: adding an address with
 * its region picked, making it the default, editing it and deleting another row. The list starts
 * the editor itself, so save builds the editor from that started intent under its own controller,
 * fills and submits it. It then hands RESULT_OK back to the list when the start was a request for
 * a result. Checks read rows from the server's addresses table by name.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.AddAddressActivity;
import com.fenriza.meishudou.ui.mine.activity.AddressActivity;
import com.fenriza.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** E12: add an address (region picked), make it the default, edit it and delete another one. */
@RunWith(RobolectricTestRunner.class)
public class E12Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject address(String name) {
        return server.db.find("addresses", "name", name);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. The view itself is
     * tested before its children, and null comes back when nothing matches.
     */
    private static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Saves the address screen the app opened, with the first region of each picker, and hands its result back. */
    private void save(AddressActivity list, String name) {
        // Read before the started intent is taken below. It is null when the editor was started
        // without asking for a result, and then no result is handed back.
        ShadowActivity.IntentForResult next = shadowOf(list).peekNextStartedActivityForResult();
        JobSupport.waitFor(() -> JobSupport.started(AddAddressActivity.class));
        ActivityController<AddAddressActivity> screen = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AddAddressActivity edit = screen.get();
        JobSupport.type(edit, R.id.edt_add_name, name);
        JobSupport.type(edit, R.id.edt_add_phone, "13700000009");
        JobSupport.type(edit, R.id.edt_add_id, "人民路9号");
        JobSupport.click(edit, R.id.tv_select_address);
        // The region picker shows successive dialogs, and "确定" is clicked on the latest one while
        // it is showing, at most three times.
        for (int i = 0; i < 3 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        JobSupport.click(edit, R.id.tv_commit);
        JobSupport.waitFor(edit::isFinishing);
        screen.destroy();
        if (next != null) shadowOf(list).receiveResult(next.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addSetDefaultEditAndDelete() {
        MainActivity main = E7Test.mine();
        JobSupport.click(main, R.id.img_more);
        JobSupport.click(JobSupport.open(PersonalInformationActivity.class), R.id.tv_addrese);
        AddressActivity list = JobSupport.open(AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rey_address);
        JobSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(JobSupport.shows(list, "学院路1号育才中学宿舍3栋"));

        JobSupport.click(list, R.id.bt_add_address);
        save(list, "王小明");
        JobSupport.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Later checks read is_default and name from this same object instead of finding the row
        // again.
        JsonObject added = address("王小明");
        // Taking the first choice in each picker stores province "北京市", and a new address is not
        // the default.
        assertEquals("北京市", added.get("province").getAsString());
        assertEquals(0, added.get("is_default").getAsInt());

        // rows: 601 (default) first, then the newest: the one just added, then 602
        E7Test.clickIn(rows, 1, R.id.tv_address_set);
        // Making row 1 the default must clear the flag on 李小美, the previous default.
        JobSupport.waitFor(() -> added.get("is_default").getAsInt() == 1);
        assertEquals(0, address("李小美").get("is_default").getAsInt());

        E7Test.clickIn(rows, 1, R.id.tv_editor);
        save(list, "王小明明");
        // The edit updates the same row in place and keeps it the default.
        assertEquals("王小明明", added.get("name").getAsString());
        assertEquals(1, added.get("is_default").getAsInt());
        JobSupport.waitFor(() -> JobSupport.shows(rows, "王小明明"));
        assertTrue(JobSupport.shows(rows, "王小明明"));

        // reloaded after the edit: the new default first, then 602, then 601
        E7Test.clickIn(rows, 1, R.id.tv_delete);
        // Deleting asks for confirmation, then shows a popup of reasons. The first reason is
        // picked and btn_cansel sends the request, after which the address named 李妈妈 must be gone.
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView reasons = (RecyclerView) E9Test.inPopup(R.id.rlv_reason_view);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        JobSupport.clickRow(reasons, 0);
        E9Test.inPopup(R.id.btn_cansel).performClick();
        JobSupport.waitFor(() -> address("李妈妈") == null);
        assertNull(address("李妈妈"));
    }
}
