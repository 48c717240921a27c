/*
 * Shows one registered student per RecyclerView row, using the teacher list's row layout, with a
 * tap-to-toggle detail section. On each bind, the adapter passes the student at that position to
 * setContent. setContent fills the name, sex, phone, age and ID lines, and shows the address,
 * school, grade and remark lines only when their text is non-empty. A click listener on the toggle
 * label flips isVisible, hides or reveals the optional lines and swaps the arrow icon.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.RegisterTodayBean;

public class RegisterTodayAdapter extends AFinalRecyclerViewAdapter<RegisterTodayBean.StudentListBean> {
    public RegisterTodayAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes layout params from parent and is attached by the
        // RecyclerView itself.
        return new RegisterTodayViewHolder(m_Inflater.inflate(R.layout.laout_gegister_today_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds for holders made by onCreateCustomerViewHolder, which returns only this
        // type.
        RegisterTodayViewHolder viewHolder = (RegisterTodayViewHolder) holder;
        RegisterTodayBean.StudentListBean registerTodayListBean = getList().get(position);
        viewHolder.setContent(registerTodayListBean, position);
    }


    protected class RegisterTodayViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_pack_up_or_an)
        TextView tvPackUpOrAn;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_addrese)
        TextView tvAddrese;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_schoole)
        TextView tvSchoole;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_for_live)
        TextView tvForLive;

        /**
         * Expanded-state flag for the toggle. setContent resets neither this flag nor the arrow,
         * so on a reused holder the next tap's branch follows the last tap made on that holder.
         */
        private boolean isVisible = false;

        public RegisterTodayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RegisterTodayBean.StudentListBean registerTodayListBean, int position) {
            tvName.setText(registerTodayListBean.getUser_name());
            // Sex code 1 gets the first label. Every other value, including 0, gets the second.
            if (registerTodayListBean.getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvPhone.setText(registerTodayListBean.getMobile());
            // Age is shown on every bind here, while the teacher list starts it hidden.
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText("年龄：" + registerTodayListBean.getAge());
            tvId.setText("ID:" + registerTodayListBean.getId());
            // Each optional line follows one rule: it is hidden when StringUtils.isEmpty reports
            // its text empty, else shown. School, grade and remark get a label prefix; address
            // does not.
            if (StringUtils.isEmpty(registerTodayListBean.getAddress())) {
                tvAddrese.setVisibility(View.GONE);
            } else {
                tvAddrese.setVisibility(View.VISIBLE);
                tvAddrese.setText(registerTodayListBean.getAddress());
            }

            if (StringUtils.isEmpty(registerTodayListBean.getSchool())) {
                tvSchoole.setVisibility(View.GONE);
            } else {
                tvSchoole.setVisibility(View.VISIBLE);
                tvSchoole.setText("所属学校：" + registerTodayListBean.getSchool());
            }

            if (StringUtils.isEmpty(registerTodayListBean.getClass_grade())) {
                tvClass.setVisibility(View.GONE);
            } else {
                tvClass.setVisibility(View.VISIBLE);
                tvClass.setText("年级：" + registerTodayListBean.getClass_grade());
            }
            if (StringUtils.isEmpty(registerTodayListBean.getPerson_introduce())) {
                tvForLive.setVisibility(View.GONE);
            } else {
                tvForLive.setVisibility(View.VISIBLE);
                tvForLive.setText("备注：" + registerTodayListBean.getPerson_introduce());
            }
            // Collapse hides grade, school, age and remark, but leaves the address line as bind
            // set it. Expand brings back grade, school and remark only when their text is
            // non-empty. Example: a student with a school but no grade shows school and age after
            // expanding, and grade stays hidden.
            tvPackUpOrAn.setOnClickListener(v -> {
                if (isVisible) {
                    tvClass.setVisibility(View.GONE);
                    tvSchoole.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    Drawable drawable = m_Context.getDrawable(R.mipmap.ic_above_ablut);
                    // setCompoundDrawables uses the drawable's current bounds, so they are set to
                    // its minimum size or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, drawable, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isVisible = false;
                } else {
                    if (!StringUtils.isEmpty(registerTodayListBean.getClass_grade())) {
                        tvClass.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils.isEmpty(registerTodayListBean.getSchool())) {
                        tvSchoole.setVisibility(View.VISIBLE);
                    }
                    tvAge.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(registerTodayListBean.getPerson_introduce())) {
                        tvForLive.setVisibility(View.VISIBLE);
                    }
                    Drawable drawable = m_Context.getDrawable(R.mipmap.ic_below_ablut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, drawable, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isVisible = true;
                }
            });
        }

    }
}
