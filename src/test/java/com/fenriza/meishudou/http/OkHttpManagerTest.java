/*
 * Sends real requests through BaseOkHttpClient.enqueue and checks which BaseCallBack method each
 * reply reaches. setUp starts a JDK HttpServer on a free local port and points the JVM's http
 * proxy properties at it, so requests to the app's real URLs arrive there. Its handler records the
 * request URI and body in mReceived and answers with the status and body set in mStatusAndBody.
 * send stores that reply, enqueues the request, then idles the main looper between short sleeps so
 * that callbacks posted to it can run.
 */
package com.fenriza.meishudou.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;

/**
 * Replies come from a local server reached through the JVM's proxy setting, with the app's real URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpManagerTest {

    private HttpServer mServer;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile String mStatusAndBody;
    /**
     * Written on the handler thread and read by the test thread, hence volatile.
     */
    private volatile String mReceived;
    private Activity mActivity;
    /**
     * A one-element array, so the anonymous callback can set it; send resets it to null before
     * each request.
     */
    private final String[] mResult = new String[1];

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Reads the request body in 4 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            // Through an HTTP proxy the request line carries the absolute URL, which is why the
            // URI can be compared with NetUrlUtils.GET_CODE.
            mReceived = exchange.getRequestURI() + " " + buf.toString("UTF-8");
            // The reply is split at the first space: "500 {...}" gives status 500 and the rest as
            // the body.
            int split = mStatusAndBody.indexOf(' ');
            byte[] reply = mStatusAndBody.substring(split + 1).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(mStatusAndBody.substring(0, split)), reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        mServer.start();
        // okhttp's default proxy selector reads these properties for http URLs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        // Cleared so that later tests connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Sends the request and drives the main looper until a callback has run (10 s at most). */
    private String send(String statusAndBody) throws InterruptedException {
        mStatusAndBody = statusAndBody;
        mResult[0] = null;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE).addParam("mobile", "13812345678").post().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mResult[0] = "success " + msg + " " + data;
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mResult[0] = "error " + errorCode + " " + msg;
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mResult[0] = "failure";
                    }
                });
        // At most 500 rounds of 20 ms, about 10 s.
        for (int i = 0; i < 500 && mResult[0] == null; i++) {
            Thread.sleep(20);
            // Runs the tasks posted to the main looper, which is where the callback runs.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", mResult[0]);
        return mResult[0];
    }

    @Test
    public void codeOneHandsDataAndMsgToOnSuccess() throws InterruptedException {
        // code 1 goes to onSuccess with msg and with data as its raw JSON text.
        String result = send("200 {\"code\":1,\"msg\":\"发送成功\",\"data\":{\"code\":\"123456\"}}");
        assertEquals("success 发送成功 {\"code\":\"123456\"}", result);
        assertEquals("123456", JSONUtils.getNoteJson(result.substring(result.indexOf('{')), "code"));
        // the request went to the app's URL through the proxy, as a form
        assertTrue(mReceived, mReceived.startsWith(NetUrlUtils.GET_CODE + " "));
        assertTrue(mReceived, mReceived.contains("mobile=13812345678"));
    }

    @Test
    public void codeZeroHandsMsgToOnError() throws InterruptedException {
        // A code sent as the string "0" still reaches onError as 0.
        assertEquals("error 0 验证码发送过于频繁", send("200 {\"code\":\"0\",\"msg\":\"验证码发送过于频繁\",\"data\":null}"));
    }

    @Test
    public void nonSuccessStatusReachesOnFailure() throws InterruptedException {
        // A 500 status reaches onFailure even though the body says code 1.
        assertEquals("failure", send("500 {\"code\":1,\"msg\":\"ok\"}"));
    }
}
