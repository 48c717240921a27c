/*
 * Drives a strip of media cells: the chosen media, plus one trailing add cell until selectMax is
 * reached. Binding decides by position; the index equal to the list size is the add cell, and
 * every other index shows a LocalMedia loaded through Glide. A delete tap goes to onDeleteListener
 * with the holder if one is set, otherwise to deleteImg. deleteImg edits mList in place and sends
 * fine-grained notifications so the add cell reappears. setList keeps the caller's list and does
 * not notify, so the caller refreshes the view itself.
 */
package com.fenriza.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The media strip of a post: the chosen pictures or video, each with a delete mark, then an add
 * cell while fewer than the maximum are chosen. The list given to setList is kept as is.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Activity mActivity;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * After setList this is the caller's own list, so deleteImg's removals show up on both sides.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * The maximum number of media; at this count the add cell disappears.
     */
    private int selectMax = 9;
    private boolean showPager;
    private onDeleteListener mOnDeleteListener;
    private OnItemClickListener mOnItemClickListener;

    public ImageAdapter(Activity activity, onAddPicClickListener listener) {
        mActivity = activity;
        mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return mList;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Whether each picture shows its place, as "1/3". */
    public void setShowPager(boolean showPager) {
        this.showPager = showPager;
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Removes the item the holder shows. */
    public void deleteImg(ViewHolder holder) {
        // Uses the holder's current adapter position, so a tap after earlier deletions removes the
        // right item. A holder no longer in the adapter gives -1 and is ignored.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
            // The list was full, so the add cell comes back at its end.
            if (mList.size() == selectMax - 1) notifyItemInserted(mList.size());
            // Rebinds from the removed index onward, so later cells get their new positions in the
            // pager text and click listeners.
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9, four media give 5 cells (the last is the add cell), and nine media
        // give 9 cells with no add cell.
        return mList.size() < selectMax ? mList.size() + 1 : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_pic_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position equal to the list size exists only while below the maximum, so this is the
        // add cell.
        if (position == mList.size()) {
            holder.ivPic.setImageResource(R.mipmap.ic_add_white);
            holder.ivPic.setBackgroundResource(R.color.color_gray_f5f5f5);
            holder.ivDel.setVisibility(View.GONE);
            holder.tvPager.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Clears the gray add-cell background, since this recycled holder may have shown the add
        // cell before.
        holder.ivPic.setBackground(null);
        // Loads whatever MyApplication.selectPhotoShow returns for this media, center-cropped,
        // with a placeholder until it arrives.
        Glide.with(mActivity).load(MyApplication.selectPhotoShow(mActivity, mList.get(position)))
                .centerCrop().placeholder(R.mipmap.ic_default_shape).into(holder.ivPic);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.tvPager.setVisibility(showPager ? View.VISIBLE : View.GONE);
        // The text is always set but shown only when showPager is on. It reads position + 1 over
        // the media count, so the second of three shows 2/3.
        holder.tvPager.setText((position + 1) + "/" + mList.size());
        holder.ivDel.setOnClickListener(v -> {
            if (mOnDeleteListener != null) {
                mOnDeleteListener.onDelete(holder);
            } else {
                deleteImg(holder);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Passes the position at tap time, not at bind time, so it matches the list after
                // deletions.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDel;
        TextView tvPager;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_cell_pic);
            ivDel = itemView.findViewById(R.id.iv_cell_del);
            tvPager = itemView.findViewById(R.id.tv_cell_pager);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeleteListener {
        void onDelete(ViewHolder viewHolder);
    }
}
