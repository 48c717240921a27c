/*
 * Backs a RecyclerView grid of chosen pictures followed by a trailing add cell, shown while fewer
 * than selectMax are chosen. Positions 0 to size-1 are pictures and position size is the add cell.
 * The item count and isAddCell both follow from the list size. Taps go to the
 * onAddPicClickListener. Delete taps either go to an OnIvDelClick when one is set, or remove the
 * item through delete(), which sends fine-grained change notifications.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures of a form, each with a delete mark, followed by an add cell while fewer
 * than the maximum are chosen. The list given to setList is kept as is, so the caller's list and
 * the grid stay the same.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    protected final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Shares the caller's list, so removals made here also change the caller's list.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Nine pictures at most unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnIvDelClick mOnIvDelClick;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /**
     * A null list becomes a new empty one. No refresh is triggered here.
     */
    public void setList(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnIvDelClick(OnIvDelClick onIvDelClick) {
        mOnIvDelClick = onIvDelClick;
    }

    /**
     * Positions outside the picture range are ignored. With selectMax 9 and 9 pictures the grid
     * has no add cell. Deleting position 3 leaves 8, and 8 == 9-1, so the add cell is announced as
     * inserted at 8. The range change then rebinds position 3 onward so the shifted items get
     * their new positions.
     */
    public void delete(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
            // The list was full, so the add cell comes back at its end.
            if (mList.size() == selectMax - 1) notifyItemInserted(mList.size());
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    protected void onAddClick() {
        if (mOnAddPicClickListener != null) {
            mOnAddPicClickListener.onAddPicClick();
        }
    }

    protected void onPicClick(int position) {
        if (mOnAddPicClickListener != null) {
            mOnAddPicClickListener.onPicClick();
        }
    }

    /**
     * The add cell is the index just past the last picture; when the list is full, getItemCount
     * never reaches this index.
     */
    private boolean isAddCell(int position) {
        return position == mList.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with max 9 give 4 items (one add cell), and 9 pictures give 9
        // items.
        return mList.size() < selectMax ? mList.size() + 1 : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isAddCell(position)) {
            // Each bound cell sets its own image, background and delete mark, because recycled
            // holders may still carry a picture's state.
            holder.ivPic.setImageResource(R.mipmap.ic_add_white);
            holder.ivPic.setBackgroundResource(R.color.color_gray_f5f5f5);
            holder.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onAddClick());
            return;
        }
        holder.ivPic.setBackground(null);
        // The context is passed on as an Activity only when it is one; otherwise null is passed.
        Glide.with(mContext).load(MyApplication.selectPhotoShow(mContext instanceof Activity ? (Activity) mContext : null, mList.get(position)))
                .centerCrop().placeholder(R.mipmap.ic_default_shape).into(holder.ivPic);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so it stays correct after earlier
            // deletions; NO_POSITION means the item is already being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // A registered OnIvDelClick replaces the default removal and gets the current
            // position.
            if (mOnIvDelClick != null) {
                mOnIvDelClick.onIvDelClick(v, adapterPosition);
            } else {
                delete(adapterPosition);
            }
        });
        holder.itemView.setOnClickListener(v -> onPicClick(holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_cell_pic);
            ivDel = itemView.findViewById(R.id.iv_cell_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick();
    }

    public interface OnIvDelClick {
        void onIvDelClick(View view, int position);
    }
}
