/*
 * Loads the master's saved profile from the server, shows it for editing and sends the edited
 * profile back. The profile has a home-page background image, one intro video, a resume text and
 * titled groups of work images. The background and work images are uploaded to object storage as
 * soon as they are picked. A newly picked video is uploaded only on commit. Each upload first
 * fetches temporary storage credentials in getOOSContent, then runs the put on a worker thread and
 * builds the public URL from the shared url field. Every completed upload or commit calls
 * uploadAttest, which posts the whole profile and then reloads it through getPerfectInformation
 * and setData.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ChangeTheBackgroundOfHomePagePuPo;
import com.fenriza.meishudou.pop.CleanCachePuPo;
import com.fenriza.meishudou.pop.EdTextPupo;
import com.fenriza.meishudou.pop.VedioPalyPuPo;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.adapter.GridImageAdapter;
import com.fenriza.meishudou.ui.mine.adapter.MAsteImageAdapter;
import com.fenriza.meishudou.ui.mine.adapter.WokersAdapter;
import com.fenriza.meishudou.ui.mine.bean.PerfectInformationBean;
import com.fenriza.meishudou.ui.mine.bean.UploadImagsBean;
import com.fenriza.meishudou.utils.DateUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.CustomRecyclerView;
import com.fenriza.meishudou.widget.FullyGridLayoutManager;
import com.fenriza.meishudou.widget.IosLoadDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 师傅资料认证已完善
 */
public class MasteDdataCertificationIsPerfectActivity extends BaseActivity {

