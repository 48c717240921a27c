/*
 * Lets a user rate a teacher, pick comment tags, write text and attach up to nine images, then
 * posts the review. initData reads teacher_id from the intent, builds the five-level rating grid
 * locally and loads the tag options from the server. Tapping the right title posts at once when no
 * images are selected. With images, it fetches temporary storage credentials, uploads each image
 * to Alibaba Cloud OSS from a worker thread, and posts only after every upload has reported
 * success. The state shared along this path is grade, the tag beans' checked flags, mSelectList,
 * imgUrl and images.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.EditorContentAdapter;
import com.fenriza.meishudou.ui.home.adapter.EditorContentTabAdapter;
import com.fenriza.meishudou.ui.home.bean.EditorCotentBean;
import com.fenriza.meishudou.ui.home.bean.EditorSatisfiedBean;
import com.fenriza.meishudou.ui.mine.adapter.GridImageAdapter;
import com.fenriza.meishudou.utils.DateUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.CustomRecyclerView;
import com.fenriza.meishudou.widget.FullyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Package: com.fenriza.meishudou.ui.home.activity
 * @ClassName: EditorCotentActivity
 * @Description: 编辑内容
 */
public class EditorCotentActivity extends BaseActivity {


    /**
     * These fields are filled from the layout ids by ButterKnife's generated binding and are
     * usable only after that binding has run.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rlv_satisfied)
    RecyclerView rlvSatisfied;
    @BindView(R.id.rlv_satisfied_tab)
    RecyclerView rlvSatisfiedTab;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    /**
     * Parallel arrays: index i of icon and name form rating option i, and initSatisfied maps
     * position i to grade i+1.
     */
    private static final int[] icon = {R.mipmap.very_dissatisfied, R.mipmap.very_very_dissatisfied, R.mipmap.satisfied, R.mipmap.verry_satisfied, R.mipmap.verry_verry_satisfied};
    private static final String[] name = {"很不满意", "不满意", "满意", "很满意", "非常满意"};
    private List<EditorSatisfiedBean> satisfiedBeans;
    /**
     * Null until the tag request succeeds; publishSend checks for that before reading it.
     */
    private List<EditorCotentBean> editorCotentBeans;
    private List<String> tabStrings = new ArrayList<>();
    private EditorContentAdapter contentAdapter;
    private EditorContentTabAdapter contentTabAdapter;
    private GridImageAdapter gridImageAdapter;

    /**
     * Images chosen for upload. The picker result replaces this list wholesale, and its size is
     * the count the upload step waits for.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private String teacher_id = "";
    /**
     * Defaults to "5" to match the last rating option, which initSatisfied pre-checks.
     */
    private String grade = "5";
    private String label = "";
    /**
     * Comma-joined addresses of the uploaded images; stays empty when posting without images.
     */
    private String images ="";


    private List<String> labels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_cotent;
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is missing, and that value is what publishSend
        // sends as teacher_id.
        teacher_id = getIntent().getStringExtra("teacher_id");


