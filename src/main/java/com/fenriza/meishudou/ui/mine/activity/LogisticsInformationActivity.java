/*
 * Shows shipping details for one order. It reads order_sn from the launching intent, posts it to
 * the order logistics URL, and parses the reply into LogisticsInformationBean. The result fills
 * three text views, an image and a RecyclerView of trace entries. initData must attach the adapter
 * and layout manager before the request starts, because setData hands the traces to that adapter.
 * Server errors are shown as a toast, while the failure callback does nothing and the screen keeps
 * its initial state.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.LogisticsInformationAdapter;
import com.fenriza.meishudou.ui.mine.bean.LogisticsInformationBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class LogisticsInformationActivity extends BaseActivity {

    @BindView(R.id.rey_logist_item)
    RecyclerView reyLogistItem;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_logistics_company_name)
    TextView tvLogisticsCompanyName;
    @BindView(R.id.tv_logistics_single_number)
    TextView tvLogisticsSingleNumber;
    @BindView(R.id.img_messg)
    ImageView imgMessg;
    private LogisticsInformationAdapter logisticsInformationAdapter;
    /**
     * Order serial taken from the intent and sent unchanged as the request parameter.
     */
    private String orderSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("物流信息");
        // Requires the intent to carry extras; if the extras lack an order_sn key, the value is an
        // empty string.
        orderSn = getIntent().getExtras().getString("order_sn","");
        logisticsInformationAdapter=new LogisticsInformationAdapter(mContext);
        reyLogistItem.setLayoutManager(new LinearLayoutManager(mContext));
        reyLogistItem.setAdapter(logisticsInformationAdapter);
        getLogisticsInformation();
    }

    private void getLogisticsInformation() {
        // The success result string is logged and then parsed; the request is sent with mContext.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_LOGISTICS_INFORMATION)
                .addParam("order_sn",orderSn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "物流信息：" + result);
                        LogisticsInformationBean logisticsInformationBean =
                                JSONUtils.jsonString2Bean(result, LogisticsInformationBean.class);
                        // When parsing yields no bean, the views stay as they were.
                        if (logisticsInformationBean == null) {
                            return;
                        }
                        setData(logisticsInformationBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * getMemo() is used without a check, so the parsed reply must include a memo object for the
     * traces to be read.
     */
    private void setData(LogisticsInformationBean logisticsInformationBean) {
        List<LogisticsInformationBean.MemoBean.TracesBean> traces = logisticsInformationBean.getMemo()
                .getTraces();

        if (logisticsInformationBean.getThumb() != null) {
            // The thumb is loaded only when it is non-null and a String; any other value skips
            // loading the image.
            if (logisticsInformationBean.getThumb() instanceof String) {
                ImageUtils.getLocalPic(logisticsInformationBean.getThumb(), imgMessg, mContext, R.mipmap.ic_default_wide);
            }
        }
        // Concatenating with an empty string turns a null value into the text "null" instead of
        // throwing.
        tvOrderNumber.setText(logisticsInformationBean.getOrder_sn()+"");
        tvLogisticsCompanyName.setText(logisticsInformationBean.getExpress_company()+"");
        tvLogisticsSingleNumber.setText(logisticsInformationBean.getExpress_no()+"");
        // The trace list goes to the adapter after the header fields are filled.
        logisticsInformationAdapter.refreshList(traces);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

}
