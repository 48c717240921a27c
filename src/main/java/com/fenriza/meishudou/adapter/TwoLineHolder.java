/*
 * Finds the row's four views once, when the holder is created, so binding code reads the public
 * fields instead of searching the view tree on every bind.
 */
package com.fenriza.meishudou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriza.meishudou.R;

/**
 * A row of item_two_line: picture, title, second line and a right-hand text.
 */
public class TwoLineHolder extends BaseRecyclerViewHolder {
    public ImageView ivPic;
    public TextView tvTitle;
    public TextView tvSub;
    public TextView tvRight;

    public TwoLineHolder(View itemView) {
        super(itemView);
        // An id that is absent from the inflated layout leaves its field null.
        ivPic = itemView.findViewById(R.id.iv_row_pic);
        tvTitle = itemView.findViewById(R.id.tv_row_title);
        tvSub = itemView.findViewById(R.id.tv_row_sub);
        tvRight = itemView.findViewById(R.id.tv_row_right);
    }
}
