package com.fenriza.meishudou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.mine.activity.SettingActivity;

import org.robolectric.Robolectric;

/** What the home and settings job tests share: the home tab after a login, list rows and banner pages as laid out. */
class HomeSupport {

    /** Logs in and opens the main screen on its first tab, with the replies of its first requests in. */
    static MainActivity home(String mobile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn(mobile, "123456")).setup().get();
        JobSupport.settle();
        return main;
    }

    /** Logs in, opens the mine tab and its settings button, and returns the settings screen. */
    static SettingActivity settings(String mobile) {
        MainActivity main = home(mobile);
        JobSupport.click(main, R.id.rb_main_mine);
        JobSupport.waitFor(() -> main.findViewById(R.id.img_setting) != null && main.findViewById(R.id.img_setting).isShown());
        tap(main.findViewById(R.id.img_setting));
        return JobSupport.open(SettingActivity.class);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page a banner shows once it has turned to the given position. */
    static View bannerPage(ViewGroup banner, int position) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 540);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page at " + position);
    }
}
