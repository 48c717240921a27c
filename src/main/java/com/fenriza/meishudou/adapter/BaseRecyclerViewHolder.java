package com.fenriza.meishudou.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base of the AFinalRecyclerViewAdapter rows; subclasses bind their own views.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
