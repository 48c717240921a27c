/*
 * Lists promoted students, one MyPromotionBean.StudentListBean per row. Each row shows name, sex,
 * phone, ID and address, plus age, school, grade and note rows that a toggle label hides or
 * reveals. The base adapter inflates laout_gegister_today_item for each holder and fills it
 * through setContent. Collapse state is held in the holder and reset on every bind, so a row that
 * scrolls away and is rebound always comes back expanded.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MyPromotionBean;

public class PromotionAdapter extends AFinalRecyclerViewAdapter<MyPromotionBean.StudentListBean> {
    public PromotionAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RegisterTodayViewHolder(m_Inflater.inflate(R.layout.laout_gegister_today_item, parent, false));
    }

    /**
     * Takes the bean straight from getList() by position and hands it to setContent.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((RegisterTodayViewHolder) holder).setContent(getList().get(position), position);
    }


    /**
     * Holds one student row's views together with the expand or collapse state of its four
     * optional rows.
     */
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
         * The collapse state belongs to the holder, not to the bean, and setContent resets it to
         * expanded on each bind. true means the extra rows are hidden.
         */
        private boolean isCollapsed = false;


        public RegisterTodayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills every text field from the bean and then resets the row to expanded, with the arrow
         * pointing down. It also installs the listener that toggles the four optional rows.
         */
        private void setContent(MyPromotionBean.StudentListBean bean, int position) {
            tvName.setText(bean.getUser_name());
            // sex 1 shows 男, and every other value, including 0, shows 女.
            if (bean.getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvPhone.setText(bean.getMobile());
            // For example, age 9 displays as "年龄：9". The labels are put together here, not in the
            // layout.
            tvAge.setText("年龄：" + bean.getAge());
            tvId.setText("ID:" + bean.getId());
            tvAddrese.setText(bean.getAddress());
            tvSchoole.setText("所属学校：" + bean.getSchool());
            tvClass.setText("年级：" + bean.getClass_grade());
            tvForLive.setText("备注：" + bean.getPerson_introduce());

            // Each bound student starts expanded, whatever the recycled holder showed before.
            isCollapsed = false;
            // All four optional rows are made visible again, because the recycled holder may have
            // been collapsed for another student.
            tvClass.setVisibility(View.VISIBLE);
            tvSchoole.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.VISIBLE);
            tvForLive.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws a drawable only within the bounds it already has, so the
            // bounds must be set to the drawable's minimum size first. Without them the arrow
            // would not appear.
            Drawable below = m_Context.getDrawable(R.mipmap.ic_below_ablut);
            below.setBounds(0, 0, below.getMinimumWidth(), below.getMinimumHeight());
            tvPackUpOrAn.setCompoundDrawables(null, null, below, null);
            // The value 12 is in pixels and is the gap between the label text and the arrow.
            tvPackUpOrAn.setCompoundDrawablePadding(12);


            // Each bind replaces this listener, and the listener flips the holder's isCollapsed.
            // Worked example: the first tap after a bind hides the four rows, shows ic_above_ablut
            // and sets true. The second tap restores them, shows ic_below_ablut again and sets
            // false.
            tvPackUpOrAn.setOnClickListener(view -> {
                if (!isCollapsed) {
                    tvClass.setVisibility(View.GONE);
                    tvSchoole.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    Drawable top = m_Context.getDrawable(R.mipmap.ic_above_ablut);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, top, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isCollapsed = true;

                } else {
                    tvClass.setVisibility(View.VISIBLE);
                    tvSchoole.setVisibility(View.VISIBLE);
                    tvAge.setVisibility(View.VISIBLE);
                    tvForLive.setVisibility(View.VISIBLE);
                    // Expanding uses the same ic_below_ablut, bounds and padding as the bind step,
                    // so an expanded row looks the same as a freshly bound one.
                    Drawable top = m_Context.getDrawable(R.mipmap.ic_below_ablut);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, top, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isCollapsed = false;
                }
            });


        }
    }
}
