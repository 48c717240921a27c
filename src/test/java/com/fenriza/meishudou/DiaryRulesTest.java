/*
 * Checks three diary rules against the test server. Publishing an empty diary asks for the cover
 * first; with a body but an empty title it asks for the title, and the diary table stays
 * unchanged. Collecting the same diary twice leaves no collect row. Following from a collection
 * page, while signed in as the third account, stores a follow of user 1 by user 3.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenriza.meishudou.ui.home.activity.DiaryCollectionActivity;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of the diary screens: what publishing asks for first, the collect toggle, following from someone's collection. */
@RunWith(RobolectricTestRunner.class)
public class DiaryRulesTest {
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
    public void publishingAsksForTheCoverThenTheTitle() throws Exception {
        // Counted before any click and compared after settle, so neither refused publish stored a
        // diary.
        int diaries = server.db.t("diaries").size();
        PublishDiaryActivity editor = G8Test.newDiary(G8Test.main(), "素描");
        JobSupport.click(editor, R.id.tv_publish);
        assertEquals("请上传封面", ShadowToast.getTextOfLatestToast());
        // An empty title with a body, so the second refusal must be the title message and not the
        // cover one again.
        G8Test.write(editor, "", "只有正文");
        JobSupport.click(editor, R.id.tv_publish);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        JobSupport.settle();
        assertEquals(diaries, server.db.t("diaries").size());
    }

    /**
     * Counts collect rows for user 1 and diary 3. Both sides are compared through getAsString, so
     * numeric and string ids both match.
     */
    private int collects() {
        return server.db.all("diary_collects", c -> "1".equals(c.get("user_id").getAsString()) && "3".equals(c.get("diary_id").getAsString())).size();
    }

    @Test
    public void collectingTwiceTakesTheDiaryBack() {
        HomeRecomentDeatilActivity diary = G7Test.openDiary("石膏像结构讲解");
        G7Test.menu(diary, R.id.tv_collect);
        JobSupport.waitFor(() -> collects() == 1);
        // The toast is awaited too, so the first collect has finished before the second tap, which
        // must undo it rather than race it.
        JobSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        G7Test.menu(diary, R.id.tv_collect);
        JobSupport.waitFor(() -> collects() == 0);
        assertEquals(0, collects());
    }

    @Test
    public void followOnSomeonesCollectionFollowsItsOwner() {
        HomeRecomentDeatilActivity diary = G7Test.openDiary("13800000003", "素描静物第二天");
        JobSupport.waitFor(() -> JobSupport.shows(diary, "素描日记合辑"));
        // 小美's diary names 王老师 as its teacher
        assertEquals("王老师", ((TextView) diary.findViewById(R.id.tv_teacher)).getText().toString());
        JobSupport.click(diary, R.id.rl_heji);
        DiaryCollectionActivity album = JobSupport.open(DiaryCollectionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(album, "2篇日记"));
        JobSupport.click(album, R.id.tv_forcous);
        JobSupport.waitFor(() -> JobSupport.shows(album, "已关注"));
        // At least one follows row must pair follower 3 with followed 1, the owner of the
        // collection page.
        assertTrue(!server.db.all("follows", f -> "3".equals(f.get("user_id").getAsString()) && "1".equals(f.get("follow_id").getAsString())).isEmpty());
    }
}
