/*
 * Shows a list of MyGiftsBean.ListBean gift entries, one row per item, using the row layout
 * layout_my_prize_item. The base adapter creates and binds holders through the two overridden
 * hooks. Each bind fills in the picture, name and price, and lets the bean style the status text.
 * Only items whose status is 2 get click listeners, and those report to the base adapter's
 * mOnItemClickListener.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MyGiftsBean;

public class MyPrizeAdapter extends AFinalRecyclerViewAdapter<MyGiftsBean.ListBean> {

    private boolean isVisible = false;

    public MyPrizeAdapter(Context m_Context) {
        super(m_Context);
    }

    public void setVisible(boolean visible){
        isVisible = visible;
        notifyDataSetChanged();
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the root's layout parameters are kept.
        return new MyPrizeViewHolder(m_Inflater.inflate(R.layout.layout_my_prize_item, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
       ((MyPrizeViewHolder)baseRecyclerViewHolder).setContent(getItem(position),position);
    }

    protected class MyPrizeViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.img_messg)
        ImageView imgMessg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.cl_order_item)
        ConstraintLayout clOrderItem;
        @BindView(R.id.tv_check_the_logistics)
        TextView tvCheckTheLogistics;


        public MyPrizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyGiftsBean.ListBean bean,int position){
            ImageUtils.getLocalPic(bean.getGoods_thumb(),imgMessg,m_Context,0);
            tvTitle.setText(bean.getGoods_name());
            // The integral value is appended after a yuan sign, so 350 is shown as ¥350.
            tvMony.setText("¥"+bean.getGoods_integral());
            // The bean sets the status button's look itself, before this method decides whether
            // the button reacts to taps.
            bean.setTVStatus(tvCheckTheLogistics);
            // Holders bound to any other status have the button's listener cleared, and the row
            // keeps the base adapter's listener. Both listeners below pass tvCheckTheLogistics as
            // the clicked view, so the receiver cannot tell a row tap from a button tap.
            if(bean.getStatus()==2) {
                tvCheckTheLogistics.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tvCheckTheLogistics, position, bean);
                    }
                });
                clOrderItem.setOnClickListener((view)->{

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tvCheckTheLogistics, position, bean);
                    }
                });
            } else {
                // setOnClickListener makes a view clickable even when given null, so
                // setClickable(false) has to come after it to leave the button unclickable. A
                // later bind with status 2 makes the button clickable again through the new
                // listener.
                tvCheckTheLogistics.setOnClickListener(null);
                tvCheckTheLogistics.setClickable(false);
            }
        }
    }
}
