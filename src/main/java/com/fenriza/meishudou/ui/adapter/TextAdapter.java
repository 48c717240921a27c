/*
 * Shows selectable text chips in one of two modes: spec values of a goods detail, or brands paired
 * by index with SKU entries. Whichever list is non-empty decides the mode, with spec values tested
 * first, and getItemCount and onBindViewHolder use the same test. A tap clears the chosen flag on
 * every entry of that list, sets it on the tapped entry, redraws all rows and then tells the
 * listener for that mode. A brand whose SKU at the same index has stock of zero or less cannot be
 * selected.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.GoodsBrandBean;
import com.fenriza.meishudou.bean.response.GoodsDetail;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.MyHolder> {
    private Context context;
    private List<GoodsDetail.SpecListBean.SpecValueBean> listBeans;
    private List<GoodsDetail.SkuListBean> skuListBeans;
    private List<GoodsBrandBean> goodsBrandBeanList;
    /**
     * Fields share their names with the nested listener interfaces, so the setters name the type
     * as TextAdapter.onClickListener to keep the two apart.
     */
    private onClickListener onClickListener;
    private onClickSelectListener onClickSelectListener;

    public TextAdapter(Context context) {
        this.context = context;
    }

    public List<GoodsDetail.SpecListBean.SpecValueBean> getListBeans() {
        return listBeans;
    }

    /**
     * Both lists are stored by reference. The SKU list enters only here, yet it is read only in
     * brand mode, that is, while this spec list is null or empty.
     */
    public void setListBeans(List<GoodsDetail.SpecListBean.SpecValueBean> listBeans, List<GoodsDetail.SkuListBean> skuListBeans) {
        this.listBeans = listBeans;
        this.skuListBeans = skuListBeans;
        notifyDataSetChanged();
    }


    public List<GoodsBrandBean> getGoodsBrandBeanList() {
        return goodsBrandBeanList;
    }

    /**
     * A non-empty spec list takes precedence, so these brands show only while the spec list is
     * null or empty.
     */
    public void setGoodsBrandBeanList(List<GoodsBrandBean> goodsBrandBeanList) {
        this.goodsBrandBeanList = goodsBrandBeanList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_gray, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // This uses the same mode test as getItemCount, so position always indexes the list that
        // was counted.
        if (listBeans != null && listBeans.size() > 0) {
            holder.tvName.setText(listBeans.get(position).getItem());
            // Both branches set background and text colour, because a recycled holder would
            // otherwise keep the look of a previously chosen chip.
            if (listBeans.get(position).isChosed()) {
                holder.tvName.setBackgroundResource(R.drawable.shape_green_circle_border_0dd1c9x10);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.gray_0DD1C9));
            } else {
                holder.tvName.setBackgroundResource(R.drawable.shape_gray_90radius_f5f5f5);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.back_333333));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one leaves exactly one chosen
                    // entry. Only a full notifyDataSetChanged redraws the row that lost its
                    // selection.
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setChosed(false);
                    }
                    listBeans.get(position).setChosed(true);
                    notifyDataSetChanged();
                    if (onClickListener != null) {
                        onClickListener.onClick();
                    }
                }
            });
        } else if (goodsBrandBeanList != null && goodsBrandBeanList.size() > 0) {

            GoodsBrandBean goodsBrandBean = goodsBrandBeanList.get(position);
            holder.tvName.setText(goodsBrandBean.getName());
            // The SKU is taken at the brand's own position. For example, brand 2 uses SKU 2. Brands
            // without SKU data (the brand filter of SelectGoodsPop) can all be picked.
            GoodsDetail.SkuListBean skuListBean = skuListBeans == null ? null : skuListBeans.get(position);
            // A stock of zero or less counts as sold out. setClickable here affects only tvName,
            // while the tap listener sits on itemView.
            if (skuListBean != null && skuListBean.getStock() <= 0) {
                holder.tvName.setBackgroundResource(R.drawable.shape_green_circle_border_f5f5f5);
                holder.tvName.setTextColor(Color.parseColor("#808080"));
                holder.tvName.setClickable(false);
            } else {
                holder.tvName.setClickable(true);
                holder.tvName.setTextColor(Color.parseColor("#ff333333"));
            }
            if (goodsBrandBean.isChosed()) {
                holder.tvName.setBackgroundResource(R.drawable.shape_green_circle_border_0dd1c9x10);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.gray_0DD1C9));
            } else {
                holder.tvName.setBackgroundResource(R.drawable.shape_gray_90radius_f5f5f5);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.back_333333));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only items that are in stock can be selected
                    if (skuListBean == null || skuListBean.getStock() > 0) {
                        for (int i = 0; i < goodsBrandBeanList.size(); i++) {
                            goodsBrandBeanList.get(i).setChosed(false);
                        }
                        goodsBrandBeanList.get(position).setChosed(true);
                        notifyDataSetChanged();
                        if (onClickSelectListener != null) {
                            // The brand bean captured when the row was bound is passed on.
                            onClickSelectListener.onClick(goodsBrandBean);
                        }
                    }
                }
            });
        }
    }

    /**
     * Spec-mode callback. It gets no argument, so the chosen entry is the one whose flag is set in
     * getListBeans.
     */
    public void setOnClickListener(TextAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Brand-mode callback. It receives the tapped brand, and only for brands that passed the stock
     * test.
     */
    public void setOnClickSelectListener(TextAdapter.onClickSelectListener onClickSelectListener) {
        this.onClickSelectListener = onClickSelectListener;
    }

    @Override
    public int getItemCount() {
        // With both lists empty or null the count is zero, so onBindViewHolder never runs with
        // neither branch matching.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else if (goodsBrandBeanList != null && goodsBrandBeanList.size() > 0) {
            return goodsBrandBeanList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the one text view that every chip row uses for its label and its chosen or sold-out
     * look.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickListener {
        void onClick();
    }

    public interface onClickSelectListener {
        void onClick(GoodsBrandBean goodsBrandBean);
    }
}
