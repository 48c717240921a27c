/*
 * Shows a list of strings as tag-style TextView chips in a RecyclerView, styled by a mode number
 * given to the constructor. onBindViewHolder switches on that mode to pick each chip's text,
 * colors, background and the click callback it reports to; modes 0 and 3 replace the first entry
 * with fixed text. Callers feed data through setmList and remove rows through setItemDelete, and
 * both rebind every row. Clicks go out through two optional listeners: OnItemClickes gets the
 * view, a position and a number, and onClickListener gets the row's displayed text.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

import java.util.ArrayList;
import java.util.List;

public class SquareTextAdapter extends RecyclerView.Adapter<SquareTextAdapter.MyHolder> {
    private Context mContext;

    private List<String> mList = new ArrayList<>();

    /**
     * type picks the branch in onBindViewHolder, and only the constructor sets it, so one adapter
     * draws every row in a single style.
     */
    private int type = 0;
    private int chooseType = 0;

    public SquareTextAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public List<String> getmList() {
        return mList;
    }

    /**
     * The given list itself is kept, not copied, so later edits by the caller or by setItemDelete
     * act on the same object.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square_text, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // This is the default chip click for every mode, and modes 1, 5 and 6 overwrite it below.
        // position is captured at bind time, so it stays correct only while rows are rebound after
        // each change.
        holder.tvKind.setOnClickListener(v -> {
            if (onItemClickes != null) {
                onItemClickes.onClike(holder.tvKind, position, type);
            }
        });
        switch (type) {
            case 0:
                // In mode 0 the first row always shows the fixed highlighted label, so
                // mList.get(0) is never displayed but still counts toward getItemCount.
                if (position == 0) {
                    holder.tvKind.setText("南京");
                    holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.tvKind.setBackgroundResource(R.drawable.shape_green_circle_0dd1c9);
                } else {
                    holder.tvKind.setText(mList.get(position));
                    holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.back_333333));
                    holder.tvKind.setBackgroundResource(R.drawable.shape_gray_circle_f6f6f6);
                    // Only rows after the first report a tap on the whole row, passing the chip's
                    // current text to onClickListener.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnClickListener == null) {
                                return;
                            }
                            mOnClickListener.onClick(holder.tvKind.getText().toString());
                        }
                    });
                }
                break;
            case 1:
                holder.tvKind.setTextColor(Color.parseColor("#333333"));
                holder.tvKind.setBackgroundResource(R.drawable.shape_gray_circle_f6f6f6);
                holder.tvKind.setText(mList.get(position));
                holder.tvKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickes != null) {
                            // Reports the literal 1 as the third argument, which equals type in
                            // this branch.
                            onItemClickes.onClike(holder.tvKind, position, 1);
                        }
                    }
                });
                break;
            case 2:
                holder.tvKind.setText(mList.get(position));
                holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.blue_3394F8));
                holder.tvKind.setBackgroundResource(R.drawable.shape_blue_circle_ebf4fc);
                break;
            case 3:
                if (position == 0) {
                    holder.tvKind.setText("全部 " + "588");
                    holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.tvKind.setBackgroundResource(R.drawable.shape_green_circle_0dd1c9);
                } else {
                    holder.tvKind.setText(mList.get(position));
                    holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.back_333333));
                    holder.tvKind.setBackgroundResource(R.drawable.shape_gray_circle_f6f6f6);
                }
                break;
            case 4:
                holder.tvKind.setText("#" + mList.get(position));
                holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.red_f56960));
                holder.tvKind.setBackgroundResource(R.drawable.shape_gold_circle_fff4f5);
                break;
            case 5:
                holder.tvKind.setText(mList.get(position));
                holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvKind.setBackgroundResource(R.drawable.shape_green_circle_0dd1c9);
                holder.tvKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickes != null) {
                            // Modes 5 and 6 pass position as the third argument instead of the
                            // mode, so listeners must read it as an index.
                            onItemClickes.onClike(v, position, position);
                        }
                    }
                });
                break;
            case 6:
                // Puts the close icon to the right of the text. changeBtnTop sets its bounds
                // first, and without bounds setCompoundDrawables would draw nothing.
                holder.tvKind.setCompoundDrawables(null, null, changeBtnTop(R.mipmap.icon_close_small), null);
                holder.tvKind.setText(mList.get(position));
                holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvKind.setBackgroundResource(R.drawable.shape_green_circle_0dd1c9);
                holder.tvKind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickes != null) {
                            onItemClickes.onClike(v, position, position);
                        }
                    }
                });
                break;
            // Unknown modes only restyle the chip and set no text, so the layout's own text shows.
            default:
                holder.tvKind.setTextColor(mContext.getResources().getColor(R.color.back_333333));
                holder.tvKind.setBackgroundResource(R.drawable.shape_gray_circle_f6f6f6);
                break;
        }
    }

    /**
     * Sets the bounds to the drawable's minimum size because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, uses the bounds as they are.
     */
    private Drawable changeBtnTop(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public void setType(int chooseType) {
        this.chooseType = chooseType;
    }

    /**
     * Removes by index from the shared list, and an index outside it throws
     * IndexOutOfBoundsException. The full notifyDataSetChanged rebinds every row, so the positions
     * captured by click listeners shift down with the data.
     */
    public void setItemDelete(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kind)
        TextView tvKind;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setmList(null) shows no rows instead of failing here.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    private onClickListener mOnClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String cityName);
    }

    private OnItemClickes onItemClickes;

    /**
     * The third argument holds the mode for modes 0 and 1 but the row position for modes 5 and 6.
     */
    public interface OnItemClickes {
        void onClike(View view, int position, int type);
    }

    public void setOnItemClickes(OnItemClickes onItemClickes) {
        this.onItemClickes = onItemClickes;
    }

}
