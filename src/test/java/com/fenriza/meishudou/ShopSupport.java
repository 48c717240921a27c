package com.fenriza.meishudou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Helpers of the shop and course job tests (D1–D5, E1–E6). */
class ShopSupport {

    /** Logs in and opens the main screen on its home tab. */
    static MainActivity home(String mobile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn(mobile, "123456")).setup().get();
        JobSupport.settle();
        return main;
    }

    /** Opens a course the way a user does: home grid 热门课程, a search for its name, then its card. */
    static com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity course(String mobile, String name) {
        tap(home(mobile), "热门课程");
        com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity list = JobSupport.open(com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity.class);
        android.widget.EditText search = list.findViewById(R.id.et_tv_location);
        JobSupport.waitFor(() -> JobSupport.shows(list, "王老师线上色彩课"));
        search.setText(name);
        search.requestFocus();
        shadowOf(list).setCurrentFocus(search);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View results = list.findViewById(R.id.rlv_popular_couiser);
        JobSupport.waitFor(() -> !JobSupport.shows(results, "王老师线上色彩课") && JobSupport.shows(results, name));
        tap(results, name);
        return JobSupport.open(com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity.class);
    }

    /** Opens a goods the way a user does: home grid 品牌商城, then its row among the hot goods. */
    static com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity goods(String mobile, String name) {
        tap(home(mobile), "品牌商城");
        com.fenriza.meishudou.ui.home.activity.MyStoreActivity store = JobSupport.open(com.fenriza.meishudou.ui.home.activity.MyStoreActivity.class);
        View hot = store.findViewById(R.id.rec_hot);
        JobSupport.waitFor(() -> JobSupport.shows(hot, name));
        tap(hot, name);
        return JobSupport.open(com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity.class);
    }

    /** As the seeded student, puts two of 马利水粉颜料's 36色 spec (goods 530) in the cart from its page, which it returns. */
    static com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity twoInTheCart(backend.ApiServer server) {
        com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity goods = goods("13800000001", "马利水粉颜料");
        JobSupport.waitFor(() -> JobSupport.shows(goods, "销量：320"));
        JobSupport.click(goods, R.id.tv_add_car);
        tap(popup().findViewById(R.id.tv_sure)); // no spec picked yet: 请先选择规格, and the popup stays
        tap(popup(), "36色");
        tap(popup().findViewById(R.id.tv_add));
        tap(popup().findViewById(R.id.tv_sure));
        JobSupport.waitFor(() -> server.db.find("carts", "goods_id", "530") != null);
        return goods;
    }

    /** Taps the shown text, as a finger would: the nearest view holding it that reacts to a tap. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of a popup or a row (ButterKnife's clicks wait for the looper between two taps). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(android.app.Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The content of the popup window the app showed last, or null before it shows one. */
    static View popup() {
        android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /** Lets delayed work (posted with a delay) run, then the replies arrive. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        JobSupport.settle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
