/*
 * Shows sign-up beans as rows inflated from item_recent_bay. The holder constructor binds the
 * views. setContent loads the avatar, masks the nickname, lets the bean set the identity icon, and
 * shows the price only when it is positive. It also turns create_time into a "month-day
 * hour:minute" string.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.utils.Log;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioSignUpFragmentBean;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class StudioRecentBayAdapter extends AFinalRecyclerViewAdapter<StudioSignUpFragmentBean.DataBean> {

    public StudioRecentBayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_recent_bay, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(final StudioSignUpFragmentBean.DataBean bean, final int position) {
            // The avatar loads from head_img, with a default header image as the placeholder.
            ImageUtils.getPic(bean.getHead_img(), imgHeader, m_Activity, R.mipmap.ic_default_header);

            String nickName = bean.getUser_nickname();
            // Shows only the first character of the nickname followed by two asterisks, so "Alice"
            // shows "A**". An empty or missing nickname shows only the asterisks.
            String name = StringUtils.isEmpty(nickName) ? "" : nickName.substring(0, 1);
            tvName.setText(name + "**");
            if (bean != null) {
                bean.setIdentyImg(ivIdentity);
            }
            // The price text is parsed so the row can decide visibility. Only a value above zero,
            // together with a non-empty string, shows the price, and the raw string is displayed
            // as is. For example, "25.5" shows "￥ 25.5", while "0" or "0.00" hides the price.
            Double price = ConvertUtil.convertToDouble(bean.getShop_price(), 0.00);
            if (price > 0) {
                if (StringUtils.isEmpty(bean.getShop_price())) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("￥ " + bean.getShop_price());
                }
            } else {
                tvPrice.setVisibility(View.GONE);
            }
            // create_time is in seconds
            Long time = 0L;
            // If create_time cannot be parsed, the error is logged and time stays 0, so the row
            // shows the date and time for epoch zero.
            try {
                time = Long.parseLong(bean.getCreate_time());
            }catch (Exception e) {
                Log.e(m_Context.getPackageName(), e.toString());
            }
            // Seconds are multiplied by 1000 because Timestamp takes milliseconds. For example,
            // 86400 becomes 86400000.
            Timestamp ts = new Timestamp(time *1000);
            // The pattern omits the year and uses the device's default locale and time zone.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
            tvTime.setText(df.format(ts));
        }
    }
}
