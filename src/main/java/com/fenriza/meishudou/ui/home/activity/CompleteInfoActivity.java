/*
 * Sign-up form screen that collects a student's details and posts them to the SIGN_UP endpoint for
 * the course id passed in the intent. initData builds fixed local option lists for sex, culture
 * level and profession level, and starts an asynchronous request for the class list used by the
 * grade picker. Each picker is a bottom pop-up created on its first tap; its choice is written
 * into a TextView as label text. Province comes back from SelectCityActivity through
 * onActivityResult under request code 102. On a successful submit the screen posts event 528,
 * returns RESULT_OK and closes.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ClassSelectorPupo;
import com.fenriza.meishudou.ui.login.bean.ClassSelectorBean;
import com.fenriza.meishudou.utils.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 填写/完善报名信息
 */
public class CompleteInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wx)
    EditText tvWx;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.tv_culture)
    TextView tvCulture;
    @BindView(R.id.ll_culture)
    LinearLayout llCulture;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.tv_remarks)
    EditText edtRemarks;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    /**
     * All four pop-ups stay null until their row is first tapped.
     */
    private ClassSelectorPupo classSelectorPupo;
    private ClassSelectorPupo culSelectorPupo;
    private ClassSelectorPupo proSelectorPupo;
    private ClassSelectorPupo sexSelectorPupo;
    /**
     * Read from the "courseId" intent extra and sent unchanged as goods_id; if the caller omits
     * it, the value is null.
     */
    private String courseId;

    /**
     * Stays null until the GET_CLASS request succeeds, so the grade row does nothing before then.
     */
    private List<ClassSelectorBean> classSelectorBeans;
    private List<ClassSelectorBean> professionLevelBean;
    private List<ClassSelectorBean> cultureLevelBean;
    private List<ClassSelectorBean> sexBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void initData() {
        initTitle("填写报名信息");
        courseId = getIntent().getStringExtra("courseId");

        initSexPop();
        initProPop();
        initCulPop();

        // Asynchronous, so classSelectorBeans is filled in some time after initData returns.
        getClassSelector();
    }

    @OnClick({
            R.id.ll_grade,
            R.id.ll_culture,
            R.id.ll_profession,
            R.id.ll_province,
            R.id.tv_sure,
            R.id.ll_sex
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                // sexBean is set in initData, so this guard only matters if the tap arrives before
                // that.
                if (sexBean == null) {
                    return;
                }
                // Unlike the other pickers, this one is given its data once, when created, not on
                // every show.
                if (sexSelectorPupo == null) {
                    sexSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                        @Override
                        public void submit(ClassSelectorBean bean) {
                            tvSex.setText(bean.getGrade());
                        }

                        @Override
                        public void cancel() {
                            sexSelectorPupo.dismiss();
                        }
                    });
                    sexSelectorPupo.initData(sexBean);
                }
                sexSelectorPupo.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_grade:
                clearFocus();
                // The pop-up is built even when no class data exists yet; the return below then
                // skips showing it.
                if (classSelectorPupo == null) {
                    classSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                        @Override
                        public void submit(ClassSelectorBean bean) {
                            tvGrade.setText(bean.getGrade());
                            classSelectorPupo.dismiss();
                        }

                        @Override
                        public void cancel() {
                            classSelectorPupo.dismiss();
                        }
                    });
                }
                if (classSelectorBeans == null) {
                    return;
                }
                // Data is passed on every show, so a class list that arrives after the first tap
                // is still used.
                classSelectorPupo.initData(classSelectorBeans);
                classSelectorPupo.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_culture:
                clearFocus();
                if (culSelectorPupo == null) {
                    culSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                        @Override
                        public void submit(ClassSelectorBean bean) {
                            tvCulture.setText(bean.getGrade());
                            culSelectorPupo.dismiss();
                        }

                        @Override
                        public void cancel() {
                            culSelectorPupo.dismiss();
                        }
                    });
                }
                if (cultureLevelBean == null) {
                    return;
                }
                culSelectorPupo.initData(cultureLevelBean);
                culSelectorPupo.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ll_profession:
                clearFocus();
                if (proSelectorPupo == null) {
                    proSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                        @Override
                        public void submit(ClassSelectorBean bean) {
                            tvProfession.setText(bean.getGrade());
                            proSelectorPupo.dismiss();
                        }

                        @Override
                        public void cancel() {
                            proSelectorPupo.dismiss();
                        }
                    });
                }
                if (professionLevelBean == null) {
                    return;
                }
                proSelectorPupo.initData(professionLevelBean);
                proSelectorPupo.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_province:
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                // The 102 here must match the request code checked in onActivityResult.
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_sure:
                signUp();
                break;
        }
    }

    private void signUp() {
        // Checks run in order and stop at the first failure with a toast; culture, profession and
        // remarks are not checked and may be sent empty.
        if (StringUtils.isEmpty(tvName.getText().toString())) {
            toast("请输入真实姓名");
            return;
        }

        // The default is 2, and it changes to 1 only when the sex text matches the male label. An
        // untouched sex field is therefore sent as 2.
        int sex = 2;
        if ("男".equals(tvSex.getText())) {
            sex = 1;
        }

        if (StringUtils.isEmpty(tvSchool.getText().toString())) {
            toast("请输入所在学校");
            return;
        }

        if (StringUtils.isEmpty(tvPhone.getText().toString())) {
            toast("请输入手机号码");
            return;
        }

        // Runs only after the empty check, so a blank phone gets its own message instead of the
        // format one.
        if (!CommonUtil.isMobile(tvPhone.getText().toString())) {
            toast("手机号格式不正确");
            return;
        }


        if (StringUtils.isEmpty(tvQq.getText().toString())) {
            toast("请输入QQ");
            return;
        }

        if (StringUtils.isEmpty(tvWx.getText().toString())) {
            toast("请输入微信");
            return;
        }


        if (StringUtils.isEmpty(tvProvince.getText().toString())) {
            toast("请选择省份");
            return;
        }
        // Culture and profession are sent as their label text, e.g. "中等", not as the numeric ids
        // in their lists.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SIGN_UP)
                .addParam("goods_id", courseId)
                .addParam("real_name", tvName.getText().toString())
                .addParam("sex", sex)
                .addParam("school", tvSchool.getText().toString())
                .addParam("phone", tvPhone.getText().toString())
                .addParam("qq", tvQq.getText().toString())
                .addParam("wx", tvWx.getText().toString())
                .addParam("coures_info", tvProfession.getText().toString())
                .addParam("academic_info", tvCulture.getText().toString())
                .addParam("province", tvProvince.getText().toString())
                .addParam("postscript", edtRemarks.getText().toString())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("zhefu_TAG********", "signUp result = "+result+" msg = "+msg);
                toast(msg);

                // Posts code 528 to EventBus subscribers before the screen closes.
                EventBusUtils.post(new EventMessage<>(528));
                // Lets a caller that opened this screen for a result know that sign-up succeeded.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String string) {
                toast(string);
                LogUtils.e("zhefu_*********", "signUp code = "+code+" msg = "+string);
            }

            // A network failure is only logged, so the user gets no toast in this case.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("zhefu_TAG********", "signUp onFailure ");
            }
        });
    }

    /**
     * Ids 1 and 2 line up with the sex codes signUp sends, but signUp works from the label text,
     * not from these ids.
     */
    private void initSexPop() {
        sexBean = new ArrayList<>();
        ClassSelectorBean male = new ClassSelectorBean();
        male.setGrade("男");
        male.setId(1);
        sexBean.add(male);
        ClassSelectorBean female = new ClassSelectorBean();
        female.setGrade("女");
        female.setId(2);
        sexBean.add(female);
    }

    /**
     * The profession and culture lists hold the same three levels; only their labels reach the
     * server.
     */
    private void initProPop() {
        professionLevelBean = new ArrayList<>();
        professionLevelBean.add(new ClassSelectorBean(1, "差"));
        professionLevelBean.add(new ClassSelectorBean(2, "中等"));
        professionLevelBean.add(new ClassSelectorBean(3, "很好"));
    }

    private void initCulPop() {
        cultureLevelBean = new ArrayList<>();
        cultureLevelBean.add(new ClassSelectorBean(1, "差"));
        cultureLevelBean.add(new ClassSelectorBean(2, "中等"));
        cultureLevelBean.add(new ClassSelectorBean(3, "很好"));
    }

    private void getClassSelector() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CLASS)
                .post()
                .json()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("TAG", "获取班级" + result);
                // Replaces the list in full; the next grade tap hands this parsed list to the
                // pop-up.
                classSelectorBeans = JSONUtils.jsonString2Beans(result, ClassSelectorBean.class);
            }

            @Override
            public void onError(int code, String string) {
                toast(string);
            }

            // Failure leaves classSelectorBeans null, so the grade picker stays inert for the life
            // of the screen.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled city selection leaves the province text
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 102 && data != null) {
            // trim is called directly on the "cityName" extra, so a RESULT_OK reply must carry
            // that extra.
            tvProvince.setText(data.getStringExtra("cityName").trim());
        }
    }


    @Override
    protected void setStatusBar() {
        // Sets a white status bar with dark icons so the icons stay visible against it.
        StatusBarUtils.setStatusBarColor(this,R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler once the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
