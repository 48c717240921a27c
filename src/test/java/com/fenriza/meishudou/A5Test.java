/*
 * Covers teacher certification. A new user uploads three photos, fills in name, school, area and
 * teacher type, and confirms. The audit screen must then show 审核中, and the server must hold an
 * application whose three photo URLs serve the exact uploaded bytes. A second test has a seeded
 * rejected user reopen the prefilled form from the Mine tab and file it again. Static helpers here
 * build a tiny image file, drive wheel pickers and dialogs by touch or by text, read a screen's
 * private upload URL by reflection, and download what a URL serves; A4Test and B5Test call them
 * too.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.fenriza.meishudou.ui.login.AuditStatusActivity;
import com.fenriza.meishudou.ui.login.MasterCertificationActivity;
import com.fenriza.meishudou.ui.login.RegistrationAndCertificationActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** A5: apply for teacher certification with three photos uploaded through OSS; the application waits for review. */
@RunWith(RobolectricTestRunner.class)
public class A5Test {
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
    public void personalTeacherUploadsPhotosAndWaitsForReview() throws Exception {
        RegistrationAndCertificationActivity identity = A4Test.register("13912340002");
        JobSupport.click(identity, R.id.rl_teacher_account);
        MasterCertificationActivity form = JobSupport.open(MasterCertificationActivity.class);
        File photo = photo("cert.png");
        // slots and urls are parallel arrays: tapping slots[i] and picking the photo must
        // eventually set the screen's private field named urls[i].
        int[] slots = {R.id.iv_selector_header, R.id.iv_certificate_selector, R.id.iv_employee_card};
        String[] urls = {"strHearderUrl", "strCertificateUrl", "strEmployeeUrl"};
        for (int i = 0; i < 3; i++) {
            JobSupport.click(form, slots[i]);
            JobSupport.pick(form, photo.getPath(), "image/png");
            String url = urls[i];
            // url is copied into a local on each pass because the lambda needs an effectively
            // final variable, which the loop counter i is not.
            JobSupport.waitFor(() -> field(form, url) != null);
            assertTrue(url, field(form, url) != null);
        }
        JobSupport.type(form, R.id.edt_name, "何老师");
        JobSupport.type(form, R.id.tv_schoole_messg, "西安美术学院");
        JobSupport.settle();
        JobSupport.click(form, R.id.rl_selector_adress);
        // The area selector opens as a dialog rather than a popup window, so its 确定 button is
        // found by its text under the latest dialog's decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JobSupport.click(form, R.id.rl_select_teacher);
        // One row down from the first teacher type selects 个人名师, which the assert after OK checks.
        swipe((WheelView) A4Test.popup(R.id.wv_view), 1);
        A4Test.popup(R.id.tv_ok).performClick();
        assertTrue(JobSupport.shows(form, "个人名师"));
        JobSupport.click(form, R.id.btn_confirm);

        AuditStatusActivity status = JobSupport.open(AuditStatusActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(status, "审核中"));
        assertTrue(JobSupport.shows(status, "审核中"));
        JsonObject user = server.db.find("users", "mobile", "13912340002");
        JsonObject application = server.db.find("applications", "user_id", user.get("id").getAsString());
        assertEquals(0, application.get("status").getAsInt());
        assertEquals(0, application.get("is_org").getAsInt());
        assertEquals("西安美术学院", application.get("graduate").getAsString());
        // These are the three application columns that the uploaded photos end up in. Each value
        // must start with the expected image prefix and serve the same bytes that photo wrote.
        for (String k : new String[]{"real_head", "teacher_certification", "employees_card"}) {
            String url = application.get(k).getAsString();
            assertTrue(url, url.startsWith("http://sampleapp.oss.art-app.example/img/"));
            // The OSS client puts to the endpoint's own host (a custom domain counts as a CNAME).
            assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(url));
        }
    }

    /** A rejected applicant is sent back to the form from the Mine tab, finds it filled in, and files it again. */
    @Test
    public void rejectedApplicantRefilesFromTheMineTab() {
        // This seeded account's application has been rejected, so the Mine tab shows 认证失败 and a
        // popup whose tv_docus_ok button leads to the certification form.
        MainActivity main = I1Test.mine("13800000104");
        assertTrue(JobSupport.shows(main, "认证失败"));
        A4Test.popup(R.id.tv_docus_ok).performClick();
        MasterCertificationActivity form = JobSupport.open(MasterCertificationActivity.class);
        // The form is prefilled from the earlier application. Waiting for the name 林夏 shows it has
        // loaded, and the teacher type must already be 个人名师.
        JobSupport.waitFor(() -> JobSupport.shows(form, "林夏"));
        assertTrue(JobSupport.shows(form, "个人名师"));
        JobSupport.type(form, R.id.tv_schoole_messg, "鲁迅美术学院");
        JobSupport.settle();
        JobSupport.click(form, R.id.rl_selector_adress);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // No photo is picked before confirm, so the photos from the earlier application are
        // submitted again.
        JobSupport.click(form, R.id.btn_confirm);

        AuditStatusActivity status = JobSupport.open(AuditStatusActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(status, "审核中"));
        assertTrue(JobSupport.shows(status, "审核中"));
        // 104 is the seeded user's id, used directly because this test never looks the user up by
        // mobile.
        JsonObject application = server.db.find("applications", "user_id", "104");
        assertEquals(0, application.get("status").getAsInt());
        // The certificate URL still ends with the earlier upload's file name, so refiling without
        // new photos keeps the stored ones.
        assertTrue(application.get("teacher_certification").getAsString().endsWith("a104c.png"));
    }

    /** A small image file on the device. */
    static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Eight bytes that begin with 0x89 and the letters PNG; the upload test compares these
        // exact bytes with what each stored URL serves.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        return f;
    }

    /** Drags a picker wheel up by the given number of rows, slowly, and lets it settle. */
    static void swipe(WheelView wheel, int rows) {
        // One row is taken as 14 × scaledDensity × 2.2 px. At a scaledDensity of 1.0 that is 30.8
        // px, so rows = 1 drags the finger from y 200 to y 169.2.
        float row = 14 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        // Move and up are stamped one and two seconds after down, which keeps the gesture's
        // velocity low.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 200 - row * rows, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 200 - row * rows, 0));
        // Advances the main looper by 500 ms, so work the wheel scheduled to settle runs before
        // the caller reads or confirms the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the view under root that shows exactly this text. */
    static boolean tap(View root, String text) {
        // Depth-first, in child order. The first TextView whose text equals text is clicked and
        // the search stops. Button is a TextView, so buttons match too. The method returns false
        // when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            // Runs what the click posted to the main looper before returning, so callers see its
            // effects at once.
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A private field of a screen (the upload's resulting URL, which the screen keeps until it submits). */
    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field fails the test with an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // Gives null until the upload has set the field, which is what the caller's wait polls
            // for.
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the URL serves, fetched as the app's image loader would (through the proxy setting). */
    static byte[] fetch(String url) throws Exception {
        // Reads the whole response body. try-with-resources closes the stream even when the read
        // throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
