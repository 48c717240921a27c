/*
 * Shows a list of MyBean rows supplied by the caller, in two forms, built directly on
 * RecyclerView.Adapter. Rows with type 0 become edit rows whose text is saved back into the bean,
 * and all other rows become remark rows with a nested ProductEvaluationChildAdapter.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree that view type 1 means a
 * remark row and view type 2 means an edit row. Holders are marked non-recyclable. Remark taps are
 * forwarded, with the row's whole remark list, to the listener set by setMyOnItemClick.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.MyBean;
import com.fenriza.meishudou.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluationEditAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object itself. Changes the
     * caller makes to that list therefore show up in getItemCount and in binding. The list must
     * not be null.
     */
    private List<MyBean> list = new ArrayList<>();
    private LayoutInflater m_Inflater;
    /**
     * Overwritten on each bind of a remark row, so it holds only the child adapter of the row
     * bound last.
     */
    ProductEvaluationChildAdapter childAdapter;
    private Activity m_Activity;
    MyOnItemClickListener onItemClickListener;

    public ProductEvaluationEditAdapter(Activity activity, List<MyBean> list) {
        this.list = list;
        this.m_Activity = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 gives view type 2 (edit). Any other type, for example 1 or 5, gives view type 1
        // (remark list).
        if (list.get(position).getType() == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
/*
* 1--list
* 2--edit*/
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BaseRecyclerViewHolder holder;
        if (i == 1) {
            holder = new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluating_recv,viewGroup,false));
        } else {
            holder = new EditViewHolder(m_Inflater.inflate(R.layout.item_evaluating_edit,viewGroup,false));
        }
        // A non-recyclable holder is not put into the recycled pool when it scrolls away, so it is
        // never rebound to a different position after scrolling.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder viewHolder, int i) {
        // The cast holds only because onCreateViewHolder builds an AddressViewHolder for exactly
        // view type 1.
        if (getItemViewType(i) == 1) {
            ((AddressViewHolder) viewHolder).setContent(list.get(i),i);
        } else {
            ((EditViewHolder) viewHolder).setContent(list.get(i),i);
        }
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlv_check)
        RecyclerView rlvCheck;
        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyBean eveluationBean, int position) {
            tvTitle.setText(eveluationBean.getTitle());
            rlvCheck.setLayoutManager(new LinearLayoutManager(m_Activity));
            // A new child adapter and a new layout manager are made on every bind.
            childAdapter = new ProductEvaluationChildAdapter(m_Activity);
            rlvCheck.setAdapter(childAdapter);
            childAdapter.refreshList(eveluationBean.getRemark());
            childAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyBean.RemarkBean>() {
                @Override
                public void onItemClick(View v, int position, MyBean.RemarkBean bean) {
                    // onItemClickListener is read without a null check, so setMyOnItemClick must
                    // be called before any remark can be tapped.
                    onItemClickListener.onClick(bean, eveluationBean.getRemark());
                }

                @Override
                public void onItemLongClick(View v, int position, MyBean.RemarkBean bean) {

                }
            });
        }
    }

    protected class EditViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_et_title)
        TextView tvTitle;
        @BindView(R.id.et_improvement)
        EditText etContent;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        private TextWatcher contentWatcher;
        public EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyBean eveluationBean, int position) {
            tvTitle.setText(eveluationBean.getTitle());
            // The previous row's watcher is removed and the saved text restored before the new
            // watcher is attached, so this setText writes into no bean.
            if (contentWatcher != null) {
                etContent.removeTextChangedListener(contentWatcher);
            }
            etContent.setText(eveluationBean.getCurrentContent());
            CommonUtil.editChange(m_Activity, etContent, tvNumber, 50);
            // The watcher captures this bean, so typing after the bind updates only this row.
            contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the current text; empty text is stored as an empty string.
                    eveluationBean.setCurrentContent("" + s.toString());
                }
            };
            etContent.addTextChangedListener(contentWatcher);
        }
    }

    public void setMyOnItemClick(MyOnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public interface MyOnItemClickListener {
        void onClick(MyBean.RemarkBean bean, List<MyBean.RemarkBean> list);
    }
}
