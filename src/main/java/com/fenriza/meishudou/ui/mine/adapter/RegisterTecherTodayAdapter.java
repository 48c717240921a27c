/*
 * Shows one registered teacher per RecyclerView row, with a tap-to-toggle detail section. On each
 * bind, the adapter takes the teacher at that position from the base class list and passes it to
 * the holder's setContent. setContent fills the name, sex, phone, ID and organisation lines and
 * picks which optional lines start visible. It also installs a click listener on the toggle label,
 * which flips isVisible and swaps the arrow icon. The row layout is the same one the student
 * adapter uses.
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

public class RegisterTecherTodayAdapter extends AFinalRecyclerViewAdapter<RegisterTodayBean.TeacherListBean> {
    public RegisterTecherTodayAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets layout params from parent, but attaching it is
        // left to the RecyclerView.
        return new RegisterTodayViewHolder(m_Inflater.inflate(R.layout.laout_gegister_today_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast relies on the holder coming from onCreateCustomerViewHolder, which returns only
        // this type.
        RegisterTodayViewHolder viewHolder = (RegisterTodayViewHolder) holder;
        RegisterTodayBean.TeacherListBean registerTodayListBean = getList().get(position);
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
         * True while the toggle is expanded, so the next tap collapses.
         */
        private boolean isVisible = false;

        public RegisterTodayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RegisterTodayBean.TeacherListBean registerTodayListBean, int position) {
            tvName.setText(registerTodayListBean.getUser_name());
            // Sex code 1 gets the first label. Any other value, including 0 or an unknown code,
            // gets the second.
            if (registerTodayListBean.getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvPhone.setText(registerTodayListBean.getMobile());
            tvAge.setVisibility(View.GONE);
            // RecyclerView reuses holders, so the flag and arrow are reset on every bind. Without
            // this, a holder last expanded for another teacher would collapse on the first tap.
            isVisible = false;
            Drawable arrow = m_Context.getDrawable(R.mipmap.ic_above_ablut);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first; otherwise the icon would not show.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            tvPackUpOrAn.setCompoundDrawables(null, null, arrow, null);
            tvPackUpOrAn.setCompoundDrawablePadding(12);
            tvId.setText("ID:" + registerTodayListBean.getId());
            // A null org_info gets a fixed label. Otherwise the organisation name follows a label
            // prefix.
            if (registerTodayListBean.getOrg_info() != null) {
                tvAddrese.setText("所属机构：" + registerTodayListBean.getOrg_info().getName());
            } else {
                tvAddrese.setText("个人名师");
            }

            if (!StringUtils.isEmpty(registerTodayListBean.getGraduate())) {
                tvSchoole.setVisibility(View.VISIBLE);
                tvSchoole.setText("毕业学校：" + registerTodayListBean.getGraduate());
            } else {
                tvSchoole.setVisibility(View.GONE);
            }
            // For teachers the class line stays hidden: the expand branch below never reveals it.
            tvClass.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(registerTodayListBean.getRecord())) {
                tvForLive.setVisibility(View.VISIBLE);
                tvForLive.setText(registerTodayListBean.getRecord());
            } else {
                tvForLive.setVisibility(View.GONE);
            }
            // The lambda captures this bind's bean, and each bind replaces it, so a tap reads the
            // row's current teacher. Trace: tap 1 after binding shows age, plus school and record
            // when they are non-empty, and sets isVisible true. Tap 2 hides class, school, age and
            // record.
            tvPackUpOrAn.setOnClickListener(v -> {
                if (isVisible) {
                    tvClass.setVisibility(View.GONE);
                    tvSchoole.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    Drawable drawable = m_Context.getDrawable(R.mipmap.ic_above_ablut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, drawable, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isVisible = false;
                } else {
                    if (!StringUtils.isEmpty(registerTodayListBean.getGraduate())) {
                        tvSchoole.setVisibility(View.VISIBLE);
                    }
                    tvAge.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(registerTodayListBean.getRecord())) {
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
