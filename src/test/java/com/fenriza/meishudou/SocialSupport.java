package com.fenriza.meishudou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.robolectric.Robolectric;

/** Helpers of the social jobs' tests (H, I7–I11, K3): the main screen as a user, its tabs, list rows' buttons, chat set-up. */
class SocialSupport {

    /** Logs in on the login screen and opens the main screen it starts. */
    static MainActivity mainAs(String mobile) {
        return Robolectric.buildActivity(MainActivity.class, JobSupport.logIn(mobile, "123456")).setup().get();
    }

    /** Taps a main tab and returns the fragment it shows, once its replies have arrived. */
    static Fragment tab(MainActivity main, int tabId) {
        JobSupport.click(main, tabId);
        JobSupport.settle();
        ViewPager pager = main.findViewById(R.id.vp_main);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The mine tab, once its header (built after the identity reply) holds the view with the given id. */
    static Fragment mine(MainActivity main, int id) {
        Fragment mine = tab(main, R.id.rb_main_mine);
        JobSupport.waitFor(() -> view(mine, id) != null);
        return mine;
    }

    /** The chat tab's conversation list, once it shows the one conversation the test set up. */
    static RecyclerView conversations(MainActivity main) {
        RecyclerView list = view(tab(main, R.id.rb_main_service), R.id.rlv_news_list);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    static <T extends View> T view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Another user, on this device's chat stand-in, sends a text to the given IM id. */
    static void messageFrom(String fromImId, String toImId, String text) {
        EMClient.getInstance().login(fromImId, "", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, toImId));
    }
}
