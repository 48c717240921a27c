/*
 * Collects a review text for a university and posts it with UNIVERSITY_COMMENT. On success it
 * shows the server message, posts an EventBus event and closes; on error or failure it re-enables
 * the button so the user can try again. Clicks on back and submit reach one handler through
 * ButterKnife.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.UserUtils;

import java.io.IOException;
import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Writes a review of a university (extra "id") and sends it with UNIVERSITY_COMMENT.
 */
public class WriteReviewsActivity extends BaseActivity {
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
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Disabled while a request is running.
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_reviews;
    }

    @Override
    protected void initData() {
        // Uses a ButterKnife-bound field, so binding must already have happened when initData
        // runs.
        centerTitle.setText("写评论");
    }

    @OnClick({R.id.img_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                // The login check comes first, so a logged-out user never gets the empty-text
                // toast.
                if (!UserUtils.isLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return;
                }
                // Trimmed text is checked: "  " becomes "" and gets the toast below, and " ok " is
                // sent as "ok".
                String content = etContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toast("请输入评论内容");
                    return;
                }
                submit(content);
                break;
        }
    }

    private void submit(String content) {
        // Disabled before the request so a second tap cannot send the review twice; only error and
        // failure turn it back on, since success closes the screen.
        btnSubmit.setEnabled(false);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UNIVERSITY_COMMENT)
                .addParam("id", getIntent().getStringExtra("id"))
                .addParam("content", content)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // InstitutionDetailsActivity reloads its comments on this event.
                EventBus.getDefault().post(new MessageEvent(Constants.isSchoolComment));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                btnSubmit.setEnabled(true);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                btnSubmit.setEnabled(true);
                // A network failure shows a fixed message, because there is no server text to
                // show.
                toast("网络请求失败");
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
