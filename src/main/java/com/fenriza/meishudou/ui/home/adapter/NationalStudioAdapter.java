/*
 * Shows hot-list entries as cards with a picture, an optional label, a title and an end time, and
 * forwards card taps to the base adapter's item listener. The constructor creates one DensityUtils
 * for the activity. Every bind uses it to set the card's top block to the screen width less a
 * fixed margin. Rows come from one layout, and onBindCustomerViewHolder hands the item at each
 * position to the holder's setContent.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.NationalStudioBean;
import com.fenriza.meishudou.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class NationalStudioAdapter extends AFinalRecyclerViewAdapter<NationalStudioBean.HotListBean> {


    private List<String> strings = new ArrayList<>();
    /**
     * Created once in the constructor and shared by every row, for the screen width and the
     * dp-to-pixel conversion.
     */
    private DensityUtils utils;
    private NationalStudioChildAdapter childAdapter;

    public NationalStudioAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_national_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rel_top)
        RelativeLayout relTop;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NationalStudioBean.HotListBean item, int position) {
            ImageUtils.getPic(item.getThumb(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            // An empty label hides its view. A present one is shown again, since a recycled card
            // may have hidden it.
            if (StringUtils.isEmpty(item.getLabel())) {
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(item.getLabel());
            }
            tvTitle.setText(item.getTitle());
            // The end time is shown exactly as the item holds it.
            tvDate.setText(item.getEnd_time());

            // card width: screen width minus 56dp of margins
            ViewGroup.LayoutParams params = relTop.getLayoutParams();
            // For example, on a screen 1080 px wide with density 3, 56dp is 168 px, so the top
            // block is 912 px wide.
            params.width = utils.getScreenWidth() - utils.dip2px(56.0F);

            // Setting the params back asks the view to lay out again with the new width.
            relTop.setLayoutParams(params);

            // Replaced on every bind, so the listener carries this item and its bind-time
            // position. Nothing happens if no listener is registered.
            llItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llItem, position, item);
                }
            });
        }
    }


}
