/*
 * Lets the user compose and publish a square post with text and either up to four images or one
 * video, plus topics, mentioned friends, a location, an anonymity flag and a linked teacher or
 * studio. Publishing takes one of three paths, picked by whether media is selected and by
 * currentType. With no media the form is posted at once. With images, temporary storage
 * credentials are fetched and the images are uploaded to object storage one after another before
 * the form is posted with their URLs. With a video, the code waits for the background thumbnail
 * thread, uploads the cover through the app's upload endpoint, then uploads the video, then posts
 * the form. Teacher and studio choices come back from other screens as EventBus events while the
 * activity is registered between onCreate and onDestroy.
 */
package com.fenriza.meishudou.ui.square;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.RemindFriendAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.bean.response.FriendsListBean;
import com.fenriza.meishudou.bean.response.ImageBean;
import com.fenriza.meishudou.bean.response.LabelBean;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ChoseMediaTypePopup;
import com.fenriza.meishudou.pop.ChosePicPopup;
import com.fenriza.meishudou.pop.FriendsPopup;
import com.fenriza.meishudou.pop.HotLabelPop;
import com.fenriza.meishudou.pop.NearbyPop;
import com.fenriza.meishudou.pop.SaveTipPop;
import com.fenriza.meishudou.pop.WornTipPopup;
import com.fenriza.meishudou.ui.adapter.ImageAdapter;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.utils.DateUtils;
import com.fenriza.meishudou.utils.FileUtil;
import com.fenriza.meishudou.utils.GlideEngine;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views are bound by ButterKnife, and clicks on the listed ids all go to onViewClicked. Popups are
 * created lazily and reused for the life of the screen.
 */
