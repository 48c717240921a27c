/*
 * Shows a product option sheet with an image, name, stock, price, a spec list and a quantity
 * stepper, and reports the chosen spec value and quantity. initData must run after construction
 * and before onViewClicked handles a click, since it stores goodsDetail and creates the adapter
 * those cases read. setKill must come before initData, because the mode decides which spec and sku
 * lists feed the adapter and which price is shown. When the adapter reports a choice, the matching
 * sku's name, stock, price and image replace the header.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.GoodsDetail;
import com.fenriza.meishudou.ui.adapter.GoodsTypeAdapter;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypePopup extends BasePopup {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_last_count)
    TextView tvLastCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.rec_goods_type)
    MaxHeightRecyclerView recGoodsType;
    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Context mContent;
    private GoodsTypeAdapter goodsTypeAdapter;
    /**
     * The quantity starts at 1. tv_cut_down can bring it down to 1, but not below.
     */
    private int count = 1;
    private onClickListener onClickListener;
    private GoodsDetail goodsDetail;
    private Activity activity;
    /**
     * When true, the activity spec, sku and price data are used and both quantity steppers do
     * nothing.
     */
    private boolean isKill = false;
    //是否是秒杀活动

    public GoodsTypePopup(Activity context) {
        super(context, 1);
        activity = context;
        mContent = context;
    }
    /**
     * Returns this so the call can be chained with initData.
     */
    public GoodsTypePopup setKill(boolean isKill){
        this.isKill = isKill;
        return this;
    }
    public void initData(GoodsDetail goodsDetail) {

        this.goodsDetail = goodsDetail;
        // Starts with the product thumbnail, with the default wide image as the placeholder.
        ImageUtils.getPic(goodsDetail.getThumb(), imgGoods, activity,R.mipmap.ic_default_wide);
        recGoodsType.setLayoutManager(new LinearLayoutManager(mContent));
        goodsTypeAdapter = new GoodsTypeAdapter(mContent,isKill);
        //选择商品规格的回调
        goodsTypeAdapter.setOnClickListener(new GoodsTypeAdapter.onClickListener() {
            @Override
            public void onClick() {
                // A sku matches when its key equals the chosen value's id as a string: id 12
                // matches only a key that is exactly "12". The loop does not break, so a later
                // equal key overwrites the header again.
                GoodsDetail.SpecListBean.SpecValueBean specValueBean = goodsTypeAdapter.getChosed();
                if (goodsDetail.getSku_list()!=null){
                    for (int i = 0; i < goodsDetail.getSku_list().size(); i++) {
                        if (String.valueOf(specValueBean.getId()).equals(goodsDetail.getSku_list().get(i).getKey())) {
                            // In kill mode, the text is read from activity_sku_list at the same
                            // index i that matched in sku_list, so the two lists are read as if
                            // they were in the same order.
                            if (isKill){
                                tvGoodName.setText(goodsDetail.getActivity_sku_list().get(i).getKey_name());
                                tvLastCount.setText("库存："+goodsDetail.getActivity_sku_list().get(i).getStock());
                                tvPrice.setText("￥"+goodsDetail.getActivity_sku_list().get(i).getShop_price());
                            }else {
                                tvGoodName.setText(goodsDetail.getSku_list().get(i).getKey_name());
                                tvLastCount.setText("库存："+goodsDetail.getSku_list().get(i).getStock());
                                tvPrice.setText("￥"+goodsDetail.getSku_list().get(i).getShop_price());
                            }
                            // Falls back to the product thumbnail when the sku has no thumbnail of
                            // its own.
                            if(!StringUtils.isEmpty(goodsDetail.getSku_list().get(i).getThumb())){
                                ImageUtils.getPic(goodsDetail.getSku_list().get(i).getThumb(), imgGoods, activity,R.mipmap.ic_default_wide);
                            }else{
                                ImageUtils.getPic(goodsDetail.getThumb(), imgGoods, activity,R.mipmap.ic_default_wide);
                            }
                        }
                    }
                }
            }
        });
        // The activity spec list is turned into JSON with Gson and parsed back as SpecListBean,
        // giving the adapter the element type it takes; the empty ArrayList is replaced.
        if (isKill){
            List<GoodsDetail.SpecListBean> goodTypeList = new ArrayList<>();
            String jxlstring = new Gson().toJson(goodsDetail.getActivity_spec_list());
            goodTypeList = JSONUtils.jsonString2Beans(jxlstring, GoodsDetail.SpecListBean.class);
            goodsTypeAdapter.setListBeans(goodTypeList);
            //规格列表！！
            goodsTypeAdapter.setSkuListBeans(goodsDetail.getActivity_sku_list());
        }else{
            goodsTypeAdapter.setListBeans(goodsDetail.getSpec_list());
            //规格列表！！
            goodsTypeAdapter.setSkuListBeans(goodsDetail.getSku_list());
        }

        recGoodsType.setAdapter(goodsTypeAdapter);
        // The header starts with product-level values until a spec is chosen.
        tvGoodName.setText(goodsDetail.getName());
        tvLastCount.setText("库存："+goodsDetail.getStock());
        if (isKill){
            tvPrice.setText("￥"+goodsDetail.getActivity_price());
        }else {
            tvPrice.setText("￥"+goodsDetail.getShop_price());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_goods_type;
    }

    @OnClick({R.id.img_goods, R.id.tv_cut_down, R.id.tv_add, R.id.tv_close, R.id.tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_goods:
                // The zoom always shows the product thumbnail, even after a sku image has replaced
                // it in the header.
                PictureZoomUtiles.getInstance(activity).isShowOictureZoom(goodsDetail.getThumb(),tvSure,0);
                break;
            case R.id.tv_cut_down:
                if (isKill){
                    //秒杀商品数量限制一件!
                    return;
                }
                // Stops at 1. For example, 2 goes to 1, and a further press leaves it at 1.
                if (count > 1) count = count - 1;
                // The count field and tvCount are updated together, so the displayed text is what
                // tv_sure sends.
                tvCount.setText(count + "");
                break;
            case R.id.tv_add:
                if (isKill){
                    //秒杀商品数量限制一件!
                    return;
                }
                // There is no upper limit here, and stock is not checked.
                count = count + 1;
                tvCount.setText(count + "");
                break;
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // In kill mode the steppers return early, so the count sent is whatever tvCount
                // shows initially. The popup is not dismissed here.
                GoodsDetail.SpecListBean.SpecValueBean specValueBean = goodsTypeAdapter.getChosed();
                if (onClickListener != null) {
                    onClickListener.onSure(specValueBean, tvCount.getText().toString().trim());
                }
                break;
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The quantity arrives as trimmed text, not as a number.
     */
    public interface onClickListener {
        void onSure(GoodsDetail.SpecListBean.SpecValueBean specValueBean, String count);
    }
}
