/*
 * Drives the product questionnaire opened from row 6 of the mine tab's daily tools list.
 * questionnaire waits until the last question's text has loaded. answer ticks an option in the
 * inner lists of the first two questions, fills the text question and the features field, and
 * submits. With every question answered, the app moves on to the gift screen and the server stores
 * four answer bodies in question order. With -1, nothing is ticked, a toast names the first
 * question, and no answers are stored. F2Test reuses both helpers.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.OnlinejudgActivity;
import com.fenriza.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.fenriza.meishudou.ui.home.activity.ProductEvaluationDetailActivity;
import com.google.gson.JsonArray;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** F1: take the product evaluation questionnaire from the mine tab's 用户调研; a question left open is named. */
@RunWith(RobolectricTestRunner.class)
public class F1Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The questionnaire, reached from the mine tab's daily tools, with its questions loaded. */
    static ProductEvaluationDetailActivity questionnaire() {
        MainActivity main = E7Test.mine();
        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 6);
        JobSupport.click(JobSupport.open(ProductEvaluationActivity.class), R.id.btn_start);
        ProductEvaluationDetailActivity detail = JobSupport.open(ProductEvaluationDetailActivity.class);
        // The questions come from the server, and this text belongs to the last question, so once
        // it shows, the list is filled.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "你希望我们改进的地方"));
        return detail;
    }

    /** Answers: option `pick` of the first two questions (-1: none) and the text question. */
    static void answer(ProductEvaluationDetailActivity detail, int pick) {
        RecyclerView questions = detail.findViewById(R.id.rlv_product_evaluetion);
        JobSupport.clickRow(questions, 0);
        // The guard pick >= 0 makes -1 skip both questions; with pick 1, the second option of each
        // is ticked, and the server stores the texts checked in answerEveryQuestion.
        for (int q = 0; q < 2 && pick >= 0; q++) {
            JobSupport.clickRow(questions.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.rlv_check), pick);
        }
        ((EditText) questions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.et_improvement)).setText("多出些色彩教程");
        // The features field lies outside the question list; its text becomes the fourth answer
        // body.
        JobSupport.type(detail, R.id.et_features, "直播课");
        JobSupport.click(detail, R.id.btn_submit);
    }

    @Test
    public void answerEveryQuestion() {
        ProductEvaluationDetailActivity detail = questionnaire();
        answer(detail, 1);
        JobSupport.waitFor(() -> JobSupport.started(OnlinejudgActivity.class));
        // The answers are found by user_id "1", and the body array keeps one entry per question in
        // order.
        JsonArray body = server.db.find("answers", "user_id", "1").getAsJsonArray("body");
        assertEquals("温莎牛顿", body.get(0).getAsJsonObject().get("body").getAsString());
        assertEquals("5到10小时", body.get(1).getAsJsonObject().get("body").getAsString());
        assertEquals("多出些色彩教程", body.get(2).getAsJsonObject().get("body").getAsString());
        assertEquals("直播课", body.get(3).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aQuestionLeftOpenIsNamed() {
        answer(questionnaire(), -1);
        assertEquals("请选择你最常用的画材品牌", ShadowToast.getTextOfLatestToast());
        // A refused submit creates no record in answers.
        assertEquals(0, server.db.t("answers").size());
    }
}
