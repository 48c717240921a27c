/*
 * Builds requests with BaseOkHttpClient's builder and inspects the okhttp Request it returns,
 * without sending it, for each kind of body: a form post, a multipart post with files, a JSON post
 * and a GET with a query. setUp stores a token before each test and tearDown clears it, because
 * the builder adds the stored token as a field when it is non-empty. The assertions expect that
 * token after the caller's fields.
 */
package com.fenriza.meishudou.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.api.NetUrlUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BaseOkHttpClientTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Before
    public void setUp() {
        // The token the builder is expected to add to every request below.
        MyApplication.mPreferenceProvider.setToken("tk-25");
    }

    @After
    public void tearDown() {
        // The preference provider is static, so the token is cleared to keep it out of later tests
        // in the same run.
        MyApplication.mPreferenceProvider.setToken("");
    }

    /**
     * Writes the body into an okio Buffer to get the exact bytes that would be sent, multipart
     * headers included.
     */
    private static String bodyText(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void postSendsFormFieldsWithTokenAndSkipsNulls() {
        // Fields mobile, type=1, search=null and type=2 give three form fields: the null is
        // skipped, the second type replaces the first value in its place (index 1), and token is
        // added last.
        Request request = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("mobile", "13812345678").addParam("type", 1).addParam("search", null)
                .addParam("type", 2).post().build().buildRequest();
        assertEquals("POST", request.method());
        assertEquals(NetUrlUtils.GET_CODE, request.url().toString());
        FormBody form = (FormBody) request.body();
        assertEquals(3, form.size());
        assertEquals("mobile", form.name(0));
        assertEquals("13812345678", form.value(0));
        assertEquals("2", form.value(1));
        assertEquals("token", form.name(2));
        assertEquals("tk-25", form.value(2));

        // no token while logged out
        MyApplication.mPreferenceProvider.setToken("");
        // With an empty token only mobile remains, so the form has one field.
        FormBody loggedOut = (FormBody) BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("mobile", "1").post().build().buildRequest().body();
        assertEquals(1, loggedOut.size());
    }

    @Test
    public void filesMakeAMultipartBodyBesideTheFields() throws IOException {
        File a = mFolder.newFile("a.jpg");
        Files.write(a.toPath(), "AAAA".getBytes());
        File b = mFolder.newFile("b.png");
        Files.write(b.toPath(), "BB".getBytes());
        Request request = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE)
                .addParam("type", "head").addFiles("file[]", Arrays.asList("a.jpg", "b.png"), Arrays.asList(a, b))
                .post().build().buildRequest();
        MultipartBody body = (MultipartBody) request.body();
        assertEquals("multipart/form-data", body.type().type() + "/" + body.type().subtype());
        // Four parts: type, token, and one for each file.
        assertEquals(4, body.size());
        String text = bodyText(request);
        // Content-Length 4 is the length of "head", and 5 is the length of "tk-25".
        assertTrue(text.contains("name=\"type\"\r\nContent-Length: 4\r\n\r\nhead"));
        assertTrue(text.contains("name=\"token\"\r\nContent-Length: 5\r\n\r\ntk-25"));
        // The name from the first list becomes the filename, and the content type follows the
        // extension: .jpg gives image/jpeg, .png gives image/png.
        assertTrue(text.contains("name=\"file[]\"; filename=\"a.jpg\"\r\nContent-Type: image/jpeg\r\nContent-Length: 4\r\n\r\nAAAA"));
        assertTrue(text.contains("name=\"file[]\"; filename=\"b.png\"\r\nContent-Type: image/png\r\nContent-Length: 2\r\n\r\nBB"));
    }

    @Test
    public void jsonSendsTheFieldsAsAJsonObject() throws IOException {
        Request request = BaseOkHttpClient.newBuilder().url(NetUrlUtils.CONFIG_INFO)
                .addParam("search", "石膏").json().post().build().buildRequest();
        assertEquals("POST", request.method());
        // json() makes the body a single UTF-8 JSON object holding the fields plus the token.
        assertEquals("application/json; charset=utf-8", request.body().contentType().toString());
        String json = bodyText(request);
        assertEquals("石膏", JSONUtils.getNoteJson(json, "search"));
        assertEquals("tk-25", JSONUtils.getNoteJson(json, "token"));
    }

    @Test
    public void getPutsTheFieldsInTheQueryAndSendsNoBody() {
        Request request = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COUPONS)
                .addParam("type", 1).addParam("page", 2).get().json().build().buildRequest();
        assertEquals("GET", request.method());
        assertNull(request.body());
        // The query keeps the fields in order, then the token: type=1&page=2&token=tk-25.
        assertEquals(NetUrlUtils.GET_COUPONS + "?type=1&page=2&token=tk-25", request.url().toString());
    }
}
