/*
 * Shows StudentListBean rows in layout_my_students_item, with a checkbox for picking students. Two
 * adapter flags shape every bind. isAFormal chooses the status background and, when true, hides
 * the checkbox. isOther decides whether a row tap toggles the bean's selection in place or goes to
 * mOnItemClickListener. Both setters redraw all rows so the new flag reaches every holder.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.StudentListBean;

/**
 * 我的学员
 */

public class MyStudentsAdapter extends AFinalRecyclerViewAdapter<StudentListBean> {

    private boolean isAFormal = true;

    /**
     * When false, tapping a row flips the bean's selection; when true, the tap is passed to the
     * item click listener.
     */
    private boolean isOther = false;

    /**
     * Only stored and returned. Setting it redraws nothing, and the binding below neither reads
     * nor changes it.
     */
    private int selectorItemNum = 0;

    public MyStudentsAdapter(Context m_Context) {
        super(m_Context);
    }

    public void setSelectorItemNum(int selectorItemNum) {
        this.selectorItemNum = selectorItemNum;

    }

    public int getSelectorItemNum() {

        return selectorItemNum;
    }

    public void setOther(boolean other) {
        isOther = other;
        notifyDataSetChanged();
    }

    public void setAFormal(boolean aFormal) {
        isAFormal = aFormal;
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyStudentsViewHolder(m_Inflater.inflate(R.layout.layout_my_students_item, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
        ((MyStudentsViewHolder) baseRecyclerViewHolder).setContent(getItem(position), position);
    }

    protected class MyStudentsViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_course_time)
        TextView tvClassesTime;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_student_status)
        TextView tvStudentStatus;
        @BindView(R.id.sml_item)
        ConstraintLayout smlItem;
        @BindView(R.id.view_item)
        View viewItem;
        @BindView(R.id.rbt_view)
        CheckBox rbtView;

        public MyStudentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudentListBean bean, int position) {
            // isShow sets the checkbox visibility first, but the isAFormal block at the end of
            // this method overrides it. With isShow true and isAFormal true, the box ends GONE.
            if (bean.isShow()) {
                rbtView.setVisibility(View.VISIBLE);
            } else {
                rbtView.setVisibility(View.GONE);
            }
            bean.setRbtView(rbtView);
            // The checked state is taken from the bean each time, since a recycled CheckBox still
            // holds the previous row's state.
            rbtView.setChecked(bean.isSelector());
            tvStudentStatus.setText(bean.getIntention());
            ImageUtils.getLocalPic(bean.getHead_img(), ivHeader, m_Context, 0);
            tvName.setText(bean.getReal_name());
            tvPhone.setText(bean.getPhone());
            tvClassesTime.setText(bean.getCourse_time());
            tvCourseName.setText(bean.getName());
            tvTime.setText(bean.getCreate_time());
            viewItem.setOnClickListener((view) -> {
                // Both branches require a listener. With none set, a tap does nothing, not even
                // the local selection toggle.
                if (mOnItemClickListener != null) {
                    if (!isOther) {
                        // The bean's flag is flipped and copied to the checkbox directly, so only
                        // this row changes and no redraw is triggered. A false selection becomes
                        // true and the box shows checked.
                        bean.setSelector(!bean.isSelector());
                        rbtView.setChecked(bean.isSelector());
                    } else {
                        mOnItemClickListener.onItemClick(viewItem, position, bean);
                    }
                }
            });
            if (isAFormal) {
                tvStudentStatus.setBackground(m_Context.getDrawable(R.drawable.shape_ffa_left_bttom_raius_reght_top_radius_10));
                rbtView.setVisibility(View.GONE);
            } else {
                tvStudentStatus.setBackground(m_Context.getDrawable(R.drawable.shape_blue_left_bttom_radius_reght_raius_10));
            }
        }
    }
}
