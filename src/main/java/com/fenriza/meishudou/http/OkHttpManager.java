/*
 * Sends HTTP requests through one shared OkHttp client and turns each reply into a success, error
 * or failure callback on the main thread. request builds the call from the given BaseOkHttpClient
 * and enqueues it. The OkHttp callback then sorts the result, first by HTTP status and then by the
 * "code" field of the JSON body. The three send helpers post to a main-looper Handler and drop the
 * callback once the activity is finishing or destroyed. Transport, HTTP and parse failures also
 * show a toast through runOnUiThread.
 */
package com.fenriza.meishudou.http;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.utils.LoginCheckUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpManager {

    private OkHttpClient mClient;
    private static OkHttpManager mInstance;
    private Handler mHandler;

    /**
     * Creates the instance on first use. The method is synchronized so that two threads calling it
     * at the same time cannot build two clients.
     */
    public static synchronized OkHttpManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpManager();
        }
        return mInstance;
    }

    private OkHttpManager() {
        initOkHttp();
        // Binding the Handler to the main looper lets the send helpers run callbacks on the UI
        // thread, whichever OkHttp worker thread received the reply.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initOkHttp() {
        // Read, connect and write timeouts are each 30 * 1000 ms, which is 30 seconds.
        mClient = new OkHttpClient().newBuilder()
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * baseCallBack is checked at once, so a missing callback fails on the caller's thread and not
     * later inside a posted Runnable. activity must be non-null wherever a toast is shown, because
     * runOnUiThread is called on it directly.
     */
    public void request(Activity activity, BaseOkHttpClient baseOkHttpClient, BaseCallBack baseCallBack) {
        if (baseCallBack == null) {
            throw new NullPointerException(" callback is null");
        }
        // The supplied BaseOkHttpClient decides URL, method and body; this class adds only the
        // client settings.
        Call call = mClient.newCall(baseOkHttpClient.buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This path runs when no HTTP response arrived, such as a connect or read timeout
                // after 30 s. The original exception is passed on to the callback.
                LogUtils.e("TAG","************ FailureMessage1 ="+e.getMessage()+baseOkHttpClient.toString());
                activity.runOnUiThread(() -> {
                    ToastUtils.show(activity, "服务器异常，请稍后再试");
                });
                sendOnFailureMessage(activity, baseCallBack, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers HTTP 200 to 299 only; any other status skips JSON parsing
                // and goes to the failure branch below.
                if (response.isSuccessful()) {
                    // string() consumes the body, so every later step works on ResultJson and not
                    // on the response body.
                    String ResultJson = response.body().string().trim();
                    LogUtils.e("TAG","************ ResultJson =" + ResultJson);
                    try {
                        if (!StringUtils.isEmpty(ResultJson)) {
                            // The app-level status is read from the JSON "code" field, independent
                            // of the HTTP status. Example: {"code":"1","msg":"ok","data":{...}}
                            // reaches onSuccess(data, "ok").
                            String code = JSONUtils.getNoteJson(ResultJson, "code");
                            String msg = JSONUtils.getNoteJson(ResultJson, "msg");
                            String data = JSONUtils.getNoteJson(ResultJson, "data");
                            if ("1".equals(code)) {
                                sendOnSuccessMessage(activity, baseCallBack, data, msg);
                            } else if ("400".equals(code)) {
                                sendOnSuccessMessage(activity, baseCallBack, data, msg);
                            } else if ("-201".equals(code)) {
                                // 清除用户信息并提示重新登录
                                LoginCheckUtils.clearUserInfo(activity);
                                LoginCheckUtils.checkLoginShowDialog(activity);
                                // After clearing user info and showing the login dialog, onError
                                // receives the HTTP status from response.code() (for example 200),
                                // not -201.
                                sendOnErrorMessage(activity, baseCallBack, response.code(), msg);
                            }else if ("0".equals(code)||"2".equals(code)||"3".equals(code)) {
                                // Both this branch and the else branch parse code as an int. A
                                // code that is not an integer throws NumberFormatException, which
                                // the catch below turns into a toast plus onFailure.
                                sendOnErrorMessage(activity, baseCallBack, Integer.parseInt(code), msg);
                            }else {
                                sendOnErrorMessage(activity, baseCallBack, Integer.parseInt(code), msg);
                            }
                        } else {
                            // A blank body after trim counts as a failure and carries an empty
                            // IOException.
                            sendOnFailureMessage(activity, baseCallBack, call, new IOException());
                        }
                    } catch (Exception e) {
                        // Any exception raised while parsing or choosing a branch ends here. The
                        // user sees a toast and the callback gets onFailure with a fresh
                        // IOException.
                        activity.runOnUiThread(() -> {
                            ToastUtils.show(activity, "网络异常，请稍后再试");
                        });
                        LogUtils.e("TAG","************ FailureMessage2 ="+e.getMessage());
                        sendOnFailureMessage(activity, baseCallBack, call, new IOException());
                    }
                    // The body is closed once handling is over; its content was already read into
                    // ResultJson.
                    if (response.body() != null) {
                        response.body().close();
                    }
                } else {
                    // For a non-2xx status the caller's callback gets only an empty IOException;
                    // the status code goes to the log alone.
                    activity.runOnUiThread(() -> {
                        ToastUtils.show(activity, "网络异常，请稍后再试");
                    });
                    LogUtils.e("TAG","************ FailureCode =" +response.code());
                    if (response.body() != null) {
                        response.body().close();
                    }
                    sendOnFailureMessage(activity, baseCallBack, call, new IOException());
                }
            }
        });
    }

    /**
     * Posted to the main thread. The callback is skipped when the activity is null or finishing,
     * or, from API 17 on, destroyed, so a reply that arrives after the screen closes is dropped.
     * isDestroyed exists only from API 17, hence the version check.
     */
    private void sendOnSuccessMessage(final Activity activity, final BaseCallBack callBack, final Object data, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT <Build.VERSION_CODES.JELLY_BEAN_MR1 ||  !activity.isDestroyed()){
                        callBack.onSuccess(data, msg);
                    }
                }
            }
        });
    }

    /**
     * Uses the same activity-state guard as sendOnSuccessMessage before calling onFailure.
     */
    private void sendOnFailureMessage(Activity activity, final BaseCallBack callBack, final Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT <Build.VERSION_CODES.JELLY_BEAN_MR1 ||  !activity.isDestroyed()){
                        callBack.onFailure(call, e);
                    }
                }
            }
        });
    }

    /**
     * Uses the same guard; errorCode is either the parsed JSON code or, for -201, the HTTP status.
     */
    private void sendOnErrorMessage(Activity activity, final BaseCallBack callBack, final int errorCode, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT <Build.VERSION_CODES.JELLY_BEAN_MR1 ||  !activity.isDestroyed()){
                        callBack.onError(errorCode, msg);
                    }
                }
            }
        });
    }

}
