/*
 * Hosts the chat screen. onCreate reads the conversation id from the "userId" extra into a static
 * field and adds an HXChatFragment built from the same extras. Event-bus messages are switched on
 * their type to close the screen, start photo capture or picking in the fragment, or send text to
 * the server for word checking; a successful check reposts the text under another type. Results
 * from the photo picker become image or video messages on the fragment. The public static fields
 * hold the live instance and the current chat id.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.hyphenate.easeui.utils.MediaFile;
import com.hyphenate.util.PathUtil;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.fragment.HXChatFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class HXChatActivity extends EaseBaseActivity {
    /**
     * 自己的Activity
     */
    public static HXChatActivity activityInstance;
    private HXChatFragment hxChatFragment;
    /**
     * Static and overwritten by each onCreate, so it holds the id of the most recently created
     * chat screen.
     */
    public static String toChatUsername;
    private static final String TAG = "EmChatActivity";

    @Override
    protected boolean isRegisteredEventBus(){
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_h_x_chat);
        activityInstance  = this;
        //聊天人或群id
        toChatUsername = getIntent().getExtras().getString("userId");
        hxChatFragment = new HXChatFragment();
        //传入参数
        hxChatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, hxChatFragment).commit();
    }

    /**
     * 输入文字检测敏感词
     */
    private void sensitiveWordDetection(final String data){
        // Sends the text as the "content" parameter. Any successful response, whatever its body,
        // posts event 530 with the original text; errors and connection failures only log, so no
        // 530 follows them.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SENSITIVE_WORD_DETEVTION)//敏感字检测
                .addParam("content",data)
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String response) {
                        LogUtils.e(MyApplication.mContext.getPackageName() + "TAG", "敏感字检测：" + result);
                        EventBusUtils.post(new EventMessage<String>(530, data));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(MyApplication.mContext.getPackageName() + "TAG", "敏感字检测：" + msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(MyApplication.mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    protected void setStatusBar() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    public String getToChatUsername(){
        return toChatUsername;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        //聊天人或群id
        String username = intent.getStringExtra("userId");
        // The same id keeps this screen. A different id, or a missing one since equals(null) is
        // false, finishes this instance and starts a fresh one so onCreate builds the fragment for
        // the new chat.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the fragment handle back first, then closes through the default path.
        if (hxChatFragment != null) {
            hxChatFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points here: after onNewIntent restarts the screen,
        // the new instance may set activityInstance before the old one is destroyed.
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Every message first goes to the base class; types not listed here get only that
        // handling.
        switch (message.getType()) {
            case 272:
                finish();
                break;
            case 312:
                hxChatFragment.selectPicFromCamera();
                break;
            case 313:
                hxChatFragment.selectPicFromLocal();
                break;
            case 529:
               // Type 529 must carry a String as its data, or this cast throws.
               sensitiveWordDetection((String) message.getData());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and data is read only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            // Only the first selected item is used; both request codes read the same result key.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (MediaFile.isVideoFileType(photos.get(0).path)) {
                String videoPath = photos.get(0).path;
                //保存缩略图
                Bitmap bitmap = null;
                // The thumbnail name includes the current time in milliseconds, so each call gets
                // a new file unless two land in the same millisecond.
                File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    // Duration is divided by 1000 with integer truncation, so 4500 becomes 4. Any
                    // exception above, including a null thumbnail bitmap, skips this send and is
                    // only printed.
                    hxChatFragment.sendVideoMessage(videoPath, file.getAbsolutePath(), (int) (photos.get(0).duration / 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {
                hxChatFragment.sendImageMessage(photos.get(0).path);
            }
        } else if (requestCode == 1) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Request code 1 always sends an image, without the video check.
            hxChatFragment.sendImageMessage(photos.get(0).path);
        }
    }
}
