/*
 * Popup that offers a list of discounts and claims one when tapped. initData fills the list
 * through CouponPopAdapter and wires the close icon, returning the popup for chaining; a tap calls
 * takeDiscount, which posts the discount id and dismisses the popup once any response or failure
 * comes back.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.CouponPopAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.DisCountBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CouponComerPop extends BasePopup {


    @BindView(R.id.iv_cansel)
    ImageView ivCansel;
    @BindView(R.id.recy_coupon)
    RecyclerView recyCoupon;

    public CouponComerPop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon_comer;
    }

    public CouponComerPop initData(List<DisCountBean> list) {
        // A null list returns before anything is wired, so the close icon then has no click
        // listener and the list stays empty.
        if (list == null) {
            return this;
        }
        // Uses the activity held by the base class; a new layout manager and adapter are created
        // on each call, replacing any earlier ones.
        recyCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        CouponPopAdapter couponPopAdapter = new CouponPopAdapter(mActivity);
        couponPopAdapter.setList(list);
        recyCoupon.setAdapter(couponPopAdapter);
        // Each tap starts a separate request; the popup stays open until a response arrives.
        couponPopAdapter.setOnClickListener(new CouponPopAdapter.onClickListener() {
            @Override
            public void onClick(DisCountBean disCountBean) {
                takeDiscount(disCountBean);
            }
        });
        ivCansel.setOnClickListener(v -> {
            dismiss();
        });
        return this;
    }

    private void takeDiscount(DisCountBean disCountBean) {
        // Only the discount's id is sent, as parameter cid.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TAKE_DISCOUNT)
                .addParam("cid", disCountBean.getId())
                .post()
                .build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("dev_TAG********", "takeDiscount result = " + result + " msg = " + msg);
                        // Success shows the server's message as a toast before closing; errors and
                        // failures close with logging only.
                        ToastUtils.show(mActivity, msg);
                        dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.e("dev_TAG********", "takeDiscount onError = " + errorCode + " msg = " + errorMsg);
                        dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("dev_TAG********", "takeDiscount onFailure ");
                        dismiss();
                    }
                });
    }
}
