/*
 * The constructor posts a request for topics of the given type; its callback stores the list and
 * calls showLabels, which rebuilds one TextView per topic. setAllChoose stores the chosen names
 * and rebuilds as well, so the marks come out right whichever of the response and setAllChoose
 * arrives first. mList and mChosen are the shared state; this class replaces them but only ever
 * reads their contents.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.LabelBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Hot topics to attach to a post (type 0 diary, 1 dynamic). Topics already chosen (setAllChoose)
 * are marked and can't be picked again; a pick goes to the listener, which closes the popup.
 */
public class HotLabelPop extends BasePopup {
    private final LinearLayout llLabels;
    private List<LabelBean.DataBean> mList = new ArrayList<>();
    /**
     * Chosen topics are matched by topic name, not by id, so two topics with the same name are
     * both marked.
     */
    private List<String> mChosen = new ArrayList<>();
    private onClickListener mOnClickListener;

    public HotLabelPop(Activity activity, int type) {
        super(activity, 1);
        llLabels = view.findViewById(R.id.ll_labels);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The request is sent as soon as the popup is created, before it is shown; type goes in as
        // a form field, plus the token when logged in.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LABEL_LIST).addParam("type", type).post().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<LabelBean.DataBean> list = JSONUtils.parserArray(result, "data", LabelBean.DataBean.class);
                        // A null parse result becomes an empty list, so showLabels just clears the
                        // container instead of throwing.
                        mList = list == null ? new ArrayList<>() : list;
                        showLabels();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors only show a toast; the list keeps what it held, empty at first,
                        // and the popup stays open.
                        ToastUtils.show(mActivity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mActivity, "网络请求失败");
                    }
                });
    }

    private void showLabels() {
        // Clearing first makes the call repeatable: each rebuild replaces the rows instead of
        // appending a second set.
        llLabels.removeAllViews();
        for (LabelBean.DataBean bean : mList) {
            TextView tv = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_hot_label, llLabels, false);
            boolean chosen = mChosen.contains(bean.getTopic_name());
            // E.g. a chosen topic A shows as #A（已选） in grey #999999, while an unchosen one shows
            // as #A in #333333.
            tv.setText("#" + bean.getTopic_name() + (chosen ? "（已选）" : ""));
            tv.setTextColor(chosen ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // chosen is captured when the row is built, so a later setAllChoose takes effect only
            // through the rebuild it triggers.
            tv.setOnClickListener(v -> {
                if (!chosen && mOnClickListener != null) {
                    mOnClickListener.onClick(bean);
                }
            });
            llLabels.addView(tv);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_hot_label;
    }

    public void setAllChoose(List<String> chosen) {
        // The caller's list is kept by reference; changes the caller makes later show only after
        // the next rebuild.
        mChosen = chosen == null ? new ArrayList<>() : chosen;
        showLabels();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(LabelBean.DataBean bean);
    }
}
