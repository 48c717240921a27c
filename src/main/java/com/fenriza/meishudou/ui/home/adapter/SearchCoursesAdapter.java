/*
 * Shows course search results in a RecyclerView. Each row inflates the item_courser_discoont
 * layout and wraps it in a holder whose fields ButterKnife binds. The row is then filled from one
 * HomeSearchCourseBean.DataBean. Inherited members supply the inflater, the Activity, item lookup
 * by position and the click listener. Binding only casts the holder and forwards the item with its
 * position.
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
import com.fenriza.meishudou.ui.home.bean.HomeSearchCourseBean;

public class SearchCoursesAdapter extends AFinalRecyclerViewAdapter<HomeSearchCourseBean.DataBean> {

    public SearchCoursesAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the row still uses
        // parent's layout params.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_courser_discoont, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only returns AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Non-static, so setContent can reach the adapter's m_Activity when loading the image.
     */
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_header)
        TextView tvHomeHeader;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_xuxiao_name)
        TextView tvXuxiaoName;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;

        public AddressViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view; without this call every field stays null and
            // setContent throws.
            ButterKnife.bind(this, view);
        }

        private void setContent(HomeSearchCourseBean.DataBean dataBean, final int position) {
            // The listener field is checked at click time, so a listener set after binding still
            // receives clicks. The position reported is the one captured when the row was bound.
            llRoootView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, dataBean);
                }
            });
            ImageUtils.getPic(dataBean.getThumb(), rivImg, m_Activity, R.mipmap.defalt_test_img);
            tvHomeName.setText(dataBean.getName());
            // The price string is shown exactly as received, with no formatting here.
            tvMoney.setText(dataBean.getShop_price());
            tvXuxiaoName.setText(dataBean.getExplain());
        }
    }
}
