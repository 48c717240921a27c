/*
 * Lets the user write a diary post with a cover image, up to three extra images, a title, body
 * text, topics, an optional teacher, studio and collection, and a class-visibility flag, then
 * either saves it as a draft or publishes it. Save, publish and the save option in the back prompt
 * all run the same chain: getOOSContent fetches temporary storage credentials, initAliOOS builds a
 * storage client on a background thread, uploadImg puts the cover, uploadImgs puts the local
 * images one by one, and upLoadStringData posts the form. The chain shares firstImg, listImg and
 * listImgAll, and every entry point clears them before starting. When opened with isEdit,
 * getDiaryDetail fills in the stored diary, and images whose paths contain "http" are reused
 * instead of uploaded. Teacher and studio picks arrive as EventBus events, and collections are
 * picked or created through popups.
 */
package com.fenriza.meishudou.ui.square;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.bean.TopicBean;
import com.fenriza.meishudou.bean.response.ImageBean;
import com.fenriza.meishudou.bean.response.LabelBean;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ChosePicPopup;
import com.fenriza.meishudou.pop.CreatCollectionPopup;
import com.fenriza.meishudou.pop.HotLabelPop;
import com.fenriza.meishudou.pop.SaveTipPop;
import com.fenriza.meishudou.pop.SelectCollectionPopup;
import com.fenriza.meishudou.pop.WornTipPopup;
import com.fenriza.meishudou.ui.adapter.ImageAdapter;
import com.fenriza.meishudou.ui.adapter.ImageEditAdapter;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.utils.DateUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishDiaryActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rec_publish_diary)
    RecyclerView recPublishDiary;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_topic_show)
    TextView tvTopicShow;
    @BindView(R.id.tv_diary_title)
    EditText tvDiaryTitle;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_show)
    TextView tvTeacherShow;
    @BindView(R.id.tv_sdudio_name)
    TextView tvSdudioName;
    @BindView(R.id.tv_sdudio_show)
    TextView tvSdudioShow;
    @BindView(R.id.et_diary_content)
    EditText etDiaryContent;
    @BindView(R.id.rlv_topic_square)
    RecyclerView recSquareType;
    @BindView(R.id.rv_class)
    TextView rvClass;
    @BindView(R.id.rbt_grade)
    RadioButton rbtGrade;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_show_grade)
    LinearLayout llShowGrade;
    @BindView(R.id.ll_sudio)
    LinearLayout llSudio;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_conversation)
    TextView tvConversation;
    @BindView(R.id.ll_conversation)
    LinearLayout llConversation;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    /**
     * Shows the chosen topic names. Its list stays in the same order as topicIds, because every
     * add and every clear changes both together.
     */
    private SquareTextAdapter mTextAdapter;
    private ChosePicPopup picListPopup;
    private ChosePicPopup picFirstPopup;
    private HotLabelPop hotLabelPop;
    private CreatCollectionPopup mCreatCollectionPopup;
    private ImageEditAdapter mPhotoAdapter;
    /**
     * Cover image. Only index 0 is read. A non-empty list is the precondition for saving, and for
     * publishing a diary that has not been saved.
     */
    private List<LocalMedia> mPageList = new ArrayList<>();
    /**
     * Passed to the gallery picker as its starting selection, and cleared before each add so the
     * picker opens empty. The result is then appended to the adapter's list.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>(); //选中的图
    /**
     * Cover chosen for a new collection through the SELECT_PIC request. uploadImg(String) uploads
     * every entry, and the collection form refuses to submit while it is empty.
     */
    private List<LocalMedia> mCreateList = new ArrayList<>(); //新建合辑图
    private SelectCollectionPopup mSelectCollectionPopup;
    private WornTipPopup tipPopup;
    /**
     * Row that the delete popup acts on. It is kept in a field because the popup and its callback
     * are created only once and reused for every later delete.
     */
    private int deletePosition;
    private SaveTipPop mSaveTipPop;
    /**
     * Server record of the uploaded collection cover. Its id is sent as the thumb parameter by
     * addCollection.
     */
    private ImageBean imgNewCol; //新建合辑 图片


    private String tipId = "";//最热标签id
    private String teacherId = "";//名师id
    private String schoolId = "";//画室id
    /**
     * Diary type sent as type_id. It comes from the intent extra, which is null when the extra is
     * missing, and in edit mode the server's type_id replaces it.
     */
    private String typeId = "";

    /**
     * Sent as is_show_grade. It is "1" while the grade radio is checked and "0" otherwise.
     */
    private String is_class = "0";//是否展示班级

    private String photoUrl = "";

    /**
     * Chosen collection id. Empty means no collection, and focus_id is sent only when this is
     * non-empty.
     */
    private String collectId = "";

    /**
     * Draft mode. It is set by the save actions and also by edit mode, and together with
     * isRePublish it decides is_draft and what happens after success.
     */
    private boolean isSave = false;
    /**
     * Set when publishing while isSave is already true. It sends the upload chain down the reuse
     * path and makes the post go out with is_draft 0.
     */
    private boolean isRePublish = false;

    /**
     * Request code for the collection-cover picker, handled in onActivityResult separately from
     * the picker's own request codes.
     */
    public static final int SELECT_PIC = 200;
    private String address = "";
    /**
     * Editing a stored diary. In this mode the diary id is sent with the post, and remote images
     * are reused rather than uploaded again.
     */
    private boolean isEdit = false;
    /**
     * Starting list handed to the photo adapter. Later code reads and extends
     * mPhotoAdapter.getData() instead.
     */
    private List<ImageBean> images = new ArrayList<>();
    private String diaryId = "";
    /**
     * Dirty flag set by picking images or linking a teacher or studio. When isSave is true,
     * showBackTips offers to save only if this is set.
     */
    private boolean isChange = false;
    /**
     * Set when a new cover is picked. On the reuse path it forces the cover to be uploaded instead
     * of reusing imageBean's stored path.
     */
    private boolean isChangePage = false;
    /**
     * Topic ids sent as to_pic_id, joined with commas by getTopicId.
     */
    private List<String> topicIds = new ArrayList<>();
    /**
     * Cover of the stored diary: the server path and id from getDiaryDetail. initAliOOS reuses its
     * path when isChangePage is false.
     */
    private ImageBean imageBean;
    /**
     * Which picker is open: 1 for the cover, 2 for the image strip. onActivityResult reads it to
     * decide where the returned images go.
     */
    private int type = -1;//1封面
    /**
     * Final cover URL, sent as thumb. It is set either from imageBean or from the uploaded cover's
     * object URL.
     */
    private String firstImg = "";
    /**
     * Image-strip URLs in strip order, without the cover, joined into the images parameter.
     */
    private List<String> listImg = new ArrayList<>();
    /**
     * Cover URL at index 0 followed by the strip URLs, so the image at strip index i ends up at
     * i+1. Its size shows upload progress, and the chain is finished once it equals the image
     * count plus one.
     */
    private List<String> listImgAll = new ArrayList<>();
    /**
     * Base URL for uploaded objects. getOOSContent replaces it using the server's domain before
     * any upload builds a URL from it.
     */
    String url="https://media-bucket.oss-region.example/";
    private boolean isRalease;

    @Override
    protected void initData() {
        // Reads the launch extras. isEdit decides below whether the stored diary is loaded.
        typeId = getIntent().getStringExtra("typeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isRalease = getIntent().getBooleanExtra("isRalease", false);
        //角色不为0时隐藏设置班级显示的按钮
        if (MyApplication.mPreferenceProvider.getRole() != 0) {
            llShowGrade.setVisibility(View.GONE);
        }
        //话题
        recSquareType.setLayoutManager(new FlowLayoutManager());
        // Topic chips are laid out in a flow. Tapping any chip opens the topic picker; it does not
        // remove that chip.
        mTextAdapter = new SquareTextAdapter(mContext, 5);
        recSquareType.setAdapter(mTextAdapter);
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            public void onClike(View view, int position, int num) {
                // The picker is created on first use and its listener is attached only then. The
                // ll_conversation branch shares this same popup, so whichever path runs first
                // creates it, with an identical listener.
                if (hotLabelPop == null) {
                    hotLabelPop = new HotLabelPop(mContext, 0);
                    hotLabelPop.setOnClickListener(new HotLabelPop.onClickListener() {
                        @Override
                        public void onClick(LabelBean.DataBean dataBean) {
                            hotLabelPop.dismiss();
                            // The id and the name are appended in the same step so topicIds and
                            // the adapter list stay aligned. A new list is built so the adapter
                            // receives a fresh copy that includes the existing names.
                            topicIds.add(dataBean.getId() + "");
                            List<String> stringList = new ArrayList<>();
                            stringList.addAll(mTextAdapter.getmList());
                            stringList.add(dataBean.getTopic_name());
                            mTextAdapter.setmList(stringList);
                            tvTopicShow.setVisibility(View.GONE);
                            recSquareType.setVisibility(View.VISIBLE);
                            tvConversation.setText("取消话题");
                        }
                    });
                }
                // Hands the current topic names to the popup before each show.
                hotLabelPop.setAllChoose(mTextAdapter.getmList());
                hotLabelPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
            }
        });
        //图片
        recPublishDiary.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // onAddPicClickListener is an instance field initializer, so it is already set when it is
        // passed here.
        mPhotoAdapter = new ImageEditAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setOnDeleteListener(new ImageEditAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                deletePosition = position;
                if (tipPopup == null) {
                    tipPopup = new WornTipPopup(mContext);
                    tipPopup.setmOnWornCallback(new WornTipPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                                // Removes the row saved in deletePosition, not a captured
                                // position, because this callback is built once with the popup.
                                mPhotoAdapter.delete(deletePosition);
                        }

                        @Override
                        public void cancel() {
                            tipPopup.dismiss();
                        }
                    });
                    tipPopup.setTitle("是否要删除?");
                }
                tipPopup.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
            }
        });
        // Limit of three strip images. It matches the gallery picker's limit of 3 minus the
        // current count.
        mPhotoAdapter.setSelectMax(3);
        mPhotoAdapter.setList(images);
        mPhotoAdapter.notifyDataSetChanged();
        recPublishDiary.setAdapter(mPhotoAdapter);
        tvTopicShow.setVisibility(View.VISIBLE);
        recSquareType.setVisibility(View.GONE);
        // Edit mode sets isSave so that publishing takes the reuse path. It also means the back
        // prompt appears only after isChange is set.
        if (isEdit) {
            diaryId = getIntent().getStringExtra("id");
            isSave = true;
            getDiaryDetail();
        }
    }

    /**
     * 日记详情
     */
    private void getDiaryDetail() {
        // The loading dialog is dismissed in all three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHANGE_DIARY_DETAIL)
                .addParam("id", diaryId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Title and content are set only when the server returns non-empty values, so
                // empty fields keep whatever is already typed.
                String title = JSONUtils.getNoteJson(result, "diary_title");
                if (!TextUtils.isEmpty(title)) {
                    tvDiaryTitle.setText(title);
                }
                String etContent = JSONUtils.getNoteJson(result, "diary_content");
                if (!TextUtils.isEmpty(etContent)) {
                    etDiaryContent.setText(etContent);
                }
                //封面
                imageBean = new ImageBean();
                imageBean.setPath(JSONUtils.getNoteJson(result, "thumb"));
                imageBean.setId(JSONUtils.getNoteJson(result, "thumb_id"));
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(JSONUtils.getNoteJson(result, "thumb"));
                mPageList.add(localMedia);
                Glide.with(mContext)
                        .load(MyApplication.selectPhotoShow(mContext, mPageList.get(0)))
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(fiv);
                //图片集
                List<ImageBean> jsonBeans = JSONUtils.parserArray(result, "images", ImageBean.class);
                // The server images are appended to the adapter's own list. Their paths contain
                // "http", so the upload chain reuses them.
                List<ImageBean> listBean = mPhotoAdapter.getData();
                listBean.addAll(jsonBeans);
                mPhotoAdapter.setList(listBean);
                mPhotoAdapter.notifyDataSetChanged();
                //画室
                String org = JSONUtils.getNoteJson(result, "org");
                // Links the studio only when the org object exists and its name is non-empty. It
                // then switches the action label so a tap can unlink it.
                if (!TextUtils.isEmpty(org) && !TextUtils.isEmpty(JSONUtils.getNoteJson(org, "name"))) {
                    tvSdudioName.setText(JSONUtils.getNoteJson(org, "name"));
                    tvSdudioShow.setText("取消关联");
                    schoolId = JSONUtils.getNoteJson(org, "id");
                }
                //名师
                String teacher = JSONUtils.getNoteJson(result, "teacher");
                // Same rule for the teacher, using user_name as the shown name.
                if (!TextUtils.isEmpty(teacher) && !TextUtils.isEmpty(JSONUtils.getNoteJson(teacher, "user_name"))) {
                    tvTeacherName.setText(JSONUtils.getNoteJson(teacher, "user_name"));
                    tvTeacherShow.setText("取消关联");
                    teacherId = JSONUtils.getNoteJson(teacher, "id");
                }
                //话题
                List<TopicBean> topic = JSONUtils.parserArray(result, "topic", TopicBean.class);
                if (topic != null && topic.size() > 0) {
                    List<String> labelList = new ArrayList<>();
                    for (TopicBean dataBean : topic) {
                        labelList.add(dataBean.getTopic_name());
                        topicIds.add(dataBean.getId());
                    }
                    mTextAdapter.setmList(labelList);
                    tvTopicShow.setVisibility(View.GONE);
                    recSquareType.setVisibility(View.VISIBLE);
                    tvConversation.setText("取消话题");
                }
                if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "address"))) {
                    address = JSONUtils.getNoteJson(result, "address");
                }
                // Only the exact value "1" checks the grade radio. Any other value leaves is_class
                // at "0".
                if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "is_show_grade")) && JSONUtils.getNoteJson(result, "is_show_grade").equals("1")) {
                    rbtGrade.setChecked(true);
                    is_class = "1";
                }
                // Replaces the intent's typeId with the stored type, so the diary is posted again
                // with that type.
                typeId = JSONUtils.getNoteJson(result, "type_id");
            }

            @Override
            public void onError(int erroCode, String erroMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(erroMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_*********", "getDetail 连接服务器失败");
            }
        });
    }

    /**
     * Strip add button. It clears the previous selection and sets type 2 so the picked images are
     * appended to the strip. The gallery is capped at 3 minus the current count; for example, with
     * one image already present, two more may be chosen. Camera results come back through the same
     * onActivityResult branch.
     */
    private ImageAdapter.onAddPicClickListener onAddPicClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            mSelectList.clear();
            type = 2;
            if (picListPopup == null) {
                picListPopup = new ChosePicPopup(mContext);
                picListPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                    @Override
                    public void onTakePic() {
                        PictureSelector.create(mContext)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.REQUEST_CAMERA);
                    }

                    @Override
                    public void onSelectPic() {
                        PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(),
                                mSelectList, 3 - mPhotoAdapter.getData().size());
                    }
                });
            }
            picListPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
        }
    };


    /**
     * One click handler for every action button. Save and publish both check their inputs and then
     * start getOOSContent; the other branches only change local state or open popups and screens.
     */
    @OnClick({R.id.tv_save, R.id.tv_publish, R.id.tv_add_collection, R.id.tv_conversation, R.id.tv_delete, R.id.ll_teacher, R.id.ll_sudio, R.id.ll_show_grade, R.id.tv_sdudio_show, R.id.tv_teacher_show, R.id.img_back, R.id.fiv, R.id.ll_conversation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Removes the collection link and shows the plain label again. setBounds is needed
                // because setCompoundDrawables draws a drawable only within bounds that have been
                // set.
                tvAddCollection.setText("合辑");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_add_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddCollection.setCompoundDrawables(drawable, null, null, null);
                collectId = "";
                tvDelete.setVisibility(View.GONE);
                break;
            case R.id.ll_conversation:
                if (hotLabelPop == null) {
                    hotLabelPop = new HotLabelPop(mContext, 0);
                    hotLabelPop.setOnClickListener(new HotLabelPop.onClickListener() {
                        @Override
                        public void onClick(LabelBean.DataBean dataBean) {
                            hotLabelPop.dismiss();
                            topicIds.add(dataBean.getId() + "");
                            List<String> stringList = new ArrayList<>();
                            stringList.addAll(mTextAdapter.getmList());
                            stringList.add(dataBean.getTopic_name());
                            mTextAdapter.setmList(stringList);
                            tvTopicShow.setVisibility(View.GONE);
                            recSquareType.setVisibility(View.VISIBLE);
                            tvConversation.setText("取消话题");
                        }
                    });
                }
                hotLabelPop.setAllChoose(mTextAdapter.getmList());
                hotLabelPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_conversation:
                // The label itself serves as state. While it shows the placeholder text there are
                // no topics to clear, so the tap does nothing.
                if ("最热话题看过来".equals(tvConversation.getText().toString())) {
                    return;
                }
                // Clears the topic ids and the chip list together and shows the placeholder view
                // again.
                tipId = "";
                topicIds.clear();
                tvConversation.setText("最热话题看过来");
                tvTopicShow.setText("热门话题");
                mTextAdapter.setmList(new ArrayList<>());
                tvTopicShow.setVisibility(View.VISIBLE);
                recSquareType.setVisibility(View.GONE);
                break;
            // Cover picker. type 1 sends the result to mPageList, and the gallery gets a fresh
            // empty list with a limit of one, so the previous cover is not preselected.
            case R.id.fiv:
                type = 1;
                if (picFirstPopup == null) {
                    picFirstPopup = new ChosePicPopup(mContext);
                    picFirstPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                        @Override
                        public void onTakePic() {
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(PictureConfig.REQUEST_CAMERA);
                        }

                        @Override
                        public void onSelectPic() {
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), new ArrayList<>(), 1);
                        }
                    });
                }
                picFirstPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.img_back:
                showBackTips();
                break;
            // The chosen teacher comes back as an EventBus event handled in onMessageEvent, not as
            // an activity result.
            case R.id.ll_teacher:
                startActivity(new Intent(mContext, SelectTeacherActivity.class));
                break;
            case R.id.ll_sudio:
                startActivity(new Intent(mContext, SelectSchoolActivity.class));
                break;
            // Toggles the grade flag. When it is turned on, the class name stored in preferences
            // is shown; when it is turned off, the text is cleared.
            case R.id.ll_show_grade:
                if (rbtGrade.isChecked()) {
                    rbtGrade.setChecked(false);
                    is_class = "0";
                    rvClass.setText("");
                } else {
                    rbtGrade.setChecked(true);
                    is_class = "1";
                    rvClass.setText(MyApplication.mPreferenceProvider.getClasss());
                }
                break;
            case R.id.tv_sdudio_show:
                // The placeholder label means no studio is linked, so there is nothing to undo.
                if (tvSdudioShow.getText().toString().equals("聊一聊画室")) {
                    return;
                }
                schoolId = "";
                tvSdudioName.setText("关联画室");
                tvSdudioShow.setText("聊一聊画室");
                break;
            case R.id.tv_teacher_show:
                // Same rule for the teacher link.
                if (tvTeacherShow.getText().toString().equals("聊一聊名师")) {
                    return;
                }
                teacherId = "";
                tvTeacherName.setText("关联名师");
                tvTeacherShow.setText("聊一聊名师");
                break;
            case R.id.tv_save://保存草稿
                // Marks draft mode before the checks, so isSave stays set even when a check below
                // fails. The cover is checked first, then the title, then the content.
                isSave = true;
                if (mPageList != null && mPageList.size() != 0) {
                    if (TextUtils.isEmpty(tvDiaryTitle.getText().toString())) {
                        toast("请填写标题");
                        return;
                    }
                    if (TextUtils.isEmpty(etDiaryContent.getText().toString())) {
                        toast("请填写内容");
                        return;
                    }
                    // Clears the URL accumulators so a previous failed or partial run cannot add
                    // to this one's counts.
                    firstImg="";
                    listImg.clear();
                    listImgAll.clear();
                    StyledDialogUtils.getInstance().loading(this);
                    getOOSContent();
                } else {
                    toast("请上传封面");
                    return;
                }

                break;
            case R.id.tv_publish://发布帖子
                // When isSave is already true (edit mode, or an earlier save attempt), publishing
                // sets isRePublish and skips the cover check. initAliOOS then reuses imageBean's
                // cover unless isChangePage is set.
                if(isSave){
                    isRePublish = true;
                    if(TextUtils.isEmpty(tvDiaryTitle.getText().toString())){
                        toast("请填写标题");
                        return;
                    }
                    if(TextUtils.isEmpty(etDiaryContent.getText().toString())){
                        toast("请填写内容");
                        return;
                    }
                    firstImg="";
                    listImg.clear();
                    listImgAll.clear();
                    StyledDialogUtils.getInstance().loading(this);
                    getOOSContent();
                    return;
                }
                // Publishing a diary that has not been saved requires a cover, then a title and
                // content, exactly like the save path.
                if (mPageList != null && mPageList.size() != 0) {
                    if (TextUtils.isEmpty(tvDiaryTitle.getText().toString())) {
                        toast("请填写标题");
                        return;
                    }
                    if (TextUtils.isEmpty(etDiaryContent.getText().toString())) {
                        toast("请填写内容");
                        return;
                    }
                    firstImg="";
                    listImg.clear();
                    listImgAll.clear();
                    StyledDialogUtils.getInstance().loading(this);
                    getOOSContent();
                } else {
                    toast("请上传封面");
                    return;
                }

                break;
            case R.id.tv_add_collection:
                // Clears any cover chosen for a new collection before showing the popups, so a new
                // collection starts without one.
                mCreateList.clear();
                if (mSelectCollectionPopup == null) {
                    mSelectCollectionPopup = new SelectCollectionPopup(mContext);
                    mSelectCollectionPopup.setOnClickListener(new SelectCollectionPopup.onClickListener() {
                        @Override
                        public void onClick(String collectId, String collect) {
                            mSelectCollectionPopup.dismiss();
                            tvAddCollection.setCompoundDrawables(null, null, null, null);
                            tvAddCollection.setText("合辑 · " + collect);
                            // The callback's collectId parameter hides the field, so the field is
                            // written through the outer instance.
                            PublishDiaryActivity.this.collectId = collectId;
                            tvDelete.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onClickCreat() {
                            if (mCreatCollectionPopup == null) {
                                mCreatCollectionPopup = new CreatCollectionPopup(mContext);
                                mCreatCollectionPopup.setOnClickListener(new CreatCollectionPopup.onClickListener() {
                                    @Override
                                    public void onClick(String agencyName) {
                                        // Checks the title first, then requires a chosen cover.
                                        // Only then is the cover uploaded, and the collection is
                                        // created once that upload finishes.
                                        if (StringUtils.isEmpty(agencyName)) {
                                            toast("为你的合辑添加一个标题");
                                        } else if (mCreateList.size() == 0) {
                                            toast("为你的合辑添加个封面");
                                        } else {
                                            uploadImg(agencyName);
                                        }
                                    }

                                    @Override
                                    public void onChosePoc() {
                                        // The result returns with SELECT_PIC, which fills
                                        // mCreateList and the form preview.
                                        PhotoSelectSingleUtile.selectSinglePhoto(mContext, mCreateList, SELECT_PIC);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling the form goes back to the collection list
                                        // instead of closing both popups.
                                        mCreatCollectionPopup.dismiss();
                                        mSelectCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);

                                    }
                                });
                            }
                            // Resets the form each time it opens, and hides the list popup so only
                            // one popup is shown at a time.
                            mCreatCollectionPopup.setClear();
                            mSelectCollectionPopup.dismiss();
                            mCreatCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                        }
                    });
                }
                mSelectCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void getOOSContent() {
        // Asks the server for the storage domain, bucket and temporary credentials. Nothing is
        // uploaded until this succeeds, and on error or failure the loading dialog is dismissed
        // and the chain stops.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_GET_OOS).post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                try {
                    String endpoint = JSONUtils.getNoteJson(result, "domain");
                    url=endpoint.replace("//","//media-bucket.");
                    String bucket = JSONUtils.getNoteJson(result, "bucket");
                    String SecurityToken = JSONUtils.getNoteJson(result, "SecurityToken");
                    String AccessKeyId = JSONUtils.getNoteJson(result, "AccessKeyId");
                    String AccessKeySecret = JSONUtils.getNoteJson(result, "AccessKeySecret");
                    // initAliOOS runs on a new thread. The upload methods show their loading
                    // dialog through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initAliOOS(endpoint, bucket, AccessKeyId, AccessKeySecret, SecurityToken);
                        }
                    }).start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int erroCode, String erroMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(erroMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }
    private void initAliOOS(String endpoint, String bucket, String AccessKeyId, String AccessKeySecret, String SecurityToken) {
        // The client signs requests with the temporary key, secret and security token from the
        // server. It uses 60-second connection and socket timeouts, at most 5 concurrent requests
        // and up to 3 retries after a failure.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); //连接超时
        conf.setSocketTimeout(60 * 1000);   //socket超时
        conf.setMaxConcurrentRequest(5);     //最大并发请求数
        conf.setMaxErrorRetry(3);            //失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        // On the republish path (publishing a saved diary, or saving or publishing an edited one)
        // the cover is uploaded only when a new one was picked. Otherwise the cover path already
        // stored in imageBean is reused as-is.
        if(isRePublish || isEdit){
            if (isChangePage) {
                uploadImg(oss, bucket, mPageList.get(0).getRealPath());
            } else {
                // The reused cover is entry 0 of listImgAll, so strip image i is later found at
                // listImgAll index i+1.
                listImgAll.add(imageBean.getPath());
                firstImg = imageBean.getPath();
                if(mPhotoAdapter.getData()!=null&&mPhotoAdapter.getData().size()>0){
                    for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
                        // Paths containing "http" are already on the server and are reused without
                        // uploading. The first other path is a local file and goes to uploadImgs,
                        // which chains through the rest.
                        if (mPhotoAdapter.getData().get(i).getPath().contains("http")) {
                            listImgAll.add(mPhotoAdapter.getData().get(i).getPath());
                            listImg.add(mPhotoAdapter.getData().get(i).getPath());
                            // This check only succeeds inside the loop when every strip image is
                            // remote. For example, with two remote images listImgAll grows from 1
                            // to 3, which equals 2+1, and the form is posted without any upload.
                            if (mPhotoAdapter.getData().size() + 1 == listImgAll.size()) {
                               upLoadStringData();
                            }
                        } else {
                            uploadImgs(oss, bucket, mPhotoAdapter.getData().get(i).getPath());
                            break;
                        }
                    }
                }else{
                    // With an empty strip, only the reused cover is needed, so the form is posted
                    // straight away.
                    upLoadStringData();
                }
            }
        }else{
            // A new diary always uploads its cover from the LocalMedia's real path.
            uploadImg(oss, bucket, mPageList.get(0).getRealPath());
        }
    }
    private void uploadImg(OSS oss, String bucket, String realPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        // The object key set below replaces the file name given to the request. The key is "img/",
        // a date folder from DateUtils, "/", a value from DateUtils.systemData, and the file's
        // extension.
        final File objFile = new File(realPath);
        PutObjectRequest put = new PutObjectRequest(bucket, objFile.getName(), realPath);
        int dotIndex = objFile.getPath().lastIndexOf(".");
        // The extension starts at the last dot of the path, so "/pics/cover.jpg" gives ".jpg".
        String suffix = objFile.getPath().substring(dotIndex);
        final String filename = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + suffix;
        put.setObjectKey(filename);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
                // Shows the loading dialog again on every progress update.
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        //异步上传时可以设置回调接口
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("dev_imgSuccess_***", result.toString());
                // The cover's URL becomes entry 0 of listImgAll and the thumb value. It is not
                // added to listImg, so it stays out of the images parameter.
                listImgAll.add(url+"/"+filename);
                firstImg=url+"/"+filename;
                // The republish path reuses the remote images up to the first local one and
                // uploads that. The new-diary path uploads image 0. Either way uploadImgs chains
                // through the rest.
                if (isRePublish || isEdit) {
                    if(mPhotoAdapter.getData()!=null&&mPhotoAdapter.getData().size()>0){
                        for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
                            if (mPhotoAdapter.getData().get(i).getPath().contains("http")) {
                                listImgAll.add(mPhotoAdapter.getData().get(i).getPath());
                                listImg.add(mPhotoAdapter.getData().get(i).getPath());
                                if (mPhotoAdapter.getData().size() + 1 == listImgAll.size()) {
                                    upLoadStringData();
                                }
                            } else {
                                uploadImgs(oss, bucket, mPhotoAdapter.getData().get(i).getPath());
                                break;
                            }
                        }
                    }else{
                        upLoadStringData();
                    }
                } else {
                    // The new-diary path starts the strip at index 0. uploadImgs then reuses any
                    // remote images that come after each upload.
                    if (mPhotoAdapter.getData() != null && mPhotoAdapter.getData().size() != 0) {
                        uploadImgs(oss, bucket, mPhotoAdapter.getData().get(0).getPath());
                    } else {
                        upLoadStringData();
                    }
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the chain stops with only a toast. The accumulators keep their
                // partial contents until the next save or publish clears them.
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    private void uploadImgs(OSS oss, String bucket, String realPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        // Uses the same object-key scheme as uploadImg, so the image URL is url +
        // "/img/<date>/<timestamp><ext>".
        final File objFile = new File(realPath);
        PutObjectRequest put = new PutObjectRequest(bucket, objFile.getName(), realPath);
        int dotIndex = objFile.getPath().lastIndexOf(".");
        String suffix = objFile.getPath().substring(dotIndex);
        final String filename = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + suffix;
        put.setObjectKey(filename);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        //异步上传时可以设置回调接口
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("dev_imgSuccess_***", result.toString());
                // Each uploaded strip image goes into both lists: listImgAll for progress counting
                // and listImg for the images parameter.
                listImgAll.add(url+"/"+filename);
                listImg.add(url+"/"+filename);
                // Images upload one at a time in strip order. The server images that follow are
                // reused as they are, and the next local one is uploaded.
                while (listImgAll.size() < mPhotoAdapter.getData().size() + 1
                        && mPhotoAdapter.getData().get(listImgAll.size() - 1).getPath().contains("http")) {
                    listImg.add(mPhotoAdapter.getData().get(listImgAll.size() - 1).getPath());
                    listImgAll.add(mPhotoAdapter.getData().get(listImgAll.size() - 1).getPath());
                }
                // Once the size equals the image count plus one, every image has been handled and
                // the form is posted. Otherwise the next local image, at index size-1, is
                // uploaded; in the example above that is index 2, after which 4 equals 3+1.
                if (mPhotoAdapter.getData().size()  + 1 == listImgAll.size()) {
                    upLoadStringData();
                } else if (listImgAll.size() < mPhotoAdapter.getData().size()  + 1) {
                    uploadImgs(oss, bucket, mPhotoAdapter.getData().get(listImgAll.size() - 1).getPath());
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    private void upLoadStringData() {
        // Posts the diary form. It runs only after the cover and every strip image have a URL in
        // firstImg and listImg.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.PUBLISH_DIARY)
                .addParam("type_id", typeId)
                .addParam("address", MyApplication.getStrLocation() == null ? "" : MyApplication.getStrLocation().getCity())
                .addParam("diary_title",  tvDiaryTitle.getText().toString())
                .addParam("diary_content",  etDiaryContent.getText().toString());
         builder.addParam("thumb", firstImg);
        // Joins listImg with commas in strip order; for example, ["u1","u2"] gives "u1,u2". This
        // happens only while the adapter reports items.
        if (mPhotoAdapter.getItemCount() > 0) {
            String ids = "";
            for (int i = 0; i < listImg.size(); i++) {
                if (i == 0) {
                    ids = ids + listImg.get(i);
                } else {
                    ids = ids + "," + listImg.get(i);
                }
            }
            builder.addParam("images", ids);
        }
        // A diary opened for editing (a draft or a published diary) sends its id, so saving or
        // publishing it changes that diary rather than adding another.
        if (isEdit) {
            builder.addParam("id", diaryId);
        }
        // Topic, teacher, studio and collection are optional and are sent only when set; an empty
        // topic list produces an empty string, which is skipped.
        if (!TextUtils.isEmpty(getTopicId())) {
            builder.addParam("to_pic_id", getTopicId());
        }
        if (!TextUtils.isEmpty(teacherId)) {
            builder.addParam("teacher_id", teacherId);
        }
        if (!TextUtils.isEmpty(schoolId)) {
            builder.addParam("org_id", schoolId);
        }
        if (!TextUtils.isEmpty(collectId)) {
            builder.addParam("focus_id",  collectId);
        }
        // is_draft is "1" only for a save that is not a republish. A plain publish, or a publish
        // with isSave set, sends "0".
        if (isSave) {
            if(isRePublish){
                builder.addParam("is_draft", "0");
            }else {
                builder.addParam("is_draft", "1");
            }
        }else{
            builder.addParam("is_draft", "0");
        }
        // The grade flag is always sent, as "0" or "1".
        builder.addParam("is_show_grade", is_class);

        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // After a publish, this opens the detail screen for the returned id. After a draft
                // save it posts EventMessage 517 instead. In every success case the screen then
                // finishes.
                if (isSave) {
                    if (isRePublish) {
                        try {
                            JSONObject jo=new JSONObject(result);
                            // optInt falls back to 0 when the response has no numeric id. If the
                            // result is not JSON, the detail screen is not opened, but finish
                            // still runs.
                            int id=jo.optInt("id",0);
                            Bundle bundle = new Bundle();
                            bundle.putInt("topick_id", id);
                            bundle.putString("from_page", "home");
                            MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(517));
                    }
                } else {
                    try {
                        JSONObject jo=new JSONObject(result);
                        int id=jo.optInt("id",0);
                        Bundle bundle = new Bundle();
                        bundle.putInt("topick_id", id);
                        bundle.putString("from_page", "home");
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                finish();
            }

            @Override
            public void onError(int erroCode, String erroMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(erroMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    private String getImageId() {
        StringBuffer ids = new StringBuffer("");
        List<ImageBean> list = mPhotoAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ids.append(list.get(i).getId()).append(",");
        }
        if (ids.toString().length() > 0) {
            ids.delete(ids.length() - 1, ids.length());
        }
        return ids.toString();
    }

    private String getThumbId() {
        return mPhotoAdapter.getData().get(0).getId();
    }

    private CharSequence getTopicId() {
        String topic_ids = "";
        if (topicIds != null && topicIds.size() > 0) {
            for (int i = 0; i < topicIds.size(); i++) {
                if (i == 0) {
                    topic_ids = topicIds.get(i);
                } else if (i == topicIds.size() - 1) {
                    topic_ids = topic_ids + "," + topicIds.get(i);
                } else {
                    topic_ids = topic_ids + "," + topicIds.get(i);
                }
            }
        }
        return topic_ids;
    }

    public static String returnUri(Activity activity, String coverImage) {
        Uri uri = Uri.parse(coverImage);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualImagecursor = activity.managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualImagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualImagecursor.moveToFirst();
        return actualImagecursor.getString(actual_image_column_index);
    }

    private void addCollection(String contentTitle) {
        // Creates the collection from the entered title and the id of the cover uploaded by
        // uploadImg(String). It must run after that upload has set imgNewCol.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("focus_name", contentTitle)
                .addParam("thumb", imgNewCol.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // On success the create form closes and the collection list is reloaded at the
                // root view so the new collection appears.
                mCreatCollectionPopup.dismiss();
                mSelectCollectionPopup.reFreshList(rlParent);
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                LogUtils.e("dev_TAG_********", "addCollection result = " + result + " msg = " + msg);
            }

            @Override
            public void onError(int erroCode, String erroMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(erroMsg);
                LogUtils.e("dev_TAG_********", "onError = " + erroMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("dev_TAG_********", "网络请求失败");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the cover, strip and flags keep their earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                // Camera results (REQUEST_CAMERA) and gallery results share this branch. The type field set
                // before opening the picker decides where the images go.
                case PictureConfig.REQUEST_CAMERA:
                    if (type == 1) {
                        isChangePage = true;
                        // Replaces the cover list with the new pick. isChangePage makes the reuse
                        // path upload it instead of using imageBean's stored path.
                        mPageList = PictureSelector.obtainMultipleResult(data);
                        Glide.with(mContext)
                                .load(MyApplication.selectPhotoShow(mContext, mPageList.get(0)))
                                .centerCrop()
                                .placeholder(R.mipmap.ic_default_wide)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(fiv);
                    } else {
                        // Appends the picked images to the adapter's list as path-only ImageBeans
                        // built with selectPhotoShow. These local paths get uploaded, while paths
                        // containing "http" are reused.
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        List<ImageBean> list = new ArrayList<>();
                        for (LocalMedia localMedia : mSelectList) {
                            ImageBean bean = new ImageBean();
                            bean.setPath(MyApplication.selectPhotoShow(mContext, localMedia));
                            list.add(bean);
                        }
                        List<ImageBean> listBean = mPhotoAdapter.getData();
                        listBean.addAll(list);
                        mPhotoAdapter.setList(listBean);
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                    isChange = true;
                    break;
                case SELECT_PIC:
                    // Replaces the collection cover with the new pick and shows its compressed
                    // file in the create form.
                    mCreateList = PictureSelector.obtainMultipleResult(data);
                    mCreatCollectionPopup.setPic(mCreateList.get(0).getCompressPath());
                    isChange = true;
                    break;
            }
        }
    }

    /**
     * Uploads the collection cover (every entry of mCreateList) as multipart "file[]" parts. The
     * first record in the response becomes imgNewCol, and the collection is then created. If the
     * response list is empty, nothing more happens.
     */
    private void uploadImg(String contentTitle) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE);
        for (int i = 0; i < mCreateList.size(); i++) {
            builder.addFile("file[]", "" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName());
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("TAG", "图片上传" + result);
                List<ImageBean> list = JSONUtils.jsonString2Beans(result, ImageBean.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                mCreatCollectionPopup.setPic(mCreateList.get(0).getCompressPath());
                imgNewCol = list.get(0);
                addCollection(contentTitle);
            }

            @Override
            public void onError(int erroCode, String erroMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(erroMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("TAG", "网络请求失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same prompt as the on-screen back button.
        showBackTips();
    }

    private void showBackTips() {
        // Because && binds tighter than ||, this reads as (not in draft mode, title and content
        // filled, and a cover present) or (in draft mode and something changed). Only these cases
        // show the save prompt; everything else simply closes the screen.
        if (!isSave && !StringUtils.isEmpty(tvDiaryTitle.getText().toString()) && !StringUtils.isEmpty(etDiaryContent.getText().toString())
                && (mPageList != null && mPageList.size() > 0) || (isSave && isChange)) {
            if (mSaveTipPop == null) {
                mSaveTipPop = new SaveTipPop(mContext);
                mSaveTipPop.setOnClickListener(new SaveTipPop.onClickListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSave() {
                        // Saving from the prompt follows the same checks and chain as the save
                        // button. A failed check leaves the prompt's screen open.
                        isSave = true;
                        if (mPageList != null && mPageList.size() != 0) {
                            if (TextUtils.isEmpty(tvDiaryTitle.getText().toString())) {
                                toast("请填写标题");
                                return;
                            }
                            if (TextUtils.isEmpty(etDiaryContent.getText().toString())) {
                                toast("请填写内容");
                                return;
                            }
                            firstImg="";
                            listImg.clear();
                            listImgAll.clear();
                            StyledDialogUtils.getInstance().loading(PublishDiaryActivity.this);
                            getOOSContent();
                        } else {
                            toast("请上传封面");
                            return;
                        }
                    }
                });
            }
            mSaveTipPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
        } else {
            finish();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_diary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed so that teacher and studio picks made on other screens reach
        // onMessageEvent; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // For both pick events, event.time carries the chosen id and event.day the name shown
        // after the prefix. Each pick also marks the diary as changed for the back prompt.
        if (event.type == Constants.teacherChoose) {    //选择了名师
            teacherId = event.time;
            tvTeacherName.setText("名师 · " + event.day);
            tvTeacherShow.setText("取消关联");
            isChange = true;
        }
        if (event.type == Constants.schoolChoose) {    //选择了画室
            schoolId = event.time;
            tvSdudioName.setText("画室 · " + event.day);
            tvSdudioShow.setText("取消关联");
            isChange = true;
        }
    }


}
