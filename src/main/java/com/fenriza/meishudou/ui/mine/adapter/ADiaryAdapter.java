/*
 * Renders diary entries through BaseQuickAdapter. Each row shows the day and month of the creation
 * time, the title, the author's avatar and name, a thumbnail, and a like counter whose icon
 * reflects the like state. Taps on the counter, the row, the thumbnail and a popup's delete option
 * all go to one OnItemClickListener. The listener receives the tapped view so it can tell these
 * apart, along with the position and the bean. A like tap updates the bean locally and redraws the
 * row before the listener is told.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.pop.DeletePupo;
import com.fenriza.meishudou.ui.mine.bean.MyDiaryBean;
import com.fenriza.meishudou.utils.NumberUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ADiaryAdapter extends BaseQuickAdapter<MyDiaryBean.DiaryBean.DataBean, ADiaryAdapter.ADiaryViewHolder> {


    public ADiaryAdapter() {
        super(R.layout.layout_a_diary_item);
    }

    @Override
    protected void convert(ADiaryViewHolder vh, MyDiaryBean.DiaryBean.DataBean dataBean) {
        // getItemPosition looks the bean up in the current data list, so position reflects the
        // list at bind time.
        vh.setContent(dataBean, getItemPosition(dataBean));
    }

    protected class ADiaryViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.tv_licke_num)
        TextView tvLickeNum;
        @BindView(R.id.cl_parent)
        ConstraintLayout cl_parent;

        public ADiaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void setContent(MyDiaryBean.DiaryBean.DataBean dataBean, int position) {

            // Create time must match this pattern; otherwise ParseException is logged and day and
            // month keep whatever text the recycled row last showed.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                tvDay.setText(String.valueOf(DateUtils.DayOf(simpleDateFormat.parse(dataBean.getCreate_time()))));
                tvMonth.setText(String.valueOf(DateUtils.MonthOf(simpleDateFormat.parse(dataBean.getCreate_time()))));
            } catch (ParseException e) {
                LogUtils.e(getContext().getOpPackageName(), e.getMessage());
            }
            tvMsg.setText(dataBean.getDiary_title());
            ImageUtils.getLocalPic(dataBean.getUser().getHead_img(), imgHeader, getContext(), R.mipmap.ic_default_header);
            // The nickname is preferred, and the user name is the fallback when the nickname is
            // empty.
            if (!StringUtils.isEmpty(dataBean.getUser().getUser_nickname()))
                tvName.setText(dataBean.getUser().getUser_nickname());
            else tvName.setText(dataBean.getUser().getUser_name());
            ImageUtils.getPic(dataBean.getThumb(), imgVideo, getContext(), R.mipmap.ic_default_wide);
            tvLickeNum.setText(NumberUtils.getLikeCount(String.valueOf(dataBean.getPraise_num())));
            // setBounds must come before setCompoundDrawables, which draws using the drawable's
            // existing bounds; without them the icon has zero size.
            if (dataBean.isLike()) {
                Drawable drawable = getContext().getDrawable(R.mipmap.ic_like_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLickeNum.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = getContext().getDrawable(R.mipmap.ic_no_like);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLickeNum.setCompoundDrawables(drawable, null, null, null);
            }
            // Toggles the like locally. Example: praise_num 5 and not liked gives is_like 1 and
            // text "6", and a second tap restores 0 and "5". The raw count written here is then
            // reformatted by the redraw.
            tvLickeNum.setOnClickListener(view -> {
                int praise_num = dataBean.getPraise_num();
                if (!dataBean.isLike()) {
                    dataBean.setIs_like(1);
                    tvLickeNum.setText(String.valueOf(++praise_num));
                    Drawable drawable = getContext().getDrawable(R.mipmap.ic_like_video);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLickeNum.setCompoundDrawables(drawable, null, null, null);
                } else {
                    dataBean.setIs_like(0);
                    tvLickeNum.setText(String.valueOf(--praise_num));
                    Drawable drawable = getContext().getDrawable(R.mipmap.ic_no_like);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLickeNum.setCompoundDrawables(drawable, null, null, null);
                }
                dataBean.setPraise_num(praise_num);
                // Rebinds this row, so convert reapplies the count through NumberUtils and the
                // icon from the updated bean.
                notifyItemChanged(position);
                // The listener is called after the bean is updated, so it sees the new like state;
                // tvLickeNum as the view marks this as a like tap.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(tvLickeNum, position, dataBean);

            });

            cl_parent.setOnClickListener(view -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(cl_parent, position, dataBean);

            });
            imgVideo.setOnClickListener(view -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(imgVideo, position, dataBean);

            });
            // Each tap builds a new popup shown below llMore; only a tap on its tv_delete view is
            // forwarded, with llMore as the view.
            llMore.setOnClickListener(view -> {
                // The cast requires the adapter's context to be an Activity.
                DeletePupo deletePupo = new DeletePupo((Activity) getContext());
                deletePupo.setOnClickListener(new DeletePupo.onClickListener() {
                    @Override
                    public void onClicks(View view) {
                        if (view.getId() == R.id.tv_delete)
                            if (mOnItemClickListener != null)
                                mOnItemClickListener.onItemClick(llMore, position, dataBean);
                    }
                });
                deletePupo.showAsDropDown(llMore);
            });
        }
    }


    /**
     * One listener serves every row and is checked for null at each tap.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MyDiaryBean.DiaryBean.DataBean dataBean);

        void onItemLongClick(View view, int position, MyDiaryBean.DiaryBean.DataBean dataBean);
    }
}
