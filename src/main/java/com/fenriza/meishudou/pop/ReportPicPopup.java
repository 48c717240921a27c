/*
 * A popup for reporting a picture: it shows report reasons fetched from the server in a
 * three-column grid, lets the user pick at most one, and passes the picked reason to a listener
 * when the button is pressed. The constructor runs init, which sets up the grid and starts the
 * request. Reasons appear and become selectable only once the request succeeds. The chosen reason
 * is kept in rePort; the item click handler writes it and onViewClicked reads it.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.RepotBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 文件描述： 举报图片
 */
public class ReportPicPopup extends BasePopup {

    @BindView(R.id.tv_take_pic)
    TextView tvTakePic;
    @BindView(R.id.rlv_reason_view)
    RecyclerView rlvReasonView;
    @BindView(R.id.btn_cansel)
    Button btnCansel;

    /**
     * Receives the selected reason, and must be set before the button is pressed because
     * onViewClicked calls it directly.
     */
    private onClickListener mOnClickListener;
    private ReportAdapter reportAdapter;
    /**
     * Value of the one selected reason, or "" while none is selected. The button refuses to submit
     * while it is empty.
     */
    private String rePort = "";

    private Activity activity;
    public interface onClickListener {
        void onRepot(String success);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public ReportPicPopup(Activity context) {
        super(context, 1);
        this.activity = context;
       // init dereferences rlvReasonView, so the bound fields must already be set when the base
       // constructor returns.
       init();
    }

    private void init() {
        rlvReasonView.setLayoutManager(new GridLayoutManager(activity, 3));
        reportAdapter = new ReportAdapter(activity);
        rlvReasonView.setAdapter(reportAdapter);

        getReportInfo();

    }

    /**
     * Posts a JSON request, parses the result as a list of RepotBean, shows it, and only then
     * installs the item click handler. On a server error or a connection failure only a log line
     * is written and the grid stays empty.
     */
    private void getReportInfo() {

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_REPORT_INFO)
                .json()
                .post()
                .build()
                .enqueue(activity, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:",result);
                        List<RepotBean> diaryReportBeans = JSONUtils.jsonString2Beans(result, RepotBean.class);
                        reportAdapter.refreshList(diaryReportBeans);

                        reportAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RepotBean>() {
                            @Override
                            public void onItemClick(View view, int position, RepotBean data) {
                                // Single select with toggle: the old state is read before every
                                // item is cleared. Example with items A and B: tapping B while A
                                // is checked clears A, checks B and sets rePort to B's value.
                                // Tapping B again finds wasChecked true, leaves everything cleared
                                // and resets rePort to "".
                                boolean wasChecked = data.isChecked();
                                for (int i = 0; i < diaryReportBeans.size(); i++) {
                                    diaryReportBeans.get(i).setChecked(false);
                                }
                                if (wasChecked) {
                                    data.setChecked(false);
                                    rePort = "";
                                } else {
                                    data.setChecked(true);
                                    rePort = data.getValue();
                                }
                                // A full refresh is needed because unchecking the previous item
                                // changes another row, not only the tapped one.
                                reportAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onItemLongClick(View view, int position, RepotBean data) {

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_report_item;
    }
    @OnClick(R.id.btn_cansel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cansel:
                // With no reason chosen, a toast asks for one and the popup stays open. Otherwise
                // the popup closes and then hands rePort to the listener.
                if (StringUtils.isEmpty(rePort)) {
                    ToastUtils.show(activity, "请选择举报原因");
                    return;
                }
                dismiss();
                mOnClickListener.onRepot(rePort);
                break;
        }
    }

    /**
     * Adapter of RepotBean items; each row's look follows the item's checked flag.
     */
    class ReportAdapter extends AFinalRecyclerViewAdapter<RepotBean> {

        public ReportAdapter(Activity _Activity) {
            super(_Activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(
                ViewGroup parent, int viewType) {
            return new AddressViewHolder(m_Inflater.inflate(R.layout.item_report_recv, parent, false));
        }


        @Override
        protected void onBindCustomerViewHolder(
                BaseRecyclerViewHolder holder, int position) {
            AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
            addressViewHolder.setContent(getItem(position), position);

        }

        protected class AddressViewHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_tabs)
            TextView tvTabs;

            public AddressViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Colors the tab by the item's checked flag and sets a new click listener on every
             * bind, so the listener carries this row's current item and position.
             * mOnItemClickListener stays null until the reasons have loaded, so taps are ignored
             * before then.
             */
            private void setContent(final RepotBean objData, final int nIndex) {
                if (objData.isChecked()) {
                    tvTabs.setTextColor(Color.parseColor("#0DD1C9"));
                    tvTabs.setBackgroundResource(R.drawable.shape_green_circle_border_0dd1c9);
                } else {
                    tvTabs.setTextColor(Color.parseColor("#333333"));
                    tvTabs.setBackgroundResource(R.drawable.shape_gray_circle_f5f5f5);
                }

                tvTabs.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tvTabs, nIndex, objData);
                    }
                });
                tvTabs.setText(objData.getValue());
            }
        }
    }
}
