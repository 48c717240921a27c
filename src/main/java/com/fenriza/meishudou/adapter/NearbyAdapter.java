package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.fenriza.meishudou.R;

import java.util.List;

/**
 * Places near the user: "不显示位置" first, then, when the location is known, the current city,
 * then the places found. A tap reports the place.
 */
public class NearbyAdapter extends AFinalRecyclerViewAdapter<PoiInfo> {
    private boolean hasLocation;
    private onClickListener mOnClickListener;

    public NearbyAdapter(Context context) {
        super(context);
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
        notifyDataSetChanged();
    }

    public void setList(List<PoiInfo> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PoiInfo info = getItem(position);
        TwoLineHolder h = (TwoLineHolder) holder;
        h.tvTitle.setText(info.getName());
        // The row after the placeholder is the current city when the location is known.
        String address = hasLocation && position == 1 ? "当前位置 " + info.getAddress() : info.getAddress();
        h.tvSub.setText(address);
        h.tvSub.setVisibility(address == null || address.isEmpty() ? View.GONE : View.VISIBLE);
        h.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(info);
            }
        });
    }

    public interface onClickListener {
        void onClick(PoiInfo info);
    }
}
