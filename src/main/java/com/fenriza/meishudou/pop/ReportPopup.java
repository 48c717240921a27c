/*
 * A full-width popup window offering report, chat and mark actions, plus a grid of report reasons
 * loaded from the server. The constructor inflates the layout, binds the views, sets the window
 * options and starts the reason request behind a loading dialog. Clicks go through onViewClicked
 * to the caller's listener, and a report is only sent once a reason is chosen in the adapter.
 * While the popup is shown the host activity's window is dimmed, and dismiss restores it.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.ReasonBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.ReportReasonAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ReportPopup extends PopupWindow {
    @BindView(R.id.rec_report)
    RecyclerView recReport;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Holds the reason list and the user's current choice, which is read back through getChosed.
     */
    private ReportReasonAdapter mAdapter;
    private Activity mActivity;

    public interface onClickListener {
        void onClickReport(String reason);
        void onClickChat();
        void onClickMark();
    }

    private onClickListener mOnClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public ReportPopup(Activity activity) {
        mActivity = activity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_report, null);
        // Binding must happen before the grid setup below, which dereferences recReport.
        ButterKnife.bind(this, view);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        recReport.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new ReportReasonAdapter(mActivity);
        recReport.setAdapter(mAdapter);
        getReason();
    }

    private void getReason() {
        // The loading dialog is closed in the success, error and failure callbacks alike.
        StyledDialogUtils.getInstance().loading(mActivity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_REASON)
                .json()
                .post()
                .build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getReason result = " + result + " msg = " + msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ReasonBean> reasonBeanList = JSONUtils.jsonString2Beans(result, ReasonBean.class);
                        mAdapter.setList(reasonBeanList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows its message to the user, while a connection failure
                        // below only writes a log line.
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "getReason code = " + code + " msg = " + msg);
                        ToastUtils.show(mActivity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "getReason 连接服务器失败");
                    }
                });
    }

    @OnClick({R.id.ll_report, R.id.ll_chat, R.id.ll_mark, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reporting needs both a listener and a chosen reason. With a reason, it is sent and
            // the popup closes; without one, a toast asks for one and the popup stays open; with
            // no listener, nothing happens.
            case R.id.ll_report:
                if (mOnClickListener != null) {
                    if (!StringUtils.isEmpty(mAdapter.getChosed())) {
                        mOnClickListener.onClickReport(mAdapter.getChosed());
                        dismiss();
                    } else {
                        ToastUtils.show(mActivity, "请选择举报原因");
                    }
                }
                break;
            case R.id.ll_chat:
                // Chat and mark close the popup whether or not a listener is set.
                if (mOnClickListener != null) {
                    mOnClickListener.onClickChat();
                }
                dismiss();
                break;
            case R.id.ll_mark:
                if (mOnClickListener != null) {
                    mOnClickListener.onClickMark();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // The cancel view runs the same reason check and report as ll_report.
                if (mOnClickListener != null) {
                    if (!StringUtils.isEmpty(mAdapter.getChosed())) {
                        mOnClickListener.onClickReport(mAdapter.getChosed());
                        dismiss();
                    } else {
                        ToastUtils.show(mActivity, "请选择举报原因");
                    }
                }
                break;
        }
    }


    /**
     * 针对个人主页，自己不能私聊自己，但是可以举报自己
     */
    public void setUserId(String userId) {
        // userId must not be null. Chat and mark are hidden when it matches the stored id of the
        // current user, so users can report but not message or mark themselves. Any other id shows
        // both again, so one popup can be reused across profiles.
        if (userId.equals(MyApplication.mPreferenceProvider.getUId())) {
            llChat.setVisibility(View.GONE);
            llMark.setVisibility(View.GONE);
        } else {
            llChat.setVisibility(View.VISIBLE);
            llMark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host activity's whole window to 0.7 alpha while the popup is up; dismiss sets
        // it back to 1.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismiss, including those from the click handlers, restores full opacity, so each
        // close undoes the dimming.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1f;
        mActivity.getWindow().setAttributes(params);
    }
}
