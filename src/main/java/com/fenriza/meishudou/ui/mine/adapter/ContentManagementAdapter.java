/*
 * Declares a RecyclerView adapter over String items together with ToSignUpViewHolder, a row holder
 * whose eleven views are bound by ButterKnife. The holder's setContent installs a tap handler on
 * tvPackUpOrAn that folds and unfolds five of its views. The holder's isCollapsed flag records
 * which of the two states is showing.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

public class ContentManagementAdapter extends AFinalRecyclerViewAdapter<String> {
    public ContentManagementAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

    }

    protected class ToSignUpViewHolder  extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_the_order_number)
         TextView tvTheOrderNumber;
        @BindView(R.id.tv_pack_up_or_an)
         TextView tvPackUpOrAn;
        @BindView(R.id.tv_name)
         TextView tvName;
        @BindView(R.id.tv_sex)
         TextView tvSex;
        @BindView(R.id.tv_phone)
         TextView tvPhone;
        @BindView(R.id.img_massge)
         ImageView imgMassge;
        @BindView(R.id.tv_title)
         TextView tvTitle;
        @BindView(R.id.tv_messg)
         TextView tvMessg;
        @BindView(R.id.tv_mony)
         TextView tvMony;
        @BindView(R.id.tv_time)
         TextView tvTime;
        @BindView(R.id.tv_for_live)
         TextView tvForLive;
        /**
         * The flag belongs to the holder, not the item. It starts expanded and stays with the view
         * when the holder is rebound to another position.
         */
        private boolean isCollapsed = false;

        public ToSignUpViewHolder(View view){
            super(view);
        ButterKnife.bind(this,view);
        }

        private void setContent(String item, int position) {
            // Each call replaces the previous listener, so only one handler is active and each tap
            // flips between the two states.
            tvPackUpOrAn.setOnClickListener(view -> {
                // Collapsing uses GONE, so imgMassge, tvMony, tvTitle, tvMessg and tvForLive also
                // give up their layout space. The order number, name, sex, phone, time and the
                // toggle itself stay visible.
                if (isCollapsed == false){
                    imgMassge.setVisibility(View.GONE);
                    tvMony.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    tvMessg.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    isCollapsed = true;
                }else {
                    imgMassge.setVisibility(View.VISIBLE);
                    tvMony.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvMessg.setVisibility(View.VISIBLE);
                    tvForLive.setVisibility(View.VISIBLE);
                    isCollapsed = false;
                }
            });
       }
    }
}
