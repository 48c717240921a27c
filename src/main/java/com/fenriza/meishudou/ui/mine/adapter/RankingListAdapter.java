/*
 * Shows a ranking of RankingListBeans in list order. The first three rows get medal images, and
 * every later row gets a numeric rank. Each row shows an employee name, a count followed by 人, and
 * a product thumbnail, title and price. The adapter-wide flag isVisible switches every row between
 * the llList section and the includeCourse section. setVisible changes the flag and redraws all
 * rows.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.RankingListBeans;

public class RankingListAdapter extends AFinalRecyclerViewAdapter<RankingListBeans> {

    /**
     * When false, each row shows llList and hides includeCourse; when true, it does the reverse.
     * Every holder reads this outer field during setContent.
     */
    private boolean isVisible =false;

    public RankingListAdapter(Context context) {
        super(context);
    }

    public void setVisible(boolean visible) {
        isVisible = visible;

        // Rebinds the rows already on screen so they pick up the new section. Without this call
        // they would keep the old section until they are bound again.
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RankingListViewHolder(m_Inflater.inflate(R.layout.layout_ranking_list_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof RankingListViewHolder) {
            ((RankingListViewHolder) holder).setContent(getItem(position), position);
        }
    }

    protected class RankingListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_employees)
        TextView tvEmployees;
        @BindView(R.id.tv_pull_the_number_of_new)
        TextView tvPullTheNumberOfNew;
        @BindView(R.id.tv_share_payment_total)
        TextView tvSharePaymentTotal;
        @BindView(R.id.ll_list)
        LinearLayout llList;
        @BindView(R.id.img_messg)
        ImageView imgMessg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.include_course)
        ConstraintLayout includeCourse;

        public RankingListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RankingListBeans beans, int position) {
            // Rank comes from the adapter position, not from a bean field, so the list order
            // decides the ranking. Every branch sets the visibility of both tvRanking and imgIcon,
            // because a recycled holder may still show the other one.
            if (position == 0) {
                tvRanking.setVisibility(View.GONE);
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageDrawable(m_Context.getDrawable(R.mipmap.ic_one));
            } else if (position == 1) {
                tvRanking.setVisibility(View.GONE);
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageDrawable(m_Context.getDrawable(R.mipmap.ic_two));
            } else if (position == 2) {
                tvRanking.setVisibility(View.GONE);
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageDrawable(m_Context.getDrawable(R.mipmap.ic_three));
            } else {
                // Positions are zero-based, so position 7, for example, shows the number "8".
                imgIcon.setVisibility(View.GONE);
                tvRanking.setVisibility(View.VISIBLE);
                // positions are zero-based, ranks start at 1
                tvRanking.setText(String.valueOf(position + 1));

            }

            //员工
            tvEmployees.setText("" + beans.getUser_name());
            // For example, sales_sum 5 is shown as "5人".
            tvPullTheNumberOfNew.setText(beans.getSales_sum() + "人");
            ImageUtils.getLocalPic(beans.getThumb(), imgMessg, m_Context, R.mipmap.ic_default_wide);
            tvTitle.setText("" + beans.getName());
            // tvColor is hidden on every row of this list, so any text it holds is never seen.
            tvColor.setVisibility(View.GONE);
            tvMony.setText("￥" + beans.getShop_price());


            // Each bind applies the adapter's current flag, so recycled rows always match the last
            // setVisible call.
            if (!isVisible) {
                llList.setVisibility(View.VISIBLE);
                includeCourse.setVisibility(View.GONE);
            } else {
                llList.setVisibility(View.GONE);
                includeCourse.setVisibility(View.VISIBLE);
            }

        }
    }
}
