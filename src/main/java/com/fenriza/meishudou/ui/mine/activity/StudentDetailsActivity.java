/*
 * Shows one student's sign-up details, loaded by the id passed in the intent, and lets the user
 * delete the student, switch a status, convert identity, or edit and save a remark. initData reads
 * the extras, keeps the layout's conversion label, makes the remark field read-only and calls
 * getData. getData posts the id, parses the reply into studentDetailsBean and hands it to setData
 * to fill the views. The status switch, identity conversion and remark save each call getData
 * again on success, so the screen shows the server's state. studentDetailsBean stays null until a
 * load succeeds, and the conversion button does nothing before then.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.StudentDetailsBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 学员报名详情
 */
public class StudentDetailsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.constraintLayout8)
    ConstraintLayout constraintLayout8;
    @BindView(R.id.img_messg)
    RoundedImageView imgMessg;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.tv_mony)
    TextView tvMony;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_schoole)
    TextView tvSchoole;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wecat)
    TextView tvWecat;
    @BindView(R.id.tv_professional_course_level)
    TextView tvProfessionalCourseLevel;
    @BindView(R.id.tv_academic_level)
    TextView tvAcademicLevel;
    @BindView(R.id.tv_addrese)
    TextView tvAddrese;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_to_be_determined)
    TextView tvToBeDetermined;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_the_private_chat)
    TextView tvThePrivateChat;
    @BindView(R.id.tv_transfer_to_regular_student)
    TextView tvTransferToRegularStudent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_name_messg)
    TextView tvNameMessg;
    @BindView(R.id.tv_sex_messg)
    TextView tvSexMessg;
    @BindView(R.id.tv_class_messg)
    TextView tvClassMessg;
    @BindView(R.id.tv_schoole_messg)
    TextView tvSchooleMessg;
    @BindView(R.id.tv_phone_messg)
    TextView tvPhoneMessg;
    @BindView(R.id.tv_qq_messg)
    TextView tvQqMessg;
    @BindView(R.id.tv_wecat_messg)
    TextView tvWecatMessg;
    @BindView(R.id.tv_professional_course_level_messg)
    TextView tvProfessionalCourseLevelMessg;
    @BindView(R.id.tv_academic_level_messg)
    TextView tvAcademicLevelMessg;
    @BindView(R.id.tv_provinces)
    TextView tvProvinces;


    /**
     * False while the remark field is read-only; each tv_editor click flips it after choosing a
     * branch.
     */
    private boolean isEdtor = false;
    /**
     * Read from the "student_id" extra, defaulting to 0, and sent as "id" in every request on this
     * screen.
     */
    private int studentId;
    /**
     * The conversion button label from the layout, shown again when a reload finds an informal student.
     */
    private CharSequence toFormalLabel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_details;
    }

    @Override
    protected void initData() {
        initTitle("学员报名详情");
        rightTitle.setText("删除学员");
        // Type 1 hides both status choices, relabels the conversion button and turns off delete by
        // blanking and disabling the right title.
        int type = getIntent().getIntExtra("type", 0);
        studentId = getIntent().getIntExtra("student_id",0);
        // Captured before the type 1 relabel, so it holds the layout's own text, which setData
        // restores for students who are not formal.
        toFormalLabel = tvTransferToRegularStudent.getText();
        if (type ==1){
            tvToBeDetermined.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
            tvTransferToRegularStudent.setText("转非正式");
            rightTitle.setText("");
            rightTitle.setEnabled(false);
        }
        // The touch listener is attached even while the field is disabled, so it also sees touches
        // in read-only mode.
        etContent.setOnTouchListener(touchListener);
        getData();

        // The remark starts locked; tv_editor's handler toggles these same six flags together.
        etContent.setFocusableInTouchMode(false);
        etContent.setLongClickable(false);
        etContent.setTextIsSelectable(false);
        etContent.setClickable(false);
        etContent.setEnabled(false);
        etContent.setFocusable(false);

        // Because the right title is disabled for type 1, this delete listener does not fire in
        // that mode.
        rightTitle.setOnClickListener(view -> {
            seleteStudent();
        });
    }

    /**
     * Posts the student id to the delete endpoint and shows the server message; it neither reloads
     * nor closes the screen.
     */
    private void seleteStudent() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_STUDENT)
                .addParam("id", studentId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除学员：" + data);
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure is only logged, so the user sees no message. The
                        // other requests behave the same way.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Holds the latest parsed details and drives the conversion button's choice of type.
     */
    private StudentDetailsBean studentDetailsBean;
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STUDENT_DETAILS)
                .addParam("id",studentId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "学员详情："+data);
                        // Assigned before the null check, so a reply that fails to parse clears
                        // any earlier details, and conversion clicks are ignored until a later
                        // load succeeds.
                        studentDetailsBean = JSONUtils.jsonString2Bean(data, StudentDetailsBean.class);
                        if (studentDetailsBean == null) {
                            return;
                        }
                        setData(studentDetailsBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData(StudentDetailsBean data) {
        ImageUtils.getLocalPic(data.getThumb(),imgMessg,mContext,0);
        data.setIdentyImg(ivIdentity);
        tvTitle.setText(data.getName());
        // Appending "" turns the price into a String whatever getShop_price returns, so the
        // CharSequence overload of setText is used and a number is never taken as a resource id.
        tvMony.setText(data.getShop_price()+"");
        tvNameMessg.setText(data.getReal_name());
        // Any value for which isMan is false gets the second label.
        if(data.isMan()){
            tvSexMessg.setText("男");
        }else{
            tvSexMessg.setText("女");
        }
        tvClassMessg.setText(data.getClass_grade());
        tvSchooleMessg.setText(data.getSchool());
        tvPhoneMessg.setText(data.getPhone());
        tvQqMessg.setText(data.getQq());
        tvWecatMessg.setText(data.getWx());
        tvProfessionalCourseLevelMessg.setText(data.getCoures_info());
        tvAcademicLevelMessg.setText(data.getAcademic_info());
        // The province text goes into tvAddrese; tvProvinces is not filled here.
        tvAddrese.setText(data.getProvince());

        // Formal students get the same layout as type 1, but delete stays available. Other
        // students get the status choices and the layout's conversion label back.
        if(data.isFormalStudent()){
            tvToBeDetermined.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
            tvTransferToRegularStudent.setText("转非正式");
        }else{
            tvToBeDetermined.setVisibility(View.VISIBLE);
            tvOther.setVisibility(View.VISIBLE);
            tvTransferToRegularStudent.setText(toFormalLabel);
        }

        // Uses the same colors and backgrounds as the click handlers. When isToBeDetermined is
        // false, tv_other is the one highlighted.
        if (data.isToBeDetermined()){
            tvToBeDetermined.setTextColor(Color.parseColor("#ff0dd1c9"));
            tvToBeDetermined.setBackgroundResource(R.drawable.shape_gray_radius12_gray_boder1);
            tvOther.setTextColor(Color.parseColor("#ff333333"));
            tvOther.setBackgroundResource(R.drawable.shape_waite_radius12_gray_border1);
        }else{
            tvOther.setTextColor(Color.parseColor("#ff0dd1c9"));
            tvOther.setBackgroundResource(R.drawable.shape_gray_radius12_gray_boder1);
            tvToBeDetermined.setTextColor(Color.parseColor("#ff333333"));
            tvToBeDetermined.setBackgroundResource(R.drawable.shape_waite_radius12_gray_border1);
        }
        // Each load overwrites the field with the server's remark, including the reload that
        // follows a save.
        etContent.setText(data.getRemark());
    }
    /**
     * 设置statusBar
     */
    @Override
    protected void setStatusBar() {
        // The base setup runs first, then the bar is set to white with dark icons so they stay
        // visible on it.
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * One handler serves the five ids listed here; any other view id falls through the switch with
     * no effect.
     */
    @OnClick({R.id.img_back,R.id.tv_to_be_determined,R.id.tv_other,R.id.tv_transfer_to_regular_student,R.id.tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_to_be_determined:
                // The highlight changes at once, before the request. A successful reload repaints
                // it from the server, but after an error the local highlight stays.
                tvToBeDetermined.setTextColor(Color.parseColor("#ff0dd1c9"));
                tvToBeDetermined.setBackgroundResource(R.drawable.shape_gray_radius12_gray_boder1);
                tvOther.setTextColor(Color.parseColor("#ff333333"));
                tvOther.setBackgroundResource(R.drawable.shape_waite_radius12_gray_border1);
                // "1" is sent for tv_to_be_determined and "2" for tv_other.
                setToBeDeterminedUnintentionalSwitch("1");
                break;
            case R.id.tv_other:
                tvOther.setTextColor(Color.parseColor("#ff0dd1c9"));
                tvOther.setBackgroundResource(R.drawable.shape_gray_radius12_gray_boder1);
                tvToBeDetermined.setTextColor(Color.parseColor("#ff333333"));
                tvToBeDetermined.setBackgroundResource(R.drawable.shape_waite_radius12_gray_border1);
                setToBeDeterminedUnintentionalSwitch("2");
                break;
            case R.id.tv_transfer_to_regular_student:
                 // details not loaded yet
                 if (studentDetailsBean == null) {
                     break;
                 }
                 // The type comes from the last loaded details, not from the button label. A
                 // formal student sends "2" and any other student sends "1".
                 if(studentDetailsBean.isFormalStudent()){
                     setIdentityConversion("2");
                 }else{
                     setIdentityConversion("1");
                 }

                break;
            case R.id.tv_editor:
                // The first click unlocks the remark and shows the save label. The next click
                // locks it again and sends the text.
                if(!isEdtor){
                    etContent.setFocusableInTouchMode(true);
                    etContent.setClickable(true);
                    etContent.setEnabled(true);
                    etContent.setFocusable(true);
                    etContent.setLongClickable(true);
                    etContent.setTextIsSelectable(true);
                    tvEditor.setText("保存");
                }else{
                    etContent.setFocusableInTouchMode(false);
                    etContent.setClickable(false);
                    etContent.setEnabled(false);
                    etContent.setFocusable(false);
                    etContent.setLongClickable(false);
                    etContent.setTextIsSelectable(false);
                    tvEditor.setText("编辑");

                    //修改学员学习状态
                    setModifyLearningStatus();
                }
                isEdtor = !isEdtor;
                break;
        }
    }


    /**
     * 修改学员学习状态
     */
    private void setModifyLearningStatus(){
        // Sends the remark text with the student id. On success it posts event 295 on the event
        // bus, shows the server message and reloads the details.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MODIFY_LEARNING_STATUS)
                .addParam("remark",etContent.getText().toString())
                .addParam("id",studentId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "修改学习状况："+data);
                        EventBusUtils.post(new EventMessage(295));

                        toast(msg);
                        getData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 身份转化
     */
    private void setIdentityConversion(String type){
        // Sends the conversion type with the student id. On success it posts the same event as a
        // remark save and reloads, so studentDetailsBean and the button label follow the new
        // identity.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IDENTITY_CONVERSION)
                .addParam("type",type)
                .addParam("id",studentId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "待定 无意向切换："+data);
                        EventBusUtils.post(new EventMessage(295));

                        toast(msg);
                        getData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 待定 无意向切换
     */
    private void setToBeDeterminedUnintentionalSwitch(String status){
        // Sends the chosen status with the student id. Unlike the other two change requests, it
        // reloads on success but posts no event bus message.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TO_BE_DETERMINED_UNINTENTIONAL_SWITCH)
                .addParam("status",status)
                .addParam("id",studentId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "我的奖品的礼品列表："+data);
                        toast(msg);
                        getData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * On down or move, asks the ancestors not to intercept, so the remark field keeps the gesture.
     * On up it lets them intercept again. It returns false, so the EditText still handles every
     * touch itself.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };
}
