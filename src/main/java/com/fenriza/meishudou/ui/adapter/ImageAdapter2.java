/*
 * Shows a vertical run of pictures from URL strings, each in a plain ImageView built in code
 * rather than inflated from a layout.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

/**
 * A column of full-width pictures from their URLs.
 */
public class ImageAdapter2 extends AFinalRecyclerViewAdapter<String> {
    public ImageAdapter2(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(m_Context);
        // With adjustViewBounds set and a wrap_content height, each picture fills the full width
        // and its height follows the picture's aspect ratio instead of a fixed size.
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseRecyclerViewHolder(imageView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ImageUtils.getPic(getItem(position), (ImageView) holder.itemView, m_Context, R.mipmap.ic_default_wide);
    }
}