public class PublishActivityActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_activity)
    EditText etActivity;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.rec_friend)
    RecyclerView recFriend;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rlv_topic_square)
    RecyclerView recSquareType;
    @BindView(R.id.rec_publish_diary)
    RecyclerView recPublishDiary;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.img_delete_location)
    ImageView imgDeleteLocation;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rbt_no_one)
    RadioButton rbtNoOne;
    @BindView(R.id.tv_teacher_show)
    TextView tvTeacherShow;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.tv_sdudio_name)
    TextView tvSdudioName;
    @BindView(R.id.tv_sdudio_show)
    TextView tvSdudioShow;
    @BindView(R.id.ll_sudio)
    LinearLayout llSudio;
    @BindView(R.id.ll_no_one)
    LinearLayout llNoOne;
    private ChoseMediaTypePopup mediaTypePopup;
    private NearbyPop nearbyPop;
    private HotLabelPop hotLabelPop;//热门话题
    private WornTipPopup tipPopup;
    private ImageAdapter mPhotoAdapter;
    private ChosePicPopup mChosePicPopup;
    private FriendsPopup mFriendsPopup;
    private SaveTipPop mSaveTipPop;
    private SquareTextAdapter mTextAdapter;
    private RemindFriendAdapter adapterFriends;
    /**
     * Holds the selected media and is handed to the image adapter as its list. Gallery and video
     * results replace it with a new list and pass that list to the adapter again.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * -1 means no media type has been chosen yet. onAddPicClick sets it back to -1 whenever the
     * adapter is empty, so the user can switch between images and video after removing everything.
     */
    private int currentType = -1;//当前发布类型   1：图片  2：视频
    private String videoImageUrl = "";//视频封面
    private Long videoTime = 0L;//视频时长
    private String videoUrl = "";//视频地址
    /**
     * Filled in upload order. Its size is also the index of the next image to upload and the count
     * checked against the adapter to decide when all uploads are done.
     */
    private List<String> imgUrl = new ArrayList<>();//图片上传成功返回的图片地址
    private String photoUrl = "";//图片ID
    private PoiInfo location;//选择的位置信息
    private String is_anonymity = "0"; //是否匿名	否(0-否，1-是，默认0)
    private String tipId = "";//话题Ids
    private String teacherId = ""; //关联老师id	否（默认空）
    private String schoolId = ""; //关联画室id	否（默认空）
    /**
     * Kept parallel to the names in mTextAdapter: both are appended together in the tv_hot handler
     * and removed at the same index when a chip is tapped.
     */
    private List<String> topicIds = new ArrayList<>();

    private boolean isChange = false;//是否发生了改变
    /**
     * The delete popup is built only once, so its submit callback reads this field to act on the
     * holder from the most recent delete tap rather than the first one.
     */
    private ImageAdapter.ViewHolder pendingDeleteHolder;
    /**
     * Writes videoImageUrl in the background. initAliOOS joins it before the cover is read, so the
     * thumbnail file path is set before it is uploaded.
     */
    private Thread thumbThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_activity;
    }

    @Override
    protected void initData() {

        // Pre-fills the location with the app's stored city and coordinates, so a post sent
        // without opening the nearby picker still carries address, lat and lng.
        if (MyApplication.getStrLocation() != null) {
            tvLocation.setText("" + MyApplication.getStrLocation().getCity());
            location = new PoiInfo();
            location.setName(MyApplication.getStrLocation().getCity());
            location.setLocation(new LatLng(MyApplication.getStrLocation().getLatitude(), MyApplication.getStrLocation().getLongitude()));
        }

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(); //实例化流式布局类
        recSquareType.setLayoutManager(flowLayoutManager); //设置流式布局管理器
        mTextAdapter = new SquareTextAdapter(mContext, 6);
        recSquareType.setAdapter(mTextAdapter);
        // Removing a topic chip drops the name at pos from the adapter and the id at the same pos
        // from topicIds, which keeps both lists aligned.
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            public void onClike(View view, int pos, int id) {
                mTextAdapter.setItemDelete(pos);
                topicIds.remove(pos);

            }
        });

        recPublishDiary.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPhotoAdapter = new ImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setOnDeleteListener(new ImageAdapter.onDeleteListener() {
            @Override
            public void onDelete(ImageAdapter.ViewHolder viewHolder) {
                // Store the holder first. The confirm popup is reused, and its submit handler
                // deletes whatever holder is stored when the user confirms.
                pendingDeleteHolder = viewHolder;
                if (tipPopup == null) {
                    tipPopup = new WornTipPopup(mContext);
                    tipPopup.setmOnWornCallback(new WornTipPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            mPhotoAdapter.deleteImg(pendingDeleteHolder);
                        }

                        @Override
                        public void cancel() {
                            tipPopup.dismiss();
                        }
                    });
                    tipPopup.setTitle("是否要删除?");
                }
                tipPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);

            }
        });
        mPhotoAdapter.setShowPager(false);
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.notifyDataSetChanged();
        recPublishDiary.setAdapter(mPhotoAdapter);
        // Previews the tapped item according to its mime type: videos and audio open in external
        // players, and anything else opens the image preview starting at that position.
        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guard so that a click is ignored when the list is empty and get(position) is
                // never reached.
                if (mSelectList.size() > 0) {
                    LocalMedia media = mSelectList.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PublishActivityActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(PublishActivityActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(PublishActivityActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mSelectList);
                            break;
                    }
                }
            }
        });

        // Shows the friends picked in FriendsPopup as chips. upLoadStringData later reads this
        // adapter's list to build remind_user.
        recFriend.setLayoutManager(new FlowLayoutManager()); //实例化流式布局类
        adapterFriends = new RemindFriendAdapter(mContext);
        recFriend.setAdapter(adapterFriends);
    }

    @OnClick({R.id.img_back, R.id.tv_teacher_show, R.id.tv_sdudio_show, R.id.tv_location, R.id.tv_hot, R.id.tv_friends,
            R.id.tv_publish, R.id.ll_sudio, R.id.ll_teacher, R.id.img_delete_location, R.id.ll_no_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sudio:
                startActivity(new Intent(mContext, SelectSchoolActivity.class));
                break;
            case R.id.ll_teacher:
                startActivity(new Intent(mContext, SelectTeacherActivity.class));
                break;
            case R.id.tv_sdudio_show:
                // The default label means no studio is linked, so the tap does nothing. Otherwise
                // the link is cleared and both labels go back to their defaults. The teacher case
                // below follows the same rule.
                if (tvSdudioShow.getText().toString().equals("聊一聊画室")) {
                    return;
                }
                schoolId = "";
                tvSdudioName.setText("关联画室");
                tvSdudioShow.setText("聊一聊画室");
                break;
            case R.id.ll_no_one:
                // The radio button is toggled by hand from the row click, and is_anonymity is kept
                // in step as "1" when checked and "0" when not.
                if (rbtNoOne.isChecked()) {
                    rbtNoOne.setChecked(false);
                    is_anonymity = "0";
                } else {
                    rbtNoOne.setChecked(true);
                    is_anonymity = "1";
                }
                break;
            case R.id.tv_teacher_show:
                if (tvTeacherShow.getText().toString().equals("聊一聊名师")) {
                    return;
                }
                teacherId = "";
                tvTeacherName.setText("关联名师");
                tvTeacherShow.setText("聊一聊名师");
                break;
            case R.id.img_delete_location:
                // With location null, upLoadStringData sends empty strings for address, lat and
                // lng.
                location = null;
                tvLocation.setText("你在哪里");
                break;
            case R.id.img_back:
                showBackTips();
                break;
            case R.id.tv_location:
                if (nearbyPop == null) {
                    nearbyPop = new NearbyPop(mContext);
                    nearbyPop.setOnClickListener(new NearbyPop.onClickListener() {
                        @Override
                        public void onClick(PoiInfo info) {
                            nearbyPop.dismiss();
                            // The entry with this name is a choice to hide the location, so it
                            // clears the location the same way the delete icon does instead of
                            // storing the entry.
                            if ("不显示位置".equals(info.name)) {
                                location = null;
                                tvLocation.setText("你在哪里");
                                return;
                            }
                            location = info;
                            tvLocation.setText(location.name);
                        }
                    });
                }
                nearbyPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hot:
                if (hotLabelPop == null) {
                    hotLabelPop = new HotLabelPop(mContext, 1);
                    hotLabelPop.setOnClickListener(new HotLabelPop.onClickListener() {
                        @Override
                        public void onClick(LabelBean.DataBean bean) {
                            hotLabelPop.dismiss();
                            // Appends the id to topicIds and the name to a fresh copy of the
                            // adapter's list, so both stay at matching indexes.
                            topicIds.add("" + bean.getId());
                            List<String> list = new ArrayList<>();
                            list.addAll(mTextAdapter.getmList());
                            list.add(bean.getTopic_name());
                            mTextAdapter.setmList(list);
                        }
                    });
                }
                // Passes the names already chosen to the popup on every opening, not only on the
                // first one.
                hotLabelPop.setAllChoose(mTextAdapter.getmList());
                hotLabelPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_friends:
                if (mFriendsPopup == null) {
                    mFriendsPopup = new FriendsPopup(mContext);
                    mFriendsPopup.setOnClickListener(new FriendsPopup.onClickListener() {
                        @Override
                        public void onClick(List<FriendsListBean.FriendBean> list) {
                            // The popup returns the complete selection, which replaces the
                            // adapter's list rather than adding to it.
                            adapterFriends.setList(list);
                        }
                    });
                }
                mFriendsPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_publish:
                // Rejects a post that has neither media nor text. Text made only of whitespace
                // counts as empty because of trim.
                if (TextUtils.isEmpty(etActivity.getText().toString().trim()) && mSelectList.size() == 0) {
                    toast("请输入有趣内容，让别人来种草...");
                    return;
                }
                if (mSelectList == null || mSelectList.size() == 0) {
                    upLoadStringData();
                } else {
                    // currentType 1 sends images through OSS first. Any other value with media
                    // present takes the video path.
                    if (currentType == 1) {
                        //先传图片，再传参数
                        getOOSContent(false);
                    } else {
                        getOOSContent(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends system back through the same discard check as the back icon.
        showBackTips();
    }

    /**
     * 展示返回提示框
     */
    private void showBackTips() {
        // Leaves at once when there is no media and no text. This check does not trim, so
        // whitespace-only text still brings up the confirm popup.
        if ((mPhotoAdapter.getData() == null || mPhotoAdapter.getData().size() == 0) && StringUtils.isEmpty(etActivity.getText().toString())) {
            finish();
            return;
        }
        if (mSaveTipPop == null) {
            mSaveTipPop = new SaveTipPop(mContext, "确定放弃当前编辑的内容？", "取消", "确定");
            mSaveTipPop.setOnClickListener(new SaveTipPop.onClickListener() {
                @Override
                public void onCancel() {
                    mSaveTipPop.dismiss();
                }

                @Override
                public void onSave() {
                    finish();
                }
            });
        }
        mSaveTipPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the whole list. The gallery picker is opened with the current
                    // selection preselected, so the result already contains the earlier picks.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // For a video, the thumbnail of the first item is extracted and saved off the
                    // main thread. The duration is read right away in milliseconds and later
                    // divided by 1000 for the form.
                    if (currentType == 2) {
                        thumbThread = new Thread() {
                            @Override
                            public void run() {
                                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), MediaStore.Images.Thumbnails.MINI_KIND);
                                videoImageUrl = FileUtil.saveBitmap(mContext, "meishudou", thumbnail);
                            }
                        };
                        thumbThread.start();
                        videoTime = mSelectList.get(0).getDuration();
                    } else {
                        // For images, the cover is cleared so that no earlier video cover is left
                        // behind.
                        videoImageUrl = "";
                    }
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    // A camera result returns one capture. For a video it replaces the list, since
                    // only one video is allowed, and for images it is appended to the existing
                    // selection.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (currentType == 2) {
                        mSelectList = list;
                        thumbThread = new Thread() {
                            @Override
                            public void run() {
                                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), MediaStore.Images.Thumbnails.MINI_KIND);
                                videoImageUrl = FileUtil.saveBitmap(mContext, "meishudou", thumbnail);
                            }
                        };
                        thumbThread.start();
                        videoTime = mSelectList.get(0).getDuration();
                    } else {
                        videoImageUrl = "";
                        mSelectList.addAll(list);
                    }
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    /**
     * 初始化阿里OOS
     *
     * @param endpoint
     * @param bucket
     * @param AccessKeyId
     * @param AccessKeySecret
     * @param SecurityToken
     */
    private void initAliOOS(String endpoint, String bucket, String AccessKeyId, String AccessKeySecret, String SecurityToken, final boolean isVideo) {
        // Builds an OSS client from the temporary STS credentials: 60-second connect and socket
        // timeouts, at most 5 concurrent requests and 3 retries. It runs on the worker thread
        // started in getOOSContent, which is why blocking on join is allowed here.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        if (isVideo) {
            // Blocks until the thumbnail thread has written videoImageUrl. If the wait is
            // interrupted, the interrupt flag is restored and execution continues.
            if (thumbThread != null) {
                try {
                    thumbThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            //先上传封面
            // upLoadImage sends the cover through the app's own upload endpoint. Its callback
            // replaces videoImageUrl with the server thumb and then starts the video upload, and
            // the post is sent when the video finishes.
            upLoadImage(oss, bucket);
        } else {
            // Resets the counter so that the upload chain starts again at item 0 and the
            // completion check compares fresh counts.
            imgUrl.clear();
            uploadImg(oss, bucket, MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), 1000L);
        }

    }

    /**
     * Base URL put in front of each uploaded object key. getOOSContent overwrites it with the
     * domain returned by the server before any upload starts.
     */
    String url = "https://media.oss.example/";

    /**
     * 获取oss秘钥
     */
    private void getOOSContent(final boolean isVideo) {
        // Asks the server for an endpoint, bucket and temporary keys, then hands them to
        // initAliOOS on a new thread so the join and the upload setup stay off the UI thread.
        StyledDialogUtils.getInstance().loading(PublishActivityActivity.this);

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_GET_OOS).post().json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                try {
                    //重新拼接，换域名
                    String endpoint = JSONUtils.getNoteJson(json, "domain");
                    url = endpoint.replace("//", "//meishudou.");
                    String bucket = JSONUtils.getNoteJson(json, "bucket");
                    String securityToken = JSONUtils.getNoteJson(json, "SecurityToken");
                    String accessKeyID = JSONUtils.getNoteJson(json, "AccessKeyId");
                    String accessKeySecret = JSONUtils.getNoteJson(json, "AccessKeySecret");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initAliOOS(endpoint, bucket,
                                    accessKeyID, accessKeySecret, securityToken, isVideo);
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Uploads one image. On success it records the image's public URL and then either posts the
     * form or starts the next image, so images go up strictly one at a time.
     */
    private void uploadImg(OSS oss, String bucket, String fileName, long pos) {

        // This method runs on a background thread, so the loading dialog has to be posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置可见
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        //初始化上传文件对象
        File file = new File(fileName);
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), fileName);
        // Takes the extension from the last dot, including the dot. For example,
        // "/sdcard/DCIM/a.jpg" gives ".jpg", which is added to the end of the generated key.
        int index = file.getPath().lastIndexOf(".");
        String typeValue = file.getPath().substring(index);
        //本地文件的通用唯一标识符 123.mp4等等
        final String filePath = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + typeValue;
        // Replaces the key built from the file name with a date-based path under "img/", so
        // repeated file names do not collide in the bucket.
        put.setObjectKey(filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The progress callback does not report a percentage; each progress tick just
                // shows the loading dialog again.
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                Log.e("zhefu_imgSuccess_***", result.toString());
                String strIMG = NetUrlUtils.VIDEO;
                imgUrl.add(url + "/" + filePath);
                // With three images, the first success leaves one URL, which is not equal to 3, so
                // index 1 is uploaded next. After the third success the counts match and the form
                // is posted.
                if (imgUrl.size() == mPhotoAdapter.getData().size()) {
                    //执行参数上传
                    upLoadStringData();
                } else {
                    //当一张图片上传完成后，继续上传下一张
                    uploadImg(oss, bucket, MyApplication.selectPhotoShow(mContext, mSelectList.get(imgUrl.size())), 1000L);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failure ends the chain. URLs already collected stay in imgUrl until the next
                // publish attempt clears them in initAliOOS.
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }


    /**
     * Same as uploadImg but for the single video under a "video/" key. Success stores the public
     * URL in videoUrl and posts the form.
     */
    private void uploadVideo(OSS oss, String bucket, String fileName, long pos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置可见
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        //初始化上传文件对象
        File file = new File(fileName);
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), fileName);
        int index = file.getPath().lastIndexOf(".");
        String typeValue = file.getPath().substring(index);
        //本地文件的通用唯一标识符 123.mp4等等
        final String filePath = "video/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + typeValue;
        put.setObjectKey(filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("videoSuccess", result.toString());
                String strVideo = NetUrlUtils.VIDEO;
                videoUrl = url + "/" + filePath;
                upLoadStringData();

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                toast("云视频上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }

    /**
     * 处理选择的图片
     */
    private void dealPhoto() {
        // Sends every selected file in one multipart request under "file[]", then joins the
        // returned ids into photoUrl and posts the form.
        StyledDialogUtils.getInstance().loading(PublishActivityActivity.this);
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            httpBuilder.addFile("file[]", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
        }
        httpBuilder.post().build().enqueue(PublishActivityActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                try {
                    List<ImageBean> list = JSONUtils.jsonString2Beans(json, ImageBean.class);
                    StringBuffer buffer = new StringBuffer("");
                    for (int i = 0; i < list.size(); i++) {
                        buffer.append(list.get(i).getId());
                        buffer.append(",");
                    }
                    // Drops the trailing comma. For example, ids 5 and 7 build "5,7," and end as
                    // "5,7". An empty result is left as it is.
                    if (buffer.toString().length() > 0) {
                        buffer.delete(buffer.length() - 1, buffer.length());
                    }
                    photoUrl = buffer.toString();
                    upLoadStringData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /***
     * 根据系统获得的内容去获得真实的路径
     * @param act
     * @param uriString
     * @return
     */
    public static String returnUri(Activity act, String uriString) {
        // Resolves a content URI to a file path by reading the DATA column of the first row
        // returned by the media store query.
        Uri uri = Uri.parse(uriString);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = act.managedQuery(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * 上传封面
     */
    private void upLoadImage(final OSS oss, final String bucket) {
        // Uploads the video cover through the app's own endpoint. A content URI is first turned
        // into a file path with returnUri.
        StyledDialogUtils.getInstance().loading(PublishActivityActivity.this);
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        String path;
        if (PictureMimeType.isContent(videoImageUrl)) {
            path = returnUri(mContext, videoImageUrl);
        } else {
            path = videoImageUrl;
        }
        httpBuilder.addFile("file[]", new File(path).getName(), new File(path));
        httpBuilder.post().build().enqueue(PublishActivityActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                List<ImageBean> list = JSONUtils.jsonString2Beans(json, ImageBean.class);
                // Replaces the local thumbnail path with the thumb returned by the server for the
                // first uploaded file. That value is what the form sends as video_cover.
                videoImageUrl = list.get(0).getThumb();
                uploadVideo(oss, bucket, MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), 1000L);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 上传文本数据
     */
    private void upLoadStringData() {
        // Builds and posts the final form. It runs last on every path, after any media URLs have
        // been collected.
        StyledDialogUtils.getInstance().loading(PublishActivityActivity.this);
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder();
        httpBuilder.url(NetUrlUtils.DYnamic_TIP_PUBLISH)
                .addParam("content", etActivity.getText().toString());
        if (mSelectList != null && mSelectList.size() > 0) {
            if (currentType == 1) {
                //图片
                String url = "";
                // Joins the uploaded URLs with commas. For example, ["a","b"] gives "a,b".
                for (int i = 0; i < imgUrl.size(); i++) {
                    if (i == 0) {
                        url = url + imgUrl.get(i);
                    } else {
                        url = url + "," + imgUrl.get(i);
                    }
                }
                //用逗号隔开路径
                httpBuilder.addParam("path", url);
                httpBuilder.addParam("is_video", "0");

            } else {
                // 视频
                httpBuilder.addParam("is_video", "1");
                //视频时长（秒）
                httpBuilder.addParam("video_cover", videoImageUrl).addParam("time", (int) (videoTime / 1000)).addParam("path", videoUrl);
            }
        } else {
            //既不是图片也不是视频
            httpBuilder.addParam("is_video", "0");
        }

        // The topic parameter is added only when at least one topic is chosen. That is what allows
        // getTipicId to remove the last character without checking for an empty buffer.
        if (topicIds.size() > 0) {
            httpBuilder.addParam("to_pic_id", getTipicId());
        }
        if (!TextUtils.isEmpty(teacherId)) {
            httpBuilder.addParam("teacher_id", teacherId);
        }
        if (!TextUtils.isEmpty(schoolId)) {
            httpBuilder.addParam("org_id", schoolId);
        }

        // Mentioned friends are sent as a comma-separated list of user ids, in the order the
        // adapter holds them.
        List<FriendsListBean.FriendBean> list = adapterFriends.getList();
        if (list != null && list.size() > 0) {
            String id = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    id = id + list.get(i).getUser_id();
                } else {
                    id = id + "," + list.get(i).getUser_id();
                }
            }
            httpBuilder.addParam("remind_user", id);
        }
        //是否匿名
        httpBuilder.addParam("is_anonymity", is_anonymity);
        // Each of address, lat and lng falls back to an empty string when no location is set.
        httpBuilder.addParam("address", location == null ? "" : location.name);
        httpBuilder.addParam("lat", location == null ? "" : location.getLocation().latitude);
        httpBuilder.addParam("lng", location == null ? "" : location.getLocation().longitude);
        httpBuilder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
                //再去刷新
                EventBusUtils.post(new EventMessage<>(518));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Joins topic ids with commas and removes the trailing one. For example, ["3","9"] gives
     * "3,9".
     */
    private Object getTipicId() {
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < topicIds.size(); i++) {
            buffer.append(topicIds.get(i));
            buffer.append(",");
        }
        buffer.delete(buffer.length() - 1, buffer.length());
        return buffer.toString();
    }

    /**
     * Handles the add tile. On first use it builds the media-type popup and the camera/gallery
     * popup. Choosing a type sets currentType and opens the source popup, and the source popup
     * uses currentType to pick between images with a maximum of 4 and a video with a maximum of 1.
     */
    private ImageAdapter.onAddPicClickListener onAddPicClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (mediaTypePopup == null) {
                mediaTypePopup = new ChoseMediaTypePopup(mContext);
                mChosePicPopup = new ChosePicPopup(mContext);
                mChosePicPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                    @Override
                    public void onTakePic() {
                        // Sets the adapter limit before the camera opens, so that the add tile
                        // respects 4 images or 1 video once the result arrives.
                        if (currentType == 1) {
                            mPhotoAdapter.setSelectMax(4);
                            PictureSelector.create(mContext).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.REQUEST_CAMERA);
                        } else {
                            mPhotoAdapter.setSelectMax(1);
                            PictureSelector.create(mContext).openCamera(PictureMimeType.ofVideo()).forResult(PictureConfig.REQUEST_CAMERA);
                        }

                    }

                    @Override
                    public void onSelectPic() {
                        if (currentType == 1) {
                            mPhotoAdapter.setSelectMax(4);
                            // The chosen images are preselected in the picker, so the max is the
                            // total of 4.
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList, 4);
                        } else {
                            mPhotoAdapter.setSelectMax(1);
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofVideo(), mSelectList, 1);
                        }
                    }
                });
                mediaTypePopup.setOnClickListener(new ChoseMediaTypePopup.onClickListener() {
                    @Override
                    public void onTakePic() {
                        currentType = 1;
                        mediaTypePopup.dismiss();
                        mChosePicPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    }

                    @Override
                    public void onTakeVideo() {
                        currentType = 2;
                        mediaTypePopup.dismiss();
                        mChosePicPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    }
                });
            }
            // When nothing is selected, the type is forgotten so the user is asked to choose
            // again. Otherwise the source popup opens directly with the limit of the current type.
            if (mPhotoAdapter.getData().size() == 0) {
                currentType = -1;
            }
            switch (currentType) {
                case -1:
                    //选择类型
                    mediaTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    break;
                case 1:
                    mPhotoAdapter.setSelectMax(4);
                    mChosePicPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    break;
                case 2:
                    mPhotoAdapter.setSelectMax(1);
                    mChosePicPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    break;
            }

        }
    };

    @Override
    protected void setStatusBar() {
        // White status bar with light status bar mode turned on.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus so onMessageEvent receives the teacher and studio choices. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mFriendsPopup != null && mFriendsPopup.isShowing()) {
            mFriendsPopup.dismiss();
        }
    }

    /**
     * type tells a teacher choice from a studio choice. In both cases event.time carries the id
     * that is sent in the form and event.day carries the name that is shown.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.type == Constants.teacherChoose) {
            teacherId = event.time;
            tvTeacherName.setText("名师 · " + event.day);
            tvTeacherShow.setText("取消关联");
        }
        if (event.type == Constants.schoolChoose) {
            schoolId = event.time;
            tvSdudioName.setText("画室 · " + event.day);
            tvSdudioShow.setText("取消关联");
        }
    }
}