    /**
     * Bound back button; it also serves as the anchor view when the background-picker popup is
     * shown at the bottom of the window.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;


    /**
     * Builds the works list with a header (video slot, resume editor, background image,
     * add-category button) and a footer (commit button), then wires the list up and starts loading
     * the saved profile.
     */
    @Override
    protected void initData() {
        initTitle("名师资料完善");
        // An anonymous subclass only to return true from canScrollVertically, so the outer works
        // list scrolls the header, items and footer together.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        reyWorks.setLayoutManager(manager);
        wokersAdapter = new WokersAdapter();
        // The header is inflated outside the activity layout, so its views are looked up here by
        // id and not through the field bindings.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_maste_head, null);
        rlvPhoto = headView.findViewById(R.id.rlv_photo);
        edtResumeEditing = headView.findViewById(R.id.edt_resume_editing);
        tvEdtNum = headView.findViewById(R.id.tv_edt_num);
        ivHomeBg = headView.findViewById(R.id.iv_home_bg);
        TextView textView = headView.findViewById(R.id.tv_personal_home_page_picture_settings);
        TextView addType = headView.findViewById(R.id.add_type);
        // Header and footer buttons are routed into onViewClicked, so one switch on view id
        // handles every click on this screen.
        textView.setOnClickListener(v -> onViewClicked(textView));
        addType.setOnClickListener(v -> onViewClicked(addType));
        // The header takes adapter position 0, so data index i is shown at adapter position i + 1.
        wokersAdapter.addHeaderView(headView);
        View footview = LayoutInflater.from(mContext).inflate(R.layout.layout_maste_foot, null);
        Button tv_commit = footview.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(v -> onViewClicked(tv_commit));
        wokersAdapter.addFooterView(footview);
        reyWorks.setAdapter(wokersAdapter);
        //删除作品
        wokersAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a work item removes that work; the position received
                // here is the data index.
                if (view.getId() == R.id.img_delete) {
                    wokersAdapter.clear(position);
                    wokersAdapter.getData().remove(position);
                    // The +1 skips the header row; for example, removing data item 0 animates
                    // adapter position 1.
                    wokersAdapter.notifyItemRemoved(position + 1);
                }
            }
        });
        // selectVideo must run before getPerfectInformation, because setData writes the saved
        // video into mPhotoAdapter, which selectVideo creates.
        selectVideo();
        getPerfectInformation();
        setEdtClicke();
    }

    /**
     * Keeps the "n/100" counter under the resume box in step with the typed text; only
     * afterTextChanged does any work.
     */
    private void setEdtClicke() {
        edtResumeEditing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is recomputed from the full text on each change; for example, 12
                // typed characters show "12/100".
                tvEdtNum.setText(edtResumeEditing.getText().toString().length() + "/100");
            }
        });
    }

    /**
     * Fetches the saved profile with an empty JSON POST and, on success, stores it in
     * perfectInformationBean and redraws the screen through setData.
     */
    private void getPerfectInformation() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_PERFECT_INFORMATION)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String resMsg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取已完善的信息：" + res);
                        // A reply that does not parse leaves the previous bean and the screen
                        // unchanged.
                        perfectInformationBean = JSONUtils.jsonString2Bean(res, PerfectInformationBean.class);
                        if (perfectInformationBean == null) return;
                        // Seeds videoUrl with the saved video address, so a commit without a new
                        // video resends the old one.
                        videoUrl = perfectInformationBean.getVideo_introduce();
                        setData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }


                });
    }

    //根据数据设置视图
    private void setData() {
        // Fills the header and works list from perfectInformationBean; home_image is updated only
        // when the saved background path is non-empty.
        if (perfectInformationBean.getHome_image() != null && !StringUtils.isEmpty(perfectInformationBean.getHome_image().getPath())) {
            home_image = perfectInformationBean.getHome_image().getPath();
            ImageUtils.getLocalPic(perfectInformationBean.getHome_image().getPath(), ivHomeBg, mContext, R.mipmap.ic_default_wide);
        }
        // The saved video is shown as a single LocalMedia whose path is the remote address, so the
        // video slot counts as filled (the select max is 1).
        if (!StringUtils.isEmpty(perfectInformationBean.getVideo_introduce())) {
            List<LocalMedia> result = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(perfectInformationBean.getVideo_introduce());
            result.add(media);
            mPhotoAdapter.setList(result);
            mPhotoAdapter.notifyDataSetChanged();
        }
        // The saved resume goes into the hint, not the text, and the counter shows its length;
        // uploadAttest falls back to this hint when the box is left empty.
        if (perfectInformationBean.getRecord() != null) {
            tvEdtNum.setText(perfectInformationBean.getRecord().length() + "/100");
            edtResumeEditing.setHint(perfectInformationBean.getRecord());
        }
        // The works list is replaced with the server's groups, which drops any local edits not yet
        // saved.
        wokersAdapter.clear();
        works = perfectInformationBean.getWorks();
        wokersAdapter.setNewInstance(works);
        wokersAdapter.notifyDataSetChanged();
        //选择作品图片
        wokersAdapter.setOnWoerReyOnClickeSelcterPhoto(new WokersAdapter.OnWoerReyOnClickeSelcterPhoto() {
            @Override
            public void onClicke(MAsteImageAdapter mWorkePhotoAdapter, List<LocalMedia> mSelectWorksList, PerfectInformationBean.WorksBean worksBean) {
                // selectType 2 tells onActivityResult that the next picker result belongs to a
                // work group.
                selectType = 2;
                // Both fields point to the same list instance from the clicked group, and
                // worksBean and mWorkePhotoAdapter record which group and which grid to update
                // when the picker returns.
                MasteDdataCertificationIsPerfectActivity.this.mWorksList = mSelectWorksList;
                MasteDdataCertificationIsPerfectActivity.this.mSelectWorksList = mSelectWorksList;
                MasteDdataCertificationIsPerfectActivity.this.worksBean = worksBean;
                MasteDdataCertificationIsPerfectActivity.this.mWorkePhotoAdapter = mWorkePhotoAdapter;
                // Opens the image picker with the group's current selection pre-checked and at
                // most 9 images.
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectWorksList, 9);
            }
        });

    }

    //视频仓
    private GridImageAdapter mPhotoAdapter;
    /**
     * Selection list of the work group being edited; it is replaced with the picker result in
     * onActivityResult.
     */
    private List<LocalMedia> mWorksList;
    private List<LocalMedia> mSelectWorksList;
    /**
     * Progress dialog used by the multipart upload methods; it is created anew on each of their
     * calls.
     */
    private IosLoadDialog iosLoadDialog;
    /**
     * Local file of the last picked background image, set only in the selectType 3 branch of
     * onActivityResult.
     */
    private File bgFile;
    /**
     * The grid adapter and the work group captured when a group's picker was opened; image uploads
     * append their results to this worksBean.
     */
    private MAsteImageAdapter mWorkePhotoAdapter;
    private PerfectInformationBean.WorksBean worksBean;

    /**
     * Sets up the one-slot video grid in the header: picking goes through onAddPicClickListener
     * and deleting clears the saved video.
     */
    private void selectVideo() {
        // Three columns, with vertical scrolling off so the grid does not scroll on its own inside
        // the scrolling works list.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setOnIvDelClick(new GridImageAdapter.OnIvDelClick() {
            @Override
            public void onIvDelClick(View view, int positio) {
                // Deleting blanks the video both in the saved bean and in videoUrl, so the next
                // commit sends an empty video_introduce.
                if (perfectInformationBean != null) {
                    perfectInformationBean.setVideo_introduce("");
                }
                videoUrl = "";
                // Clearing isSelector means commit no longer tries to upload a local video.
                isSelector = false;
                mPhotoAdapter.delete(positio);
            }
        });
        // Caps the grid at one item, so at most one video is picked and shown.
        mPhotoAdapter.setSelectMax(1);
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);
    }

    /**
     * Records which picker was opened last (1 video, 2 work images, 3 background), because every
     * picker returns with the same request code.
     */
    private int selectType = 1;

    /**
     * Handles picker results; only a successful CHOOSE_REQUEST is acted on, and selectType chooses
     * what the result updates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Both uploaded-URL lists are emptied on every picker result, so they hold
                    // only URLs uploaded after the latest pick.
                    listImgAll.clear();
                    listImg.clear();
                    // A picked video is only stored and shown here; its upload waits until the
                    // commit button is pressed.
                    if (selectType == 1) {//更新选择的视频
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia localMedia : mSelectList) {
                            Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                        }
                        // Marks a local video as pending, which makes the commit path go through
                        // getOOSContent(false).
                        isSelector = true;
                        mPhotoAdapter.setList(mSelectList);
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                    // The new selection replaces the group's list and is uploaded right away;
                    // initPhotoAliOOS sends only the entries past the group's existing image
                    // count.
                    if (selectType == 2) {//设置作品图片
                        mSelectWorksList = PictureSelector.obtainMultipleResult(data);
                        mWorksList = mSelectWorksList;
                        mWorkePhotoAdapter.setList(mWorksList);
                        worksBean.setmSelectList(mWorksList);
                        mWorkePhotoAdapter.notifyDataSetChanged();
                        // true selects the image branch of getOOSContent.
                        getOOSContent(true);
                    }
                    // The picker was opened with a limit of 1, so the first result is the
                    // background image.
                    if (selectType == 3) {//设置背景图片
                        isSelectorHomeBg = true;
                        mBgSelectList = PictureSelector.obtainMultipleResult(data);
                        LocalMedia media = mBgSelectList.get(0);
                        bgFile = new File(media.getPath());
                        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_default_wide).diskCacheStrategy(DiskCacheStrategy.ALL);
                        // A content URI that was not cropped or compressed is loaded as a Uri; any
                        // other path is loaded as a plain string.
                        Glide.with(mContext)
                                .load(PictureMimeType.isContent(media.getPath()) && !media.isCut() && !media.isCompressed() ? Uri.parse(media.getPath()) : media.getPath()).apply(options)
                                .into(ivHomeBg);
                        // The background is uploaded at once, and uploadImgs then saves the whole
                        // profile as soon as the upload succeeds.
                        getOOSContent(true);
                    }
                    break;
            }
        }
    }

    /**
     * Public address of the intro video sent as video_introduce; it is set from the saved profile
     * or from a finished video upload.
     */
    private String videoUrl = "";//视频的url
    /**
     * True only while a newly picked local video has not been uploaded.
     */
    private boolean isSelector = false;//是否选择了视频
    /**
     * Current video selection (at most one item), shared with the video grid and the picker.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Full-screen player popup; the lifecycle methods pause and destroy it.
     */
    private VedioPalyPuPo vedioPalyPuPo;
    /**
     * Callbacks from the video grid: the add slot opens the video picker and tapping the item
     * plays the saved video.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Sets selectType so onActivityResult treats the result as the video.
            selectType = 1;
            // Video-only picker with the current selection pre-checked and at most one item.
            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofVideo(), mSelectList, 1);
            mPhotoAdapter.setSelectMax(1);
        }

        @Override
        public void onPicClick() {
            // Playback needs the saved profile; the player is given the saved video address, not a
            // newly picked local file.
            if (perfectInformationBean == null) return;
            //全屏播放视频
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The window is made full screen before the popup is shown, and the dismiss listener
            // below undoes this.
            vedioPalyPuPo = new VedioPalyPuPo(MasteDdataCertificationIsPerfectActivity.this, perfectInformationBean.getVideo_introduce());
            vedioPalyPuPo.setUrl(perfectInformationBean.getVideo_introduce());
            vedioPalyPuPo.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            vedioPalyPuPo.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the normal window and releases the player when the popup closes.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    vedioPalyPuPo.onDestroy();
                }

            });
        }
    };

    /**
     * The binding covers only the back button; the header and footer buttons reach this method
     * through the lambdas set in initData.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the dialog that adds a new, empty work group.
            case R.id.add_type:
                showTypePupo();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit://提交认证信息
                // With a pending local video, commit first fetches credentials and uploads it, and
                // uploadVideo then calls uploadAttest; the code below is skipped.
                if (isSelector) {
                    //提交数据时要加上视频和图片
                    getOOSContent(false);
                    return;
                }
                // Without a new video, the works JSON is built only from image paths already
                // uploaded.
                String worksJson = getPhoneBean();
                // The saved bean takes priority over videoUrl when it exists; a video deleted
                // earlier was blanked in the bean too.
                videoUrl = perfectInformationBean != null ? perfectInformationBean.getVideo_introduce() : videoUrl;
                // Resends the saved background path when the profile has one.
                if (perfectInformationBean != null && perfectInformationBean.getHome_image() != null) {
                    home_image = perfectInformationBean.getHome_image().getPath();
                }
                uploadAttest(worksJson);
                break;
            case R.id.tv_personal_home_page_picture_settings:
                //点击修改个人主页图片
                if (changeTheBackgroundOfHomePagePuPo == null) {
                    // The popup is created once and reused; its submit opens a single-image picker
                    // for the background.
                    changeTheBackgroundOfHomePagePuPo = new ChangeTheBackgroundOfHomePagePuPo(mContext, new CleanCachePuPo.OnWornCallback() {
                        @Override
                        public void submit() {
                            // Sets selectType and isSelectorHomeBg so the picker result is treated
                            // as the background.
                            selectType = 3;
                            isSelectorHomeBg = true;
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mBgSelectList, 1);
                            changeTheBackgroundOfHomePagePuPo.dismiss();
                        }

                        @Override
                        public void cancel() {
                            changeTheBackgroundOfHomePagePuPo.dismiss();
                        }
                    });
                }
                // Shown at the bottom of the window; imgBack only supplies the window token.
                changeTheBackgroundOfHomePagePuPo.showAtLocation(imgBack, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 上传视频
     *
     * @param endpoint
     * @param bucket
     * @param accessKeyId
     * @param secretKeyId
     * @param token
     */
    private void initAliOOS(String endpoint, String bucket, String accessKeyId,
                            String secretKeyId, String token) {
        // Builds a storage client from the temporary credentials and uploads the first selected
        // video; the caller ensures mSelectList is non-empty, since get(0) would throw otherwise.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,
                secretKeyId, token);
        // 60-second connect and socket timeouts, up to 5 parallel requests and 3 retries per
        // failed request.
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(60 * 1000); // 连接超时
        configuration.setSocketTimeout(60 * 1000); // socket超时
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数
        configuration.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint,
                credentialProvider, configuration);
        // Resolves the picked item to a local file path before the upload.
        String videoPath = MyApplication.selectPhotoShow(mContext, mSelectList.get(0));
        // The upload runs asynchronously, and uploadVideo posts the profile once it finishes.
        uploadVideo(oss, bucket, videoPath, 1000);
    }

    /**
     * 上传图片
     *
     * @param endpoint
     * @param bucket
     * @param accessKeyId
     * @param secretKeyId
     * @param token
     */
    private void initPhotoAliOOS(String endpoint, String bucket, String accessKeyId,
                                 String secretKeyId, String token) {
        // Same client setup as initAliOOS, then uploads either the background or the new images of
        // the current work group, depending on selectType.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,
                secretKeyId, token);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(60 * 1000); // 连接超时
        configuration.setSocketTimeout(60 * 1000); // socket超时
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数
        configuration.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint,
                credentialProvider, configuration);
        // selectType 3 uploads only the first picked background image.
        if (selectType == 3) {
            Log.e("TAG", "初始化获取背景图");
            String profile = MyApplication.selectPhotoShow(mContext, mBgSelectList.get(0));
            uploadImgs(oss, bucket, profile);
        } else {
            Log.e("TAG", "初始化获取作品");
            // getSelectorPhoto returns the entries past the group's image count; when there are
            // none, nothing is uploaded and the loading dialog is closed.
            List<String> selectorPhoto = getSelectorPhoto();
            if (selectorPhoto.size() == 0) {
                Log.e("TAG", "初始化没有作品");
                StyledDialogUtils.getInstance().dismissLoading();
                return;
            }
            // Entries whose path contains "https" are already remote and are skipped; each other
            // entry gets its own put request.
            for (int i = 0; i < mSelectWorksList.size(); i++) {
                if (!mSelectWorksList.get(i).getPath().contains("https")) {
                    String profile = MyApplication.selectPhotoShow(mContext, mSelectWorksList.get(i));
                    // A path that cannot be resolved ends the loop, so later entries in the list
                    // are not uploaded.
                    if (profile == null) return;
                    // A resolved path with no extension is replaced by the item's real path, so
                    // the object key in uploadImgs can carry a file type.
                    if (profile.lastIndexOf(".") == -1) {
                        profile = mSelectWorksList.get(i).getRealPath();
                    }
                    uploadImgs(oss, bucket, profile);
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param oss      OOS
     * @param bucket   仓库
     * @param imgUrl   图片地址
     */
    private void uploadImgs(OSS oss, String bucket, String imgUrl) {
        // Puts one local image into the bucket under a generated key and, on success, records its
        // public URL; it is called from the worker thread that getOOSContent starts.
        Log.e("TAG", "开始上传作品");
        // UI work is posted to the main thread because this method runs on a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        File file = new File(imgUrl);
        String filename = file.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, filename, imgUrl);
        // The extension is taken from the last dot and left empty when there is none; for example,
        // "/sdcard/DCIM/a.jpg" gives ".jpg".
        int indexOfType = file.getPath().lastIndexOf(".");
        String type = "";
        if (!(indexOfType == -1 || file.getPath().length() <= indexOfType)) {
            type = file.getPath().substring(indexOfType);
        }
        // Object key "img/<date>/<system time><ext>"; it replaces the file name given to the
        // request above.
        String path = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + type;
        put.setObjectKey(path);

        // Each progress event only shows the loading dialog again on the main thread.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize,
                                                           long totalSize) {
                                        runOnUiThread(() -> StyledDialogUtils.getInstance().loading(mContext));
                                    }
                                });
        // Completion callbacks come off the main thread, so the success handler posts its state
        // changes through runOnUiThread.
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest arg0, PutObjectResult arg1) {
                        Log.e("alex_imgSuccess_***", arg1.toString());
                        // The public URL is the url field (set in getOOSContent) plus "/" plus the
                        // object key.
                        runOnUiThread(() -> {
                            listImgAll.add(url + "/" + path);
                            listImg.add(url + "/" + path);
                            // A background upload saves the profile right away with the new
                            // home_image and the current works JSON.
                            if (selectType == 3) {
                                Log.e("TAG", "背景上传完成");
                                home_image = url + "/" + path;
                                String worksJson = getPhoneBean();
                                uploadAttest(worksJson);
                            } else {
                                Log.e("TAG", "上传作品完成");
                                // A work image is appended to the captured group's image list; the
                                // profile is not posted here, so commit sends it later.
                                List<PerfectInformationBean.WorksBean.ImageBean> image = worksBean.getImage();
                                Log.e("TAG", "上传作品完成，开始提取上传数据");
                                PerfectInformationBean.WorksBean.ImageBean imageBean = new PerfectInformationBean.WorksBean.ImageBean();
                                imageBean.setPath(url + "/" + path);
                                image.add(imageBean);
                                StyledDialogUtils.getInstance().dismissLoading();
                            }
                        });

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        // A failed upload shows a message and closes the loading dialog; no image
                        // bean is added.
                        toast("云图片上传失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 上传视频
     *
     * @param oss
     * @param bucket
     * @param videoPath
     * @param timeout
     */

    private void uploadVideo(OSS oss, String bucket, String videoPath, long timeout) {
        // Puts the picked video under "video/<date>/<system time><ext>" and, on success, sets
        // videoUrl and posts the profile.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        File file = new File(videoPath);
        String filename = file.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, filename, videoPath);
        int indexOfType = file.getPath().lastIndexOf(".");
        // The extension is the text from the last dot, or empty when the path has none.
        String type = indexOfType == -1 ? "" : file.getPath().substring(indexOfType);
        String path = "video/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + type;
        put.setObjectKey(path);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                runOnUiThread(() -> StyledDialogUtils.getInstance().loading(mContext));
            }
        });
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest arg0, PutObjectResult arg1) {
                        // Runs when the put has finished; the profile is posted from here, not
                        // from onViewClicked.
                        Log.i("videoSuccess", arg1.toString());

                        String ipPost = NetUrlUtils.VIDEO;

                        // The state change and the profile post run on the main thread.
                        runOnUiThread(() -> {
                            videoUrl = url + "/" + path;
                            String worksJson = getPhoneBean();
                            uploadAttest(worksJson);
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        toast("云视频上传失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Adapter for the work groups; its data list is what getPhoneBean and uploadAttest send.
     */
    private WokersAdapter wokersAdapter;
    /**
     * Outer scrolling list that holds the header, the groups and the footer.
     */
    @BindView(R.id.rey_works)
    RecyclerView reyWorks;
    /**
     * Header views, assigned by findViewById in initData.
     */
    CustomRecyclerView rlvPhoto;
    EditText edtResumeEditing;
    TextView tvEdtNum;
    private List<PerfectInformationBean.WorksBean> works = new ArrayList<>();
    private ChangeTheBackgroundOfHomePagePuPo changeTheBackgroundOfHomePagePuPo;
    ImageView ivHomeBg;
    /**
     * Base of public file URLs; getOOSContent overwrites it from the credential reply before each
     * upload.
     */
    String url = "https://media-bucket.oss.example/";

    /**
     * Last profile read from the server; it stays null until getPerfectInformation succeeds, and
     * several handlers check for this.
     */
    private PerfectInformationBean perfectInformationBean;


    /**
     * 添加分类标题
     */
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Asks for a category title and appends an empty work group with that title to the adapter;
     * nothing is sent to the server until an upload or commit.
     */
    private void showTypePupo() {
        EdTextPupo edTextPupo = new EdTextPupo(this, new EdTextPupo.OnWornCallback() {
            @Override
            public void submit(EditText edt) {
                String types = edt.getText().toString();
                // An empty title adds nothing.
                if (StringUtils.isEmpty(types)) return;
                if (works == null) {
                    works = new ArrayList<>();
                }
                // The new group starts with an empty image list so later uploads can append to it.
                PerfectInformationBean.WorksBean worksBean = new PerfectInformationBean.WorksBean();
                worksBean.setTitle(types);
                worksBean.setImage(new ArrayList<>());
                // The group goes into the adapter's data list, which getPhoneBean reads.
                wokersAdapter.getData().add(worksBean);
                // After the add, size() equals the new item's index plus one, which is its adapter
                // position behind the header; for example, a third group goes to adapter position
                // 3.
                wokersAdapter.notifyItemInserted(wokersAdapter.getData().size());
            }

            @Override
            public void cancel() {
            }

            @Override
            public void onDissmis(EditText edt) {
                //隐藏键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard when the dialog closes, using the dialog's edit box for
                // the window token.
                if (im.isActive()) {
                    im.hideSoftInputFromWindow(edt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        edTextPupo.setTitle("新增分类");
        edTextPupo.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * 获取单个作品中添加的图片
     *
     * @return
     */
    public List<String> getSelectorPhoto() {
        // Returns the paths of the selected images that do not yet have an uploaded image bean;
        // worksBean must be set first, which happens when a group's picker is opened.
        List<LocalMedia> mSelectList = worksBean.getmSelectList();
        List<String> selectImg = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            // Index order is relied on: with 2 uploaded images and 5 selected, the entries at 2, 3
            // and 4 are returned.
            if (i >= worksBean.getImage().size()) {
                selectImg.add(mSelectList.get(i).getPath());
            }
        }
        return selectImg;
    }


    /**
     * 上传图片
     */
    private void uploadePhtoes() {
        // Sends either the picked background file or the current group's new images in one
        // multipart request to the app server, then applies the returned ids and paths.
        iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        List<File> fileList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();

        // The background flag chooses the file set: the background file alone when it is set,
        // otherwise the group's new images.
        if (isSelectorHomeBg) {
            if (bgFile != null) {
                nameList.add(bgFile.getName());
                fileList.add(bgFile);
            }
        }

        // New images are the selections past the group's image count, the same rule as in
        // getSelectorPhoto.
        if (!isSelectorHomeBg) {
            List<LocalMedia> mSelectList = worksBean.getmSelectList();
            for (int i = 0; i < mSelectList.size(); i++) {
                if (i >= worksBean.getImage().size()) {
                    File file = new File(mSelectList.get(i).getPath());
                    fileList.add(file);
                    nameList.add(file.getName());
                }
            }
        }
        // Returns without a request when there is nothing to send.
        if (nameList.size() <= 0) return;
        // All files go in the "file[]" field, in the same order as nameList.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE)
                .addFiles("file[]", nameList, fileList)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String resMsg) {
                        Log.e("TAG", "图片上传" + res);
                        StringBuffer bufferImg = new StringBuffer();
                        // The reply is parsed as a list of PhotoBean; a reply that does not parse
                        // is ignored.
                        List<PhotoBean> photoBeans = JSONUtils.jsonString2Beans(res, PhotoBean.class);
                        if (photoBeans == null) return;
                        // For the background, the first returned path becomes home_image, the
                        // profile is posted and the flag is reset.
                        if (isSelectorHomeBg) {
                            if (photoBeans.size() > 0) {
                                home_image = photoBeans.get(0).getPath();
                            }
                            String worksJson = getPhoneBean();
                            uploadAttest(worksJson);
                            isSelectorHomeBg = false;
                        } else {
                            // Each returned photo becomes an image bean with its id and path,
                            // appended to the group in response order.
                            List<PerfectInformationBean.WorksBean.ImageBean> image = worksBean.getImage();
                            for (PhotoBean photoBean : photoBeans) {
                                PerfectInformationBean.WorksBean.ImageBean imageBean = new PerfectInformationBean.WorksBean.ImageBean();
                                imageBean.setId(photoBean.getId());
                                imageBean.setPath(photoBean.getPath());
                                image.add(imageBean);
                            }
                            // Refreshes the group's grid from its selection list.
                            mWorkePhotoAdapter.setList(worksBean.getmSelectList());
                            mWorkePhotoAdapter.notifyDataSetChanged();
                            iosLoadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        if (iosLoadDialog != null) {
                            iosLoadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (iosLoadDialog != null) {
                            iosLoadDialog.dismiss();
                        }
                        Log.e("TAG", "网络请求失败");
                    }
                });
    }

    /**
     * 上传图片
     */
    private void uploadePhtoe() {
        // Uploads the background file (if any) and the new images of every work group in one
        // multipart request, then maps the returned ids back to each group and posts the profile.
        iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        List<File> fileList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();

        // The background file goes first, so the first returned photo belongs to it.
        if (bgFile != null) {
            nameList.add(bgFile.getName());
            fileList.add(bgFile);
        }

        // Iterates as many groups as the saved profile had, reading each one from the adapter; new
        // images are those past each group's image count.
        for (int j = 0; j < perfectInformationBean.getWorks().size(); j++) {
            PerfectInformationBean.WorksBean worksBean = wokersAdapter.getItem(j);
            List<LocalMedia> mSelectList = worksBean.getmSelectList();
            for (int j1 = 0; j1 < mSelectList.size(); j1++) {
                if (j1 >= worksBean.getImage().size()) {
                    File file = new File(mSelectList.get(j1).getPath());
                    fileList.add(file);
                    nameList.add(file.getName());
                }
            }
        }


        // Same multipart form as uploadePhtoes, with the field name "file[]".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE)
                .addFiles("file[]", nameList, fileList)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String resMsg) {
                        Log.e("TAG", "图片上传" + res);
                        StringBuffer bufferImg = new StringBuffer();
                        List<PhotoBean> photoBeans = JSONUtils.jsonString2Beans(res, PhotoBean.class);
                        if (photoBeans == null) return;

                        // One UploadImagsBean per processed group, holding its title and a
                        // comma-separated id string.
                        List<UploadImagsBean> addImgsWorks = new ArrayList<>();
                        // itemNum is the running count of returned photos already given to earlier
                        // groups; itemImgNum counts those taken for the current group.
                        int itemNum = 0;
                        int itemImgNum = 0;
                        List<PerfectInformationBean.WorksBean> works = wokersAdapter.getData();
                        for (int j = 0; j < works.size(); j++) {
                            PerfectInformationBean.WorksBean worksBean = wokersAdapter.getItem(j);
                            StringBuffer worksBuffer = new StringBuffer();
                            UploadImagsBean bean = new UploadImagsBean();
                            List<LocalMedia> mSelectList = worksBean.getmSelectList();
                            // When a background was sent, group 0's branch only takes the first
                            // returned path as home_image.
                            if (bgFile != null && j == 0) {//只有第一个item Item中有背景图
                                itemImgNum++;
                                home_image = photoBeans.get(j).getPath();
                            } else {
                                // Existing image ids are joined with commas; the last one gets a
                                // trailing comma only when the group has new selections, so new
                                // ids can follow.
                                for (int j1 = 0; j1 < worksBean.getImage().size(); j1++) {
                                    if (j1 < worksBean.getImage().size() - 1) {
                                        worksBuffer.append(worksBean.getImage().get(j1).getId() + ",");
                                    } else {
                                        // The expression is non-negative exactly when the
                                        // selection list is longer than the image list.
                                        if (mSelectList.size() - worksBean.getImage().size() - 1 >= 0) {
                                            worksBuffer.append(worksBean.getImage().get(j1).getId() + ",");
                                        } else {
                                            worksBuffer.append(worksBean.getImage().get(j1).getId());
                                        }
                                    }
                                }
                                Log.e("过滤图片", "第" + j + "个分类 ： " + worksBean.getTitle());
                                // Walks the returned photos and takes the slice for this group,
                                // starting at offset itemNum for groups after the first.
                                for (int i = 0; i < photoBeans.size(); i++) {
                                    if (j == 0) {
                                        // chosen is the number of new selections in this group
                                        // minus one.
                                        int chosen = mSelectList.size() - worksBean.getImage().size() - 1;
                                        if (i < chosen) {
                                            itemImgNum++;
                                            if (chosen > 1) {
                                                Log.e("过滤图片", "选择一张以上的图片加逗号 : chosen=" + chosen + " : num=" + itemImgNum + " : allNum=" + itemNum);
                                                worksBuffer.append(photoBeans.get(i).getId() + ",");
                                            } else {
                                                itemNum = itemNum + itemImgNum;
                                                Log.e("过滤图片", "一张时不加逗号 : chosen=" + chosen + " : num=" + itemImgNum + " : allNum=" + itemNum);
                                                worksBuffer.append(photoBeans.get(i).getId());
                                                itemImgNum = 0;
                                                break;
                                            }
                                        } else if (i <= chosen) {
                                            itemImgNum++;
                                            Log.e("过滤图片", "最后一张不加逗号 : chosen=" + chosen + " : num=" + itemImgNum + " : allNum=" + itemNum);
                                            worksBuffer.append(photoBeans.get(i).getId());
                                            if (i == chosen + itemNum) {
                                                itemNum = itemNum + itemImgNum;
                                                itemImgNum = 0;
                                                break;
                                            }
                                        }
                                    } else {
                                        // Later groups use the same chosen, shifted by itemNum, so
                                        // indexes below itemNum belong to earlier groups.
                                        int chosen = mSelectList.size() - worksBean.getImage().size() - 1;
                                        if (i < chosen + itemNum && i >= itemNum) {
                                            itemImgNum++;
                                            if (chosen > 0) {
                                                Log.e("过滤图片", "选择一张以上的图片加逗号 : else : i1=" + i + " : chosen=" + chosen + " : num = " + itemImgNum + " : allNum : " + itemNum + " : localMedia.size()=" + mSelectList.size() + " : item.getImage().size()=" + worksBean.getImage().size());
                                                worksBuffer.append(photoBeans.get(i).getId() + ",");
                                            } else {
                                                itemNum = itemNum + itemImgNum;
                                                Log.e("过滤图片", "一张时不加逗号 : else : i1=" + i + " : chosen=" + chosen + " : num=" + itemImgNum + " : allNum=" + itemNum + " : localMedia.size()=" + mSelectList.size() + " : item.getImage().size()=" + worksBean.getImage().size());
                                                worksBuffer.append(photoBeans.get(i).getId());
                                                itemImgNum = 0;
                                                break;
                                            }
                                        } else if (i <= chosen + itemNum && i >= itemNum) {
                                            itemImgNum++;
                                            Log.e("过滤图片", "最后一张不加逗号 : else : i1=" + i + " : chosen=" + chosen + " : num=" + itemImgNum + " : allNum=" + itemNum + " : localMedia.size()=" + mSelectList.size() + " : item.getImage().size()=" + worksBean.getImage().size());
                                            worksBuffer.append(photoBeans.get(i).getId());
                                            if (i == chosen + itemNum) {
                                                itemNum = itemNum + itemImgNum;
                                                itemImgNum = 0;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Stores the group's title and id string; the buffer is cleared
                                // after each group.
                                bean.setTitle(worksBean.getTitle());
                                bean.setImage(worksBuffer.toString());
                                addImgsWorks.add(bean);
                                worksBuffer.delete(0, worksBuffer.toString().length());
                                iosLoadDialog.dismiss();
                            }
                        }
                        // The collected groups are serialized and sent as the works parameter.
                        String worksJson = JSONUtils.toJsonString(addImgsWorks);
                        uploadAttest(worksJson);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "网络请求失败");
                    }
                });
    }

    /**
     * Posts the whole profile (background URL, video URL, resume text and works JSON) and reloads
     * it on success, so the screen shows what the server saved.
     */
    private void uploadAttest(String worksJson) {
        StyledDialogUtils.getInstance().loading(mContext);
        String record = edtResumeEditing.getText().toString();
        // An empty box means the resume was left as loaded, and the hint holding the saved record
        // is sent instead; the placeholder hint is never sent.
        if (StringUtils.isEmpty(record) && !mContext.getString(R.string.please_enter).equals(edtResumeEditing.getHint().toString())) {
            record = edtResumeEditing.getHint().toString();
        }
        // Values go as form parameters; home_image and videoUrl hold whatever the most recent load
        // or upload set.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_PERFECT_INFORMATION)
                .addParam("home_image", home_image)
                .addParam("video_introduce", videoUrl)
                .addParam("record", record + "")
                .addParam("works", worksJson)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String resMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e(mContext.getPackageName() + "TAG", "上传认证信息：" + res);
                        toast(resMsg);
                        // Reloading calls setData, which rebuilds the works list from the server
                        // and drops local selections.
                        getPerfectInformation();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 封装作品集合图片返回json
     *
     * @return
     */
    private String getPhoneBean() {
        // Serializes every work group as a title plus its uploaded image paths joined by commas;
        // for example, paths a, b, c give "a,b,c", and a group with no images gives an empty
        // string.
        List<PerfectInformationBean.WorksBean> works = wokersAdapter.getData();
        List<UploadImagsBean> list = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < works.size(); i++) {
            PerfectInformationBean.WorksBean worksBean = wokersAdapter.getItem(i);
            // Only the last path is written without a trailing comma.
            for (int j = 0; j < worksBean.getImage().size(); j++) {
                if (j < worksBean.getImage().size() - 1) {
                    buffer.append(worksBean.getImage().get(j).getPath() + ",");
                } else {
                    buffer.append(worksBean.getImage().get(j).getPath());
                }
            }
            UploadImagsBean bean = new UploadImagsBean();
            bean.setTitle(worksBean.getTitle());
            bean.setImage(buffer.toString());
            list.add(bean);
            // The buffer is reused, so it is emptied before the next group.
            buffer.delete(0, buffer.toString().length());
        }
        // The result is the JSON array string sent as the works parameter.
        return JSONUtils.toJsonString(list);
    }

    /**
     * Public URL of the background image sent as home_image; it is set from the saved profile or
     * from a finished background upload.
     */
    private String home_image = "";

    /**
     * Set when the background picker is chosen; uploadePhtoes reads it to decide which files to
     * send and resets it after a background save.
     */
    private boolean isSelectorHomeBg = false;
    /**
     * Public URLs from the image uploads since the last picker result.
     */
    private List<String> listImgAll = new ArrayList<>();
    private List<String> listImg = new ArrayList<>();
    /**
     * Background selection, limited to one image by the picker.
     */
    private List<LocalMedia> mBgSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maste_ddata_certification_is_perfect;
    }

    /**
     * White status bar with dark icons.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * 上传文件，获取OSS凭证
     *
     * @param isUploadePhoto true 上传图片，false 上传视频
     */
    private void getOOSContent(boolean isUploadePhoto) {
        // Fetches temporary storage credentials, rewrites url for the bucket, then runs the image
        // or video upload on a new thread.
        Log.e("TAG", "获取oos上传凭证");
        StyledDialogUtils.getInstance().loading(this);
        // The reply is read field by field with getNoteJson, so only domain, bucket and the three
        // credential fields are used.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_GET_OOS)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String resMsg) {
                        try {
                            final String endpoint = JSONUtils.getNoteJson(res,
                                    "domain");

                            url = endpoint.replace("//", "//media-bucket.");
                            final String bucket = JSONUtils.getNoteJson(res, "bucket");//仓库
                            final String securityToken = JSONUtils.getNoteJson(res, "SecurityToken");
                            final String accessKeyId = JSONUtils.getNoteJson(res, "AccessKeyId");
                            final String accessKeySecret = JSONUtils.getNoteJson(res, "AccessKeySecret");
                            // The init methods build the client and start the puts on this worker
                            // thread, which is why the upload methods post their UI work back with
                            // runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("TAG", "获取oos上传凭证成功");
                                    // The flag picks the branch: true uploads images (background
                                    // or work group) and false uploads the video.
                                    if (isUploadePhoto) {
                                        //启动图片上传
                                        initPhotoAliOOS(endpoint, bucket, accessKeyId, accessKeySecret, securityToken);
                                    } else {
                                        //启动视频上传
                                        initAliOOS(endpoint, bucket, accessKeyId, accessKeySecret, securityToken);
                                    }
                                }
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A server error closes the loading dialog and shows its message; no upload is
                    // started.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    // A network failure only closes the loading dialog.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    //暂停播放视频弹窗的播放
    @Override
    protected void onPause() {
        // Pauses the player popup if one was opened.
        super.onPause();
        if (vedioPalyPuPo != null) {
            vedioPalyPuPo.onPause();
        }


    }

    //关闭退出时直接退出播放
    @Override
    protected void onDestroy() {
        // Releases the player if one was created, because the activity is finishing.
        super.onDestroy();
        if (vedioPalyPuPo != null) {
            vedioPalyPuPo.onDestroy();
        }
    }
}
