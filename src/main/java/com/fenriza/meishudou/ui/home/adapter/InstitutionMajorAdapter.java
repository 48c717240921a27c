/*
 * Shows a list of MajorBean items as rows inflated from item_institution_major, built on the
 * shared AFinalRecyclerViewAdapter. onCreateCustomerViewHolder inflates a row and wraps it in an
 * AddressViewHolder, whose constructor binds the row's four views through ButterKnife.
 * onBindCustomerViewHolder fetches the item at the given position and passes it to setContent,
 * which leaves the work to initLabels. initLabels writes the label list and the three text fields.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.MajorBean;

public class InstitutionMajorAdapter extends AFinalRecyclerViewAdapter<MajorBean> {

    public InstitutionMajorAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to parent itself, while parent
        // still supplies the layout params used for the inflated root.
        return new InstitutionMajorAdapter.AddressViewHolder(
                m_Inflater.inflate(R.layout.item_institution_major, parent, false));
    }

    /**
     * The cast relies on onCreateCustomerViewHolder returning only AddressViewHolder instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((InstitutionMajorAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_zhuanye)
        TextView tvZhuanye;
        @BindView(R.id.labels)
        LabelsView labels;
        @BindView(R.id.tv_nianxian)
        TextView tvNianxian;
        @BindView(R.id.tv_education)
        TextView tvEducation;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MajorBean item, final int position) {
             initLabels(item);


        }

        /**
         * Every call overwrites all four views, so a recycled row keeps nothing from the item it
         * showed before.
         */
        private void initLabels(MajorBean item) {
            labels.setLabels(item.getLabels());
            tvZhuanye.setText(item.getMajor());
            tvEducation.setText(item.getEducation());
            tvNianxian.setText(item.getSchool_year());
        }
    }
}
