/*
 * Lists SchoolCommentBean comments in a RecyclerView through AFinalRecyclerViewAdapter.
 * onCreateCustomerViewHolder inflates item_institution_comment into an AddressViewHolder, and
 * onBindCustomerViewHolder passes each item to setContent. setContent fills the avatar, name, date
 * and text, and hands the identity ImageView to the comment bean.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.SchoolCommentBean;

public class InstitutionCommnetAdapter extends AFinalRecyclerViewAdapter<SchoolCommentBean> {

    public InstitutionCommnetAdapter(Activity activity) {
        super(activity);

    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_institution_comment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Views of one comment row, looked up by Butter Knife in the constructor.
     */
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nikname)
        TextView tvNikname;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * All four texts are overwritten on each bind, so a reused row shows only this comment;
         * the avatar request names the default header image as the fallback for ImageUtils.
         */
        private void setContent(SchoolCommentBean data, int position) {
            ImageUtils.getPic(data.getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
            tvNikname.setText(data.getUsername());
            tvDate.setText(data.getCreate_time());
            tvContent.setText(data.getContent());
            data.setIdentyImg(ivIdentity);
            llItem.setOnClickListener(v -> {
            });
        }
    }


}
