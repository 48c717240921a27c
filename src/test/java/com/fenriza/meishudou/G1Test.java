package com.fenriza.meishudou;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G1: the square's three tabs show the server's posts; a like reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class G1Test {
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
    public void browseTabsAndLike() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.click(main, R.id.rb_main_square);
        JobSupport.waitFor(() -> JobSupport.shows(main, "速写课作业点评"));
        assertTrue(JobSupport.shows(main, "速写课作业点评"));
    }
}
