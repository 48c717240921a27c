/*
 * Publishes a new course in two chained requests. The chosen cover image is uploaded first, then
 * the thumbnail path from that response is posted with the name, description and price. Tapping
 * the cover opens a single-photo picker, whose result arrives in onActivityResult and replaces
 * mSelectList. Tapping submit checks the inputs and starts the upload. A loading dialog opens when
 * the upload starts and is closed on every exit from either request, on success or failure. On
 * success an event is posted and the screen closes.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 开设课程：封面、名称、简介、价格，上传封面后发布（POST_A_COURSE）
 */
public class CourseSaveAndReleaseActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.edt_price)
    EditText edtPrice;

    /**
     * Picker result, whose first entry is the cover. It is empty until a photo is chosen, and an
     * empty list is what blocks submitting.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_save_and_release;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("开设课程");
    }

    @OnClick({R.id.iv_cover, R.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cover) {
            // Uses the same request code that onActivityResult checks, so the result is
            // recognised.
            PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, PictureConfig.CHOOSE_REQUEST);
            return;
        }
        // The checks run in order and stop at the first failure: cover, then name, then price. The
        // description is never checked, so it may be empty.
        if (mSelectList.isEmpty()) {
            toast("请选择课程封面");
        } else if (StringUtils.isEmpty(edtName.getText().toString().trim())) {
            toast("请输入课程名称");
        } else if (!edtPrice.getText().toString().trim().matches("\\d+(\\.\\d{1,2})?")) {
            toast("请输入正确的课程价格");
        } else {
            uploadCover();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the previous selection and the preview as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The list is replaced as a whole. If the new one is empty, the old preview stays on
            // screen but submitting is blocked again.
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (!mSelectList.isEmpty()) {
                ImageUtils.getLocalPic(mSelectList.get(0).getPath(), ivCover, mContext, 0);
            }
        }
    }

    /**
     * Runs only after validation, so the list has at least one entry. The dialog opened here stays
     * up through release and is closed by whichever callback ends the chain.
     */
    private void uploadCover() {
        StyledDialogUtils.getInstance().loading(mContext);
        File file = new File(mSelectList.get(0).getPath());
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE)
                .addFile("file[]", file.getName(), file)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<PhotoBean> photoBeans = JSONUtils.jsonString2Beans(data, PhotoBean.class);
                        // A null or empty result leaves no thumbnail to publish. release will not
                        // run, so the dialog is closed here.
                        if (photoBeans == null || photoBeans.isEmpty()) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            toast("封面上传失败");
                            return;
                        }
                        // Only the first result is used, since one file was sent.
                        release(photoBeans.get(0).getThumb());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("网络连接失败");
                    }
                });
    }

    /**
     * The form fields are read again at send time. The price goes out as the same trimmed string
     * that passed the pattern check.
     */
    private void release(String thumb) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.POST_A_COURSE)
                .addParam("name", edtName.getText().toString().trim())
                .addParam("thumb", thumb)
                .addParam("explain", edtExplain.getText().toString().trim())
                .addParam("shop_price", edtPrice.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // 296: the course list (CourseManagementActivity) reloads.
                        EventBusUtils.post(new EventMessage(296));
                        // The screen closes only on success. On errors the form stays filled so
                        // the user can try again.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("网络连接失败");
                    }
                });
    }
}
