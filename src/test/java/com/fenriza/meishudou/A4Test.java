/*
 * Drives sign-up against a test backend and then fills the ordinary-user form. Confirming with
 * every field empty must be refused with a nickname toast. A form filled with a nickname, a school
 * and a grade picked from the wheel popup must open the main screen and save all three on the
 * server. Each test starts its own server in setUp and stops it in tearDown, and reads the stored
 * user from the server's db by mobile number. The static helpers register and popup are also
 * called from A5Test.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.fenriza.meishudou.ui.login.OrdinaryUsersActivity;
import com.fenriza.meishudou.ui.login.RegisterActivity;
import com.fenriza.meishudou.ui.login.RegistrationAndCertificationActivity;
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
import org.robolectric.shadows.ShadowToast;

/** A4: after signing up, choose the ordinary-student identity with a grade from the server's list. */
@RunWith(RobolectricTestRunner.class)
public class A4Test {
    /**
     * Set in setUp before each test and stopped in tearDown after it; the final asserts read its
     * db directly.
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
    public void studentGivesNameSchoolAndGradeThenEntersTheApp() {
        // This mobile is also the key that the final asserts use to find the new user in the
        // server's db.
        RegistrationAndCertificationActivity identity = register("13912340001");
        JobSupport.click(identity, R.id.rl_comment_account);
        OrdinaryUsersActivity form = JobSupport.open(OrdinaryUsersActivity.class);
        JobSupport.settle();
        // Every field is still empty here, so the nickname toast shows that nickname is checked
        // before school and grade.
        JobSupport.click(form, R.id.btn_confirm);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        JobSupport.type(form, R.id.edt_name, "小林");
        JobSupport.type(form, R.id.edt_school, "八一中学");
        JobSupport.click(form, R.id.ll_grade);
        // Swiping one row moves the wheel from its first grade to the second one, which the next
        // assert expects to be 高一.
        A5Test.swipe((WheelView) popup(R.id.wv_view), 1);
        popup(R.id.tv_ok).performClick();
        assertTrue(JobSupport.shows(form, "高一"));
        // The picker opens again on its first grade; OK without swiping takes that one, not the last pick.
        JobSupport.click(form, R.id.ll_grade);
        popup(R.id.tv_ok).performClick();
        assertTrue(JobSupport.shows(form, "初三"));
        JobSupport.click(form, R.id.btn_confirm);
        JobSupport.waitFor(() -> JobSupport.started(MainActivity.class));

        assertTrue(JobSupport.started(MainActivity.class));
        // The stored grade is 初三, not 高一, so the second pick replaced the first before confirm was
        // tapped.
        JsonObject user = server.db.find("users", "mobile", "13912340001");
        assertEquals("小林", user.get("user_nickname").getAsString());
        assertEquals("八一中学", user.get("school").getAsString());
        assertEquals("初三", user.get("class_grade").getAsString());
    }

    /** Signs up a new account on the app's register screen; returns the identity screen it opens. */
    static RegistrationAndCertificationActivity register(String mobile) {
        // setup() takes the register screen through create, start and resume, so its views can be
        // typed into straight away.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        JobSupport.type(register, R.id.edt_login_account, mobile);
        JobSupport.click(register, R.id.tv_code);
        // The verification code exists only after the send tap reaches the server, so it is read
        // only after this wait.
        JobSupport.waitFor(() -> TestServer.code(mobile) != null);
        JobSupport.type(register, R.id.edt_login_verify_code, TestServer.code(mobile));
        JobSupport.type(register, R.id.edt_login_password, "abc123");
        JobSupport.click(register, R.id.btn_login);
        return JobSupport.open(RegistrationAndCertificationActivity.class);
    }

    /** A view of the popup window shown last. */
    static View popup(int id) {
        // Reads the application's most recently shown popup window, so it finds views only in
        // whichever popup opened last. Call it after the popup is shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
