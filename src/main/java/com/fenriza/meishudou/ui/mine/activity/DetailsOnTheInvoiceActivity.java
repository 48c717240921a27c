/*
 * Shows one past invoice for an order. initData reads the order_sn extra and posts it to the
 * billing-details endpoint. A reply that parses into DetailsOnTheInvoiceBean is stored and written
 * into the labels and invoice image by setData. The stored bean is read again when the image is
 * tapped, to open a full-screen preview of the same invoice URL. Until a reply has parsed, that
 * tap does nothing. The back button finishes the activity.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.DetailsOnTheInvoiceBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.widget.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 关于开票的详情
 */
public class DetailsOnTheInvoiceActivity extends BaseActivity {


    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;//发票类型
    @BindView(R.id.tv_invoice_type_messg)
    TextView tvInvoiceTypeMessg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_the_invoice_looked_up)
    TextView tvTheInvoiceLookedUp;
    @BindView(R.id.tv_the_invoice_looked_up_messg)
    TextView tvTheInvoiceLookedUpMessg;//发票抬头
    @BindView(R.id.tv_make_out_an_invoice)
    TextView tvMakeOutAnInvoice;//开票金额
    @BindView(R.id.tv_make_out_an_invoice_mony)
    TextView tvMakeOutAnInvoiceMony;
    @BindView(R.id.tv_ticket_agents_cell_phone)
    TextView tvTicketAgentsCellPhone;//经办人手机号
    @BindView(R.id.tv_ticket_holders_mailbox)
    TextView tvTicketHoldersMailbox;//收票人邮箱
    @BindView(R.id.tv_ticket_holders_mailbox_messg)
    TextView tvTicketHoldersMailboxMessg;
    @BindView(R.id.tv_to_apply_for_time)
    TextView tvToApplyForTime;//申请时间
    @BindView(R.id.tv_to_apply_for_time_messg)
    TextView tvToApplyForTimeMessg;
    @BindView(R.id.img_invoice)
    ImageView imgInvoice;//电子发票
    /**
     * Null until a reply parses. onViewClicked checks it so taps before then are ignored.
     */
    private DetailsOnTheInvoiceBean detailsOnTheInvoiceBean;
    /**
     * Order number from the starting Intent, sent as the only request parameter.
     */
    private String order_sn;
    /**
     * Hidden together with imgInvoice when the invoice has no image URL.
     */
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_on_the_invoice;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void initData() {
        initTitle("历史发票");
        // Registers the loader the preview screen uses to draw images. This runs before any tap on
        // the invoice can start a preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // getExtras() returns null when the Intent has no extras, so callers must always put
        // order_sn.
        order_sn = getIntent().getExtras().getString("order_sn");
        getData();
    }

    /**
     * Asynchronous POST. Only a successful, parsable reply changes the screen. A server error
     * shows its message, and a connection failure is only logged, leaving the layout's default
     * texts.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BILLING_DETAILS)
                .addParam("order_sn", order_sn)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "开票详情：" + result);
                detailsOnTheInvoiceBean = JSONUtils.jsonString2Bean(result, DetailsOnTheInvoiceBean.class);
                // If parsing fails the bean stays null, so nothing is shown and image taps stay
                // ignored.
                if (detailsOnTheInvoiceBean == null) {
                    return;
                }

                setData();

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Each label is overwritten only when its value is non-empty, so empty fields keep the
     * layout's placeholder text. getInvoice() is dereferenced without a check and must not be
     * null.
     */
    private void setData() {
        DetailsOnTheInvoiceBean.InvoiceBean invoice = detailsOnTheInvoiceBean.getInvoice();
        if (!StringUtils.isEmpty(invoice.getName())) {
            tvTheInvoiceLookedUpMessg.setText("" + invoice.getName());
        }
        if (!StringUtils.isEmpty(invoice.getMobile())) {
            String mobile =invoice.getMobile();
            // Needs a number of at least 11 characters, or substring throws. Example:
            // "12345678901" gives "123" + "****" + "8901" = "123****8901".
            String mobileHead = mobile.substring(0, 3);//前3位
            String mobileTail = mobile.substring(7, 11);//后4位
            tvPhone.setText(mobileHead  + "****" + mobileTail);


        }
        if (!StringUtils.isEmpty(invoice.getEmail())) {
            tvTicketHoldersMailboxMessg.setText("" + invoice.getEmail());
        }
        if (!StringUtils.isEmpty(detailsOnTheInvoiceBean.getCreate_time())) {
            tvToApplyForTimeMessg.setText(detailsOnTheInvoiceBean.getCreate_time());
        }
        // With no invoice image URL, both the image and its preview label are hidden. Otherwise
        // the URL is loaded, with the wide default picture as placeholder.
        if (StringUtils.isEmpty(invoice.getInvoice())) {
            tvPreview.setVisibility(View.GONE);
            imgInvoice.setVisibility(View.GONE);
        } else {
            ImageUtils.getLocalPic(invoice.getInvoice(), imgInvoice, mContext, R.mipmap.ic_default_wide);

        }


    }

    /**
     * Both ids route here from the binding class. The back button finishes; the invoice image
     * opens the zoomable preview.
     */
    @OnClick({R.id.img_back, R.id.img_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_invoice:
                if (detailsOnTheInvoiceBean == null) {
                    break;
                }
                ArrayList<UserViewInfo> previewList = new ArrayList<>();
                UserViewInfo userPhotoViewInfo = new UserViewInfo();
                // Same URL loaded into imgInvoice in setData, paired below with the thumbnail's
                // on-screen rectangle.
                userPhotoViewInfo.setUrl(detailsOnTheInvoiceBean.getInvoice().getInvoice());
                Rect bounds = new Rect();
                // getGlobalVisibleRect fills bounds with the image's visible area in window
                // coordinates.
                imgInvoice.getGlobalVisibleRect(bounds);
                userPhotoViewInfo.setBounds(bounds);
                previewList.add(userPhotoViewInfo);
                // A single-item list opened at index 0, so the number indicator always shows one
                // picture.
                GPreviewBuilder.from(mContext)
                        .setData(previewList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(true)//是否禁止下拉图片时退出
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();
                break;
        }
    }
}