        initTitle("编辑内容");
        rightTitle.setText("发布");
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));

        // The rating grid is built synchronously, while the tag grid appears only when the
        // asynchronous request in initTabs returns.
        initSatisfied();
        initTabs();
        selectPhotos();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no images selected, publishSend posts directly with images still empty.
                if(mSelectList!=null&&mSelectList.size()>0){
                    // 上传图片之前需要先获取到阿里云oos在上传
                    uploadPhotos();
                }else {
                    publishSend();

                }

            }
        });


    }


    /**
     * 选择图片
     */
    private void selectPhotos() {
        // Four columns with vertical scrolling turned off, so the grid lays out as a fixed block
        // inside the page instead of scrolling on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);

        gridImageAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        gridImageAdapter.setOnIvDelClick(new GridImageAdapter.OnIvDelClick() {
            @Override
            public void onIvDelClick(View view, int position) {
                gridImageAdapter.delete(position);
            }
        });
        // Caps the photo grid at nine images.
        gridImageAdapter.setSelectMax(9);
        gridImageAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(gridImageAdapter);
    }

    /**
     * 设置添加
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image picker with the current selection; the picked result is handled in
            // onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList);
            gridImageAdapter.setSelectMax(9);
        }

        @Override
        public void onPicClick() {

        }
    };

    /**
     * 获取tab 标签
     */
    private void initTabs() {


        // JSON POST for the tag options. The grid and its click handling are built only inside
        // onSuccess, so after an error or failure the tag grid stays empty and editorCotentBeans
        // stays null.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TEACHER_REVIEW_COMMENT_TAB)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        editorCotentBeans = JSONUtils.jsonString2Beans(result, EditorCotentBean.class);

                        rlvSatisfiedTab.setLayoutManager(new GridLayoutManager(mContext, 4));
                        contentTabAdapter = new EditorContentTabAdapter(mContext);
                        rlvSatisfiedTab.setAdapter(contentTabAdapter);
                        contentTabAdapter.refreshList(editorCotentBeans);
                        contentTabAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<EditorCotentBean>() {
                            @Override
                            public void onItemClick(View view, int postion, EditorCotentBean data) {
                                // iv_close always unchecks and rl_tab_layout toggles the tag; any
                                // other id changes nothing, but the grid is redrawn in every case.
                                switch (view.getId()) {

                                    case R.id.iv_close:
                                        data.setChecked(false);
                                        break;
                                    case R.id.rl_tab_layout:

                                        if (data.isChecked()) {
                                            data.setChecked(false);
                                        } else {
                                            data.setChecked(true);
                                        }


                                        break;
                                }
                                contentTabAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onItemLongClick(View view, int postion, EditorCotentBean data) {

                            }
                        });


                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure shows nothing here, and no tag grid is built.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }


    /**
     * 初始化
     */
    private void initSatisfied() {
        // Builds one bean per option from the parallel arrays and pre-checks only the last one, so
        // the UI matches the default grade "5".
        satisfiedBeans = new ArrayList<>();
        EditorSatisfiedBean bean;
        for (int i = 0; i < icon.length; i++) {
            bean = new EditorSatisfiedBean();
            bean.setIcon(icon[i]);
            bean.setName(name[i]);
            if (i == icon.length - 1) {
                bean.setChecked(true);
            }
            satisfiedBeans.add(bean);
        }


        // Five columns, so all five options fit on one row.
        rlvSatisfied.setLayoutManager(new GridLayoutManager(mContext, 5));
        contentAdapter = new EditorContentAdapter(mContext);
        rlvSatisfied.setAdapter(contentAdapter);
        contentAdapter.refreshList(satisfiedBeans);
        contentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<EditorSatisfiedBean>() {
            @Override
            public void onItemClick(View view, int postion, EditorSatisfiedBean data) {

                // Single choice: every option is cleared before the tapped one is toggled.
                for (int i = 0; i < satisfiedBeans.size(); i++) {
                    satisfiedBeans.get(i).setChecked(false);
                }
                if (data.isChecked()) {
                    data.setChecked(false);
                } else {
                    data.setChecked(true);

                    // Position p maps to grade p+1; for example, tapping position 2 sets grade
                    // "3". If the tap leaves the option unchecked, grade keeps its previous value.
                    if (postion == 0) {
                        grade = "1";
                    } else if (postion == 1) {
                        grade = "2";
                    } else if (postion == 2) {
                        grade = "3";
                    } else if (postion == 3) {
                        grade = "4";
                    } else if (postion == 4) {
                        grade = "5";
                    }
                }


                contentAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, int postion, EditorSatisfiedBean data) {

            }
        });

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled, so a cancelled pick keeps the current
        // selection.
        if (resultCode == RESULT_OK) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                mSelectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : mSelectList) {

                    Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                }

                // The adapter is given the new list object because mSelectList was replaced rather
                // than changed in place.
                gridImageAdapter.setList(mSelectList);
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    // 上传图片之前需要先获取到阿里云oos在上传
    private void uploadPhotos() {
        getOOSContent();
    }

    private void getOOSContent() {
        // The loading dialog opened here stays up through the uploads. It is dismissed by
        // publishSend's callbacks, by an upload failure, or by this request's own error paths.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_GET_OOS)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        try {
                            final String endpoint = JSONUtils.getNoteJson(response, "domain");
                            url = endpoint.replace("//", "//demo-bucket.");
                            final String bucket = JSONUtils.getNoteJson(response, "bucket");
                            final String securityToken = JSONUtils.getNoteJson(response, "SecurityToken");
                            final String keyId = JSONUtils.getNoteJson(response, "AccessKeyId");
                            final String keySecret = JSONUtils.getNoteJson(response, "AccessKeySecret");

                            // OSS client creation and the upload loop run on a new worker thread,
                            // off the thread that delivered this callback.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initAliOOS(endpoint, bucket, keyId, keySecret, securityToken);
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

    private void initAliOOS(String endpoint, String bucket, String keyId, String keySecret, String securityToken) {
        // The server's key id, secret and session token are used together as temporary STS
        // credentials for every upload made with this client.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(keyId, keySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        // Up to five uploads can be in flight at once, so their completion callbacks may overlap.
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oosClient = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        // Cleared before each upload round so the completion count starts from zero.
        imgUrl.clear();

        // Starts one asynchronous upload per selected image from this worker thread.
        for (int i = 0; i < mSelectList.size(); i++) {
            String filePath = MyApplication.selectPhotoShow(mContext, mSelectList.get(i));
            uploadImg(oosClient, bucket, filePath);
        }


    }

    /**
     * Base address for uploaded images; getOOSContent overwrites it with the bucket-prefixed
     * domain before any upload starts.
     */
    String url = "https://demo-bucket.oss.example/";
    private List<String> imgUrl = new ArrayList<>();

    // 上传图片
    private void uploadImg(OSS oss, String bucket, String filePath) {
        // uploadImg runs on the worker thread started in getOOSContent, so showing the dialog is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });

        File file = new File(filePath);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), filePath);
        // The suffix is everything from the last dot in the path; for example, "/pics/a.jpg" gives
        // ".jpg".
        int index = file.getPath().lastIndexOf(".");
        String suffix = file.getPath().substring(index);
        // This key replaces the file name passed to the constructor. It places the image under
        // img/, then a date folder, then a time-based name with the original suffix.
        final String objectkey = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + suffix;
        put.setObjectKey(objectkey);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("dev_imgSuccess_***", result.toString());
                String publicVideo = NetUrlUtils.VIDEO;


                // The lock makes each add and the size check that follows one step. Only the
                // callback whose add brings the count up to the number of selected images joins
                // the addresses and posts.
                synchronized (imgUrl) {
                // Records this image's address as the base url, a slash and its object key.
                imgUrl.add(url + "/" + objectkey);
                if (imgUrl.size() == mSelectList.size()) {
                    images="";
                    // Joins with commas; for example, two addresses u1 and u2 give "u1,u2".
                    for (int i = 0; i < imgUrl.size(); i++) {
                        if(i==0){
                            images = images+imgUrl.get(i);
                        }else {
                            images = images+","+imgUrl.get(i);
                        }

                    }

                    publishSend();
                }
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed image ends the round: the dialog closes, and publishSend is not reached
                // because the count never reaches the total.
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }

    /**
     * 发布评论
     */

    private void publishSend() {
        // Until initTabs succeeds, editorCotentBeans is null and label stays empty.
        // label is the comma-joined value of each checked tab bean, for example "A,B".
        label="";
        // Rebuilt from scratch on every publish, so tags unchecked since an earlier attempt are
        // dropped.
        for (int i = 0; editorCotentBeans != null && i < editorCotentBeans.size(); i++) {
            if (!editorCotentBeans.get(i).isChecked()) {
                continue;
            }
            if(label.isEmpty()){
                label = label+editorCotentBeans.get(i).getValue();
            }else {
                label = label+","+editorCotentBeans.get(i).getValue();
            }
        }


        // Posts the review. images is empty when no photos were selected, or holds the joined
        // address list once every upload has finished.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TEACHER_REVIEW_COMMENT)
                .addParam("teacher_id", teacher_id)
                .addParam("grade", grade)
                .addParam("label", label)
                .addParam("content", etContent.getText().toString())
                .addParam("images", images)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("已评论");
                        LogUtils.e("dev_TAG********","已评论 result = "+result+" msg = "+msg);
                        // Success closes the screen and ends the flow; on error or failure the
                        // screen stays open so the user can publish again.
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        LogUtils.e("dev_TAG********","已评论 onError msg = "+msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("dev_TAG********","已评论 onFailure");
                    }
                });
    }
}
