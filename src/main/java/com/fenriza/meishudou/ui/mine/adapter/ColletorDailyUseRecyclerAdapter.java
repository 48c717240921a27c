/*
 * Fills RecyclerView rows for CoolectorADiaryBean.DataBean items and keeps a multi-select count
 * across them. onCreateCustomerViewHolder inflates R.layout.item_collect_reccoment into an
 * AddressViewHolder. onBindCustomerViewHolder hands the item at the position to that holder's
 * setContent, which draws the author, thumbnail, title and like state and wires three click
 * listeners. While an item's isShow flag is on, those listeners flip the item's selection and move
 * the adapter-wide selectorNum up or down. Each click is also forwarded to mOnItemClickListener
 * when one is set.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.CoolectorADiaryBean;
import com.fenriza.meishudou.utils.NumberUtils;

public class ColletorDailyUseRecyclerAdapter extends AFinalRecyclerViewAdapter<CoolectorADiaryBean.DataBean> {
    public ColletorDailyUseRecyclerAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_collect_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holders, int position) {
        final AddressViewHolder holder = (AddressViewHolder) holders;
        holder.setContent(getItem(position), position);
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView riv_img;
        @BindView(R.id.riv_home_header)
        CircleImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.iv_top_value)
        ImageView ivTopValue;
        @BindView(R.id.tv_top_value)
        TextView tvTopValue;
        @BindView(R.id.tv_licke_num)
        TextView tvLickeNum;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.rbt_view)
        CheckBox rbtView;
        @BindView(R.id.vl_item_parent)
        ConstraintLayout vl_item_parent;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, so each view is set in both branches and the listeners are
         * reassigned. Without that, a recycled holder would keep the previous item's state and
         * handlers.
         */
        private void setContent(CoolectorADiaryBean.DataBean dataBean, final int position) {
            if (dataBean.getUser() != null){
                dataBean.getUser().setIdentyImg(ivIdentity);
            }
            tvTopValue.setVisibility(View.GONE);
            if (dataBean.isShow()) {
                rbtView.setVisibility(View.VISIBLE);
            } else {
                rbtView.setVisibility(View.GONE);
            }
            Log.e("dataBean.isSelector()", dataBean.isSelector() + "");
            tvNickname.setText(dataBean.getUser() != null ? dataBean.getUser().getUser_name() : "");
            // The check state comes from the item's isSelector flag, not from whatever the
            // recycled view last showed.
            rbtView.setChecked(dataBean.isSelector());
            // The item is handed the checkbox and like-count views of the row it is currently
            // bound to.
            dataBean.setRbtView(rbtView);
            dataBean.setIvHomeLike(tvLickeNum);
            if (dataBean.getUser() != null) {
                ImageUtils.getLocalPic(dataBean.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
            }
            ImageUtils.getLocalPic(dataBean.getThumb(), riv_img, m_Activity, R.mipmap.ic_default_wide);
            tvHomeName.setText(dataBean.getDiary_title());
            if (dataBean.isLike()) {
                Drawable drawable = m_Activity.getDrawable(R.mipmap.ic_like_video);
                // setCompoundDrawables draws only within the drawable's existing bounds, so the
                // bounds are first set to its minimum size. Without this the icon would have no
                // size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLickeNum.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = m_Activity.getDrawable(R.mipmap.ic_no_like);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLickeNum.setCompoundDrawables(drawable, null, null, null);
            }
            tvLickeNum.setText(NumberUtils.getLikeCount(dataBean.getPraise_num() + ""));

            // A CheckBox toggles itself before its click listener runs, so isChecked already holds
            // the new state here. For that reason this listener does not call setChecked, unlike
            // the two listeners below.
            rbtView.setOnClickListener(v -> {
                if (dataBean.isShow()) {
                    dataBean.setSelector(rbtView.isChecked());
                    if (rbtView.isChecked()) {
                        // selectorNum is shared by all rows. Starting from 0, checking two rows
                        // and then unchecking one leaves it at 1.
                        selectorNum++;
                    } else {
                        selectorNum--;
                    }
                }
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(tvLickeNum, position, dataBean);
            });
            // While isShow is on, tapping the like count toggles the row's selection the same way
            // the checkbox does. Otherwise the tap is only forwarded.
            tvLickeNum.setOnClickListener(v -> {
                if (dataBean.isShow()) {
                    rbtView.setChecked(!rbtView.isChecked());
                    dataBean.setSelector(rbtView.isChecked());
                    if (rbtView.isChecked()) {
                        selectorNum++;
                    } else {
                        selectorNum--;
                    }
                }
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(tvLickeNum, position, dataBean);
            });
          // A tap on the whole row toggles in the same way, but the listener receives
          // rivHomeHeader instead of tvLickeNum as its view argument.
          vl_item_parent.setOnClickListener(v -> {
                if (dataBean.isShow()) {
                    rbtView.setChecked(!rbtView.isChecked());
                    dataBean.setSelector(rbtView.isChecked());
                    if (rbtView.isChecked()) {
                        selectorNum++;
                    } else {
                        selectorNum--;
                    }
                }
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(rivHomeHeader, position, dataBean);
            });
        }
    }

    /**
     * Running count of selected rows, changed by the click listeners above. It is not recomputed
     * from the items' isSelector flags on bind, and setSelectorNum is the only way to set it
     * directly.
     */
    private int selectorNum = 0;

    public int getSelectorNum() {
        return selectorNum;
    }

    public void setSelectorNum(int selectorNum) {
        this.selectorNum = selectorNum;
    }
}
