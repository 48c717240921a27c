/*
 * Popup listing coupons the user can apply, fetched from the coupon-list endpoint and shown
 * through CouponAdapter. Callers construct it, set an onClickListener, then call initList with the
 * order details; a tapped coupon is reported through onClick and cancel through onCancle, each
 * after dismissing. The loading dialog opened by initList is closed on every outcome.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.CouponAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.CoupomBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CoupomPopup extends BasePopup {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rec_coupon)
    MaxHeightRecyclerView recCoupon;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private onClickListener onClickListener;

    private Activity activity;
    private CouponAdapter couponAdapter;

    public CoupomPopup(Activity activity) {
        super(activity, 1);
        this.activity = activity;
        // recCoupon is used right after super, so the base constructor has to inflate the layout
        // and bind the views before this runs.
        recCoupon.setLayoutManager(new LinearLayoutManager(activity));
        couponAdapter = new CouponAdapter(activity);
        couponAdapter.setUse(true);
        couponAdapter.setOnClickListener(new CouponAdapter.onClickListener() {
            @Override
            public void onClick(CoupomBean coupomBean) {
                // With no listener set, a tapped coupon neither dismisses nor reports.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.onClick(coupomBean);
                }
            }
        });
        recCoupon.setAdapter(couponAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_coupon;
    }


    /**
     * Close always dismisses; cancel dismisses and calls onCancle only when a listener is set, so
     * with none it does nothing.
     */
    @OnClick({R.id.img_close, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.onCancle();
                }
                break;
        }
    }

    /**
     * All four values are posted unchanged as request parameters; results replace the adapter's
     * list when they arrive.
     */
    public void initList(String money, String categoryId, String type, String goodsId) {
        // Blocks with a loading dialog until one of the three callbacks closes it.
        StyledDialogUtils.getInstance().loading(activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COUPOM_LIST)
                .addParam("money", money)
                .addParam("category_id", categoryId)
                .addParam("type", type)
                .addParam("goods_id", goodsId)
                .post()
                .build()
                .enqueue(activity, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("dev_TAG********", "addCarList result = " + result + " msg = " + msg);
                        // Parses the array under the list key of the result into CoupomBean
                        // objects.
                        List<CoupomBean> list = JSONUtils.parserArray(result, "list", CoupomBean.class);
                        // On a null list the count reads zero but the adapter keeps whatever it
                        // showed before.
                        if (list == null) {
                            tvCount.setText("可供使用的优惠券（共0张）");
                            return;
                        }
                        // Example: three parsed coupons make the label show 3 and the adapter
                        // receive those three beans.
                        tvCount.setText("可供使用的优惠券（共" + list.size() + "张）");
                        couponAdapter.setList(list);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.e("dev_TAG********", "addCarList onError = " + errorCode + " msg = " + errorMsg);
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server errors show the returned message; network failures below only log
                        // and close the loading dialog.
                        ToastUtils.show(activity, errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("dev_TAG********", "addCarList onFailure ");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onCancle();

        void onClick(CoupomBean coupomBean);
    }
}
