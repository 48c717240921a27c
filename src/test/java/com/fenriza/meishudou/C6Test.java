package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.fenriza.meishudou.ui.home.activity.InstitutionalReviewActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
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

/** C6: review a studio with stars, a type and labels from its page; read, like and delete its reviews. */
@RunWith(RobolectricTestRunner.class)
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
        JobSupport.logIn("13800000001", "123456");
        Intent studioRow = new Intent(RuntimeEnvironment.getApplication(), StudioHomeHageNewActivity.class).putExtra("org_id", "1");
        StudioHomeHageNewActivity studio = Robolectric.buildActivity(StudioHomeHageNewActivity.class, studioRow).setup().get();
        JobSupport.click(studio, R.id.tv_editor_commnet);
        InstitutionalReviewActivity review = JobSupport.open(InstitutionalReviewActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(review, "师资强"));
        JobSupport.clickRow(review.findViewById(R.id.rlv_satisfied), 4);   // 非常满意
        ((ViewGroup) review.findViewById(R.id.labels)).getChildAt(1).performClick();   // 中评
        C7Test.clickInRow(review.findViewById(R.id.rlv_satisfied_tab), "师资强", R.id.rl_tab_layout);
        JobSupport.type(review, R.id.et_content, "老师很专业，孩子进步明显");
        JobSupport.click(review, R.id.right_title);
        JobSupport.waitFor(review::isFinishing);

        JsonObject saved = server.db.all("comments", c -> "老师很专业，孩子进步明显".equals(c.get("content").getAsString())).get(0);
        assertEquals("org", saved.get("kind").getAsString());
        assertEquals("1", saved.get("item_id").getAsString());
        assertEquals(5, saved.get("star").getAsInt());
        assertEquals("中评", saved.get("type").getAsString());
        assertEquals("师资强", saved.get("label").getAsString());
        assertTrue(review.isFinishing());
    }
}
