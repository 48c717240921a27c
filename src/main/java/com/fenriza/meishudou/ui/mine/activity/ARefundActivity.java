/*
 * Lets the user apply for a refund or after-sales service on one order item. The item arrives as a
 * sticky event, 306 from order details or 309 from the order list, which fills the request fields
 * and the product display. The user picks a reason from a server-loaded popup, types a description
 * and may attach up to eight photos. On submit, any photos are uploaded first and their returned
 * thumb paths are joined into the refund request; without photos the request carries an empty
 * picture value. A successful request posts event 520 and closes the screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ARefundReasonPopop;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.adapter.RfoundImageAdapter;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;
import com.fenriza.meishudou.ui.mine.bean.MyOrderListBean;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.CustomRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类说明：申请售后
 */
public class ARefundActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_messg)
    ImageView imgMessg;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_momy)
    TextView tvMomy;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.tv_apply_for_reason)
    TextView tvApplyForReason;
    @BindView(R.id.tv_please_select_the_reason_for_refund)
    TextView tvPleaseSelectTheReasonForRefund;//申请原因
    @BindView(R.id.tv_problem_description)
    TextView tvProblemDescription;//详细问题描述
    @BindView(R.id.tv_problem_description_content)
    EditText tvProblemDescriptionContent;//详细问题描述内容
    /**
     * Shows the current description length as "n/240"; addTextChanged updates it after every edit.
     */
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;//字数
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;//上传图片
    @BindView(R.id.tv_to_apply_for_a_refund)
    TextView tvToApplyForARefund;
    @BindView(R.id.tv_to_apply_for_a_refund_mony)
    TextView tvToApplyForARefundMony;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a_refund;
    }

    /**
     * Adapter for the photo grid. It and mSelectList have to stay in step: a delete removes the
     * item from both, and a picker result replaces the list in both.
     */
    private RfoundImageAdapter mAsteImageAdapter;
    /**
     * Parsed upload response, one PhotoBean per uploaded file; their thumb values become the
     * refund_picture parameter.
     */
    private List<PhotoBean> photoBeans;
    /**
     * Images currently chosen. The picker gets this list as its current selection, and the upload
     * reads its paths.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Sets up the title, the character counter and the photo grid only; the product fields are
     * filled later, when the sticky event arrives.
     */
    @Override
    protected void initData() {
        initTitle("申请退款/售后");
        addTextChanged();
        setPickSelctor();

    }

    /**
     * 展示商品信息
     */
    private void setData() {
        // data from the order list (event 309) takes precedence, and orderGoods is shown only
        // while data is null. The quantity gets a "×" prefix and both prices a "￥" prefix, so num
        // 2 shows "×2".
        if (data == null) {
            ImageUtils.getLocalPic(orderGoods.getGoods_thumb(), imgMessg, mContext, R.mipmap.ic_default_wide);//显示图片
            tvTitle.setText(orderGoods.getGoods_name());//标题
            tvSku.setText(orderGoods.getSku_name());//规格
            tvNum.setText("×" + orderGoods.getNum());//数量
            tvMomy.setText("￥" + orderGoods.getRefund_can_money());//钱
            tvToApplyForARefundMony.setText("￥" + orderGoods.getRefund_can_money());//钱
        } else {
            ImageUtils.getLocalPic(data.getGoods_thumb(), imgMessg, mContext, R.mipmap.ic_default_wide);//显示图片
            tvTitle.setText(data.getGoods_name());//标题
            tvSku.setText(data.getSku_name());//规格
            tvNum.setText("×" + data.getNum());//数量
            tvMomy.setText("￥" + data.getRefund_can_money());//钱
            tvToApplyForARefundMony.setText("￥" + data.getRefund_can_money());//钱

        }

    }


    /**
     * Builds the picture grid with four images per row, so the limit of eight fills two rows.
     */
    private void setPickSelctor() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(gridLayoutManager);

        mAsteImageAdapter = new RfoundImageAdapter(mContext, new RfoundImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // Opens the picker for images only, seeded with the current selection and capped
                // at eight; the chosen images come back through onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList, 8);
            }

            @Override
            public void onPicClick() {
            }
        });

        mAsteImageAdapter.setOnIvDelClick(new RfoundImageAdapter.OnIvDelClick() {
            @Override
            public void onIvDelClick(View v, int position) {
                // The adapter entry is removed first; the bounds check then keeps
                // mSelectList.remove from throwing when the position is not inside the list.
                mAsteImageAdapter.delete(position);

                if (position < mSelectList.size()) {
                    mSelectList.remove(position);
                }
            }
        });

        // The same limit of eight is passed to the picker in onAddPicClick.
        mAsteImageAdapter.setSelectMax(8);
        mAsteImageAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mAsteImageAdapter);
    }


    /**
     * Keeps the counter under the description box current.
     */
    private void addTextChanged() {
        tvProblemDescriptionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text after each change, so "abc" shows
                // "3/240".
                tvTextNum.setText(tvProblemDescriptionContent.getText().toString().length() + "/240");
            }

        });
    }

    /**
     * Receives the order item as a sticky event, which is only delivered because
     * isRegisteredEventBus returns true. Both cases copy order number, refund type, goods id, sku
     * id, quantity and refundable amount into fields, then refresh the display.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        if (message == null)
            return;
        switch (message.getType()) {

            case 306:
                // For a payload of another type, orderGoods keeps any earlier value and that value is
                // used below.
                if (message.getData() instanceof OrderDetrailsBean.OrderGoodsListBean) {
                    orderGoods = (OrderDetrailsBean.OrderGoodsListBean) message.getData();//订单
                }

                // Without an order item there is nothing to refund, so the request fields keep
                // their earlier values and nothing is shown.
                if (orderGoods == null) return;
                order_dn = orderGoods.getOrder_sn();//订单编号
                // refund_type is taken from the item's own issStatus and sent unchanged in the
                // refund request.
                refund_type = orderGoods.issStatus();
                goods_id = orderGoods.getGoods_id();//商品Id
                sku_id = orderGoods.getSku_id();//规格ID
                num = orderGoods.getNum();//数量
                mony = orderGoods.getRefund_can_money();//金额

                setData();
                return;


            case 309://从商品列表传递过来的----商品
                if (message.getData() instanceof MyOrderListBean.ListBean.GoodsBean) {
                    data = (MyOrderListBean.ListBean.GoodsBean) message.getData();
                }
                // Same null guard as event 306: without a goods item the fields stay as they were.
                if (data == null) return;
                order_dn = data.getOrder_sn();//订单编号
                refund_type = data.issStatus();
                goods_id = data.getGoods_id();//商品Id
                sku_id = data.getSku_id();//规格ID
                num = data.getNum();//数量
                mony = data.getRefund_can_money();//金额

                setData();
                return;//商品
        }
    }


    /**
     * data and orderGoods are set by events 309 and 306. The fields below are copied from whichever
     * arrived and are sent with the refund request.
     */
    private MyOrderListBean.ListBean.GoodsBean data;//商品
    private OrderDetrailsBean.OrderGoodsListBean orderGoods;//订单
    private int refund_type;
    private CancellationReasonInformationListBean cancellationReasonInformationListBean;//退款原因
    private int goods_id;
    private int sku_id;
    private int num;
    private String mony;
    private String order_dn;
    private String content;

    /**
     * Commit is validated first. With photos, the upload runs and then calls refoundOrder itself;
     * without photos, the refund is sent at once with an empty picture string.
     */
    @OnClick({R.id.img_back, R.id.tv_please_select_the_reason_for_refund, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_please_select_the_reason_for_refund:
                clearFocus();
                // The reason list is fetched again on every tap, and the popup opens only after a
                // successful response that parses into a list.
                getCancellationReasonInformationList();
                break;
            case R.id.tv_commit:
                if (isToRefound()) {
                    if (mSelectList.size() > 0) {
                        uploadePhtoe();//上传图片主方法
                    } else {
                        refoundOrder("");
                    }
                }
                break;
        }
    }

    /**
     * 校验退款原因和问题描述
     */
    private boolean isToRefound() {
        // The reason is checked before the description, so with neither given only the reason
        // prompt appears.
        String problemDescription = tvProblemDescriptionContent.getText().toString();//详细问题
        // The description is stored for refoundOrder even when validation then fails; a later
        // successful commit overwrites it.
        content = problemDescription;
        if (cancellationReasonInformationListBean == null) {
            toast("请选择退款原因");
            return false;
        } else if (StringUtils.isEmpty(problemDescription)) {
            toast("请输入问题描述");
            return false;
        }
        return true;
    }

    /**
     * 退款原因列表
     */
    private void getCancellationReasonInformationList() {
        // Fetches the refund reasons as a JSON post and passes the parsed list to showCancleOrder.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCELLATION_REASON_INFORMATION_LIST)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {//成功
                LogUtils.e(mContext.getPackageName() + "TAG", "取消订单原因信息列表：" + response);
                List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans = JSONUtils.jsonString2Beans(response, CancellationReasonInformationListBean.class);
                // A response that does not parse shows no popup, and a connection failure is only
                // logged, so in both cases the tap appears to do nothing.
                if (cancellationReasonInformationListBeans == null) return;
                showCancleOrder(clParent, cancellationReasonInformationListBeans);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * 展示退款原因选择弹窗
     */
    private void showCancleOrder(View clParent, List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans) {
        // The popup reports the user's choice through submit; cancel keeps any earlier choice.
        ARefundReasonPopop refundReasonPopop = new ARefundReasonPopop(mContext, new ARefundReasonPopop.OnWornCallback() {
            @Override
            public void submit(CancellationReasonInformationListBean cancellationReasonInformationListBean) {//确认
                // Saving the chosen bean here lets isToRefound pass and gives refoundOrder its
                // reason id through getAid.
                ARefundActivity.this.cancellationReasonInformationListBean = cancellationReasonInformationListBean;
                tvPleaseSelectTheReasonForRefund.setText(cancellationReasonInformationListBean.getReason());
            }

            @Override
            public void cancel() {
            }
        });
        refundReasonPopop.setData(cancellationReasonInformationListBeans);

        // Anchored to the bottom of the parent layout with no offset.
        refundReasonPopop.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 上传图片
     */
    private void uploadePhtoe() {
        // The loading dialog stays up through a successful upload and is dismissed in
        // refoundOrder's callbacks; an upload error, failure or unparseable response dismisses it
        // here instead.
        StyledDialogUtils.getInstance().loading(ARefundActivity.this);
        List<File> lisFile = new ArrayList<>();
        List<String> listName = new ArrayList<>();
        for (LocalMedia localMedia : mSelectList) {
            // Uses each item's original path from getPath, not a cropped or compressed path.
            File f = new File(localMedia.getPath());
            listName.add(f.getName());
            lisFile.add(f);
        }
        // Sends all files in one request under the repeated field name "file[]", each with its own
        // file name.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_PHTOE)//上传图片
                .addFiles("file[]", listName, lisFile).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "图片上传" + response);
                        photoBeans = JSONUtils.jsonString2Beans(response, PhotoBean.class);//解析
                        if (photoBeans == null) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            return;
                        }
                        // Joins the thumb values with commas and no trailing comma, so thumbs a, b
                        // and c give "a,b,c", and an empty list gives "".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < photoBeans.size(); i++) {
                            if (i < photoBeans.size() - 1) {
                                sb.append(photoBeans.get(i).getThumb() + ",");
                            } else {
                                sb.append(photoBeans.get(i).getThumb());
                            }
                        }
                        refoundOrder(sb.toString());

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(errorMessage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "网络请求失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 商品退款申请
     */
    private void refoundOrder(String refundPicture) {
        // Relies on cancellationReasonInformationListBean being set, which isToRefound checks. The
        // order and item fields come from the sticky event, so one of events 306 or 309 must have
        // arrived before submit.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REFUND_APPLICATION)//退款申请
                .addParam("order_sn", order_dn)
                .addParam("refund_type", refund_type)
                .addParam("refund_reason", cancellationReasonInformationListBean.getAid())
                .addParam("refund_picture", refundPicture)
                .addParam("refund_content", content)
                .addParam("goods_id", goods_id)
                .addParam("sku_id", sku_id)
                .addParam("goods_money", mony)
                .addParam("num", num)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e(mContext.getPackageName() + "TAG", "取消订单：" + response);
                toast("申请成功");//弹出状态
                // Posts event 520 to event-bus subscribers before the screen closes.
                EventBusUtils.post(new EventMessage<>(520));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(errorMessage);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Handles the picker's result for the photo grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code CHOOSE_REQUEST are handled here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            for (LocalMedia media : mSelectList) {
                // Logs the whole selected list once per item in it.
                Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
            }
            // The picker result replaces mSelectList as the full selection instead of being added
            // to it, so the adapter is reset to that list and redrawn.
            mAsteImageAdapter.setList(mSelectList);
            mAsteImageAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Returning true lets onReceiveStickyEvent receive the order item that this screen depends on.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
