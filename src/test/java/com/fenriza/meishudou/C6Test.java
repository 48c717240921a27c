/*
 * Covers a studio's reviews from 青藤画室's page. One test writes a review with five stars, the 中评
 * type and the 师资强 label, then reads the stored comment back from the server. The other opens the
 * reviews tab and checks its counts and rate. It then likes one review, opens another's detail
 * with its reply, and deletes that review through the long-press popup. Row lookups by text go
 * through C7Test.inRow and clickInRow.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.InstitutionalReviewActivity;
import com.fenriza.meishudou.ui.home.activity.SchoolCommentDetailActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.home.fragment.StudioEvaluateFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C6: review a studio with stars, a type and labels from its page; read, like and delete its reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C6Test {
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
    public void reviewTheStudio() {
        StudioHomeHageNewActivity studio = C3Test.studioPage();
        JobSupport.click(studio, R.id.tv_editor_commnet);
        InstitutionalReviewActivity review = JobSupport.open(InstitutionalReviewActivity.class);
        // The label list arrives from the server; waiting for 师资强 makes sure it exists before a
        // label row is clicked.
        JobSupport.waitFor(() -> JobSupport.shows(review, "师资强"));
        // Row index 4 of the satisfaction list is its fifth level, stored as star 5.
        JobSupport.clickRow(review.findViewById(R.id.rlv_satisfied), 4);   // 非常满意
        ((ViewGroup) review.findViewById(R.id.labels)).getChildAt(1).performClick();   // 中评
        C7Test.clickInRow(review.findViewById(R.id.rlv_satisfied_tab), "师资强", R.id.rl_tab_layout);
        JobSupport.type(review, R.id.et_content, "老师很专业，孩子进步明显");
        JobSupport.click(review, R.id.right_title);
        // The screen finishes only once the save has returned, so the server is read after that
        // point.
        JobSupport.waitFor(review::isFinishing);

        // The new comment is found by its unique content, since its id is assigned by the server.
        JsonObject saved = server.db.all("comments", c -> "老师很专业，孩子进步明显".equals(c.get("content").getAsString())).get(0);
        assertEquals("org", saved.get("kind").getAsString());
        assertEquals("1", saved.get("item_id").getAsString());
        assertEquals(5, saved.get("star").getAsInt());
        assertEquals("中评", saved.get("type").getAsString());
        assertEquals("师资强", saved.get("label").getAsString());
        assertTrue(review.isFinishing());
    }

    @Test
    public void readLikeAndDeleteItsReviews() {
        StudioHomeHageNewActivity studio = C3Test.studioPage();
        // Tabs are added after the studio data loads; all eight must exist before index 6 is
        // clicked.
        JobSupport.waitFor(() -> ((TabLayout) studio.findViewById(R.id.tby_home)).getTabCount() == 8);
        ((TabLayout) studio.findViewById(R.id.tby_home)).getTabAt(6).view.performClick();   // 评价
        // The counters pair each label with its count after a full-width space.
        JobSupport.waitFor(() -> JobSupport.shows(studio, "好评　1"));
        assertTrue(JobSupport.shows(studio, "有图　1"));
        // the tab's rate is the studio's: one of its two reviews has 4 stars or more
        View page = studio.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StudioEvaluateFragment).findFirst().get().getView();
        assertEquals("好评率50%", ((TextView) page.findViewById(R.id.tv_haopinlv)).getText().toString());
        RecyclerView list = studio.findViewById(R.id.rlv_pingjia_list);
        JobSupport.waitFor(() -> JobSupport.shows(list, "管理有点严格"));

        C7Test.clickInRow(list, "管理有点严格", R.id.iv_like);
        // A like raises comment 405's praise_num on the server to 1, and the row stays in the
        // list.
        JobSupport.waitFor(() -> server.db.find("comments", "id", "405").get("praise_num").getAsInt() == 1);
        assertTrue(JobSupport.shows(list, "管理有点严格"));

        C7Test.clickInRow(list, "画室环境很好", R.id.ll_rooot_view);
        SchoolCommentDetailActivity detail = JobSupport.open(SchoolCommentDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "欢迎常来画室交流"));
        // Finishing the detail screen returns to the studio page before the long press.
        detail.finish();

        C7Test.inRow(list, "画室环境很好", R.id.ll_rooot_view).performLongClick();
        shadowOf(studio.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_docus_ok).performClick();
        // Deleting comment 404 also removes comment 406, and the list then drops the row.
        JobSupport.waitFor(() -> server.db.find("comments", "id", "404") == null);
        assertNull(server.db.find("comments", "id", "406"));
        JobSupport.waitFor(() -> !JobSupport.shows(list, "画室环境很好"));
        assertFalse(JobSupport.shows(list, "画室环境很好"));
    }
}
