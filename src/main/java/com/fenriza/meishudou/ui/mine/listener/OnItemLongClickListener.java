/*
 * Callback for a long press on a list item, passing its view holder, position and view.
 */
package com.fenriza.meishudou.ui.mine.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
