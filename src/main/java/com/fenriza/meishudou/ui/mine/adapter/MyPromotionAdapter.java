/*
 * Lists rows of the layout laout_gegister_today_item, one per String in the base adapter's list,
 * where each row can fold away four of its text lines. The adapter keeps no state of its own. The
 * fold state is a field on each holder, and the click listener that flips it is replaced on every
 * bind. The rows show only the layout's own content, since binding sets visibility and a listener
 * but no text.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

public class MyPromotionAdapter extends AFinalRecyclerViewAdapter<String> {
    public MyPromotionAdapter(Context m_Context) {
        super(m_Context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new RegisterTodayViewHolder(m_Inflater.inflate(R.layout.laout_gegister_today_item, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
        ((RegisterTodayViewHolder) baseRecyclerViewHolder).setContent(getList().get(position), position);
    }

    protected class RegisterTodayViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_pack_up_or_an)
        TextView tvPackUpOrAn;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_addrese)
        TextView tvAddrese;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_schoole)
        TextView tvSchoole;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_for_live)
        TextView tvForLive;
        /**
         * True while tvClass, tvSchoole, tvAge and tvForLive are GONE. setContent and the click
         * listener keep it in step with their visibility.
         */
        private boolean isCollapsed = false;

        public RegisterTodayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * content and position are unused. The toggle state lives on the holder, not the item, so
         * each bind resets it and every row starts expanded.
         */
        private void setContent(String content, int position) {
            isCollapsed = false;
            // Visibility is reset along with the flag because a recycled holder may still have the
            // views hidden from an earlier row. For example, collapse a row, scroll it out of view
            // and back, and it returns expanded.
            tvClass.setVisibility(View.VISIBLE);
            tvSchoole.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.VISIBLE);
            tvForLive.setVisibility(View.VISIBLE);
            // Each bind installs a new listener that closes over this holder, so the toggle acts
            // only on this holder's views and flag.
            tvPackUpOrAn.setOnClickListener((view) -> {
                // isCollapsed being true means the four rows are currently hidden. The first tap
                // hides them and the next one shows them again.
                if (!isCollapsed) {
                    tvClass.setVisibility(View.GONE);
                    tvSchoole.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    isCollapsed = true;
                } else {
                    tvClass.setVisibility(View.VISIBLE);
                    tvSchoole.setVisibility(View.VISIBLE);
                    tvAge.setVisibility(View.VISIBLE);
                    tvForLive.setVisibility(View.VISIBLE);
                    isCollapsed = false;
                }
            });
        }
    }
}
