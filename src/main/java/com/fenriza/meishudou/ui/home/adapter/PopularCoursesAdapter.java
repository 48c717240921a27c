/*
 * Feeds a RecyclerView with course cards sized for two columns of uneven heights. The adapter owns
 * a list of ClassBeanData: reFresheList replaces its contents, addList appends to it, and
 * clearData empties it, each followed by a change notification. Binding hands each item and its
 * position to the holder's setContent. setContent sizes the image from the screen width and from a
 * height pattern that depends on position and item count, then fills the texts. Taps on the card
 * go to the single onClickListener set through setOnClickListener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.ClassBeanData;
import com.fenriza.meishudou.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PopularCoursesAdapter extends RecyclerView.Adapter<PopularCoursesAdapter.AddressViewHolder> {
    /**
     * Starts empty rather than null, so getItemCount and clearData work before any data arrives.
     */
    private List<ClassBeanData> list = new ArrayList<>();
    private Context context;
    private PopularCoursesAdapter.onClickListener onClickListener;
    DensityUtils utils ;


    public PopularCoursesAdapter(Context context) {
        this.context = context;
        utils=new DensityUtils(context);
    }

    /**
     * 从0开始刷新列表
     * @param mdata
     */
    public void reFresheList(List<ClassBeanData> mdata) {
        // A null list empties the current one. A non-null list is copied into the existing one.
        if (mdata == null) {
            list.clear();
        } else {
            list.clear();
            list.addAll(mdata);
        }
        notifyDataSetChanged();
    }

        /**
     * 在列表末尾追加数据
     * @param mdata
     */
    public void addList(List<ClassBeanData> mdata) {
        if (list==null) {
            list = mdata;
        } else {
            // Records where the new rows begin; with 10 items held and 4 added, rows 10 to 13 are
            // announced as inserted.
            refresheStartPosition=list.size();
            list.addAll(mdata);
        }
        // mdata must not be null, since its contents and size are both read here.
        notifyItemRangeInserted(refresheStartPosition,mdata.size());
    }
    private int refresheStartPosition=0;
    /**
     * 清空数据
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }



    @Override
    public PopularCoursesAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_courser_discoont, parent, false);
        return new AddressViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PopularCoursesAdapter.AddressViewHolder holder, int position) {
        holder.setContent(list.get(position), position);
        // A new listener is set on every bind; it reads list.get(position) at tap time with the
        // position captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PopularCoursesAdapter.this.onClickListener != null){
                    PopularCoursesAdapter.this.onClickListener.onClick(list.get(position), position);
                }
            }
        });
    }


    public interface onClickListener {
        void onClick(ClassBeanData data, int position);
        void thumbDynamic(ClassBeanData data, int position);
    }

    public void setOnClickListener(PopularCoursesAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for a row at the same position.
        return position;
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_header)
        TextView tvHomeHeader;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.riv_img)
        RoundedImageView ivImage;
        @BindView(R.id.tv_xuxiao_name)
        TextView tvSchoolUserName;


        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(ClassBeanData data, int position) {
            // Card width is half of what is left after 36 dip of spacing; if getScreenWidth gives
            // 1080 and dip2px(36) gives 108, the width is (1080 − 108) / 2 = 486.
            int width = (utils.getScreenWidth()- utils.dip2px(36)) / 2;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
            layoutParams.width=width;
            // Heights alternate in pairs so the two columns stagger. Tall means the width plus 30
            // dip. Position 0 is tall and 1 is short, then (position/2)%2 makes 2 and 3 tall, 4
            // and 5 short, and 6 and 7 tall. The last two positions are forced to tall and then
            // short; with 7 items, position 5 is tall and 6 is short.
            if (position==0){
                layoutParams.height=width+utils.dip2px(30);
            }else if (position==1){
                layoutParams.height=width;
            }else if (position>1){
                if (position==getItemCount()-2){
                    layoutParams.height=width+utils.dip2px(30);
                }else if (position==getItemCount()-1){
                    layoutParams.height=width;
                }else if ((position/2)%2==1){
                    layoutParams.height=width+utils.dip2px(30);
                }else {
                    layoutParams.height=width;
                }

            }

            // Assigning the params back applies the new width and height to the image.
            ivImage.setLayoutParams(layoutParams);

            ImageUtils.getPic(data.getThumb(),ivImage,context,R.mipmap.ic_default_wide);
            tvHomeName.setText(data.getName());
            tvMoney.setText(data.getShop_price());
            String s;
            // Builds the subtitle from the teacher name, then " · " and the org name when an org
            // exists; no teacher with org B gives " · B". An empty result is replaced by explain,
            // but only when explain is non-empty.
            if (data.getTeacher_info() != null)
                s = data.getTeacher_info().getName();
            else
                s = "";
            if (data.getOrg() != null)
                s = s + " · " + data.getOrg().getName();
            s = StringUtils.isEmpty(s) && !StringUtils.isEmpty(data.getExplain()) ? data.getExplain() : s;
            tvSchoolUserName.setText(s);

            // This listener on the inner root calls the same onClick as the itemView listener set
            // in onBindViewHolder, with the data and position of this bind.
            llRoootView.setOnClickListener(view -> {
                if (onClickListener !=null){
                    onClickListener.onClick(data,position);
                }
            });
        }


    }


}
