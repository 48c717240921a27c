/*
 * Generic RecyclerView adapter base that owns the row data in a private list and leaves building
 * and filling the rows to subclasses through the two customer hooks. On each bind it first
 * installs tap and long-press handlers that forward to the item listener, and then calls the
 * subclass hook. Because of that order, a subclass that sets its own click listener on itemView
 * replaces the tap handler. Every change to the list ends in notifyDataSetChanged, which redraws
 * all rows.
 */
package com.fenriza.meishudou.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: keeps the rows' items, builds holders through the customer hooks and
 * passes a row tap (and long press) to the item listener, unless the row sets its own.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Context m_Context;
    /** The context when it is an Activity, else null. */
    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    private final List<T> m_List = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        // Subclasses must check m_Activity for null before use, since a non-Activity context
        // leaves it unset.
        m_Activity = context instanceof Activity ? (Activity) context : null;
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The position is read when the tap happens, not when the row is bound, because rows can
        // move after binding; NO_POSITION during a pending layout is ignored.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (mOnItemClickListener != null && p != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, p, getItem(p));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getAdapterPosition();
            // Returning false leaves the long press unconsumed when there is no listener, so the
            // view's default handling still runs.
            if (mOnItemClickListener == null || p == RecyclerView.NO_POSITION) {
                return false;
            }
            mOnItemClickListener.onItemLongClick(v, p, getItem(p));
            return true;
        });
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return m_List.size();
    }

    public T getItem(int position) {
        return m_List.get(position);
    }

    /**
     * Returns the live backing list; changes made through it are not shown until a notify call.
     */
    public List<T> getList() {
        return m_List;
    }

    /** Replaces the rows with the given items (none for null). */
    public void refreshList(List<T> list) {
        m_List.clear();
        // A null list therefore leaves the rows empty and still triggers a full refresh.
        appendToList(list);
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        m_List.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);

        void onItemLongClick(View view, int position, T item);
    }
}
