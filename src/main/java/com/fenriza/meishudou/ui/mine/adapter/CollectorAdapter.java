/*
 * Lists collected items with a picture, name, yen price and a checkbox, one row per
 * MyCollectionBean.DataBean. When a bean's isShow() is true, tapping the checkbox or the row flips
 * that bean's selected flag and moves a shared counter up or down. Every tap, in either mode, is
 * passed on to the base class's mOnItemClickListener with the tapped view, the position and the
 * bean.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MyCollectionBean;

public class CollectorAdapter extends AFinalRecyclerViewAdapter<MyCollectionBean.DataBean> {
  public CollectorAdapter(Context context) {
    super(context);
  }

  public boolean isSelector() {
    return isSelector;
  }

  public void setSelector(boolean selector) {
    isSelector = selector;
  }

  /**
   * Only click handlers and setSelectorNum change this count; it is never recounted from the
   * beans. Callers that clear or reload the selection must reset it themselves.
   */
  private int selectorNum =0;
  /**
   * Only stored and returned by the getter and setter; nothing in this class reads it.
   */
  private boolean isSelector =false;

  @Override protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
    return new ADiaryViewHolder(m_Inflater.inflate(R.layout.layout_item_coures, viewGroup,false));
  }

  @Override protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder,
      int i) {
    ((ADiaryViewHolder)baseRecyclerViewHolder).setContent(getItem(i),i);
  }

  public int getSelectorNum() {
    return selectorNum;
  }

  public void setSelectorNum(int selectorNum) {
    this.selectorNum = selectorNum;
  }

  protected class ADiaryViewHolder extends BaseRecyclerViewHolder {
    @BindView(R.id.rbt_view)
    CheckBox rbtView;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.cv_view)
    CardView cvView;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    public ADiaryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }

    private void setContent(MyCollectionBean.DataBean bean, int position) {
      // The checked state is restored from the bean on each bind, since a recycled row may still
      // show the last item's state.
      rbtView.setChecked(bean.isSelector());
      // The bean is handed this row's CheckBox, which changes whenever the holder is bound to a
      // new item.
      bean.setRbtView(rbtView);
      ImageUtils.getLocalPic(bean.getCollect_img(), imgGoods, m_Context,
          R.mipmap.ic_default_wide);
      tvGoodsName.setText(bean.getName());
      tvPrice.setText("￥"+bean.getCollect_price());
      // The CheckBox has already flipped itself when this runs, so isChecked() is the new state.
      // For example, ticking it with the counter at 2 makes the count 3.
      rbtView.setOnClickListener(view -> {
        if (bean.isShow()){
          bean.setSelector(rbtView.isChecked());
          if (rbtView.isChecked()){
            selectorNum++;
          }else {
            selectorNum--;
          }
        }
        // This is called even when isShow() is false, so the host can treat the tap as a plain
        // item click.
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(rbtView, position,bean);
        }
      });
      rlItem.setOnClickListener(view -> {
        if (bean.isShow()){
          // The row has no state of its own, so its tap flips the checkbox by hand and then does
          // the same bookkeeping as a direct checkbox tap.
          rbtView.setChecked(!rbtView.isChecked());
          bean.setSelector(rbtView.isChecked());
          if (rbtView.isChecked()){
            selectorNum++;
          }else {
            selectorNum--;
          }
        }
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(rlItem, position,bean);
        }
      });
    }
  }
}
