/*
 * Searches for people from the chat tab's add-friend screen, follows the single match and opens
 * that user's home page. The follow is checked in the server db, and the page is checked by its
 * user id extra. The search fires through the input's editor action, which needs the box focused.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.RecommendFriendsActivity;
import com.fenriza.meishudou.ui.home.adapter.UserListBeanAdapter;
import com.fenriza.meishudou.ui.home.bean.UserListBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4: 添加好友 on the chat tab finds people by name; follow one and open their page. */
@RunWith(RobolectricTestRunner.class)
public class H4Test {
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
    public void searchPeopleAndFollowOne() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment chat = SocialSupport.tab(main, R.id.rb_main_service);
        SocialSupport.view(chat, R.id.left_title).performClick();
        RecommendFriendsActivity find = JobSupport.open(RecommendFriendsActivity.class);
        EditText search = find.findViewById(R.id.et_search_content);
        search.setText("赵老师");
        shadowOf(find).setCurrentFocus(search); // the keyboard's search key comes from the focused box
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = find.findViewById(R.id.rlv_recommet);
        // Exactly one result is expected, so row 0 below is the user searched for.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.shows(list, "赵老师"));

        JobSupport.clickInRow(list, 0, R.id.tv_foufouse);
        // Keeps the adapter's bean for row 0; the wait below watches its is_follow field change
        // after the follow click.
        UserListBean.DataBean zhao = ((UserListBeanAdapter) list.getAdapter()).getItem(0);
        JobSupport.waitFor(() -> zhao.getIs_follow() == 1);
        assertEquals(1, server.db.all("follows", f -> f.get("user_id").getAsInt() == 1 && f.get("follow_id").getAsInt() == 802).size());

        JobSupport.clickInRow(list, 0, R.id.rl_chat_layout);
        // The home page is opened with an int user_id extra that must equal 802, the user followed
        // above.
        assertEquals(802, JobSupport.open(UserInfoHomePageActivity.class).getIntent().getExtras().getInt("user_id"));
    }
}
