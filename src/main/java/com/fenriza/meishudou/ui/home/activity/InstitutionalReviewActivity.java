/*
 * Lets the user rate an organisation and post a written review, with up to nine optional photos. A
 * tap on one of five satisfaction levels sets star. Options from the server fill a single-choice
 * type list and a set of toggleable tags. Tapping the publish text starts the post. With photos,
 * it first asks the server for temporary storage credentials, then uploads every photo from a new
 * thread. Only when the count of uploaded URLs equals the count of selected photos does it join
 * them into images and call uploade. Without photos, uploade runs as soon as the text check
 * passes. Click handlers and callbacks fill the form fields, and uploade reads them.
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
import com.donkingliang.labels.LabelsView;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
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
import com.fenriza.meishudou.ui.home.bean.StudioHomeTabBean;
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
 * @Description:    机构评价
 */
public class InstitutionalReviewActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rlv_satisfied)
    RecyclerView rlvSatisfied;
    @BindView(R.id.labels)
    LabelsView labels;

    @BindView(R.id.rlv_satisfied_tab)
    RecyclerView rlvSatisfiedTab;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;


    private EditorContentAdapter contentAdapter;
    private List<EditorSatisfiedBean> satisfiedBeans;
    private EditorContentTabAdapter contentTabAdapter;
    /**
     * Form values that uploade sends. isUploade fills content, the type list fills type, the
     * checked tags fill label, and the upload results fill images. Any of them the user left unset
     * is sent as an empty string.
     */
    private String content,teacher_id="",grade="",label="",images="",type="";
    private GridImageAdapter gridImageAdapter;
    /**
     * Photos currently chosen. onActivityResult replaces this reference with the picker's result.
     * Its size is the number of finished uploads needed before the review is posted.
     */
    private List<LocalMedia> mSelectList=new ArrayList<>();
    /**
     * Tag items built from the server's label list. Their checked flags decide which tags uploade
     * sends.
     */
    private List<EditorCotentBean> cotentBeans=new ArrayList<>();
    private List<String> labellist=new ArrayList<>();

    /**
     * Filled from the "org_id" intent extra in initData and sent with the review.
     */
    private  String org_id="";
    /**
     * Holds "1" to "5" once a satisfaction level is tapped, and stays empty until then.
     */
    private String star="";

    /**
     * Parallel to name: index i gives the icon and caption of satisfaction level i+1. Both arrays
     * must keep five entries in the same order.
     */
    private static final int[] icon = {
            R.mipmap.very_dissatisfied,R.mipmap.very_very_dissatisfied,R.mipmap.satisfied,R.mipmap.verry_satisfied,
            R.mipmap.verry_verry_satisfied
    };

    private static final String[] name = {
            "很不满意","不满意","满意","很满意", "非常满意"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_institutional_review;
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
    protected void initData() {
        // Read before any request so that uploade has it to send.
        org_id =getIntent().getStringExtra("org_id");

        initTitle("编辑内容");
        rightTitle.setText("发布");
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        initSatisfied();//满意度
        inittopTabs();//评论标签
        selectPhotos();//选择图片

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With photos and non-empty text, the review goes through the storage upload first. With
        // no photos, the text check alone decides. With photos but empty text, both branches fail
        // and nothing is sent.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUploadImage()) {
                    uploadPhotos();
                } else if (isUploade()) {
                    uploade();
                }
            }
        });
    }
    /**
     * Also stores the current text in content, which uploade sends as content. It must run before
     * every post so the sent text is current.
     */
    private boolean isUploade() {
        content = etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            toast("请输入评论的内容");
            return false;
        }
        return true;
    }
    /**
     * True only when at least one photo is chosen and the text check passes. An empty selection
     * returns false before the text is checked.
     */
    private boolean isUploadImage() {
        if (mSelectList.size() <= 0) {
            return false;
        }
        if (!isUploade()) {
            return false;
        }
        return true;
    }

    /**
     * Entry to the photo path. The review itself is posted later, from the callback of the last
     * successful upload.
     */
    private void uploadPhotos() {
        getOOSContent();
    }

    /**
     * Base of the public URL for each uploaded object. getOOSContent overwrites it from the
     * server's domain before any upload, and uploadImg appends "/" plus the object key.
     */
    private  String url="https://media.oss.example/";

    private void getOOSContent(){
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_GET_OOS)
                .post()
                .json()
                .build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                try {
                    String endpoint = JSONUtils.getNoteJson(response, "domain");
                    url=endpoint.replace("//","//media.");
                    String bucket = JSONUtils.getNoteJson(response, "bucket");
                    String token = JSONUtils.getNoteJson(response, "SecurityToken");
                    String AccessKeyId = JSONUtils.getNoteJson(response, "AccessKeyId");
                    String AccessKeySecret = JSONUtils.getNoteJson(response, "AccessKeySecret");
                    // Client setup and the upload loop run off the main thread. uploadImg switches
                    // back to the main thread for the dialog.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initAliOOS(endpoint, bucket, AccessKeyId, AccessKeySecret, token);
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast("云图片上传失败");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    /**
     * Builds an OSS client from the temporary key id, secret and token, then starts one
     * asynchronous upload per selected photo. Connections and sockets time out after 60000 ms, at
     * most 5 requests run at once, and failed requests get up to 3 retries. imgUrl is cleared
     * first, so a repeated publish counts only the current round's results.
     */
    private void initAliOOS(String endpoint, String bucket, String AccessKeyId, String AccessKeySecret, String token) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(3);
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        imgUrl.clear();
        for (int i = 0; i < mSelectList.size(); i++) {
            // selectPhotoShow gives the local file path of each chosen photo, and that path is
            // what gets uploaded.
            uploadImg(oss, bucket, MyApplication.selectPhotoShow(mContext, mSelectList.get(i)));
        }
    }
    /**
     * URLs of the photos uploaded in the current round. When its size matches mSelectList.size(),
     * the review is posted.
     */
    private List<String> imgUrl=new ArrayList<>();
    private void uploadImg(OSS oss, String bucket, String img) {
        // This runs on the worker thread, so the dialog call is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        File file = new File(img);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), img);
        int index = file.getPath().lastIndexOf(".");
        // Keeps the extension including its dot: for photo.jpg the suffix is .jpg, and the object
        // key ends with it.
        String suffix = file.getPath().substring(index);
        // The key is img/, then a date-based folder, then a time-based name plus the extension.
        String objectKey = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + suffix;
        put.setObjectKey(objectKey);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("upload_imgSuccess_***", result.toString());
                String yun_url = NetUrlUtils.VIDEO;
                // Upload callbacks can finish on different threads. The lock keeps each add and
                // the count check together, so only the callback that brings the count up to the
                // selection size builds images and posts.
                synchronized (imgUrl) {
                imgUrl.add(url+"/" + objectKey);
                // With three photos, the first two callbacks only add their URL. The third makes
                // the size 3, and images becomes u1,u2,u3 in the order the uploads finished.
                if (imgUrl.size() == mSelectList.size()) {
                    // 此时需要上传评论
                    images = "";
                    for (int i = 0; i < imgUrl.size(); i++) {
                        if (i == 0) {
                            images += imgUrl.get(i);
                        } else {
                            images += "," + imgUrl.get(i);
                        }
                    }
                    uploade();
                }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    /**
     * Posts the review with org_id, star, content, thumb (the comma-joined photo URLs, or empty),
     * type, and the comma-joined checked tags. On success it hides the dialog, broadcasts event
     * 310 over the event bus and closes the screen. On error it shows the server's message.
     */
    private void uploade() {
        // Only tags the user left checked are sent, with or without photos.
        labellist.clear();
        for (int i=0;i<cotentBeans.size();i++){
            if (cotentBeans.get(i).isChecked()){
                labellist.add(cotentBeans.get(i).getValue());
            }
        }
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<labellist.size();i++){
            buffer.append(labellist.get(i).toString().trim()+",");//保存数据
        }
        // For example, tags a and b build "a,b," and the last comma is cut, giving "a,b". With no
        // checked tags the result is an empty string.
        label=buffer.length()>0?buffer.substring(0,buffer.length()-1).toString():"";//传个后台的标签不要最后的逗号
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INSTITUTIONAL_REVIEW)
                .addParam("org_id", org_id)
                .addParam("star", star)
                .addParam("content", content)
                .addParam("thumb", images)
                .addParam("type", type)
                .addParam("label",label)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("已评论");
                EventBusUtils.post(new EventMessage<>(310));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Loads the review options. The response's type list fills the single-choice LabelsView, and
     * its label list becomes toggleable tag items in a three-column grid. cotentBeans is appended
     * to and never cleared, and only initData calls this method.
     */
    private void inittopTabs() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.AGENCY_EVALUATION_LABEL)
                .json()
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String response, String message) {
                StudioHomeTabBean tabBean= JSONUtils.jsonString2Bean(response,StudioHomeTabBean.class);
                if (tabBean!=null){
                    List<String> labelist=new ArrayList<>();

                    for (int i=0;i<tabBean.getType().size();i++){
                        labelist.add(tabBean.getType().get(i));
                    }

                    labels.setLabels(labelist);
                    labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // position indexes labelist, the same list that was passed to
                            // setLabels.
                            type=labelist.get(position);
                        }
                    });


                    for (int i=0;i<tabBean.getLabel().size();i++){
                        EditorCotentBean cotentBean=new EditorCotentBean();
                        cotentBean.setValue(tabBean.getLabel().get(i));
                        cotentBeans.add(cotentBean);
                    }
                    rlvSatisfiedTab.setLayoutManager(new GridLayoutManager(mContext, 3));
                    contentTabAdapter = new EditorContentTabAdapter(mContext);
                    rlvSatisfiedTab.setAdapter(contentTabAdapter);
                    contentTabAdapter.refreshList(cotentBeans);
                    contentTabAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<EditorCotentBean>() {
                        @Override
                        public void onItemClick(View view, int position, EditorCotentBean entity) {
                            // Tapping the tag body toggles it, while the close icon only unchecks
                            // it. Either way the grid redraws.
                            switch (view.getId()) {
                                case R.id.rl_tab_layout:
                                    if (entity.isChecked()){
                                        entity.setChecked(false);
                                    }else {
                                        entity.setChecked(true);
                                    }
                                    break;
                                case R.id.iv_close:
                                    entity.setChecked(false);
                                    break;
                            }
                            contentTabAdapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onItemLongClick(View view, int position, EditorCotentBean entity) {

                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Builds the five satisfaction levels from icon and name and shows them in one five-column
     * row. A tap sets star.
     */
    private void initSatisfied(){
        satisfiedBeans = new ArrayList<>();
        for (int i=0;i<icon.length;i++){
            EditorSatisfiedBean satisfiedBean=new EditorSatisfiedBean();
            satisfiedBean.setIcon(icon[i]);
            satisfiedBean.setName(name[i]);
            satisfiedBeans.add(satisfiedBean);
        }
        rlvSatisfied.setLayoutManager(new GridLayoutManager(mContext, 5));
        contentAdapter = new EditorContentAdapter(mContext);
        rlvSatisfied.setAdapter(contentAdapter);
        contentAdapter.refreshList(satisfiedBeans);
        contentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<EditorSatisfiedBean>() {
            @Override
            public void onItemClick(View view, int position, EditorSatisfiedBean entity) {
                // Unchecks every level first, so at most one stays checked.
                for (int i=0;i<satisfiedBeans.size();i++){
                    satisfiedBeans.get(i).setChecked(false);
                }
                if (entity.isChecked()){
                    entity.setChecked(false);
                }else {
                    entity.setChecked(true);
                    // star is position + 1 as text. For example, the third item, at position 2,
                    // gives "3".
                    if (position==0){
                        star="1";
                    }else if (position==1){
                        star="2";
                    }else if (position==2){
                        star="3";
                    }else if (position==3){
                        star="4";
                    }else if (position==4){
                        star="5";
                    }
                }
                contentAdapter.notifyDataSetChanged();
            }
            @Override
            public void onItemLongClick(View view, int position, EditorSatisfiedBean entity) {
            }
        });
    }

    /**
     * Four-column photo grid that does not scroll on its own. The adapter shows mSelectList,
     * allows at most nine photos, and its delete icon removes one photo by position.
     */
    private void selectPhotos() {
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
            public void onIvDelClick(View view, int pos) {
                gridImageAdapter.delete(pos);
            }
        });
        gridImageAdapter.setSelectMax(9);
        gridImageAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(gridImageAdapter);
    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image picker with the current selection.
            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList);
            gridImageAdapter.setSelectMax(9);
        }
        @Override
        public void onPicClick() {

        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is used. The picker's list replaces the whole
        // selection and is handed to the adapter, so later uploads use this new list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : mSelectList) {
                        Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    gridImageAdapter.setList(mSelectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
