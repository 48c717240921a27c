/*
 * A full-screen popup that lists refund reasons in a RecyclerView. The reasons are filled through
 * setData, and the user marks one through each bean's selector flag. Commit looks for the first
 * selected bean, passes it to OnWornCallback.submit and closes; if none is selected, it shows a
 * toast and stays open. Showing dims the host activity's window to 0.7 alpha, and dismissing
 * restores it to 1.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.mine.adapter.ARefundReasonAdapter;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;

import java.util.List;

public class ARefundReasonPopop extends PopupWindow {

    private Activity mContext;
    private OnWornCallback mOnWornCallback;
    private ARefundReasonAdapter aRefundReasonAdapter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rey_selecet)
    RecyclerView reySelecet;
    @BindView(R.id.tv_commit)
    Button tvCommit;

    /**
     * submit receives the single reason chosen when the user commits.
     */
    public interface OnWornCallback {        void cancel();
        void submit(CancellationReasonInformationListBean data);
    }


    public ARefundReasonPopop(Activity mContext, OnWornCallback mOnWornCallback) {
        this.mContext = mContext;
        this.mOnWornCallback = mOnWornCallback;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.a_refund_reason_pupo, null);
        setContentView(view);
        // Binding has to come before the adapter and listener setup below, because the @BindView
        // fields stay null until this call.
        ButterKnife.bind(this, view);
        aRefundReasonAdapter = new ARefundReasonAdapter(mContext);
        reySelecet.setLayoutManager(new LinearLayoutManager(mContext)) ;
        reySelecet.setAdapter(aRefundReasonAdapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A semi-transparent black backdrop fills the MATCH_PARENT area around the content.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        setBackgroundDrawable(dw);
        tvCommit.setOnClickListener(v -> {
            // With no callback set, commit does nothing, not even the toast.
            if (mOnWornCallback != null) {
                // The first selected bean wins. The return stops the loop, so submit runs once and
                // the toast is skipped; an empty list or no selection falls through to the toast.
                for (CancellationReasonInformationListBean bean: aRefundReasonAdapter.getList()) {
                    if (bean.isSelector()){
                        mOnWornCallback.submit(bean);
                        dismiss();
                        return;
                    }
                }
                ToastUtils.show(mContext, "请选择退款原因");
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setData(List<CancellationReasonInformationListBean> data){
        // Hands the list to the adapter; commit later scans the adapter's own list through
        // getList.
        aRefundReasonAdapter.refreshList(data);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The null check lets the popup show without a host activity, at the cost of no dimming.
        if (mContext!=null){
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.7f;
            mContext.getWindow().setAttributes(lp);
        }
    }


    @Override
    public void dismiss() {
        // Putting the alpha restore in dismiss covers every way the popup closes, including
        // commit, cancel and any dismiss started by PopupWindow itself.
        super.dismiss();
        if (mContext!=null){
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1f;
            mContext.getWindow().setAttributes(lp);
        }
    }
}
