/*
 * Shows StudioWorksFragmentBean entries as a grid of work cards. Each bind wires a tap that opens
 * WorksDetailActivity, sizes the picture as a square of half the usable screen width, and loads
 * the image with ImageUtils.getLocalPic. It also fills in the title and the count. Unlike the
 * other adapters here, taps bypass mOnItemClickListener and launch the screen directly.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.activity.WorksDetailActivity;
import com.fenriza.meishudou.ui.home.bean.StudioWorksFragmentBean;
import com.fenriza.meishudou.utils.DensityUtils;

public class StudioWorksFragmentAdapter extends AFinalRecyclerViewAdapter<StudioWorksFragmentBean> {
    /**
     * Created once in the constructor from the activity and reused on every bind for the screen
     * width and dip conversion.
     */
    DensityUtils utils;

    public StudioWorksFragmentAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_works_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhangshu)
        TextView tvZhangshu;
        @BindView(R.id.rl_works)
        RelativeLayout rlWorks;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final StudioWorksFragmentBean data, final int position) {
            rlWorks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The extras use the keys user_id, cate and type: user_id carries the org id,
                    // cate the title, and type is always 1. Any change here must match what
                    // WorksDetailActivity reads.
                    bundle.putString("user_id", data.getOrg_id() + "");
                    bundle.putString("cate", data.getTitle() + "");
                    bundle.putString("type", "1");
                    MyApplication.openActivity(m_Activity, WorksDetailActivity.class, bundle);
                }
            });
            ViewGroup.LayoutParams layoutParams = rivPicture.getLayoutParams();
            // This uses integer math. With a screen width of 1080 and dip2px(48) returning 144,
            // width is (1080 - 144) / 2 = 468, and an odd difference drops its half pixel.
            int width = (utils.getScreenWidth() - utils.dip2px(48)) / 2;
            // Height equals width so the cell stays square. setLayoutParams is needed so the view
            // requests a new layout with the changed size.
            layoutParams.width = width;
            layoutParams.height = width;
            rivPicture.setLayoutParams(layoutParams);
            ImageUtils.getLocalPic(data.getImage(), rivPicture, m_Activity, 0);
            tvName.setText(data.getTitle());
            tvZhangshu.setText(data.getTotal_num() + "张");
        }

    }
}
