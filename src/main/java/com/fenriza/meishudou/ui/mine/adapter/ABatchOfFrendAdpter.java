/*
 * Shows a list of RemindBean users as "@name " rows in a RecyclerView. Taps on a name are reported
 * to one registered listener with the bean and its position. The whole list is replaced through
 * setRemindBeans, which refreshes every row; until then the adapter reports zero items.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.RemindBean;

import java.util.List;

public class ABatchOfFrendAdpter extends RecyclerView.Adapter<ABatchOfFrendAdpter.MyHolder> {
    private List<RemindBean> remindBeans;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_a_batch_frand_item, parent, false);
        return new MyHolder(root);
    }

    @Override
    public void onBindViewHolder(MyHolder vh, int i) {
        vh.setData(remindBeans.get(i), i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data is set.
        return remindBeans == null ? 0 : remindBeans.size();
    }

    public void setRemindBeans(List<RemindBean> remindBeans) {
        // Stores the caller's list as given, so later changes to that list show only after another
        // notify.
        this.remindBeans = remindBeans;
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public MyHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void setData(RemindBean remindBean, int i) {
            // Row text is "@" plus the user name plus one space, e.g. user name "abc" shows "@abc
            // ".
            tvName.setText("@" + remindBean.getUser_name() + " ");
            // The listener is read at tap time, so one set after binding still receives taps; i is
            // the position at bind time.
            tvName.setOnClickListener(view -> {
                if (onClickeListerner != null)
                    onClickeListerner.onClicke(tvName, remindBean, i);
            });
        }
    }


    public interface onClickeListerner {
        void onClicke(View view, RemindBean remindBean, int i);

        void onLongClicke(View view, RemindBean remindBean, int i);
    }

    private onClickeListerner onClickeListerner;

    public void setOnClickeListerner(ABatchOfFrendAdpter.onClickeListerner onClickeListerner) {
        this.onClickeListerner = onClickeListerner;
    }
}
