/*
 * Shows the logged-in user's profile, lets the user edit it and saves it back to the server.
 * setStatusBar starts the profile request, and setData fills the form, mostly as hints, and seeds
 * homeBgUrl. Commit reads the text fields, then either uploads the picked avatar (uploadeImg fills
 * photoBeans) or goes straight to upLoadeMineInformation. Camera and gallery results both arrive
 * in onActivityResult and are routed by selectType. A background picked there is uploaded through
 * MyOOSUtils and saved at once. The fields isFinish, photoBeans, mSelectList and homeBgUrl are
 * shared between these paths and decide what each save sends.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ChangeTheBackgroundOfHomePagePuPo;
import com.fenriza.meishudou.pop.ChosePicPopup;
import com.fenriza.meishudou.pop.ClassSelectorPupo;
import com.fenriza.meishudou.ui.login.bean.AuthenticationValidationBean;
import com.fenriza.meishudou.ui.login.bean.ClassSelectorBean;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.bean.UserInformationBean;
import com.fenriza.meishudou.utils.MyOOSUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.utils.PictureZoomUtiles;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.Call;

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    private String headImg;
    /**
     * Parsed response of the avatar upload; the path of its first entry becomes head_img. It stays
     * null until uploadeImg succeeds and keeps its value for later saves.
     */
    private List<PhotoBean> photoBeans;
    private File bgFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line1)
    View viewLine1;
    private String graduatedChools;
    private String graduate;
    /**
     * onActivityResult reads this to tell the camera and gallery results apart, since both use the
     * same request codes; any value other than 1 or 3 makes that method ignore the result.
     */
    private int selectType;//1 头像 3背景
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.tv_account_number_and_security)
    TextView tvAccountNumberAndSecurity;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.tv_upload_header)
    TextView tvUploadHeader;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_home_bg)
    ImageView ivHomeBg;
    @BindView(R.id.tv_name)
    EditText edtName;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_class_messg)
    TextView tvClassMessg;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_schoole)
    TextView tvSchoole;
    @BindView(R.id.view_line10)
    View viewLine10;
    @BindView(R.id.tv_schoole_messg)
    EditText tvSchooleMessg;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.tv_addrese)
    TextView tvAddrese;
    @BindView(R.id.view14)
    View view14;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_address_citys)
    TextView tvAddressCitys;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.tv_tags_mesg)
    EditText tvTagsMesg;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_messg)
    TextView tvSexMessg;

    @BindView(R.id.tv_master_data_certification_is_perfect)
    TextView tvMasterDataCertificationIsPerfect;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_personal_home_page_picture_settings)
    TextView tvPersonalHomePagePictureSettings;

    private ClassSelectorPupo sexSelectorPupo;

    /**
     * 0 means no choice was made, and the save then leaves sex out. The sex popup sets 1 or 2 from
     * its option ids; the sex loaded by setData only changes the label, never this field.
     */
    private int sex = 0;
    /**
     * Stays null until commit copies edtName into it.
     */
    private String userName = null;
    private String userNickname;
    private String autograph;

    @Override
    protected void initData() {
        initTitle("个人信息");
        tvMasterDataCertificationIsPerfect = findViewById(R.id.tv_master_data_certification_is_perfect);
        // Only roles 1 and 2 see the certification entry, and for them the home page picture
        // setting is hidden instead. Every other role has the certification entry hidden.
        if (MyApplication.mPreferenceProvider.getRole() != 1 && MyApplication.mPreferenceProvider.getRole() != 2) {
            if (tvMasterDataCertificationIsPerfect != null) {
                tvMasterDataCertificationIsPerfect.setVisibility(View.GONE);
            }
        } else {
            if (tvMasterDataCertificationIsPerfect != null) {
                tvMasterDataCertificationIsPerfect.setVisibility(View.VISIBLE);
            }
            if (tvPersonalHomePagePictureSettings != null) {
                tvPersonalHomePagePictureSettings.setVisibility(View.GONE);
            }
        }
        // For role 0 the school field loses its key listener and focus, so the graduate value sent
        // for that role can only be the server school or the field's hint.
        if (MyApplication.mPreferenceProvider.getRole() == 0) {
            Log.e("学校", "不可编辑");
            tvSchooleMessg.setEnabled(false);
            tvSchooleMessg.setKeyListener(null);
            tvSchooleMessg.setFocusable(false);
        }

        // Runs after the visibility choice, so a negative answer can still hide the certification
        // entry just shown for roles 1 and 2.
        authenticationValidation();
    }

    /**
     * Asks the server about certification. When the parsed bean's isOk is false the certification
     * entry is hidden; nothing here shows it again. Errors and transport failures only toast.
     */
    private void authenticationValidation() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUTHEBTICATION_VALIAATION);
        builder.post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                Log.e("TAG", "认证验证接口" + response);
                AuthenticationValidationBean bean = JSONUtils.jsonString2Bean(response, AuthenticationValidationBean.class);
                if (!bean.isOk()) {
                    tvMasterDataCertificationIsPerfect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(e.getMessage());
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // The profile is requested from here rather than from initData, so each call of
        // setStatusBar sends a new request and refills the form.
        getUerInfomation();

    }

    @OnClick({R.id.tv_personal_home_page_picture_settings, R.id.cl_parent, R.id.tv_class_messg, R.id.tv_schoole_messg, R.id.iv_header, R.id.tv_sex_messg, R.id.tv_commit, R.id.tv_upload_header, R.id.tv_addrese, R.id.tv_master_data_certification_is_perfect})
    public void onViewClicked(View view) {
        // Most branches call clearFocus before acting. A tap on the parent layout or on the school
        // field does only that.
        switch (view.getId()) {
            case R.id.tv_class_messg:
                clearFocus();
                getClassSelector();
                break;
            case R.id.cl_parent:
            case R.id.tv_schoole_messg:
                clearFocus();
                break;

            case R.id.iv_header:
                clearFocus();
                if (userInformationBean != null) {
                    // Zooms the server head_img rather than a newly picked local avatar, and does
                    // nothing until the profile has loaded.
                    PictureZoomUtiles.getInstance(PersonalInformationActivity.this).isShowOictureZoom(userInformationBean.getHead_img(), ivHeader, 0);
                }
                break;
            case R.id.tv_commit:
                userName = edtName.getText().toString();
                autograph = tvTagsMesg.getText().toString();
                graduate = tvSchooleMessg.getText().toString();
                // A picked avatar must be uploaded first so its server path can go into head_img;
                // otherwise the save starts directly with the snapshot taken above.
                if (mSelectList.size() > 0) {
                    uploadeImg();
                } else {
                    upLoadeMineInformation();
                }
                break;
            case R.id.tv_addrese:
                clearFocus();
                MyApplication.openActivity(mContext, AddressActivity.class);
                break;
            case R.id.tv_upload_header:
                isFinish = false;
                clearFocus();
                // Set before the picker opens, because onActivityResult uses it to treat the
                // result as an avatar.
                selectType = 1;
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList, 1);

                break;
            case R.id.tv_sex_messg:
                clearFocus();
                showSelecetSex();
                break;
            case R.id.tv_personal_home_page_picture_settings:
                // The popup is built once and reused. Both of its choices set selectType to 3, so
                // the camera result and the gallery result both take the background branch in
                // onActivityResult.
                if (mChosePicPopup == null) {
                    mChosePicPopup = new ChosePicPopup(mContext);
                    mChosePicPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                        @Override
                        public void onTakePic() {
                            selectType = 3;
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(PictureConfig.REQUEST_CAMERA);
                        }

                        @Override
                        public void onSelectPic() {
                            selectType = 3;
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mBgSelectList, 1);
                        }
                    });
                }
                mChosePicPopup.showAtLocation(imgBack, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_master_data_certification_is_perfect:
                clearFocus();
                MyApplication.openActivity(mContext, MasteDdataCertificationIsPerfectActivity.class);
                break;
        }
    }

    private void showSelecetSex() {
        // A new popup is built on every tap, with two fixed options whose ids 1 and 2 become sex.
        // Submit updates the label and sex; cancel dismisses the popup.
        sexSelectorPupo =
                new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                    @Override
                    public void submit(ClassSelectorBean bean) {
                        tvSexMessg.setText(bean.getGrade());
                        sex = bean.getId();
                    }

                    @Override
                    public void cancel() {
                        sexSelectorPupo.dismiss();
                    }
                });
        ArrayList<ClassSelectorBean> list = new ArrayList<ClassSelectorBean>();
        ClassSelectorBean maleOption = new ClassSelectorBean();
        maleOption.setGrade("男");
        maleOption.setId(1);
        list.add(maleOption);

        ClassSelectorBean femaleOption = new ClassSelectorBean();
        femaleOption.setGrade("女");
        femaleOption.setId(2);
        list.add(femaleOption);
        sexSelectorPupo.initData(list);
        sexSelectorPupo.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
    }

    private UserInformationBean userInformationBean;

    /**
     * Posts user_id. A null parse result leaves the form as laid out, errors toast, and transport
     * failures are dropped silently.
     */
    private void getUerInfomation() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_USER_INFORMATION).addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                Log.e("TAG", "普通用户/个人主页" + response);
                userInformationBean = JSONUtils.jsonString2Bean(response, UserInformationBean.class);
                if (userInformationBean == null) return;
                setData(userInformationBean);
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Name and autograph go in as hints, not text. An untouched field therefore reads empty at
     * commit, and the save falls back to the loaded nickname and to the autograph hint.
     */
    private void setData(UserInformationBean bean) {

        ImageUtils.getLocalPic(bean.getHead_img(), ivHeader, this, R.mipmap.ic_default_header);
        ImageUtils.getLocalPic(bean.getBackground_url(), ivHomeBg, this, R.mipmap.ic_default_wide);
        // Seeded so that a save without a new background sends the current one again.
        homeBgUrl = bean.getBackground_url();
        // This check uses the role from the server response, while the school label below uses the
        // role stored in preferences.
        if (bean.getRole() != 0) {
            //角色不为 0 时不显示班级
            viewLine1.setVisibility(View.GONE);
            tvClass.setVisibility(View.GONE);
            tvClassMessg.setVisibility(View.GONE);
        }
        if (MyApplication.mPreferenceProvider.getRole() == 1 || MyApplication.mPreferenceProvider.getRole() == 2) {
            tvSchoole.setText("毕业院校");
        }
        Log.e("UseRname", "" + bean.getUser_name());
        // The nickname is shown as the hint only when user_name is non-empty; otherwise the
        // generic prompt is shown.
        if (!StringUtils.isEmpty(bean.getUser_name())) {
            edtName.setHint(bean.getUser_nickname());
        } else {
            edtName.setHint("请输入昵称");
        }
        if (!StringUtils.isEmpty(bean.getClass_grade())) {
            tvClassMessg.setText(bean.getClass_grade());
        }

        // The school field shows the server school as text, or "未知" as a hint when the server has none.
        if (!StringUtils.isEmpty(bean.getSchool())) {
            tvSchooleMessg.setText(bean.getSchool());
        } else {
            tvSchooleMessg.setHint("未知");
        }

        // Sex arrives as a string. Any value other than "1" or "2" leaves the label as laid out.
        if ("1".equals(bean.getSex())) {
            tvSexMessg.setText("男");
        }
        if ("2".equals(bean.getSex())) {
            tvSexMessg.setText("女");
        }
        if (!StringUtils.isEmpty(bean.getAutograph())) {
            tvTagsMesg.setHint(bean.getAutograph());
        }
        // The province goes into tvAddressCitys as text, with "未知" when it is empty.
        if (!StringUtils.isEmpty(bean.getProvince())) {
            tvAddressCitys.setText(bean.getProvince());
        } else {
            tvAddressCitys.setText("未知");
        }


    }

    /**
     * Avatar picks. When this list is non-empty, commit uploads its first entry before saving.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * While false, a save sends only the ids, images and graduate, and it leaves the screen open.
     * Picking a header, or saving a new background, clears it, and a successful save sets it
     * back to true.
     */
    private boolean isFinish = true;
    private ChangeTheBackgroundOfHomePagePuPo changeTheBackgroundOfHomePagePuPo;
    private List<LocalMedia> mBgSelectList = new ArrayList<>();
    private ChosePicPopup mChosePicPopup;
    private String homeBgUrl;
    private boolean isSelectorHomeBg;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves selectType and both lists
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    if (selectType == 3) {
                        isSelectorHomeBg = true;
                        // The picker result replaces the background list, and only its first media
                        // is used for the preview and the file.
                        mBgSelectList = PictureSelector.obtainMultipleResult(data);
                        LocalMedia media = mBgSelectList.get(0);
                        bgFile = new File(media.getPath());
                        // Content URIs that were neither cut nor compressed are loaded as a Uri;
                        // every other path is loaded as a string.
                        Glide.with(mContext)
                                .load(PictureMimeType.isContent(media.getPath()) && !media.isCut() && !media.isCompressed() ?
                                        Uri.parse(media.getPath())
                                        : media.getPath())
                                .centerCrop()
                                .placeholder(R.mipmap.ic_default_wide)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivHomeBg);
                        ImageUtils.getLocalPic(mBgSelectList.get(0).getPath(), ivHomeBg, mContext, R.mipmap.ic_default_header);
                        // The background is uploaded as soon as it is picked. When the uploaded
                        // path arrives, it is saved at once, without the text fields and without
                        // closing the screen, so edits not yet committed stay.
                        MyOOSUtils.getInsTance(mContext, mBgSelectList).getOOSContent(true).addObserver(new Observer() {
                            @Override
                            public void update(Observable o, Object arg) {
                                // The observer receives the uploaded PhotoBean list. An empty list
                                // leaves homeBgUrl unchanged and starts no save.
                                List<PhotoBean> list = ((List<PhotoBean>) arg);
                                if (list.size() > 0) {
                                    Log.e("背景", list.get(0).getPath());
                                    homeBgUrl = list.get(0).getPath();
                                    isFinish = false;
                                    upLoadeMineInformation();
                                }
                            }
                        });

                    }
                    if (selectType == 1) {
                        // The avatar result replaces mSelectList, and that list later drives
                        // head_img on commit.
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia localMedia : mSelectList) {
                            Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                        }
                        // An empty result stops here, before the header preview.
                        if (mSelectList.size() <= 0) {
                            return;
                        }
                        Log.e("TAG", "选择头像：" + mSelectList.get(0).getPath());
                        // Only a local preview is shown here; the avatar is uploaded later, when
                        // the user commits.
                        ImageUtils.getLocalPic(mSelectList.get(0).getPath(), ivHeader, mContext, R.mipmap.ic_default_header);
                        MyOOSUtils.getInsTance(mContext, mBgSelectList).addObserver(new Observer() {
                            @Override
                            public void update(Observable o, Object arg) {

                            }
                        });
                    }


                    break;
            }
        }
    }

    private void uploadeImg() {
        // Sends the first avatar as the multipart field "file[]", from the path
        // MyApplication.selectPhotoShow picks for it. A parsed list continues to the save; a null
        // parse stops silently.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE);
        File file = new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)));
        builder.addFile("file[]", "" + file.getName(), file);
        builder.post().build().enqueue(PersonalInformationActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                Log.e("TAG", "修改个人信息上传头像" + response);
                photoBeans = JSONUtils.jsonString2Beans(response, PhotoBean.class);
                if (photoBeans == null) return;
                upLoadeMineInformation();
            }

            @Override
            public void onError(int code, String message) {
                Log.e("TAG", "修改个人信息上传头像" + message);
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void upLoadeMineInformation() {
        // user_id and background_url are sent on every save. background_url holds the value from
        // setData or the newest uploaded background.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_MINE_INFOMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("background_url", homeBgUrl);

        // head_img is read from photoBeans. It is sent only once uploadeImg has filled it for a
        // non-empty mSelectList.
        if (mSelectList.size() > 0 && photoBeans != null) {
            builder.addParam("head_img", photoBeans.get(0).getPath());
        }
        if (isFinish) {
            // For example, a sex of 0 omits the parameter, while choosing the second option sends
            // 2.
            if (sex > 0) {
                builder.addParam("sex", sex);
            }
            // Nickname order: a non-blank edit wins, then the loaded server nickname, and if
            // neither exists nothing is sent.
            if (!StringUtils.isEmpty(userName) && !StringUtils.isBlank(userName)) {
                builder.addParam("user_nickname", userName);
            } else if (userInformationBean != null) {
                builder.addParam("user_nickname", userInformationBean.getUser_nickname());
            }
            // An empty autograph falls back to the hint set by setData. For example, hint "hi"
            // sends "hi", and the hint "请输入个性签名" sends an empty autograph. If tvTagsMesg is null
            // the method returns without sending any request.
            if (StringUtils.isEmpty(autograph)) {
                if (tvTagsMesg == null) return;
                // The hint is stored back into autograph, so a later save in this screen reuses it
                // without reading the field again.
                autograph = tvTagsMesg.getHint().toString();
                if (!StringUtils.isEmpty(autograph)) {
                    builder.addParam("autograph", "请输入个性签名".equals(autograph) ? "" : autograph);

                }

            } else {
                builder.addParam("autograph", autograph);
            }
        }
        // graduate is sent only for role 0. When that field is empty, its hint is used instead,
        // and the parameter is left out if the hint is empty too or is the "未知" placeholder.
        if (MyApplication.mPreferenceProvider.getRole() == 0) {
            if (StringUtils.isEmpty(graduate)) {
                CharSequence schooleMessg = null;
                if (tvSchooleMessg != null) {
                    schooleMessg = tvSchooleMessg.getHint();
                }
                if (schooleMessg != null) {

                    // graduate keeps the hint as well. For example, an empty field with hint "未知"
                    // sets graduate to "未知", and the check below then leaves it out.
                    graduate = schooleMessg.toString();
                }
                if (!StringUtils.isEmpty(graduate) && !"未知".equals(graduate)) {
                    builder.addParam("graduate", graduate);

                }

            } else {
                builder.addParam("graduate", graduate);
            }
            // class_grade is read back from the label text, also only for role 0, and only when
            // the label is not empty.
            if (!StringUtils.isEmpty(tvClassMessg.getText().toString())) {
                builder.addParam("class_grade", tvClassMessg.getText().toString());
            }
        }

        builder.post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    private ClassSelectorPupo classSelectorPupo;

                    @Override
                    public void onSuccess(String response, String message) {
                        // Every success toasts and posts EventMessage 292 through EventBusUtils,
                        // before the screen decides whether to close.
                        toast(message);
                        EventBusUtils.post(new EventMessage<>(292));
                        // isFinish is read before it is reset, so a background-only save keeps the
                        // screen open.
                        if (isFinish) {
                            finish();
                        }
                        isFinish = true;

                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getClassSelector() {
        // Fetches the class list on every tap and shows a new popup with it. A null list shows
        // nothing, and transport failures are silent.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CLASS);
        builder.post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            private ClassSelectorPupo classSelectorPupo;

            @Override
            public void onSuccess(String response, String message) {
                Log.e("TAG", "获取班级" + response);
                List<ClassSelectorBean> list = JSONUtils.jsonString2Beans(response, ClassSelectorBean.class);
                if (list == null) return;
                classSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                    @Override
                    public void submit(ClassSelectorBean bean) {
                        // Only the label changes here; the save takes class_grade from this label.
                        tvClassMessg.setText(bean.getGrade());
                        classSelectorPupo.dismiss();

                    }

                    @Override
                    public void cancel() {
                        classSelectorPupo.dismiss();
                    }
                });
                classSelectorPupo.initData(list);
                classSelectorPupo.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
