/*
 * Shows MyBean rows in two forms. Beans of type 0 get a title and an edit field whose text is
 * saved back into the bean. All other beans get a title over a nested
 * ProductEvaluationChildAdapter that lists the bean's remarks. getItemViewType picks the form,
 * onCreateCustomerViewHolder inflates the matching layout, and onBindCustomerViewHolder casts the
 * holder by the same rule. A remark tap goes to the listener set by setMyOnItemClick, together
 * with that row's whole remark list. The inflater, the activity and the items come from
 * AFinalRecyclerViewAdapter.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.util.List;

public class ProductEvaluationAdapter extends AFinalRecyclerViewAdapter<MyBean> {
    /**
     * Replaced on every bind of a remark row, so it refers only to the child adapter of the row
     * bound last.
     */
    ProductEvaluationChildAdapter childAdapter;
    MyOnItemClickListener onItemClickListener;

    /**
     * Maps the bean type to a view type. Type 0 stays 0 (edit row), and any other value becomes 1
     * (remark row); for example, type 3 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getType() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public ProductEvaluationAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 picks the remark layout. Every other view type, which here can only be
        // 0, gets the edit layout.
        if (viewType == 1) {
            return new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluating_recv,parent,false));
        } else {
            return new EditViewHolder(m_Inflater.inflate(R.layout.item_evaluating_edit,parent,false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(@NonNull BaseRecyclerViewHolder holder, final int position) {
        // The cast relies on the holder having been created for the same view type. This holds as
        // long as getItemViewType and onCreateCustomerViewHolder keep the same mapping.
        if (getItemViewType(position) == 1) {
            ((AddressViewHolder) holder).setContent(getItem(position),position);
        } else {
            ((EditViewHolder) holder).setContent(getItem(position),position);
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
            // A new layout manager and a new child adapter are built on every bind, so the nested
            // list starts from a fresh adapter each time.
            rlvCheck.setLayoutManager(new LinearLayoutManager(m_Activity));
            childAdapter = new ProductEvaluationChildAdapter(m_Activity);
            rlvCheck.setAdapter(childAdapter);
            childAdapter.refreshList(eveluationBean.getRemark());
            childAdapter.setOnItemClickListener(new OnItemClickListener<MyBean.RemarkBean>() {
                @Override
                public void onItemClick(View v, int position, MyBean.RemarkBean bean) {
                    // There is no null check here, so setMyOnItemClick must be called before any
                    // remark can be tapped. The callback receives the tapped remark and the full
                    // remark list of this row.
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
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.et_improvement)
        EditText etContent;
        private TextWatcher contentWatcher;
        public EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyBean eveluationBean, int position) {
            tvTitle.setText(eveluationBean.getTitle());
            CommonUtil.editChange(m_Activity, etContent, tvNumber, 50);
            // The watcher left from this holder's previous row is removed before setText.
            // Otherwise, setting the new row's text would overwrite the previous row's bean.
            if (contentWatcher != null) {
                etContent.removeTextChangedListener(contentWatcher);
            }
            etContent.setText(eveluationBean.getCurrentContent());
            // The new watcher captures this row's bean, so later typing updates only that bean.
            contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The current text, empty or not, is written back to the bean.
                    eveluationBean.setCurrentContent(s.toString());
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

    /**
     * This override and the next two only pass through to AFinalRecyclerViewAdapter.
     */
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
