/*
 * Runs a famous-teacher certification form in which the user picks an identity, optionally a
 * studio, a province and three photos, then submits them with a name and a school. Each photo is
 * uploaded as soon as it is picked: getOOSContent fetches temporary OSS credentials, initAliOOS
 * builds a client on a worker thread, and uploadImg puts the file and, on success, stores its
 * public URL and raises a per-slot flag. The shared field type tells every one of these stages
 * which of the three photo slots is in progress. A Handler starts a worker thread once to parse
 * province.json for the province picker. isUpload checks the form before toBecomeATeacher sends
 * it, and when the extras carry type 1, earlier submitted data is fetched and shown first.
 */
package com.fenriza.meishudou.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.SoftInputUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ClassSelectorPupo;
import com.fenriza.meishudou.ui.login.bean.AuthenticationDataBean;
import com.fenriza.meishudou.ui.login.bean.ClassSelectorBean;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.login.bean.SelectStudioBean;
import com.fenriza.meishudou.ui.mine.bean.JsonBean;
import com.fenriza.meishudou.utils.DateUtils;
import com.fenriza.meishudou.utils.GetJsonDataUtil;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.IosLoadDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 名师认证
 */
public class MasterCertificationActivity extends BaseActivity {


    /**
     * ButterKnife fills these view fields by id from activity_master_certification, the layout
     * returned by getLayoutId.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_selector_header)
    ImageView ivSelectorHeader;
    @BindView(R.id.iv_certificate_selector)
    ImageView ivCertificateSelector;
    @BindView(R.id.iv_employee_card)
    ImageView ivEmployeeCard;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_select_teacher)
    RelativeLayout rlSelectTeacher;
    @BindView(R.id.tv_studio_name)
    TextView tvStudioName;
    @BindView(R.id.rl_studio_institution)
    RelativeLayout rlStudioInstitution;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_mobile_msg)
    TextView tvMobileMsg;
    /**
     * Despite its name this is an EditText; isUpload reads its text as the school and
     * toBecomeATeacher sends it as "graduate".
     */
    @BindView(R.id.tv_schoole_messg)
    EditText tvSchooleMessg;
    /**
     * Shows the province chosen in showPickerView; isUpload reads the text straight from this
     * view, so the province counts as chosen only once the picker has written it here.
     */
    @BindView(R.id.tv_adress_msg)
    TextView tvAdressMsg;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_rooot_view)
    LinearLayout llRoootView;


    /**
     * Rebuilt on every tap of rl_select_teacher; the callbacks dismiss whichever instance this
     * field holds at that moment.
     */
    private ClassSelectorPupo classSelectorPupo;

    /**
     * Photo slot in progress: 1 head photo, 2 teacher certificate, 3 employee card. It is set on
     * tap and read again in onActivityResult, initAliOOS and the upload success callback, so each
     * of those stages acts on the slot chosen by the most recent tap.
     */
    private int type = 0;
    /**
     * Read from the "type" extra; 1 loads previously submitted data and lets isUpload skip the
     * three photo checks, 0 requires all three uploads.
     */
    private int registType = 0;
    // 是否上传头像 0 否 1是
    private int isSelectorHead = 0;
    // 是否上 教师资格证  0 否 1是
    private int isSelectorTecher = 0;
    // 是否上 员工证  0 否 1是
    private int isSelectorTecherCertification = 0;

    // 是否是机构老师 是否是名师    0个人名师   1机构名师（画室老师）
    private int famousTeacherIdentity = -1;
    /**
     * Studio id sent as org_id; 0 means none chosen, which isUpload rejects when the identity is 1
     * (studio teacher).
     */
    private int orgId = 0;

    /**
     * Snapshots of the form text taken by isUpload and then sent by toBecomeATeacher, so isUpload
     * must run first.
     */
    private String name, schoole, province;

    // 选择的画室
    private SelectStudioBean.OrgListBean.DataBean studioDataBean;

    /**
     * Message codes for mHandler: start the parse thread, mark the province list ready, report a
     * parse failure.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Province names shown by the picker, filled on the worker thread in initJsonData before
     * MSG_LOAD_SUCCESS is posted.
     */
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    /**
     * Per instance, so it becomes true only once this instance's list has been filled.
     */
    private boolean isLoaded = false;
    /**
     * Kept so MSG_LOAD_DATA starts the parse thread at most once for this instance.
     */
    private Thread mThread;
    /**
     * Picker results for each slot; initAliOOS uploads element 0 of the list matching type, so the
     * list must be non-empty by then.
     */
    private List<LocalMedia> mHeaderSelectList = new ArrayList<>();
    private List<LocalMedia> mCertificateSelectList = new ArrayList<>();
    private List<LocalMedia> mEmployeeCardSelectList = new ArrayList<>();

    /**
     * Last province picked; the displayed text in tvAdressMsg, not this field, is what isUpload
     * checks.
     */
    private String mProvince = "";

    // 头像图片url
    private String strHearderUrl;
    // 教师资格证图片url
    private String strCertificateUrl;
    // 工作证图片url
    private String strEmployeeUrl;

    /**
     * Previous submission loaded by getData; null until that request succeeds.
     */
    private AuthenticationDataBean authenticationDataBean;

    private IosLoadDialog iosLoadDialog;

    private List<PhotoBean> photoBeans;
    private PhotoBean headPhotoBean;
    private PhotoBean certificatePhotoBean;
    private PhotoBean employeeCardPhotoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_certification;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Mask the stored mobile as first three digits, four stars, digits 8 to 11; e.g.
        // "12345678901" gives "123****8901". substring(7, 11) needs the mobile to be at least 11
        // characters long.
        Bundle bundle = getIntent().getExtras();
        String phone = MyApplication.mPreferenceProvider.getMobile();
        String str1 = phone.substring(0, 3);
        String str2 = phone.substring(7, 11);
        tvMobileMsg.setText(str1 + "****" + str2);
        initTitle("名师认证");
        iosLoadDialog = new IosLoadDialog(this);

        // This sets the masked text again.
        tvMobileMsg.setText(str1 + "****" + str2);
        // Posts to mHandler, which starts the province parse thread; the picker stays locked until
        // that thread reports success.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        if (bundle != null) {
            registType = bundle.getInt("type", 0);
        }
        // Only re-entry with type 1 fetches the earlier submission; a first registration starts
        // with an empty form.
        if (registType == 1) {
            getData();
        }
    }

    /**
     * Posts an empty JSON request for the user's existing certification data and fills the form
     * through setData; a null parse result leaves the form as it is.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_AUTHENTICATION_DATA).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取名师认证数据：" + response);
                        authenticationDataBean = JSONUtils.jsonString2Bean(response, AuthenticationDataBean.class);
                        if (authenticationDataBean == null)
                            return;
                        setData();
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Copies the earlier submission into the form: identity, studio id and name, person name,
     * school and the three stored images. The province is not filled, so the user must still pick
     * one before isUpload passes.
     */
    private void setData() {
        // Role 1 is a personal teacher (identity 0), role 2 a studio teacher (identity 1).
        if (authenticationDataBean.isPersonalTeacher()) {
            famousTeacherIdentity = 0;
            tvTitleName.setText("个人名师");
        } else if (authenticationDataBean.getRole() == 2) {
            famousTeacherIdentity = 1;
            tvTitleName.setText("画室老师");
        }
        orgId = authenticationDataBean.getOrg_id();
        tvStudioName.setText(authenticationDataBean.getOrg_name());
        edtName.setText(authenticationDataBean.getName());
        tvSchooleMessg.setText(authenticationDataBean.getSchoole());
        // Only the images are shown; the upload flags stay 0, so on resubmission toBecomeATeacher
        // sends only the photos picked again in this session.
        ImageUtils.getLocalPic(authenticationDataBean.getReal_head().getPath(), ivSelectorHeader, mContext, R.mipmap.ic_default_wide);
        ImageUtils.getLocalPic(authenticationDataBean.getTeacher_certification().getPath(), ivCertificateSelector, mContext, R.mipmap.ic_default_wide);
        ImageUtils.getLocalPic(authenticationDataBean.getEmployees_card().getPath(), ivEmployeeCard, mContext, R.mipmap.ic_default_wide);
    }

    /**
     * Runs on mThread. Every province's name is appended to mOptions1Items and MSG_LOAD_SUCCESS is
     * posted afterwards; the city and area lists built per province are not kept, because the
     * picker offers one level only.
     */
    private void initJsonData() {
        //获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //用Gson 转成实体
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> provinceList = new ArrayList<>();//省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> city_AreaList = new ArrayList<>();//该省的所有地区列表（第三极））
            provinceList.add(jsonBean.get(i).getName());//添加省份
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getCityList().get(j).getName());//添加城市
                ArrayList<String> city_AreaList_temp2 = new ArrayList<>();//该城市的所有地区列表
                city_AreaList_temp2.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                city_AreaList.add(city_AreaList_temp2);//添加该省所有地区数据
            }
            // 选择器只展示省份
            mOptions1Items.addAll(provinceList);
        }
        // Posted even when parseData has already posted MSG_LOAD_FAILED, in which case the list
        // holds only the provinces parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array element by element into JsonBean objects with Gson. On an exception it
     * posts MSG_LOAD_FAILED and returns the items parsed so far, so the result is never null.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.optJSONObject(i);
                detail.add(gson.fromJson(obj.toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Created without a Looper on the thread that builds the activity, so handleMessage runs on
     * the main thread; this lets MSG_LOAD_SUCCESS set isLoaded and MSG_LOAD_FAILED show a Toast
     * even though the worker thread posts them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Unlocks the province picker in onViewClicked.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onReceiveStickyEvent(EventMessage msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // An event of type 288 carries a studio bean; its name is shown and its id replaces orgId,
        // the value later sent as org_id.
        if ((msgEvent.getType() == 288)) {
            studioDataBean = (SelectStudioBean.OrgListBean.DataBean) msgEvent.getData();
            tvStudioName.setText(studioDataBean.getName());
            orgId = studioDataBean.getId();
        }
    }

    @OnClick({R.id.iv_selector_header, R.id.iv_certificate_selector, R.id.iv_employee_card, R.id.rl_select_teacher,
            R.id.rl_studio_institution, R.id.btn_confirm, R.id.rl_selector_adress, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_selector_header:
                // type is set before the picker opens so that onActivityResult knows which slot
                // the returned photo belongs to.
                type = 1;
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mHeaderSelectList, 1);
                break;
            case R.id.iv_certificate_selector:
                type = 2;
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mCertificateSelectList, 1);
                break;
            case R.id.iv_employee_card:
                type = 3;
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mEmployeeCardSelectList, 1);
                break;
            case R.id.rl_select_teacher:
                // Opens a bottom popup offering ids 1 (studio teacher) and 0 (personal teacher);
                // the submitted id becomes famousTeacherIdentity and later the is_org parameter.
                clearFocus();
                classSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                    @Override
                    public void submit(ClassSelectorBean classSelectorBean) {
                        tvTitleName.setText(classSelectorBean.getGrade());
                        famousTeacherIdentity = classSelectorBean.getId();
                        classSelectorPupo.dismiss();
                    }

                    @Override
                    public void cancel() {
                        classSelectorPupo.dismiss();
                    }

                });
                List<ClassSelectorBean> classSelectorBeans = new ArrayList<>();
                classSelectorBeans.add(new ClassSelectorBean(1, "机构名师"));
                classSelectorBeans.add(new ClassSelectorBean(0, "个人名师"));
                classSelectorPupo.initData(classSelectorBeans);
                classSelectorPupo.showAtLocation(llRoootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_studio_institution:
                // Only the personal identity (0) blocks studio selection; with -1 or 1 the studio
                // screen opens.
                if (famousTeacherIdentity == 0) {
                    toast("个人名师无法选择画室");
                } else {
                    MyApplication.openActivity(mContext, SelectStudioActivity.class);
                }
                break;
            case R.id.btn_confirm:
                // 上传前判断是否，选择头像、工作证、员工证
                if (isUpload()) {
                    toBecomeATeacher();
                }
                break;
            // 选择省份
            case R.id.rl_selector_adress:
                clearFocus();
                // Until the parse thread has posted success, the picker is not shown and a wait
                // message appears instead.
                if (isLoaded) {
                    SoftInputUtils.hideKeyboard(view);
                    showPickerView();
                } else {
                    Toast.makeText(mContext, "数据加载中，请稍后再试....", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示省份选择器
     */
    private void showPickerView() {// 弹出选择器
        // Single-column picker over mOptions1Items; options1 indexes that list, and the size check
        // leaves the province empty when the list is empty.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = "";
                if (mOptions1Items.size() > 0) {
                    province = mOptions1Items.get(options1);
                }
                mProvince = province;
                tvAdressMsg.setText(mProvince);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pvOptions.setPicker(mOptions1Items);
        pvOptions.show();
    }

    /**
     * Reads the form into name, schoole and province, then checks in order: name; the three upload
     * flags, but only when registType is 0; school; province; identity; and a studio for identity
     * 1. Each failure shows a toast naming the first missing item and returns false.
     */
    public boolean isUpload() {
        name = edtName.getText().toString();
        schoole = tvSchooleMessg.getText().toString();
        province = tvAdressMsg.getText().toString();
        if (StringUtils.isEmpty(name)) {
            toast("请输入你的名字");
            return false;
        }
        if (registType == 0) {
            // A flag is 1 only after its upload callback succeeded, so a photo that is still
            // uploading or failed to upload does not count.
            if (isSelectorHead != 1) {
                toast("请上传你的头像");
                return false;
            }
            if (isSelectorTecher != 1) {
                toast("请上传你的教师资格证");
                return false;
            }
            if (isSelectorTecherCertification != 1) {
                toast("请上传你的教师工作证");
                return false;
            }
        }
        if (StringUtils.isEmpty(schoole)) {
            toast("请上传你的毕业院校");
            return false;
        }
        if (StringUtils.isEmpty(province)) {
            toast("请上传你的省份");
            return false;
        }
        if (famousTeacherIdentity == -1) {
            toast("请选择你的名师身份");
            return false;
        }
        if (famousTeacherIdentity != -1 && famousTeacherIdentity == 1) {
            if (orgId == 0) {
                toast("请选择你的画室机构");
                return false;
            }
        }
        return true;
    }

    /**
     * 申请成为教师
     */
    private void toBecomeATeacher() {
        // Each photo URL is added only when its flag is 1, so a photo whose upload did not finish
        // in this session is left out of the request.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.TO_BECOME_A_TEACHER).addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        if (isSelectorTecher == 1) {
            builder.addParam("teacher_certification", strCertificateUrl);
        }
        if (isSelectorTecherCertification == 1) {
            builder.addParam("employees_card", strEmployeeUrl);
        }
        if (isSelectorHead == 1) {
            builder.addParam("real_head", strHearderUrl);
        }
        if (famousTeacherIdentity == 1) {
            builder.addParam("org_id", orgId);
        }
        // is_org carries the identity value directly: 0 personal, 1 studio.
        builder.addParam("is_org", famousTeacherIdentity).addParam("name", name).addParam("province", province).addParam("graduate", schoole).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // On success the audit status screen opens with is_refister set; this activity is
                // not finished here.
                Log.e("TAG", "名师认证" + response);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_refister", true);
                MyApplication.openActivity(MasterCertificationActivity.this, AuditStatusActivity.class, bundle);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from the picker are handled only when the result is RESULT_OK and the request
        // code is PictureConfig.CHOOSE_REQUEST; a cancelled pick leaves the slot's previous list
        // and flag untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (type == 1) {
                        // The flag is cleared when a photo is picked. It is set again, and the
                        // matching URL field filled, only when the upload callback succeeds.
                        isSelectorHead = 0;
                        mHeaderSelectList = PictureSelector.obtainMultipleResult(data);
                        if (mHeaderSelectList.size() > 0) {
                            ImageUtils.getLocalPic(mHeaderSelectList.get(0).getPath(), ivSelectorHeader, mContext, 0);
                        }
                        getOOSContent();
                    }if (type == 2) {
                        isSelectorTecher = 0;
                        mCertificateSelectList = PictureSelector.obtainMultipleResult(data);
                        if (mCertificateSelectList.size() > 0) {
                            ImageUtils.getLocalPic(mCertificateSelectList.get(0).getPath(), ivCertificateSelector, mContext, 0);
                        }
                        getOOSContent();
                    }
                    if (type == 3) {
                        isSelectorTecherCertification = 0;
                        mEmployeeCardSelectList = PictureSelector.obtainMultipleResult(data);
                        if (mEmployeeCardSelectList.size() > 0) {
                            ImageUtils.getLocalPic(mEmployeeCardSelectList.get(0).getPath(), ivEmployeeCard, mContext, 0);
                        }
                        getOOSContent();
                    }
                    break;
            }
        }
    }

    //  图片地址
    String url = "https://sampleapp.example/";

    /**
     * Shows a loading dialog, then asks the server for the OSS domain, bucket and STS credentials.
     * On success it derives the public URL base and builds the client on a new thread; the dialog
     * stays up until the upload finishes, and on a request error it is dismissed here.
     */
    private void getOOSContent() {
        StyledDialogUtils.getInstance().loading(MasterCertificationActivity.this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_GET_OOS).post().json().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                try {
                    String endpoint = JSONUtils.getNoteJson(response, "domain");
                    // The public URL base is the returned domain with a fixed host prefix inserted
                    // after each "//"; uploadImg appends "/" and the object key to it.
                    url = endpoint.replace("//", "//sampleapp.");
                    String bucket = JSONUtils.getNoteJson(response, "bucket");
                    String SecurityToken = JSONUtils.getNoteJson(response, "SecurityToken");
                    String AccessKeyId = JSONUtils.getNoteJson(response, "AccessKeyId");
                    String AccessKeySecret = JSONUtils.getNoteJson(response, "AccessKeySecret");

                    // initAliOOS builds the OSS client and starts the upload request, so it runs
                    // off the main thread.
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
            public void onError(int code, String error) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    //初始化阿里云
    private void initAliOOS(String endpoint, final String buket, String akId, String akSectet, String sToken) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(akId, akSectet, sToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);

        switch (this.type) {
            case 1:
                uploadImg(oss, buket, MyApplication.selectPhotoShow(mContext, mHeaderSelectList.get(0)));
                break;
            case 2:
                uploadImg(oss, buket, MyApplication.selectPhotoShow(mContext, mCertificateSelectList.get(0)));
                break;
            case 3:
                uploadImg(oss, buket, MyApplication.selectPhotoShow(mContext, mEmployeeCardSelectList.get(0)));
                break;
        }
    }

    /**
     * Uploads the file at path str asynchronously to the bucket under a date-based key. On success
     * the slot named by type receives the URL url + "/" + key and its flag is set to 1; on failure
     * a toast is shown and the flag stays 0, as onActivityResult left it.
     */
    private void uploadImg(OSS oss, final String buket, String str) {
        // Called from the worker thread started in getOOSContent, so the dialog is shown on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });

        //构造上传请求
        File file = new File(str);
        // The key given here is the file name, but setObjectKey below replaces it.
        PutObjectRequest put = new PutObjectRequest(buket, file.getName(), str);
        int index = file.getPath().lastIndexOf(".");
        // Keeps the extension including its dot, e.g. ".jpg" for "/sdcard/a.b/c.jpg", since
        // lastIndexOf finds the last dot in the whole path.
        String preName = file.getPath().substring(index);

        // 上传图片到云端时使用的路径
        String strUrl = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + preName;
        // 设置上传路径和文件路径
        put.setObjectKey(strUrl);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);

            }
        });
        // 开启异步任务上传到阿里云服务
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("upload_imgSuccess_***", result.toString());
                String str = NetUrlUtils.VIDEO;
                // type is read when the upload completes, not when it started, so the URL is
                // stored in whichever slot was last tapped.
                switch (type) {
                    case 1:
                        strHearderUrl = url + "/" + strUrl;
                        isSelectorHead = 1;
                        break;
                    case 2:
                        strCertificateUrl = url + "/" + strUrl;
                        isSelectorTecher = 1;
                        break;
                    case 3:
                        strEmployeeUrl = url + "/" + strUrl;
                        isSelectorTecherCertification = 1;
                        break;

                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                toast("云图片上传失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
