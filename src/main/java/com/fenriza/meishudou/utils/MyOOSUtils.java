/*
 * Uploads the user's selected local media to object storage and hands the resulting remote URLs to
 * registered observers. getInsTance builds a fresh instance and copies the selection into it; the
 * caller then adds observers and calls getOOSContent. That method posts a request for temporary
 * credentials, and on success a background thread builds an OSS client and either uploads every
 * selected image or uploads the first item as a video. Results go out through setMessage, which
 * notifies observers and then clean() drops the observers and nulls the shared fields. A loading
 * dialog is shown at the start and dismissed on success, failure or error.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.Call;

/**
 * 描述 : 上传文件工具
 */
public class MyOOSUtils extends Observable {
    /**
     * Holds the most recently created instance; each getInsTance call replaces it, and clean()
     * sets it to null.
     */
    private static MyOOSUtils myOOSUtils;
    private Activity activity;
    /**
     * Full remote URL of the uploaded video; in image mode it stays empty and is copied into each
     * image bean as its thumb.
     */
    private String videoUrl = "";
    /**
     * Chooses between the image branch (true) and the video branch (false) in initAliOOS.
     */
    private boolean mIsUploadePhoto = true;
    /**
     * Private copy of the selection; in image mode its size is the number of finished uploads
     * needed before results are published.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Collects one bean per finished image upload; callbacks from the SDK synchronize on this
     * list.
     */
    private List<PhotoBean> photoBeans = new ArrayList<>();
    /**
     * Base for the returned URLs; replaced by a value derived from the credential response before
     * any upload starts.
     */
    String url = "https://media.oss.example/";

    /**
     * A null or empty list leaves the copy empty.
     */
    private MyOOSUtils(Activity activity, List<LocalMedia> mSelectList) {
        this.activity = activity;
        this.mSelectList.clear();
        if (mSelectList != null && mSelectList.size() > 0) {
            this.mSelectList.addAll(mSelectList);
        }
    }

    /**
     * Every call creates a new instance, so state from an earlier upload is never reused; unlike
     * the constructor, a null list throws here.
     */
    public static MyOOSUtils getInsTance(Activity activity, List<LocalMedia> mSelectList) {
        myOOSUtils = new MyOOSUtils(activity, mSelectList);
        myOOSUtils.mSelectList.clear();
        myOOSUtils.photoBeans.clear();
        myOOSUtils.videoUrl = "";
        myOOSUtils.mSelectList.addAll(mSelectList);
        return myOOSUtils;
    }

