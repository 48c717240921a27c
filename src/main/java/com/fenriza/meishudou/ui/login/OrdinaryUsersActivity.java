/*
 * Collects a student's nickname, school and grade during registration and submits them for the
 * stored user id. The grade list is fetched in initData, and again when the grade row is tapped
 * while it is still null. The popup is created on the first tap and refilled with the list on each
 * show. A successful submit saves role 0 and the grade locally, then opens MainActivity as a new
 * task.
 */
package com.fenriza.meishudou.ui.login;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MainActivity;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ClassSelectorPupo;
import com.fenriza.meishudou.ui.login.bean.ClassSelectorBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 注册里的 普通用户（学员）：昵称、学校、年级
 */
public class OrdinaryUsersActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_school)
    EditText edtSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    /**
     * Null until the class-list request succeeds; the grade row checks it before opening the
     * popup.
     */
    private List<ClassSelectorBean> classSelectorBeans;
    private ClassSelectorPupo classSelectorPupo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordinary_users;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("学员信息");
        getClassSelector();
    }

    @OnClick({R.id.ll_grade, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_grade:
                clearFocus();
                // If the list hasn't arrived, the tap only starts another fetch; the user taps
                // again once it has loaded.
                if (classSelectorBeans == null) {
                    getClassSelector();
                    return;
                }
                // Created once and reused; both callbacks close the popup, and submit also writes
                // the chosen grade.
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
                // The list is set on every show, so a refetched list is picked up.
                classSelectorPupo.initData(classSelectorBeans);
                classSelectorPupo.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_confirm:
                registerStudent();
                break;
        }
    }

    private void getClassSelector() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CLASS).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Overwrites any earlier list.
                        classSelectorBeans = JSONUtils.jsonString2Beans(result, ClassSelectorBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A transport failure is silent and leaves classSelectorBeans as it was.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void registerStudent() {
        String name = edtName.getText().toString();
        String school = edtSchool.getText().toString();
        // The grade is the text the popup wrote into tvGrade, not a kept bean.
        String grade = tvGrade.getText().toString();
        // Checks run in the order nickname, school, grade, and only the first missing one is
        // reported.
        if (StringUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(school)) {
            toast("请输入所在学校");
            return;
        }
        if (StringUtils.isEmpty(grade)) {
            toast("请选择年级");
            return;
        }
        // user_id is read from the stored preferences; the nickname, school and grade go as
        // user_nickname, graduate and class_grade.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REGISTER_STUDENTS)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("user_nickname", name)
                .addParam("graduate", school)
                .addParam("class_grade", grade)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Role 0 and the grade are saved only after the server accepts the data.
                        MyApplication.mPreferenceProvider.setRole(0);
                        MyApplication.mPreferenceProvider.setClasss(grade);
                        toast(msg);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A transport failure is silent; the form stays as filled so it can be
                    // submitted again.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
}
