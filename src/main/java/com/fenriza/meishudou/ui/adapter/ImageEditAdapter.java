/*
 * Uses the same cell layout and ViewHolder as ImageAdapter, but the items are ImageBean, whose
 * path goes straight to Glide, and there is no pager text or item tap. The count rule is the same:
 * one add cell after the pictures while below selectMax. A delete tap reports an int position to
 * onDeleteListener, or, without a listener, calls delete, which changes the caller's list in
 * place.
 */
package com.fenriza.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture strip of a diary being written or edited: uploaded (http) and newly picked
 * pictures, each with a delete mark, then an add cell while fewer than the maximum. The list
 * given to setList is kept as is.
 */
public class ImageEditAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Activity mActivity;
    private final ImageAdapter.onAddPicClickListener mOnAddPicClickListener;
    /**
     * The same list the caller passed to setList, so delete removes from the caller's list too.
     */
    private List<ImageBean> mList = new ArrayList<>();
    private int selectMax = 9;
    private onDeleteListener mOnDeleteListener;

    public ImageEditAdapter(Activity activity, ImageAdapter.onAddPicClickListener listener) {
        mActivity = activity;
        mOnAddPicClickListener = listener;
    }

    public void setList(List<ImageBean> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    public List<ImageBean> getData() {
        return mList;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public void delete(int position) {
        // Out-of-range positions are ignored, including -1 from a holder that is already gone.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
            // The list was full, so the add cell comes back at its end.
            if (mList.size() == selectMax - 1) notifyItemInserted(mList.size());
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9, no pictures give 1 cell (the add cell alone), and 9 pictures give 9
        // cells.
        return mList.size() < selectMax ? mList.size() + 1 : mList.size();
    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_pic_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
        // Pager text is hidden on every cell, because this adapter never numbers pictures.
        holder.tvPager.setVisibility(View.GONE);
        if (position == mList.size()) {
            holder.ivPic.setImageResource(R.mipmap.ic_add_white);
            holder.ivPic.setBackgroundResource(R.color.color_gray_f5f5f5);
            holder.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.ivPic.setBackground(null);
        Glide.with(mActivity).load(mList.get(position).getPath())
                .centerCrop().placeholder(R.mipmap.ic_default_shape).into(holder.ivPic);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read at tap time, so earlier deletions do not shift it.
            int p = holder.getAdapterPosition();
            if (mOnDeleteListener != null) {
                mOnDeleteListener.onDelete(p);
            } else {
                delete(p);
            }
        });
        // Clears the listener a recycled add cell may have left, so tapping a picture does
        // nothing.
        holder.itemView.setOnClickListener(null);
    }

    public interface onDeleteListener {
        void onDelete(int position);
    }
}