    /**
     * Stores the mode before the request, so the upload thread reads it later; returns this so
     * callers can chain.
     */
    public MyOOSUtils getOOSContent(boolean isUploadePhoto) {
        mIsUploadePhoto = isUploadePhoto;

        Log.e("TAG", "获取oos上传凭证");
        StyledDialogUtils.getInstance().loading(activity);

        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.USER_GET_OOS)
                .post().json().build()
                .enqueue(activity, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        try {
                            String endpoint = JSONUtils.getNoteJson(data, "domain");
                            url = endpoint.replace("//", "//meishudou.");


                            String bucket = JSONUtils.getNoteJson(data, "bucket");
                            String authorization = JSONUtils.getNoteJson(data, "SecurityToken");
                            String accessKeyId = JSONUtils.getNoteJson(data, "AccessKeyId");
                            String accessKeySecret = JSONUtils.getNoteJson(data, "AccessKeySecret");


                            // Client setup and upload start run on a new thread rather than on the
                            // HTTP callback.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    Log.e("TAG", "获取oos上传凭证成功");

                                    initAliOOS(endpoint, bucket, accessKeyId, accessKeySecret, authorization);
                                }
                            }).start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
        return this;
    }

    /**
     * Builds an STS-token credential provider from the temporary keys, then a client with 60 s
     * connection and socket timeouts, at most 5 concurrent requests and 3 retries.
     */
    private void initAliOOS(String endpoint, String bucket, String AccessKeyId, String AccessKeySecret, String SecurityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(activity, endpoint, credentialProvider, conf);

        Log.e("图片数量", mSelectList.size() + " " + mIsUploadePhoto);


        // Image mode starts one asynchronous upload per selected item; at most 5 run at once under
        // this configuration.
        if (mIsUploadePhoto) {
            for (int i = 0; i < mSelectList.size(); i++) {
                Log.e("图片路径", mSelectList.get(i).getRealPath());
                uploadImgs(oss, bucket, mSelectList.get(i).getRealPath());
            }
        } else {
            // Video mode uploads only the first selected item, at the path returned by
            // MyApplication.selectPhotoShow; an empty selection throws IndexOutOfBoundsException
            // here.
            uploadVideo(oss, bucket, MyApplication.selectPhotoShow(activity, mSelectList.get(0)), 1000);
        }
    }

    private void uploadVideo(OSS oss, String bucket, String path, long contentLength) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(activity);
            }
        };

        File file = new File(path);
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), path);
        // The extension is taken from the last dot of the whole path, so "/a/b.mp4" gives ".mp4",
        // and a path with no dot gives no extension.
        int lastDot = file.getPath().lastIndexOf(".");
        String type = lastDot == -1 ? "" : file.getPath().substring(lastDot);
        // Object key is "video/", a date string, "/", a time-based name, then the extension; the
        // file's own name is replaced by this key.
        String pathName = "video/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + type;
        put.setObjectKey(pathName);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Runs repeatedly during the transfer and calls loading again each time.
                StyledDialogUtils.getInstance().loading(activity);
            }
        });
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("videoSuccess", result.toString());
                String url = NetUrlUtils.VIDEO;
                // The public URL is the derived base, a slash, then the object key; a single bean
                // with type 1 carries it as both path and thumb.
                videoUrl = MyOOSUtils.this.url + "/" + pathName;
                PhotoBean photoBean = new PhotoBean();
                photoBean.setType(1);
                photoBean.setPath(videoUrl);
                photoBean.setThumb(videoUrl);
                setMessage(photoBean);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtils.show(activity, "云视频上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Uploads one image with the same key scheme as video, but under the "img/" prefix.
     */
    private void uploadImgs(OSS oss, String bucket, String path) {
        Log.e("TAG", "开始上传");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(activity);

            }
        };

        File file = new File(path);
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), path);

        //判断图片格式
        int lastDot = file.getPath().lastIndexOf(".");
        String type = lastDot == -1 ? "" : file.getPath().substring(lastDot);
        Log.e("TAG", "lastDot = " + lastDot + "   path" + file.getPath());
        String pathName = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + type;
        Log.e("pathName", pathName);
        put.setObjectKey(pathName);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(activity);

            }
        });
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String path = request.getUploadFilePath();
                Log.e("zhefu_imgSuccess_***", result.getETag() + "====== uploadFilePath = " + path);
                PhotoBean photoBean = new PhotoBean();
                photoBean.setType(1);
                // The image URL is built the same way as the video URL: base, slash, object key.
                photoBean.setPath(url + "/" + pathName);
                photoBean.setThumb(videoUrl);
                // Success callbacks from parallel uploads can overlap, so the add and the count
                // check happen under one lock; the list is published only when the count equals
                // the number of selected items. If any upload fails, that count is never reached
                // and observers get no list.
                synchronized (photoBeans) {
                    photoBeans.add(photoBean);
                    Log.e("TAG", "上传成功");
                    if (mSelectList.size() == photoBeans.size()) {
                        Log.e("TAG", "上传完成");
                        setMessage(photoBeans);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failure shows a toast and closes the dialog but does not notify observers.
                ToastUtils.show(activity, "云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();

            }
        });
    }


    /**
     * setChanged is needed first because Observable only notifies when its changed flag is set;
     * observers receive a single PhotoBean.
     */
    public void setMessage(PhotoBean message) {
        setChanged();
        notifyObservers(message);
        clean();
    }

    /**
     * Same flow for the image branch, where observers receive the whole list.
     */
    public void setMessage(List<PhotoBean> message) {
        setChanged();
        notifyObservers(message);
        clean();
    }

    /**
     * Removes every observer and nulls the activity, the static instance and all lists.
     */
    private void clean() {
        deleteObservers();
        activity = null;
        myOOSUtils = null;
        videoUrl = null;
        mSelectList = null;
        photoBeans = null;
    }

    /**
     * Same release as clean(), but removes only the given observer.
     */
    private void clean(Observer observer) {
        deleteObserver(observer);
        activity = null;
        myOOSUtils = null;
        videoUrl = null;
        mSelectList = null;
        photoBeans = null;
    }
}
