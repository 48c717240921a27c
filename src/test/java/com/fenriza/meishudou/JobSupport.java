package com.fenriza.meishudou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import com.fenriza.meishudou.http.OkHttpManager;
import com.fenriza.meishudou.ui.login.LoginActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Shared by the job tests: waiting for the backend's replies, typing, and logging in through LoginActivity. */
public class JobSupport {

    /**
     * Runs the main looper until the condition holds (replies arrive on OkHttp's threads), then until the app's other
     * requests have their replies too, thirty seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) pause();
        // A reply is handed to the main looper before its request leaves the queue: the queue is empty once it is
        // so both before and after the looper has run what the replies handed it.
        Dispatcher requests = ((OkHttpClient) ReflectionHelpers.getField(OkHttpManager.getInstance(), "mClient")).dispatcher();
        while (System.currentTimeMillis() < end) {
            boolean answered = requests.runningCallsCount() + requests.queuedCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && requests.runningCallsCount() + requests.queuedCallsCount() == 0) return;
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the replies of the requests a screen sent on opening arrive (half a second). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app has started, or null, without taking it off the list. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static boolean started(Class<?> screen) {
        Intent next = peekStarted();
        return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
    }

    /** Logs in with a password on the app's own login screen; returns the intent it started. */
    public static Intent logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_account, mobile);
        type(login, R.id.edt_login_password, password);
        click(login, R.id.btn_login);
        waitFor(() -> started(MainActivity.class));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app has started the screen, then opens it with the intent the app gave it. */
    public static <T extends Activity> T open(Class<T> screen) {
        waitFor(() -> started(screen));
        if (!started(screen)) throw new AssertionError(screen.getSimpleName() + " was not started; next: " + peekStarted());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Whether a view under root shows a text that contains the given one; a list shows all its rows, as scrolled through. */
    public static boolean shows(View root, String text) {
        if (root instanceof RecyclerView) layOut((RecyclerView) root);
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Lays a list out tall enough for all its rows. */
    public static void layOut(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    /** Row i of a list, laid out as on screen, or null where the list holds no such row. */
    public static View row(RecyclerView list, int i) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /** Taps row i of a list. */
    public static void clickRow(RecyclerView list, int i) {
        row(list, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the given id inside row i of a list. */
    public static void clickInRow(RecyclerView list, int i, int id) {
        row(list, i).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over a view through the given heights: down at the first, up at the last (a pull or a push). */
    public static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, ys[i], 0));
        }
    }

    /**
     * Answers the photo picker the screen opened with one file (a video's length is 36 s). The picker ignores an open
     * within 800 ms of the last one, as a double tap; a user picks slower than a test, so that clock is set back.
     */
    public static void pick(Activity screen, String path, String mime) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        if (picker == null) throw new AssertionError("no picker was opened");
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(mime);
        media.setDuration(36000);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }
}
