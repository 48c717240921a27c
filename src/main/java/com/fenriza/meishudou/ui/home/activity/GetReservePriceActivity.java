/*
 * Collects a lead form (real name, mobile, city, grade and two course levels) for an organization
 * named by the org_id intent extra, then hands the user to a customer-service chat. City arrives
 * either as the result of HomeSeletCityActivity or as a type 297 EventBus event, and the two
 * levels come from a bottom popup; all three are kept in fields. Submitting validates the form and
 * posts it, and only on success asks for the organization's customer-service account, stores its
 * nickname and avatar, opens HXChatActivity with a text summary of the form and closes this
 * screen.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PopupLevelBottomUtils;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;

import java.io.IOException;

import okhttp3.Call;

public class GetReservePriceActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.llyt_article)
    LinearLayout llytArticle;
    @BindView(R.id.tv_logistics_company_state)
    TextView tvLogisticsCompanyState;
    @BindView(R.id.llyt_fashion)
    LinearLayout llytFashion;
    @BindView(R.id.tv_professional_course_state)
    TextView tvProfessionalCourseState;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_professional_course_level)
    TextView tvProfessionalCourseLevel;
    /**
     * Set only by the city picker result or the city events, not typed; doSubmite rejects an empty
     * value.
     */
    private String city;
    /**
     * Filled by the llyt_article popup, shown in tvLogisticsCompanyState and sent as major.
     */
    private String major;
    /**
     * Filled by the llyt_fashion popup, shown in tvProfessionalCourseState and sent as culture.
     */
    private String culture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_reserve_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to EventBus delivery, which the city handlers at the end of this class depend
        // on.
        return true;
    }
    @Override
    protected void initData() {
        initTitle("获取底价");
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.tv_select_city,R.id.btn_submit, R.id.img_back, R.id.llyt_article, R.id.llyt_fashion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city:
                // Request code 101 must match the check in onActivityResult, or the picked city is
                // ignored.
                startActivityForResult(new Intent(mContext, HomeSeletCityActivity.class), 101);
                break;
            case R.id.btn_submit:
                doSubmite();

                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.llyt_article:
                // Both level rows use the same popup; only the field and label written in doWork
                // differ, and cancelling keeps the earlier choice.
                PopupLevelBottomUtils.getInstance().getShareDialog(mContext, new PopupLevelBottomUtils.PopupYearWindowCallBack() {
                    @Override
                    public void doWork(String mRes) {
                        major = mRes;
                        tvLogisticsCompanyState.setText(major);
                    }


                    @Override
                    public void doBack() {

                    }
                });
                break;
            case R.id.llyt_fashion:
                PopupLevelBottomUtils.getInstance().getShareDialog(mContext, new PopupLevelBottomUtils.PopupYearWindowCallBack() {
                    @Override
                    public void doWork(String mRes) {
                        culture = mRes;
                        tvProfessionalCourseState.setText(culture);
                    }


                    @Override
                    public void doBack() {

                    }
                });
                break;
        }
    }

    private void doSubmite() {
        // Checks run in form order and stop at the first empty value with its own toast; e.g. when
        // both city and grade are missing, only the city message appears.
        String real_name = etRealName.getText().toString();
        String mobile = etMobile.getText().toString();
        String grade = etClass.getText().toString(); //年级

        if (StringUtils.isEmpty(real_name)) {
            toast("真实姓名不能为空");
            return;
        }

        if (StringUtils.isEmpty(mobile)) {
            toast("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(city)) {
            toast("城市不能为空");
            return;
        }

        if (StringUtils.isEmpty(grade)) {
            toast("年级不能为空");
            return;
        }

        if (StringUtils.isEmpty(major)) {
            toast("专业课水平不能为空");
            return;
        }
        if (StringUtils.isEmpty(culture)) {
            toast("文化课水平不能为空");
            return;
        }
        // The dialog covers only this request; getKefu runs without one.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TO_OBTAIN_A_FLOOR_PRICE)
                .addParam("real_name", real_name)
                .addParam("city", city)
                .addParam("grade", grade)
                .addParam("mobile", mobile)
                .addParam("major", major)
                .addParam("culture", culture)
                .addParam("org_id", getIntent().getStringExtra("org_id"))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String strData, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("TAG", "获取底价:" + real_name);
                        //跳转到客服聊天
                        getKefu(real_name, mobile, grade);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(errMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(e.getMessage());
                    }
                });
    }

    private void getKefu(String real_name, String mobile, String grade) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .addParam("org_id", getIntent().getStringExtra("org_id"))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String strData, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + strData);
                        // A response that does not parse to a CustomreBean ends silently and
                        // leaves the activity open.
                        CustomreBean data = JSONUtils.jsonString2Bean(strData, CustomreBean.class);
                        if (data == null) return;
                        // Stores the nickname and avatar under the service account's IM id, so the
                        // chat screen can show them for that user.
                        MyApplication.mPreferenceProvider.setRemrkName(data.getIm_id(), data.getNickname());
                        MyApplication.mPreferenceProvider.setOthersHeader(data.getIm_id(), data.getAvatar());
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        intent.putExtra("userId", data.getIm_id());
                        // real_name, mobile and grade are the values captured at submit, while
                        // city, major and culture are read from the fields when this response
                        // arrives.
                        intent.putExtra("baojia_info", "真实姓名:" + real_name + "\n城市:" + city + "\n年级:" + grade + "\n手机号:" + mobile + "\n专业课水平" + major + "\n文化课水平" + culture);
                        intent.putExtra("role", 2);
                        startActivity(intent);
                        // Finishing removes the form from the back stack, so going back from the
                        // chat does not return here.
                        finish();
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        toast(errMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Only logged; no toast is shown, and the user stays on the form although
                        // the lead was already sent.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if (eventMessage.getType() == 297) {
            tvSelectCity.setText((String) eventMessage.getData());
            city = (String) eventMessage.getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a confirmed result from the picker launched with 101; a null intent keeps
        // the current city.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                city = data.getStringExtra("city") + "";
                tvSelectCity.setText(city);
            }

        }


    }
    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        super.onReceiveStickyEvent(eventMessage);
        // Sticky events are also delivered on registration, so a city posted before this screen
        // opened is applied when it starts.
        if (eventMessage.getType() == 297) {
            tvSelectCity.setText((String) eventMessage.getData());
            city = (String) eventMessage.getData();

        }
    }
}
