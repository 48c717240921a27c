/*
 * Collects feedback text and up to nine chosen images and submits them. Images are picked through
 * the grid adapter's add callback, and onActivityResult replaces mSelectList with the picked
 * images and refreshes the grid. With no images, submit posts the text at once. Otherwise it first
 * uploads every image as a multipart "file[]" part, joins the returned paths with commas and
 * passes that string to feedback. A successful feedback post shows the server message and closes
 * the screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.adapter.GridImageAdapter;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.CustomRecyclerView;
import com.fenriza.meishudou.widget.FullyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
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
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter mPhotoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.feedback));

        // A three-column grid with vertical scrolling turned off.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);
        onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Passes the current selection and a cap of 9 to the picker helper, matching
                // setSelectMax. The picks come back in onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 9);
            }

            @Override
            public void onPicClick() {
            }
        };
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setSelectMax(9);
        // The adapter starts with this same list. onActivityResult later replaces both this field
        // and the adapter's list.
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);
    }


    @OnClick({R.id.iv_add_photo, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_photo:
                // The add icon has no action of its own; images are added through the grid's
                // callback.
                break;
            case R.id.btn_submit:
                // With no images, the text goes straight to feedback with an empty images value.
                if (mSelectList.isEmpty()) {
                    feedback("");
                } else {
                    uploadePhtoe();
                }
                break;
        }
    }

    /**
     * 上传图片，再以逗号连起的地址提交反馈
     */
    private void uploadePhtoe() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE);
        for (LocalMedia localMedia : mSelectList) {
            // Each file is sent as a separate "file[]" part under its own name, using the path
            // from selectPhotoShow.
            File file = new File(MyApplication.selectPhotoShow(mContext, localMedia));
            builder.addFile("file[]", file.getName(), file);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StringBuffer sb = new StringBuffer();
                for (PhotoBean photoBean : JSONUtils.jsonString2Beans(result, PhotoBean.class)) {
                    // A comma goes before every path except the first. For example, paths a.jpg
                    // and b.jpg give "a.jpg,b.jpg".
                    sb.append(sb.length() > 0 ? "," : "").append(photoBean.getPath());
                }
                feedback(sb.toString());
            }

            @Override
            public void onError(int errorCode, String msg) {
                // If the upload fails, no feedback is posted; the user sees the message and can
                // press submit again.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "网络请求失败");
            }
        });
    }

    /**
     * 意见反馈
     */
    private void feedback(String images) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FEEDBACK)
                .addParam("content", edtFeedback.getText().toString().trim())
                .addParam("images", images)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "网络请求失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the list reference, so the adapter needs setList again before
                    // notifyDataSetChanged.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : mSelectList) {
                        Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    //修改顶部时间颜色
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Theme-coloured status bar with light-status-bar mode switched off.
        StatusBarUtils.setStatusBarColor(this, R.color.theme);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }
}
