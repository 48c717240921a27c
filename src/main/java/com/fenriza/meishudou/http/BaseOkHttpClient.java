/*
 * Builder collects the URL, the GET and JSON flags, parameters and files, and build() wraps it in
 * a client. buildRequest() turns that state into an OkHttp Request, while enqueue() hands the
 * client and callback to OkHttpManager. The token is read when buildRequest runs, not when build()
 * runs, so a client built before login and turned into a request afterwards carries the new token.
 */
package com.fenriza.meishudou.http;

import android.app.Activity;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求构建：参数 GET 时进查询串，POST 时进表单；有文件时为 multipart，json() 时为 JSON 体。
 * 已登录时都带上参数 token。
 */
public class BaseOkHttpClient {

    /**
     * The client keeps the builder itself, not a copy, so later calls on that builder change what
     * this client sends.
     */
    private final Builder mBuilder;

    private BaseOkHttpClient(Builder builder) {
        mBuilder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Activity activity, BaseCallBack<String> callBack) {
        OkHttpManager.getInstance().request(activity, this, callBack);
    }

    public Request buildRequest() {
        // Copies the parameters so adding the token never writes into the builder's map; without
        // the copy, a token added once would stay in the builder even after logout.
        Map<String, String> params = new LinkedHashMap<>(mBuilder.mParams);
        String token = MyApplication.mPreferenceProvider.getToken();
        if (!StringUtils.isEmpty(token)) {
            // A caller-supplied token parameter is replaced by the stored one, since put on an
            // existing key swaps the value but keeps its position.
            params.put("token", token);
        }
        Request.Builder request = new Request.Builder();
        // GET overrides the other options: json() and added files are ignored and every parameter
        // goes into the query string, e.g. url a/b with page=2 gives a/b?page=2&token=<token> when
        // logged in.
        if (mBuilder.mIsGet) {
            HttpUrl.Builder url = HttpUrl.get(mBuilder.mUrl).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            return request.url(url.build()).get().build();
        }
        RequestBody body;
        // JSON takes priority over files: with json() set, files are dropped and the parameters
        // become one JSON object of string values, e.g. {"page":"2"} even for a number, because
        // addParam stored String.valueOf.
        if (mBuilder.mIsJson) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params));
        } else if (!mBuilder.mFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FilePart part : mBuilder.mFiles) {
                // The content type comes from the file name's extension; when
                // guessContentTypeFromName returns null, the part falls back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(part.name);
                multipart.addFormDataPart(part.key, part.name, RequestBody.create(
                        MediaType.get(type == null ? "application/octet-stream" : type), part.file));
            }
            body = multipart.build();
        } else {
            // A POST without files sends a URL-encoded form; with no parameters and no token, the
            // form body is empty.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return request.url(mBuilder.mUrl).post(body).build();
    }

    @Override
    public String toString() {
        // Prints the builder's parameters, which never include the token because it is added only
        // to the copy in buildRequest.
        return " url=" + mBuilder.mUrl + " params=" + mBuilder.mParams;
    }

    private static class FilePart {
        String key;
        String name;
        File file;

        FilePart(String key, String name, File file) {
            this.key = key;
            this.name = name;
            this.file = file;
        }
    }

    public static class Builder {
        private String mUrl;
        private boolean mIsGet;
        private boolean mIsJson;
        /**
         * Insertion-ordered, so query and form fields come out in the order addParam was called.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final List<FilePart> mFiles = new ArrayList<>();

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        /**
         * 值为 null 的参数不发送；同名参数后加的生效
         */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                mParams.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            mFiles.add(new FilePart(key, fileName, file));
            return this;
        }

        public Builder addFiles(String key, List<String> fileNames, List<File> files) {
            // Names and files are paired by index: extra names are ignored, and a fileNames list
            // shorter than files throws IndexOutOfBoundsException.
            for (int i = 0; i < files.size(); i++) {
                addFile(key, fileNames.get(i), files.get(i));
            }
            return this;
        }

        /**
         * get() and post() only set a flag, so the last one called decides; with neither, mIsGet
         * stays false and the request is a POST.
         */
        public Builder get() {
            mIsGet = true;
            return this;
        }

        public Builder post() {
            mIsGet = false;
            return this;
        }

        /**
         * Nothing clears this flag, so once set it holds for every request built from this
         * builder.
         */
        public Builder json() {
            mIsJson = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
