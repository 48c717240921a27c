/*
 * Shows one list row per RecentApplicationBean with avatar, masked nickname, price and a short
 * time. onCreateCustomerViewHolder inflates item_recent_bay, and onBindCustomerViewHolder passes
 * the item at that position to setContent, which fills the four views.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class HomePageRecentBayAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.RecentApplicationBean> {
    public HomePageRecentBayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_recent_bay, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position),position);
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

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomeHageBean.RecentApplicationBean data, int position) {

            ImageUtils.getPic(data.getHead_img(), imgHeader, m_Activity);
            // The nickname is masked to its first char plus "**", e.g. "Lee" shows "L**". An empty
            // or null nickname shows only "**".
            String nickname = data.getUser_nickname();
            String firstChar = (nickname == null || nickname.isEmpty()) ? "" : nickname.substring(0,1);
            tvName.setText(firstChar+"**");
            // Price shows only when the parsed value is above zero and the raw string is
            // non-empty: "12.5" shows "￥ 12.5" and "0" hides the view. The raw string is
            // displayed, not the parsed number, and both branches set visibility so a recycled row
            // keeps no old state.
            double price = ConvertUtil.convertToDouble(data.getShop_price(), 0.0);
            if(price>0){
                if(StringUtils.isEmpty(data.getShop_price())){
                    tvPrice.setVisibility(View.GONE);
                }else{
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("￥ "+data.getShop_price());
                }
            }else{
                tvPrice.setVisibility(View.GONE);
            }
            // A parse failure, including a null create_time, is logged with the package name as
            // tag and leaves seconds at 0, which formats the start of the epoch.
            Long seconds = 0L;
            try {
                seconds = Long.parseLong(data.getCreate_time());

            } catch (Exception e) {
                Log.e(m_Context.getPackageName(), e.toString());
            }
            // create_time holds seconds, so it is scaled to milliseconds, e.g. "90" becomes 90000.
            Timestamp ts = new Timestamp(seconds*1000);
            // The pattern drops the year and uses a 24-hour clock in the default time zone and
            // locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            tvTime.setText(sdf.format(ts));

        }

    }
}
