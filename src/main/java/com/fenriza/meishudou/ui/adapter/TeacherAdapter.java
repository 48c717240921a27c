/*
 * Shows a list of teacher entries in a RecyclerView and reports a tapped entry to a
 * TeacherListener. The caller supplies the list through setListBeans, which swaps the reference
 * and redraws every row. onBindViewHolder then fills each inflated item_teacher row from the entry
 * at its position, passing empty text as the default for each text field. getItemCount treats a
 * null list as empty, so no row is bound before the first setListBeans call.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.TeacherListBean;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.MyHolder> {
    private Context mContext;
    private List<TeacherListBean> listBeans;
    /**
     * This is called on every row tap without a null check, so it must be set through the
     * constructor before rows can be tapped.
     */
    private TeacherListener listener;

    public TeacherAdapter(Context context, TeacherListener teacherListener) {
        this.mContext = context;
        this.listener = teacherListener;
    }

    public List<TeacherListBean> getListBeans() {
        return listBeans;
    }

    /**
     * The list is stored by reference and not copied. Later changes to it appear only after
     * another notify call.
     */
    public void setListBeans(List<TeacherListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without adding it
        // to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TeacherListBean teacherListBean = listBeans.get(position);
        ImageUtils.getPic(teacherListBean.getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);
        // The separator is appended after the nickname in every row, even when the nickname text
        // is empty.
        holder.tvName.setText(StringUtils.getStringDefault(teacherListBean.getUser_nickname(), "") + " · ");
        holder.tvInfo.setText(StringUtils.getStringDefault(teacherListBean.getTeaching_desc(), ""));
        holder.tvSchool.setText("毕业于" + StringUtils.getStringDefault(teacherListBean.getGraduate(), ""));
        holder.tvTeach.setText("任教" + StringUtils.getStringDefault(teacherListBean.getChief_desc(), ""));
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before. Without the GONE branch, an old title could show on a row that has
        // none.
        if (!StringUtils.isEmpty(teacherListBean.getTitle())) {
            holder.tvGoodAt.setVisibility(View.VISIBLE);
            holder.tvGoodAt.setText(teacherListBean.getTitle());
        } else {
            holder.tvGoodAt.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, while listBeans is read when the tap
                // happens. A list swapped after binding is therefore indexed with the old
                // position.
                listener.teacherChoose(listBeans.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_teach)
        TextView tvTeach;
        @BindView(R.id.tv_good_at)
        TextView tvGoodAt;
        @BindView(R.id.img_header)
        CircleImageView imgHeader;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the entry of the row the user tapped.
     */
    public interface TeacherListener {
        void teacherChoose(TeacherListBean teacherListBean);
    }
}
