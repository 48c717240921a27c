/*
 * Shows a list of city strings as item_two_line rows and reports the tapped row's string to a
 * listener. setList hands the list to the base adapter's refreshList, and getItem reads from it by
 * position. The listener field is read only when a tap happens, so setting it after rows are bound
 * still takes effect.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.meishudou.R;

import java.util.List;

/**
 * The cities matching a search; a tap reports the city.
 */
public class SearchCityAdapter extends AFinalRecyclerViewAdapter<String> {
    private onClickListener mOnClickListener;

    public SearchCityAdapter(Context context) {
        super(context);
    }

    public void setList(List<String> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row gets its layout params.
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Holders made by onCreateCustomerViewHolder are TwoLineHolder, which the cast below
        // relies on. Only the title is filled; the picture, second line and right-hand text are
        // left as they are.
        String city = getItem(position);
        ((TwoLineHolder) holder).tvTitle.setText(city);
        // The lambda captures this bind's city, and rebinding a recycled row replaces it, so a tap
        // reports the string shown in that row. A null listener turns the tap into a no-op.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(city);
            }
        });
    }

    public interface onClickListener {
        void onClick(String city);
    }
}
